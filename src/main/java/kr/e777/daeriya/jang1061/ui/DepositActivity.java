/*
 * Deposit history screen: it reuses the generic list layout with a deposit title, requests
 * DEPOSIT_LIST with an empty JSON body and shows the returned records through DepositListAdapter,
 * with failures ending in ApiCallback's error toast.
 */
package kr.e777.daeriya.jang1061.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.adapter.DepositListAdapter;
import kr.e777.daeriya.jang1061.network.RetrofitService;
import kr.e777.daeriya.jang1061.vo.DepositListVO;

import retrofit2.Call;
import retrofit2.Response;

public class DepositActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.title_txt)).setText(R.string.deposit_btn);

        // Final so the anonymous callback can fill it when the answer arrives.
        final ListView listView = findViewById(R.id.list_view);

        // The request needs no parameters, so an empty JSON object is sent.
        Call<DepositListVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "DEPOSIT_LIST").depositList("{}");
        responseCall.enqueue(new ApiCallback<DepositListVO>() {
            @Override
            protected void onAnswer(Response<DepositListVO> response) throws Exception {
                // A missing body throws here, and ApiCallback shows the error toast instead of a
                // list.
                listView.setAdapter(new DepositListAdapter(mCtx, response.body().list));
            }
        });
    }
}
