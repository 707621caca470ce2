/*
 * Runs the home screen. On creation it binds the layout and forwards any "url" extra. It reads
 * directArrayList, a list of service entries, to fill phone numbers and page links, then restores
 * or asks for the area chosen among service type "1" entries. It also loads the deposit summary
 * from the server and starts the banner and blinking-text loops. Each button in onClick counts the
 * entries of a service_type before it dials, texts or opens a screen. Location updates go to pref
 * and start a GPSLocationTask that shows an address; onDestroy stops the updates, the loop and the
 * task.
 */
package kr.e777.daeriya.jang1061.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.adapter.AreaListAdapter;
import kr.e777.daeriya.jang1061.adapter.BannerListAdapter;
import kr.e777.daeriya.jang1061.databinding.ActivityMainBinding;
import kr.e777.daeriya.jang1061.dialog.DialogNotice;
import kr.e777.daeriya.jang1061.network.RetrofitService;
import kr.e777.daeriya.jang1061.util.Utils;
import kr.e777.daeriya.jang1061.vo.EditAreaVO;
import kr.e777.daeriya.jang1061.vo.WithdrawInfoVO;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    private BannerListAdapter bannerListAdapter;

    /**
     * Latest reverse-geocoding task, kept only so onDestroy can cancel it; each location update
     * replaces it with a new one.
     */
    private GPSLocationTask mGPSLocationTask;

    /**
     * Numbers and links copied out of directArrayList by setCallNumber. daeriCall and daeriCallId
     * are rewritten again by displayCall for the chosen area.
     */
    private String daeriCall, quickCall, flowerCall, tacsongCall, inquireCall, requestCall, installPage, profitPage, kakaoPlusPage, inquireKakao, flowerPage, daeriCallId, directInsuranceCall, directInsuranceSms, flowerSms, rentPage, rentCall;

    /**
     * Shared by several onClick branches; each branch assigns a fresh Intent before starting it,
     * so no extras carry over.
     */
    private Intent intent;

    /**
     * Drives the 500 ms blinking loop started in init; onDestroy clears it.
     */
    private Handler handler;

    /**
     * Records which of the two looks the blinking loop showed last, so each tick switches to the
     * other one.
     */
    private boolean handlerFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);

        // A launch intent may carry a "url" extra that is routed before the screen is set up.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("url")) {

                // URLs with this prefix open inside ShopActivity under the WEB_URL extra; any
                // other URL goes to whatever app handles ACTION_VIEW.
                if (bundle.getString("url").startsWith("http://shop.partner.example/API/v1/Dlogin.php?")) {
                    Intent intent = new Intent(mCtx, ShopActivity.class);
                    intent.putExtra("WEB_URL", bundle.getString("url"));
                    startActivity(intent);
                } else {
                    Intent listIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bundle.getString("url")));
                    startActivity(listIntent);
                }
            }
        }

        // init must run after the binding exists, because it writes into views and starts the
        // loops that use them.
        init();

        versionCheck();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Same routing as onCreate, for an intent delivered to the running instance; init is not
        // re-run here.
        if (intent.hasExtra("url")) {

            if (intent.getStringExtra("url").startsWith("http://shop.partner.example/API/v1/Dlogin.php?")) {
                Intent listIntent = new Intent(mCtx, ShopActivity.class);
                listIntent.putExtra("WEB_URL", intent.getStringExtra("url"));
                startActivity(listIntent);
            } else {
                Intent listIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("url")));
                startActivity(listIntent);
            }
        }
    }

    private void init() {

        // The notice is shown only while the stored flag is on. On dismiss the flag is replaced by
        // the dialog's isCancel() result, which decides whether a later launch shows it again.
        if (pref.isNoticeState()) {
            final DialogNotice dialogNotice = new DialogNotice(mCtx, pref.getNoticeContent());
            dialogNotice.show();
            dialogNotice.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pref.setNoticeState(dialogNotice.isCancel());
                }
            });
        }

        binding.myArea.setSelected(true);
        // locationManager has to be set here before setLocationProvider registers the listener,
        // and before onDestroy removes it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        binding.myLocation.setSelected(true);

        // set current location;
        setLocationProvider();

        // set call number;
        setCallNumber();

        // -1 means no area has been picked yet, so the picker opens. With exactly one type "1"
        // entry, index 0 is forced and sent to the server. Otherwise the stored index is only
        // restored locally, with no server call.
        if (pref.getDaeriCall() == -1) {
            setArea();
        } else {
            if (getCountOfServiceType("1") == 1) {
                pref.setDaeriCall(0);
                displayCall(true);
            } else {
                displayCall(false);
            }
        }

        // Asynchronous; the totals appear when the response arrives.
        getData();

        // Banners are shown only when initVO has at least one. Auto-scroll every 5000 ms starts
        // only when there is more than one, since a single banner has nothing to rotate to.
        if (initVO != null && initVO.banner_list != null && initVO.banner_list.size() > 0) {
            binding.bannerList.setVisibility(View.VISIBLE);
            bannerListAdapter = new BannerListAdapter(mCtx, initVO.banner_list);
            binding.bannerList.setAdapter(bannerListAdapter);
            if (initVO.banner_list.size() != 1) {
                binding.bannerList.setInterval(5000L);
                binding.bannerList.startAutoScroll();
            }
        } else {
            binding.bannerList.setVisibility(View.GONE);
        }

        // Alternates two looks every 500 ms. The first tick sees handlerFlag false and shows the
        // "_ov" image with a black accent; the next shows top_btn05 with the orange accent.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (handlerFlag) {
                    handlerFlag = false;
                    binding.installBtnImg.setBackgroundResource(R.drawable.top_btn05);

                    // From Android N the flag-taking fromHtml is used; older versions fall back to
                    // the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#FD4601'>" + getString(R.string.daeri_call_txt02) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                        // The recommend button text is white in both states; only daeriCallTxt's
                        // accent color and the install image change.
                        binding.recommendBtn.setText(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.recommend_btn) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    }
                    else {
                        //noinspection deprecation
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#FD4601'>" + getString(R.string.daeri_call_txt02) + "</font>"));
                        //noinspection deprecation
                        binding.recommendBtn.setText(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.recommend_btn) + "</font>"));
                    }

                } else {
                    handlerFlag = true;
                    binding.installBtnImg.setBackgroundResource(R.drawable.top_btn05_ov);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#000000'>" + getString(R.string.daeri_call_txt02) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                        binding.recommendBtn.setText(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.recommend_btn) + "</font>", Html.FROM_HTML_MODE_LEGACY));
                    }
                    else {
                        //noinspection deprecation
                        binding.daeriCallTxt.setText(Html.fromHtml(getString(R.string.daeri_call_txt01) + " <font color='#000000'>" + getString(R.string.daeri_call_txt02) + "</font>"));
                        //noinspection deprecation
                        binding.recommendBtn.setText(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.recommend_btn) + "</font>"));
                    }
                }

                // Reposts itself, so the loop runs until onDestroy removes all callbacks from this
                // handler.
                handler.postDelayed(this, 500);
            }
        }, 500);
    }

    /**
     * Fetches the deposit summary with an empty JSON body under the "DEPOSIT_INFO" client tag and
     * fills totalMoney and profitTxt02.
     */
    private void getData() {
        try {
            // Errors thrown while building or enqueueing the call land in the outer catch and show
            // the generic error toast.
            Call<WithdrawInfoVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "DEPOSIT_INFO").withdrawInfo("{}");
            responseCall.enqueue(new Callback<WithdrawInfoVO>() {
                @Override
                public void onResponse(@NonNull Call<WithdrawInfoVO> call,@NonNull  Response<WithdrawInfoVO> response) {
                    try {
                        WithdrawInfoVO depositVO = response.body();
                        // total_deposit is parsed as an int before being formatted as won. A null
                        // body or a non-numeric total throws and falls into the catch toast.
                        binding.totalMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(depositVO.total_deposit)));

                        // The total is set before this point, so a failure while reading the level
                        // still leaves the total shown.
                        String userLevel = depositVO.userLevel;

                        // Maps seven level codes to text, e.g. "110" shows profit_txt05; any other
                        // code leaves the previous text unchanged.
                        if (userLevel.equals("0")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt01));

                        } else if (userLevel.equals("10")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt02));

                        } else if (userLevel.equals("20")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt03));

                        } else if (userLevel.equals("100")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt04));

                        } else if (userLevel.equals("110")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt05));

                        } else if (userLevel.equals("120")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt06));

                        } else if (userLevel.equals("130")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt07));
                        }

                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<WithdrawInfoVO> call,@NonNull  Throwable t) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e) {
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }

    /**
     * Dispatcher for the layout's buttons, reached through binding.setActivity. Most service
     * buttons show service_prepare_no when their service_type has no entry in directArrayList.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location_btn :

                // Opens LocationActivity only when the GPS check passes; otherwise nothing happens
                // here.
                if (Utils.chkGpsService(mCtx, locationManager)) {
                    Intent locationIntent = new Intent(this, LocationActivity.class);
                    startActivity(locationIntent);

                }
                break;

            case R.id.area_btn :
                setArea();
                break;

            case R.id.quick_call_btn :

                // Zero quick entries shows a toast, one entry dials quickCall directly, and
                // several open MainCallListActivity filtered to type "2".
                if (getCountOfServiceType("2") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {
                    if (getCountOfServiceType("2") == 1) {
                        Utils.callTel(mCtx, quickCall);
                    } else {
                        intent = new Intent(mCtx, MainCallListActivity.class);
                        intent.putExtra("title", getString(R.string.main_call_list_quick_title));
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    }
                }

                break;

            case R.id.flower_call_btn :

                if (getCountOfServiceType("3") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {
                    intent = new Intent(mCtx, FlowerActivity.class);
                    intent.putExtra("flowerCall", flowerCall);
                    intent.putExtra("flowerSms", flowerSms);
                    intent.putExtra("flowerPage", flowerPage);
                    startActivity(intent);
                }

                break;

            case R.id.tacsong_call_btn :

                // Same zero/one/many pattern as the quick button, using type "5" and tacsongCall.
                if (getCountOfServiceType("5") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {
                    if (getCountOfServiceType("5") == 1) {
                        Utils.callTel(mCtx, tacsongCall);
                    } else {
                        intent = new Intent(mCtx, MainCallListActivity.class);
                        intent.putExtra("title", getString(R.string.main_call_list_tacsong_title));
                        intent.putExtra("type", "5");
                        startActivity(intent);
                    }
                }

                break;

            case R.id.direct_insurance_btn :

                // Both the call entry (110) and the SMS entry (109) must exist; if either is
                // missing the screen does not open.
                if (getCountOfServiceType("110") == 0 || getCountOfServiceType("109") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {
                    intent = new Intent(mCtx, DirectInsuranceCallActivity.class);
                    intent.putExtra("directInsuranceCall", directInsuranceCall);
                    intent.putExtra("directInsuranceSms", directInsuranceSms);
                    startActivity(intent);
                }

                break;

            case R.id.inquire_btn :

                if (getCountOfServiceType("101") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {
                    intent = new Intent(mCtx, InquireActivity.class);
                    intent.putExtra("inquireCall", inquireCall);
                    intent.putExtra("inquireKakao", inquireKakao);
                    startActivity(intent);
                }

                break;

            case R.id.request_btn :

                // Needs a type "106" entry with a non-empty link. A phone value of "0" opens
                // kakaoPlusPage in a viewer; any other phone value is used as an SMS target.
                if (getCountOfServiceType("106") == 0 || TextUtils.isEmpty(kakaoPlusPage)) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {
                    if (requestCall.equals("0")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(kakaoPlusPage)));
                    } else {
                        Utils.smsTel(mCtx, requestCall);
                    }
                }

                break;

            case R.id.profit_btn :

                if (getCountOfServiceType("4") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {
                    intent = new Intent(mCtx, ProfitActivity.class);
                    intent.putExtra("profitPage", profitPage);
                    startActivity(intent);
                }

                break;

            case R.id.deposit_btn :
                startActivity(new Intent(mCtx, DepositActivity.class));
                break;

            case R.id.withdraw_btn :
                startActivity(new Intent(mCtx, BaseWithdrawActivity.class));
                break;

            case R.id.recommend_btn :
                Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
                break;

            case R.id.recommender_btn :
                intent = new Intent(mCtx, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.webview_title03));
                // The fixed app id and the stored user token are formatted into the page's query
                // string.
                intent.putExtra("webUrl", String.format("https://web.service.example/app/recommend.php?app_com_id=%s&token=%s", "30000060", pref.getUserToken()));
                startActivity(intent);
                break;

            case R.id.install_btn :

                // Requires a type "102" entry and a non-empty installPage link before opening it
                // externally.
                if (getCountOfServiceType("102") == 0 || TextUtils.isEmpty(installPage)) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(installPage)));
                }

                break;

            case R.id.benefit_btn :

                // Depends only on the banner URL in pref, not on directArrayList.
                if (TextUtils.isEmpty(pref.getBannerUrl())) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pref.getBannerUrl())));
                }
                break;

            case R.id.store_btn :
                // With no cate_sub entries, or GPS off, the tap does nothing and no toast is
                // shown.
                if (initVO.cate_sub != null && initVO.cate_sub.size() > 0) {
                    if (Utils.chkGpsService(mCtx, locationManager)) {
                        startActivity(new Intent(mCtx, BaseStoreActivity.class));
                    }
                }

                break;

            case R.id.daeri_call_btn :
            case R.id.daeri_call_btn01 :

                // Dials only when a type "1" entry exists and an area has been chosen; -1 means
                // the picker has not been completed yet, so area_wait is shown.
                if (getCountOfServiceType("1") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));

                } else {

                    if (pref.getDaeriCall() == -1) {
                        Utils.toastShowing(mCtx, getString(R.string.area_wait));

                    } else {
                        Utils.callTel(mCtx, daeriCall);
                    }
                }

                break;

            case R.id.setting_btn :
                startActivity(new Intent(mCtx, SettingActivity.class));
                break;

            case R.id.setting_notice_btn :
                intent = new Intent(mCtx, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.webview_title04));
                // Opens the fixed notice board page in the in-app web view.
                intent.putExtra("webUrl", "https://api.service.example/app/company.php?type=bbs_notice&app_com=jang1061");
                startActivity(intent);
                break;
        }
    }

    /**
     *  지역 세팅
     */
    private void setArea() {

        // Without a service list, no area can be chosen and no dialog is shown.
        if (directArrayList == null) return;

        // A single area needs no choice: index 0 is stored and sent to the server.
        if (getCountOfServiceType("1") == 1) {
            pref.setDaeriCall(0);
            displayCall(true);
        } else {
            GridView view = new GridView(this);
            ArrayList<String> list = new ArrayList<>();

            // Names are collected in list order, so a grid position equals the rank that
            // displayCall counts to find the same entry.
            for (HashMap<String, String> map : directArrayList) {

                if (map.get("service_type").equals("1")) {
                    list.add(map.get("name"));
                }
            }

            // Pads with blank cells up to 14 so the grid fills its space; e.g. 5 areas add 9
            // blanks for 14 cells in 2 columns.
            if (list.size() < 14) {
                for (int i = 0; i < (14 - getCountOfServiceType("1")); i++) {
                    list.add("");
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setView(view);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(getString(R.string.area_select));
            // Not cancelable and not dismissed by outside taps, so the dialog closes only through
            // a valid pick.
            builder.setCancelable(false);
            // Kept in the inherited field so the click listener below can dismiss it.
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // The adapter receives the stored index, which is -1 when nothing was picked.
            AreaListAdapter adapter = new AreaListAdapter(mCtx, list, pref.getDaeriCall());
            view.setAdapter(adapter);

            // Three columns appear only when more than 14 real areas exist, because padding never
            // pushes the size past 14.
            if (list.size() > 14) {
                view.setNumColumns(3);
            } else {
                view.setNumColumns(2);
            }

            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps on padding cells (position at or beyond the area count) are ignored and
                    // the dialog stays open.
                    if (position < getCountOfServiceType("1")) {
                        pref.setDaeriCall(position);
                        displayCall(true);
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * 대리콜 설정
     */
    private void displayCall(boolean editArea) {
        // Counts type "1" entries to find the one whose rank equals the stored index. E.g. for
        // [type1 A, type2 B, type1 C] and index 1, A raises the count to 1, B is skipped, and C
        // matches.
        int daeri_call_id_count = 0;
        String areaName = "";

        if (directArrayList != null) {

            for (int i = 0; i < directArrayList.size(); i++) {

                if (directArrayList.get(i).get("service_type").equals("1")) {

                    if (pref.getDaeriCall() == daeri_call_id_count) {

                        // An empty phone uses the fixed fallback number and leaves the id,
                        // areaName and pref values untouched.
                        if (directArrayList.get(i).get("phone").length() > 0) {

                            daeriCallId = directArrayList.get(i).get("id");
                            daeriCall = directArrayList.get(i).get("phone");
                            pref.setDaeriCallId(daeriCallId);
                            pref.setDaeriCallNumber(daeriCall);
                            areaName = directArrayList.get(i).get("name");

                        } else {
                            daeriCall = "16000000";
                        }

                        break;

                    } else {
                        daeri_call_id_count++;
                    }
                }
            }

            // Only an explicit pick, or the forced single area, reports area_id and area_phone to
            // the server. On success, or on network failure, getData runs again after 1000 ms; a
            // non-successful HTTP code only toasts.
            if (editArea) {
                // set daeri call
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("area_id", daeriCallId) ;
                    jsonObject.put("area_phone", daeriCall) ;

                    Call<EditAreaVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "EDIT_AREA").editArea(jsonObject.toString());
                    responseCall.enqueue(new Callback<EditAreaVO>() {
                        @Override
                        public void onResponse(@NonNull Call<EditAreaVO> call, @NonNull Response<EditAreaVO> response) {
                            try {
                                if (response.isSuccessful()) {
                                    System.out.println("debug response : " + response.code() + ", " + response.message());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getData();
                                        }
                                    }, 1000);
                                } else {
                                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                                }

                            } catch (Exception e) {
                                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<EditAreaVO> call, @NonNull Throwable t) {
                            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            }, 1000);
                        }
                    });
                } catch (Exception e) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }
        } else {
            // Without any service list the fixed fallback number is used and areaName stays empty.
            daeriCall = "16000000";
        }

        // areaName is written even when empty, so an index that matched no entry clears the label.
        if (daeriCall.length() > 0) {
            binding.myArea.setText(areaName);
        }
    }

    /**
     * 전화번호 세팅
     */
    private void setCallNumber() {
        // With an empty or missing list every number and link field keeps its previous value (null
        // on first run).
        if (directArrayList == null || directArrayList.size() == 0) return;

        // When several entries share a type, the last one in the list wins. Types 4, 102, 106,
        // 107, 108 and 111 store a page link taken from the "lat_lon" column, not a coordinate.
        for (int i = 0; i < directArrayList.size(); i++) {

            if (directArrayList.get(i).get("service_type").equals("1")) {
                daeriCall = directArrayList.get(i).get("phone");

            } else if (directArrayList.get(i).get("service_type").equals("2")) {
                quickCall = directArrayList.get(i).get("phone");

            } else if (directArrayList.get(i).get("service_type").equals("3")) {
                flowerCall = directArrayList.get(i).get("phone");

            } else if (directArrayList.get(i).get("service_type").equals("4")) {
                profitPage = directArrayList.get(i).get("lat_lon");

            } else if (directArrayList.get(i).get("service_type").equals("5")) {
                tacsongCall = directArrayList.get(i).get("phone");

            } else if (directArrayList.get(i).get("service_type").equals("101")) {
                inquireCall = directArrayList.get(i).get("phone");

            } else if (directArrayList.get(i).get("service_type").equals("102")) {
                installPage = directArrayList.get(i).get("lat_lon");

            } else if (directArrayList.get(i).get("service_type").equals("106")) {
                requestCall = directArrayList.get(i).get("phone");
                kakaoPlusPage = directArrayList.get(i).get("lat_lon");

            } else if (directArrayList.get(i).get("service_type").equals("107")) {
                inquireKakao = directArrayList.get(i).get("lat_lon");

            } else if (directArrayList.get(i).get("service_type").equals("108")) {
                flowerSms = directArrayList.get(i).get("phone");
                flowerPage = directArrayList.get(i).get("lat_lon");

            } else if (directArrayList.get(i).get("service_type").equals("109")) {
                directInsuranceSms = directArrayList.get(i).get("phone");

            } else if (directArrayList.get(i).get("service_type").equals("110")) {
                directInsuranceCall = directArrayList.get(i).get("phone");

            } else if (directArrayList.get(i).get("service_type").equals("111")) {
                rentCall = directArrayList.get(i).get("phone");
                rentPage = directArrayList.get(i).get("lat_lon");
            }
        }
    }

    /**
     * 서비스 타입 카운팅
     *
     * @param type 서비스 종류
     */
    private int getCountOfServiceType(String type) {
        // Linear count over directArrayList; returns 0 for a null or empty list. Every entry must
        // carry a service_type value, since equals is called on it.
        int count = 0;

        if (directArrayList != null && directArrayList.size() > 0) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals(type)) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * 현재 위치 세팅
     */
    private void setLocationProvider() {

        // Without fine or coarse permission no updates are requested here and the location label
        // is not filled.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Both GPS and network providers feed the same listener, with a 100 ms minimum time and a
        // 1 m minimum distance, so updates can arrive often.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 1, mLocationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 1, mLocationListener);
    }

    // 위치측정 리스너
    private final LocationListener mLocationListener = new LocationListener() {
        // Coordinates go to pref first because GPSLocationTask reads them back from there rather
        // than taking parameters.
        public void onLocationChanged(Location location) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            pref.setLocationLat(latitude);
            pref.setLocationLon(longitude);
            mGPSLocationTask = new GPSLocationTask();
            mGPSLocationTask.execute();
        }
        public void onStatusChanged(String provider, int status, Bundle extras) { }
        public void onProviderEnabled(String provider) { }
        public void onProviderDisabled(String provider) { }
    };

    /**
     * Turns the stored coordinates into an address line for myLocation, off the main thread.
     * doInBackground returns false on every path.
     */
    private class GPSLocationTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            List<Address> addresses;

            Geocoder geocoder = new Geocoder(mCtx);

            try {
                // Asks for at most one address. An IOException is only printed and the label keeps
                // its old text.
                addresses = geocoder.getFromLocation(pref.getLocationLat(), pref.getLocationLon(), 1);
                if (addresses == null) {
                    return false;
                }

                // Views may only be touched on the UI thread, so the text update is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StringBuffer bf = new StringBuffer();

                        for(Address address : addresses) {
                            // bf accumulates lines with no separator, and each pass replaces the
                            // label. For lines "A" and "B" the label ends as "AB" plus a newline,
                            // after the two fixed prefixes in the replace calls are removed.
                            for (int i = 0; i <= address.getMaxAddressLineIndex(); i ++) {
                                bf.append(address.getAddressLine(i));
                                String cutAddress = bf + "\n";
                                cutAddress = cutAddress.replace("대한민국 ", "");
                                cutAddress = cutAddress.replace("남한 ", "");
                                binding.myLocation.setText(cutAddress);
                            }
                        }
                    }
                });
            } catch(IOException e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated entirely to the inherited backPressCloseHandler.
        backPressCloseHandler.onAllBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates, the blinking loop and any running geocode so none of them touch
        // this screen's views after it is gone.
        locationManager.removeUpdates(mLocationListener);
        handler.removeCallbacksAndMessages(null);
        if (mGPSLocationTask != null) {
            mGPSLocationTask.cancel(true);
        }
    }
}
