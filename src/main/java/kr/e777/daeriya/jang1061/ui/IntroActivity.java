/*
 * Launch screen that asks for location permission and then calls the INIT API. The answer is kept
 * in BaseActivity's static initVO and directArrayList and in SharedPref before MainActivity is
 * opened with the launch extras carried over. The intro then finishes, and MainActivity works from
 * the values stored here. AppTest fills the same statics itself when it opens MainActivity
 * directly.
 */
package kr.e777.daeriya.jang1061.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import kr.e777.daeriya.jang1061.network.RetrofitService;
import kr.e777.daeriya.jang1061.vo.InitVO;

import retrofit2.Call;
import retrofit2.Response;

public class IntroActivity extends BaseActivity {

    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request is made only when both permissions are denied; if either one is granted,
        // init runs at once.
        if (ActivityCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 0);
        } else {
            init();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // init runs whatever the user answered, so refusing the permission does not stop the app
        // from starting.
        init();
    }

    private void init() {
        // The body is an empty JSON object. AppTest shows that the token already stored goes out
        // in the Token header, after which the token in the answer replaces it.
        Call<InitVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "INIT").init("{}");
        responseCall.enqueue(new ApiCallback<InitVO>() {
            @Override
            protected void onAnswer(Response<InitVO> response) throws Exception {
                initVO = response.body();
                directArrayList = initVO.direct_list;
                pref.setUserToken(initVO.token);
                pref.setKakaotalkMessage(initVO.kakaotalk_message);
                pref.setBannerUrl(initVO.banner_url);

                // 새 공지사항이면 다시 표시
                if (initVO.notice != null && !initVO.notice.equals(pref.getNoticeContent())) {
                    // Setting noticeState back to true overrides an earlier choice to hide
                    // notices, but only when the text differs from the stored one; a null notice
                    // leaves both values unchanged.
                    pref.setNoticeContent(initVO.notice);
                    pref.setNoticeState(true);
                }

                // putExtras copies the launch extras, such as a push url, into the MainActivity
                // intent, and finish keeps the intro off the back stack.
                startActivity(new Intent(mCtx, MainActivity.class).putExtras(getIntent()));
                finish();
            }
        });
    }
}
