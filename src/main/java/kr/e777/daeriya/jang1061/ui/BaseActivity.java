/*
 * Common base for the app's screens: onCreate sets up the context, preferences, REST client and
 * back-press handler that subclasses use, so subclasses must call super.onCreate before touching
 * them. It adds a user-agent string, an update prompt, a check for empty contact targets and a
 * Retrofit callback that turns any failure into an error toast. The static initVO and
 * directArrayList are shared by every screen in the process, and subclasses read initVO assuming
 * an earlier screen has filled it.
 */
package kr.e777.daeriya.jang1061.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.network.RestClient;
import kr.e777.daeriya.jang1061.util.BackPressCloseHandler;
import kr.e777.daeriya.jang1061.util.SharedPref;
import kr.e777.daeriya.jang1061.util.Utils;
import kr.e777.daeriya.jang1061.vo.InitVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static so it outlives any single screen; versionCheck treats null as no version information
     * and shows no prompt.
     */
    public static InitVO initVO;

    public static ArrayList<HashMap<String, String>> directArrayList;

    protected Context mCtx;

    protected SharedPref pref;

    protected RestClient defaultRestClient;

    protected LocationManager locationManager;

    protected AlertDialog dialog;

    protected BackPressCloseHandler backPressCloseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCtx = this;
        pref = new SharedPref(this);
        defaultRestClient = new RestClient(this);
        backPressCloseHandler = new BackPressCloseHandler(this);
    }

    protected String getUserAgent() {
        // Example: with versionName 1.2 on Android 10 this gives "jang1061/1.2 (Android 10)".
        return "jang1061/" + getAppInfo().versionName + " (Android " + Build.VERSION.RELEASE + ")";
    }

    protected PackageInfo getAppInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this failure is rethrown unchecked
            // rather than handled.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 최신 버전이 있으면 업데이트 안내
     */
    protected void versionCheck() {
        // Example: a server version of 12 against an installed versionCode of 11 shows the prompt;
        // 11 or lower returns without one.
        if (initVO == null || initVO.version <= getAppInfo().versionCode) return;

        dialog = new AlertDialog.Builder(mCtx)
                .setTitle(getString(R.string.update_title))
                .setMessage(getString(R.string.update_message))
                .setPositiveButton(getString(R.string.update_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A market URI with this package's name opens its store page in whichever
                        // app handles that scheme.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    }
                })
                .setNegativeButton(getString(R.string.btn_cancel), null)
                .create();
        dialog.show();
    }

    /**
     * 연결할 대상이 없으면 준비중 안내
     */
    protected boolean isPrepared(String target) {
        // Both null and an empty string count as not prepared.
        if (TextUtils.isEmpty(target)) {
            Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
            return false;
        }
        return true;
    }

    /**
     * 응답 처리 중 오류나 통신 실패는 오류 안내
     */
    protected abstract class ApiCallback<T> implements Callback<T> {

        /**
         * Receives the response whether or not it succeeded, so an implementation checks
         * isSuccessful itself where that matters; anything it throws ends in the error toast.
         */
        protected abstract void onAnswer(Response<T> response) throws Exception;

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            try {
                // Retrofit on Android runs this on the main thread, so onAnswer may update views
                // directly.
                onAnswer(response);
            } catch (Exception e) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            // Network and conversion failures get the same generic toast as errors inside
            // onAnswer.
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }
}
