package kr.e777.daeriya.jang1061;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.*;
import android.location.*;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.io.FileReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kr.e777.daeriya.jang1061.ui.*;
import kr.e777.daeriya.jang1061.util.SharedPref;
import kr.e777.daeriya.jang1061.vo.InitVO;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MockWebServer server = new MockWebServer();

    /**
     * Writes go to the jang1061 preferences file of the Robolectric test application.
     */
    private final SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());

    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // JUnit creates a new instance for each test, so every test gets a fresh server and sent
        // sees only that test's requests.
        server.start(InetAddress.getByName("127.0.0.1"), 80);
        // Filling the statics that IntroActivity would set lets tests open MainActivity directly.
        BaseActivity.initVO = new Gson().fromJson(new FileReader("stubs/data.json"), InitVO.class);
        BaseActivity.directArrayList = BaseActivity.initVO.direct_list;
        // Area 0 is already chosen and notices are off; tests that need the area prompt or the
        // notice dialog change these values before opening a screen.
        pref.setDaeriCall(0);
        pref.setNoticeState(false);
        // Only fine location is granted, which is enough for IntroActivity to skip the permission
        // request, since it asks only when both are denied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void answer(int code, String json) {
        // Single quotes become double quotes so JSON can be written in Java strings without
        // escaping; {'list':[]} is served as {"list":[]}, and answers go out in queue order.
        server.enqueue(new MockResponse().setResponseCode(code).setBody(json.replace('\'', '"')));
    }

    private String sent(String type) throws Exception {
        // Takes recorded requests in arrival order, waiting up to 5 seconds each, and skips those
        // of other Api-Type values; skipped requests are consumed, so a later call cannot see
        // them.
        for (RecordedRequest request; (request = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            if (type.equals(request.getHeader("Api-Type"))) {
                // The first five characters of the body are dropped and the rest is URL-decoded,
                // leaving the JSON the screen sent.
                return URLDecoder.decode(request.getBody().readUtf8().substring(5), "UTF-8");
            }
        }
        throw new AssertionError("no " + type);
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 300 rounds with a 10 ms real sleep each allow about 3 seconds before the final assert
        // fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            // Advancing the main looper runs callbacks posted to it, such as network answers and
            // runOnUiThread updates.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int... ids) {
        return text(screen.getWindow().getDecorView(), ids);
    }

    static String text(View view, int... ids) {
        // Texts are joined with single spaces and the leading space is cut, so at least one id
        // must be given or substring(1) throws.
        String texts = "";
        for (int id : ids) {
            texts += " " + ((TextView) view.findViewById(id)).getText();
        }
        return texts.substring(1);
    }

    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Returns null when the click started nothing, which the tests use to check that an action
        // was refused.
        return shadowOf(screen).getNextStartedActivity();
    }

    private Intent click(int id) {
        return click(activity, id);
    }

    private static String opened(Intent intent) {
        // Summarises an intent as its short class name if it is explicit, or its data URI
        // otherwise, followed by every extra's value in sorted key order. A MainActivity intent
        // with a url extra therefore gives ".ui.MainActivity" followed by that url.
        String values = intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
        for (String key : new TreeSet<>(intent.getExtras() == null ? Collections.emptySet() : intent.getExtras().keySet())) {
            values += " " + intent.getExtras().get(key);
        }
        return values;
    }

    static GridView areaGrid() {
        // Expects the latest dialog to hold a custom view whose first child is the area GridView.
        return (GridView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    static void gpsFix(Activity screen, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow LocationManager passes the fix to the listeners registered by the screen.
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Implements(Geocoder.class)
    public static class SeoulGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Lets a fix at -50, -30 take the screen's no-result path.
            if (latitude < 0) return null;
            Address address = new Address(Locale.KOREA);
            address.setAddressLine(0, "대한민국 서울 중구 세종대로 110");
            return Collections.singletonList(address);
        }
    }

    /**
     * The token stored before launch must go out with INIT and then be replaced by the answer's
     * token. The stored notice was empty, so the new one re-enables noticeState, which setup had
     * set to false.
     */
    @Test
    public void startSendsInitStoresTheAnswerAndOpensMainWithTheExtras() throws Exception {
        pref.setUserToken("t0");
        answer(200, "{'token':'t1','notice':'공지','kakaotalk_message':'추천','banner_url':'http://b.example/'}");
        IntroActivity intro = open(IntroActivity.class, new Intent().putExtra("url", "http://a.example/"));
        waitUntil(intro::isFinishing);

        assertEquals("t0", server.takeRequest().getHeader("Token"));
        assertEquals(".ui.MainActivity http://a.example/", opened(shadowOf(intro).getNextStartedActivity()));
        assertEquals("t1 추천 http://b.example/ 공지 true", pref.getUserToken() + " " + pref.getKakaotalkMessage() + " " + pref.getBannerUrl() + " " + pref.getNoticeContent() + " " + pref.isNoticeState());
    }

    /**
     * Two 500 answers: one for the intro's INIT, then one for MainActivity's first request, which
     * must end in the toast_error_showing text.
     */
    @Test
    public void serverErrorsToast() throws Exception {
        answer(500, "{}");
        answer(500, "{}");
        IntroActivity intro = open(IntroActivity.class, null);
        waitUntil(() -> toast() != null);
        // Clearing the intro's toast keeps the second waitUntil from matching it.
        ShadowToast.reset();
        open(MainActivity.class, null);
        waitUntil(() -> intro.getString(R.string.toast_error_showing).equals(toast()));
    }

    /**
     * MainActivity's first request gets the balance and level; 12000 must show as 12,000원 and
     * level 110 must show the profit_txt05 text.
     */
    @Test
    public void balanceAndLevel() throws Exception {
        answer(200, "{'total_deposit':'12000','userLevel':'110'}");
        activity = open(MainActivity.class, null);
        waitUntil(() -> text(activity, R.id.profit_txt02).length() > 0);
        assertEquals("12,000원 " + activity.getString(R.string.profit_txt05), text(activity, R.id.total_money, R.id.profit_txt02));
    }

    /**
     * With no area chosen (-1), the call button starts nothing, toasts area_wait and opens the
     * area grid. Picking position 1 stores 1, shows 부산 and sends EDIT_AREA with that area's id and
     * phone, which the second call button then dials.
     */
    @Test
    public void areaChoiceStoresSendsAndDials() throws Exception {
        pref.setDaeriCall(-1);
        activity = open(MainActivity.class, null);
        assertNull(click(R.id.daeri_call_btn));
        assertEquals(activity.getString(R.string.area_wait), toast());

        GridView areas = areaGrid();
        assertEquals("서울 부산 대구 ", areas.getItemAtPosition(0) + " " + areas.getItemAtPosition(1) + " " + areas.getItemAtPosition(2) + " " + areas.getItemAtPosition(3));
        areas.performItemClick(null, 1, 1);

        assertEquals(1, pref.getDaeriCall());
        assertEquals("부산", text(activity, R.id.my_area));
        assertEquals("{\"area_id\":\"12\",\"area_phone\":\"0511112222\"}", sent("EDIT_AREA"));
        assertEquals("tel:0511112222", opened(click(R.id.daeri_call_btn01)));
    }

    /**
     * The positive button closes the notice and leaves noticeState true; the negative button turns
     * it off.
     */
    @Test
    public void noticeCloseKeepsItNeverShowAgainTurnsItOff() {
        pref.setNoticeState(true);
        pref.setNoticeContent("공지");
        open(MainActivity.class, null);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("공지", text(notice.getWindow().getDecorView(), android.R.id.message));
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click handling posted to the main looper before the flag is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(pref.isNoticeState());

        open(MainActivity.class, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(pref.isNoticeState());
    }

    /**
     * A fix with negative coordinates gets no address. The next fix is stored and shown without
     * the country prefix, plus a trailing newline. After destroy, a further fix must change
     * neither the stored latitude nor the install button's background object.
     */
    @Test
    @Config(shadows = SeoulGeocoder.class)
    public void gpsFixStoresAndShowsTheAddressUntilDestroyed() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        gpsFix(activity, -50, -30);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        gpsFix(activity, 37.5, 126.9);
        waitUntil(() -> text(activity, R.id.my_location).length() > 0);
        assertEquals("37.5 126.9", pref.getLocationLat() + " " + pref.getLocationLon());
        assertEquals("서울 중구 세종대로 110\n", text(activity, R.id.my_location));

        Object blink = activity.findViewById(R.id.install_btn_img).getBackground();
        controller.destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        gpsFix(activity, 35.1, 129.0);
        ShadowLooper.idleMainLooper();
        assertEquals(37.5, pref.getLocationLat(), 0);
        assertEquals(blink, activity.findViewById(R.id.install_btn_img).getBackground());
    }

    /**
     * Each button's intent is checked against the data in stubs/data.json and the prefs set here.
     * An empty directArrayList then makes the direct call button start nothing and toast
     * service_prepare_no.
     */
    @Test
    public void callButtons() {
        pref.setBannerUrl("http://banner.example/");
        pref.setKakaotalkMessage("추천");
        activity = open(MainActivity.class, null);
        assertEquals(".ui.MainCallListActivity 퀵서비스 목록 2", opened(click(R.id.quick_call_btn)));
        assertEquals("tel:16660005", opened(click(R.id.tacsong_call_btn)));
        assertEquals("http://pf.kakao.example/d", opened(click(R.id.request_btn)));
        assertEquals("http://web.service.example/install", opened(click(R.id.install_btn)));
        assertEquals("http://banner.example/", opened(click(R.id.benefit_btn)));
        Intent share = click(R.id.recommend_btn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("추천", share.getStringExtra(Intent.EXTRA_TEXT));

        BaseActivity.directArrayList = new ArrayList<>();
        assertNull(click(R.id.tacsong_call_btn));
        assertEquals(activity.getString(R.string.service_prepare_no), toast());
    }

    /**
     * Giving entry 10 of direct_list a phone switches request_btn from the page it opens in
     * callButtons to an SMS intent.
     */
    @Test
    public void screensOpenWithTheirExtras() {
        BaseActivity.directArrayList.get(10).put("phone", "010");
        activity = open(MainActivity.class, null);
        assertEquals("smsto:010", opened(click(R.id.request_btn)));
        assertEquals(".ui.FlowerActivity 15770003 http://web.service.example/flower 15770108", opened(click(R.id.flower_call_btn)));
        assertEquals(".ui.DirectInsuranceCallActivity 16000110 16000109", opened(click(R.id.direct_insurance_btn)));
        assertEquals(".ui.InquireActivity 15440101 http://pf.kakao.example/d/chat", opened(click(R.id.inquire_btn)));
        assertEquals(".ui.ProfitActivity http://web.service.example/profit", opened(click(R.id.profit_btn)));
        String screens = "";
        // Screens opened without extras are checked only by class name, joined with no separator.
        for (int id : new int[] {R.id.deposit_btn, R.id.withdraw_btn, R.id.store_btn, R.id.setting_btn, R.id.location_btn}) {
            screens += opened(click(id));
        }
        assertEquals(".ui.DepositActivity.ui.BaseWithdrawActivity.ui.BaseStoreActivity.ui.SettingActivity.ui.LocationActivity", screens);
        // Only the start of these summaries is compared; their query parts are not checked.
        assertTrue(opened(click(R.id.recommender_btn)).startsWith(".ui.WebViewActivity 추천인 현황 https://web.service.example/app/recommend.php?"));
        assertTrue(opened(click(R.id.setting_notice_btn)).startsWith(".ui.WebViewActivity 공지사항 https://api.service.example/app/company.php?"));
    }

    /**
     * The shop URL given at launch opens ShopActivity, while a URL delivered later through
     * newIntent is opened as a plain ACTION_VIEW.
     */
    @Test
    public void pushUrlAtStartAndOnNewIntent() {
        String shop = "http://shop.partner.example/API/v1/Dlogin.php?id=1";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("url", shop)).setup();
        assertEquals(".ui.ShopActivity " + shop, opened(shadowOf(controller.get()).getNextStartedActivity()));
        controller.newIntent(new Intent().putExtra("url", "http://news.example/"));
        Intent view = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://news.example/", view.getAction() + " " + view.getDataString());
    }

    /**
     * The first press only toasts; the second comes within 2000 ms of real time and finishes the
     * activity.
     */
    @Test
    public void backTwiceFinishes() {
        activity = open(MainActivity.class, null);
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_press_close), toast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * A version of 2 in the INIT data makes MainActivity show an update dialog whose positive
     * button opens the store page for this package; the two banners in the data fill the pager.
     */
    @Test
    public void bannersShowAndNewerVersionOffersUpdate() {
        BaseActivity.initVO.version = 2;
        activity = open(MainActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.banner_list);
        assertEquals(2, pager.getAdapter().getCount());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=kr.e777.daeriya.jang1061", opened(shadowOf(activity).getNextStartedActivity()));
    }

    private static String page(Activity screen) {
        // Title text and the URL last loaded into the screen's WebView, joined by a space.
        return text(screen, R.id.title_txt) + " " + shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * Each WebViewActivity variant must pick its own title and read its own extra key.
     */
    @Test
    public void webScreensLoadTheirPage() {
        assertEquals("공지사항 http://a.example/", page(open(WebViewActivity.class, new Intent().putExtra("title", "공지사항").putExtra("webUrl", "http://a.example/"))));
        assertEquals("쇼핑 http://shop.example/", page(open(ShopActivity.class, new Intent().putExtra("WEB_URL", "http://shop.example/"))));
        assertEquals("수익 안내 http://profit.example/", page(open(ProfitActivity.class, new Intent().putExtra("profitPage", "http://profit.example/"))));
    }

    /**
     * The last checks reuse the inquiry screen opened without inquireCall, so its call button
     * starts nothing and toasts.
     */
    @Test
    public void contactButtonsDialSmsBrowseOrToast() {
        Activity flower = open(FlowerActivity.class, new Intent().putExtra("flowerCall", "1").putExtra("flowerSms", "2").putExtra("flowerPage", "http://f.example/"));
        assertEquals("tel:1 smsto:2 http://f.example/", opened(click(flower, R.id.call_btn)) + " " + opened(click(flower, R.id.sms_btn)) + " " + opened(click(flower, R.id.page_btn)));
        Activity insurance = open(DirectInsuranceCallActivity.class, new Intent().putExtra("directInsuranceCall", "3").putExtra("directInsuranceSms", "4"));
        assertEquals("tel:3 smsto:4", opened(click(insurance, R.id.call_btn)) + " " + opened(click(insurance, R.id.sms_btn)));
        Activity inquire = open(InquireActivity.class, new Intent().putExtra("inquireKakao", "http://k.example/"));
        assertEquals("http://k.example/", opened(click(inquire, R.id.page_btn)));
        assertEquals("tel:5", opened(click(open(InquireActivity.class, new Intent().putExtra("inquireCall", "5")), R.id.call_btn)));
        assertNull(click(inquire, R.id.call_btn));
        assertEquals(inquire.getString(R.string.service_prepare_no), toast());
    }

    /**
     * Unlike MainActivity's location text, this screen shows the address line with no trailing
     * newline.
     */
    @Test
    @Config(shadows = SeoulGeocoder.class)
    public void locationShowsTheAddressAndDialsTheStoredNumber() throws Exception {
        pref.setDaeriCallNumber("0211112222");
        Activity location = open(LocationActivity.class, null);
        waitUntil(() -> text(location, R.id.location_address).length() > 0);
        assertEquals("서울 중구 세종대로 110", text(location, R.id.location_address));
        assertEquals("tel:0211112222", opened(click(location, R.id.location_call_btn)));
    }

    /**
     * Setup leaves noticeState false, so the first click turns it on and the second turns it off;
     * the version text expects versionName 1.0.
     */
    @Test
    public void settingSwitchTurnsTheNoticeOffAndOn() {
        Activity setting = open(SettingActivity.class, null);
        setting.findViewById(R.id.notice_switch).performClick();
        assertTrue(pref.isNoticeState());
        setting.findViewById(R.id.notice_switch).performClick();
        assertFalse(pref.isNoticeState());
        assertEquals("앱 버전 1.0", text(setting, R.id.version_txt));
    }

    /**
     * Waits until the adapter holds exactly count rows, then builds the first row's view.
     */
    private static View row(Activity screen, int count) throws Exception {
        ListView rows = screen.findViewById(R.id.list_view);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == count);
        return rows.getAdapter().getView(0, null, rows);
    }

    /**
     * The type extra is sent as service_type, and clicking a row's button dials that row's phone.
     */
    @Test
    public void callListRowsShowAndDial() throws Exception {
        answer(200, "{'list':[{'name':'번개퀵','phone':'15880001'}]}");
        Activity list = open(MainCallListActivity.class, new Intent().putExtra("title", "퀵").putExtra("type", "2"));
        View row = row(list, 1);
        assertEquals("{\"service_type\":\"2\"}", sent("MAIN_CALL_LIST"));
        assertEquals("퀵 번개퀵 15880001", text(list, R.id.title_txt) + " " + text(row, R.id.data_txt01, R.id.data_txt02));
        row.findViewById(R.id.data_btn).performClick();
        assertEquals("tel:15880001", opened(shadowOf(list).getNextStartedActivity()));
    }

    /**
     * An empty second entry must still count as a row, while only the first row's four texts are
     * compared in binding order.
     */
    @Test
    public void depositRowsInBindingOrder() throws Exception {
        answer(200, "{'list':[{'TIME':'12-01','amount':'2000','status':'적립','recomm_phone':'010'},{}]}");
        View row = row(open(DepositActivity.class, null), 2);
        assertEquals("12-01 010 2000 적립", text(row, R.id.data_txt01, R.id.data_txt02, R.id.data_txt03, R.id.data_txt04));
    }

    /**
     * Three answers in order: the balance on open, a 400 refusal for 50000 whose message is
     * toasted, and a success that toasts withdraw_done and finishes the screen. Empty fields are
     * refused without a request, so the count stays at 1. The refused WITHDRAW is recorded too, so
     * sent is called once to skip it before the successful body is read.
     */
    @Test
    public void withdrawalChecksSendsAndShowsRefusals() throws Exception {
        answer(200, "{'total_deposit':'12000'}");
        answer(400, "{'message':'잔액 부족'}");
        answer(200, "{'total_deposit':'7000'}");
        Activity withdraw = open(BaseWithdrawActivity.class, null);
        waitUntil(() -> text(withdraw, R.id.total_money).equals("12,000원"));

        click(withdraw, R.id.request_btn);
        assertEquals(withdraw.getString(R.string.withdraw_empty), toast());
        assertEquals(1, server.getRequestCount());

        ((EditText) withdraw.findViewById(R.id.account_edit)).setText("국민 123");
        ((EditText) withdraw.findViewById(R.id.amount_edit)).setText("50000");
        click(withdraw, R.id.request_btn);
        waitUntil(() -> "잔액 부족".equals(toast()));
        ((EditText) withdraw.findViewById(R.id.amount_edit)).setText("5000");
        click(withdraw, R.id.request_btn);
        waitUntil(withdraw::isFinishing);
        assertEquals(withdraw.getString(R.string.withdraw_done), toast());
        sent("WITHDRAW");
        assertEquals("{\"amount\":\"5000\",\"account\":\"국민 123\"}", sent("WITHDRAW"));
    }

    /**
     * The stored point goes with every STORE_LIST request. Opening the screen sends cate_id 7 for
     * the first category, selecting the second sends 8, and only the second answer fills a row.
     */
    @Test
    public void storesOfTheChosenCategoryNearTheStoredPoint() throws Exception {
        pref.setLocationLat(37.5);
        pref.setLocationLon(126.9);
        answer(200, "{'list':[]}");
        answer(200, "{'list':[{'name':'남산카페','address':'서울','tel':'02','distance':'1.2km','deposit':'10%'}]}");
        Activity store = open(BaseStoreActivity.class, null);
        Spinner categories = store.findViewById(R.id.store_cate);
        assertEquals("식당 카페", categories.getItemAtPosition(0) + " " + categories.getItemAtPosition(1));
        waitUntil(() -> server.getRequestCount() == 1);
        categories.setSelection(1);
        View row = row(store, 1);
        assertEquals("{\"cate_id\":\"7\",\"lat\":37.5,\"lon\":126.9}", sent("STORE_LIST"));
        assertEquals("{\"cate_id\":\"8\",\"lat\":37.5,\"lon\":126.9}", sent("STORE_LIST"));
        assertEquals("남산카페 서울 02 1.2km 10%", text(row, R.id.store_list_item_name, R.id.store_list_item_address, R.id.store_list_item_tel, R.id.store_list_item_distance, R.id.store_list_item_deposit));
    }
}
