package kr.e777.daeriya.jang1061;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.ui.BaseActivity;
import kr.e777.daeriya.jang1061.ui.IntroActivity;
import kr.e777.daeriya.jang1061.ui.MainActivity;
import kr.e777.daeriya.jang1061.util.SharedPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends MockServer {

    @Test
    public void initStoresTheAnswerAndOpensMainWithTheExtras() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());
        pref.setUserToken("t0");
        pref.setNoticeState(false);
        BaseActivity.initVO = null;
        answer("INIT", 200, INIT);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra("url", "http://a.example/")).setup().get();
        waitUntil(() -> intro.isFinishing());

        assertEquals("t0", server.takeRequest().getHeader("Token"));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://a.example/", next.getStringExtra("url"));
        assertEquals("t1", pref.getUserToken());
        assertEquals("추천", pref.getKakaotalkMessage());
        assertEquals("http://banner.example/", pref.getBannerUrl());
        assertEquals("공지", pref.getNoticeContent());
        assertEquals(true, pref.isNoticeState());
        assertEquals(14, BaseActivity.directArrayList.size());
    }

    @Test
    public void failingInitToasts() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(intro).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        intro.onRequestPermissionsResult(0, new String[0], new int[0]);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(intro.getString(R.string.toast_error_showing), ShadowToast.getTextOfLatestToast());
    }
}
