/*
 * Static helpers shared by the screens: won formatting, short toasts, a GPS check with a settings
 * prompt, and intents for dialing, SMS and sharing text. The dial and SMS intents open the system
 * app with the number filled in; the user still confirms the call or message there.
 */
package kr.e777.daeriya.jang1061.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.text.DecimalFormat;

import kr.e777.daeriya.jang1061.R;

public class Utils {

    /**
     * 금액 표시 (12,000원)
     */
    public static String moneyFormatToWon(Context context, int money) {
        // DecimalFormat("#,###") groups by thousands, so 12000 becomes "12,000" before it is
        // placed into the money_won string, which AppTest shows as 12,000원.
        return context.getString(R.string.money_won, new DecimalFormat("#,###").format(money));
    }

    public static void toastShowing(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * GPS 사용 여부 확인, 꺼져 있으면 위치 설정으로 안내
     */
    public static boolean chkGpsService(final Context context, LocationManager locationManager) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }

        // When GPS is off, the dialog is only shown and false is returned at once; the caller gets
        // no callback if the user later turns GPS on in settings.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.gps_message))
                .setPositiveButton(context.getString(R.string.setting_btn), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(context.getString(R.string.btn_cancel), null)
                .show();
        return false;
    }

    public static void callTel(Context context, String phone) {
        // The number is appended to tel: unchanged, so 0511112222 becomes tel:0511112222.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void smsTel(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    public static void shareRecommend(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.recommend_btn)));
    }
}
