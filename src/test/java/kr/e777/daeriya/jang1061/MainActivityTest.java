package kr.e777.daeriya.jang1061;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;

import kr.e777.daeriya.jang1061.dialog.DialogNotice;
import kr.e777.daeriya.jang1061.ui.BaseActivity;
import kr.e777.daeriya.jang1061.ui.MainActivity;
import kr.e777.daeriya.jang1061.util.SharedPref;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MockServer {

    private final SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());

    private ActivityController<MainActivity> controller;

    private MainActivity activity;

    @Before
    public void chosenAreaNoNotice() {
        pref.setDaeriCall(0);
        pref.setNoticeState(false);
    }

    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return activity = controller.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void balanceAndLevel() throws Exception {
        answer("DEPOSIT_INFO", 200, "{'total_deposit':'12000','userLevel':'110'}");
        start(null);
        waitUntil(() -> text(R.id.profit_txt02).length() > 0);
        assertEquals("12,000원", text(R.id.total_money));
        assertEquals(activity.getString(R.string.profit_txt05), text(R.id.profit_txt02));
    }

    @Test
    public void balanceServerErrorToasts() throws Exception {
        answer("DEPOSIT_INFO", 500, "{}");
        start(null);
        waitUntil(() -> toast() != null);
        assertEquals(activity.getString(R.string.toast_error_showing), toast());
    }

    @Test
    public void areaChoiceStoresSendsAndDials() throws Exception {
        pref.setDaeriCall(-1);
        answer("EDIT_AREA", 200, "{}");
        start(null);
        assertEquals(null, click(R.id.daeri_call_btn));
        assertEquals(activity.getString(R.string.area_wait), toast());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = (GridView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals("서울", grid.getAdapter().getItem(0));
        assertEquals("부산", grid.getAdapter().getItem(1));
        assertEquals("", grid.getAdapter().getItem(2));
        grid.performItemClick(null, 1, 1);

        assertEquals(1, pref.getDaeriCall());
        assertEquals("부산", text(R.id.my_area));
        assertEquals("{\"area_id\":\"12\",\"area_phone\":\"0512\"}", sent("EDIT_AREA"));
        assertEquals("tel:0512", click(R.id.daeri_call_btn01).getDataString());
    }

    @Test
    public void noticeNeverShowAgainOrClose() {
        pref.setNoticeState(true);
        pref.setNoticeContent("공지");
        start(null);
        DialogNotice notice = (DialogNotice) ShadowDialog.getLatestDialog();
        assertEquals("공지", ((TextView) notice.findViewById(R.id.notice_content)).getText().toString());
        notice.findViewById(R.id.notice_close_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(pref.isNoticeState());

        start(null);
        ((DialogNotice) ShadowDialog.getLatestDialog()).findViewById(R.id.notice_never_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, pref.isNoticeState());
    }

    @Test
    @Config(shadows = KoreanGeocoder.class)
    public void gpsFixStoresAndShowsTheAddress() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start(null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(37.5663);
        fix.setLongitude(126.9779);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
        waitUntil(() -> text(R.id.my_location).length() > 0);
        assertEquals(37.5663, pref.getLocationLat(), 0);
        assertEquals(126.9779, pref.getLocationLon(), 0);
        assertEquals("서울특별시 중구 세종대로 110\n", text(R.id.my_location));
    }

    @Test
    public void callButtons() {
        pref.setBannerUrl("http://banner.example/");
        pref.setKakaotalkMessage("추천");
        start(null);
        assertEquals("tel:1588", click(R.id.quick_call_btn).getDataString());
        Intent list = click(R.id.tacsong_call_btn);
        assertEquals(activity.getString(R.string.main_call_list_tacsong_title), list.getStringExtra("title"));
        assertEquals("5", list.getStringExtra("type"));
        assertEquals("http://kakao.example/", click(R.id.request_btn).getDataString());
        assertEquals("http://install.example/", click(R.id.install_btn).getDataString());
        assertEquals("http://banner.example/", click(R.id.benefit_btn).getDataString());
        Intent share = click(R.id.recommend_btn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("추천", share.getStringExtra(Intent.EXTRA_TEXT));

        BaseActivity.directArrayList = new ArrayList<>();
        assertEquals(null, click(R.id.quick_call_btn));
        assertEquals(activity.getString(R.string.service_prepare_no), toast());
    }

    @Test
    public void screensOpenWithTheirExtras() {
        start(null);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent flower = click(R.id.flower_call_btn);
        assertEquals("1577 1599 http://flower.example/", flower.getStringExtra("flowerCall") + " " + flower.getStringExtra("flowerSms") + " " + flower.getStringExtra("flowerPage"));
        Intent insurance = click(R.id.direct_insurance_btn);
        assertEquals("1700 1600", insurance.getStringExtra("directInsuranceCall") + " " + insurance.getStringExtra("directInsuranceSms"));
        Intent inquire = click(R.id.inquire_btn);
        assertEquals("1544 http://talk.example/", inquire.getStringExtra("inquireCall") + " " + inquire.getStringExtra("inquireKakao"));
        assertEquals("http://profit.example/", click(R.id.profit_btn).getStringExtra("profitPage"));
        int[] buttons = {R.id.deposit_btn, R.id.withdraw_btn, R.id.store_btn, R.id.setting_btn, R.id.location_btn};
        String[] screens = {"DepositActivity", "BaseWithdrawActivity", "BaseStoreActivity", "SettingActivity", "LocationActivity"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(".ui." + screens[i], click(buttons[i]).getComponent().getShortClassName());
        }
        Intent recommender = click(R.id.recommender_btn);
        assertEquals(activity.getString(R.string.webview_title03), recommender.getStringExtra("title"));
        assertTrue(recommender.getStringExtra("webUrl").startsWith("https://web.service.example/app/recommend.php?"));
        assertEquals(activity.getString(R.string.webview_title04), click(R.id.setting_notice_btn).getStringExtra("title"));
    }

    @Test
    public void pushUrlAtStartAndOnNewIntent() {
        String shop = "http://shop.partner.example/API/v1/Dlogin.php?id=1";
        start(new Intent().putExtra("url", shop));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(".ui.ShopActivity", next.getComponent().getShortClassName());
        assertEquals(shop, next.getStringExtra("WEB_URL"));
        controller.newIntent(new Intent().putExtra("url", "http://news.example/"));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://news.example/", next.getAction() + " " + next.getDataString());
    }

    @Test
    public void backTwiceFinishes() {
        start(null);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_press_close), toast());
        assertEquals(false, activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannersScrollAndNewerVersionOffersUpdate() {
        BaseActivity.initVO.version = 2;
        start(null);
        ViewPager pager = activity.findViewById(R.id.banner_list);
        assertEquals(2, pager.getAdapter().getCount());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=kr.e777.daeriya.jang1061", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
