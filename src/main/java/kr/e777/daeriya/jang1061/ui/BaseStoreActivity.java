/*
 * Store list screen: it fills a category spinner with the names in initVO.cate_sub and, on each
 * selection, requests that category's stores near the saved location and shows them through
 * StoreListAdapter. The spinner position indexes both the names list and cate_sub, which stay
 * aligned because names is built in cate_sub order.
 */
package kr.e777.daeriya.jang1061.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.adapter.StoreListAdapter;
import kr.e777.daeriya.jang1061.network.RetrofitService;
import kr.e777.daeriya.jang1061.util.Utils;
import kr.e777.daeriya.jang1061.vo.StoreListVO;

import retrofit2.Call;
import retrofit2.Response;

public class BaseStoreActivity extends BaseActivity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.title_txt)).setText(R.string.store_btn);

        listView = findViewById(R.id.list_view);

        ArrayList<String> names = new ArrayList<>();
        // initVO must already be set when this screen opens; each map supplies "name" for display
        // and "id" for the request.
        for (HashMap<String, String> map : initVO.cate_sub) {
            names.add(map.get("name"));
        }

        Spinner spinner = findViewById(R.id.store_cate);
        spinner.setVisibility(View.VISIBLE);
        spinner.setAdapter(new ArrayAdapter<>(mCtx, android.R.layout.simple_spinner_dropdown_item, names));
        // The spinner reports its initial selection once laid out, so the first category loads
        // without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight back into cate_sub because names follows the same order.
                getStoreList(initVO.cate_sub.get(position).get("id"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    /**
     * 분류별 가맹점 목록 (가까운 순)
     */
    private void getStoreList(String cateId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cate_id", cateId);
            // The saved latitude and longitude go with the request so the server can order stores
            // by distance.
            jsonObject.put("lat", pref.getLocationLat());
            jsonObject.put("lon", pref.getLocationLon());

            Call<StoreListVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "STORE_LIST").storeList(jsonObject.toString());
            responseCall.enqueue(new ApiCallback<StoreListVO>() {
                @Override
                protected void onAnswer(Response<StoreListVO> response) throws Exception {
                    // Each answer replaces the adapter with a new one built from the returned
                    // list.
                    listView.setAdapter(new StoreListAdapter(mCtx, response.body().list));
                }
            });
        } catch (Exception e) {
            // Covers building the JSON and the client; network failures are handled by
            // ApiCallback.
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }
}
