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

public class BaseActivity extends AppCompatActivity {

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
        return "jang1061/" + getAppInfo().versionName + " (Android " + Build.VERSION.RELEASE + ")";
    }

    protected PackageInfo getAppInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 최신 버전이 있으면 업데이트 안내
     */
    protected void versionCheck() {
        if (initVO == null || initVO.version <= getAppInfo().versionCode) return;

        dialog = new AlertDialog.Builder(mCtx)
                .setTitle(getString(R.string.update_title))
                .setMessage(getString(R.string.update_message))
                .setPositiveButton(getString(R.string.update_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
        if (TextUtils.isEmpty(target)) {
            Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
            return false;
        }
        return true;
    }
}
