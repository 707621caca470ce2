/*
 * Lists the providers of one service type. The title and the service_type come from intent extras,
 * and a MAIN_CALL_LIST request sends {"service_type": type}. The answer's list then feeds a
 * MainCallListAdapter on the ListView, which stays empty until the asynchronous answer arrives.
 */
package kr.e777.daeriya.jang1061.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.adapter.MainCallListAdapter;
import kr.e777.daeriya.jang1061.network.RetrofitService;
import kr.e777.daeriya.jang1061.util.Utils;
import kr.e777.daeriya.jang1061.vo.MainCallListVO;

import retrofit2.Call;
import retrofit2.Response;

public class MainCallListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.title_txt)).setText(getIntent().getStringExtra("title"));

        // Declared final so the anonymous callback can set the adapter on it later.
        final ListView listView = findViewById(R.id.list_view);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("service_type", getIntent().getStringExtra("type"));

            Call<MainCallListVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "MAIN_CALL_LIST").mainCallList(jsonObject.toString());
            responseCall.enqueue(new ApiCallback<MainCallListVO>() {
                @Override
                protected void onAnswer(Response<MainCallListVO> response) throws Exception {
                    // Each list entry becomes one row; AppTest expects a row's button to dial that
                    // row's phone.
                    listView.setAdapter(new MainCallListAdapter(mCtx, response.body().list));
                }
            });
        } catch (Exception e) {
            // Only building and enqueuing the request can fail here; onAnswer runs later, outside
            // this try block.
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }
}
