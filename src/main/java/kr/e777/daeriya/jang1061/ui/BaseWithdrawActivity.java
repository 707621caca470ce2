/*
 * Withdraw screen: on open it fetches the current deposit total and shows it formatted in won.
 * onClick checks that amount and account were entered, posts them, and closes the screen on
 * success or shows the server's message otherwise.
 */
package kr.e777.daeriya.jang1061.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.network.RetrofitService;
import kr.e777.daeriya.jang1061.util.Utils;
import kr.e777.daeriya.jang1061.vo.WithdrawInfoVO;

import retrofit2.Call;
import retrofit2.Response;

public class BaseWithdrawActivity extends BaseActivity {

    private TextView totalMoney;

    private EditText amountEdit, accountEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        totalMoney = findViewById(R.id.total_money);
        amountEdit = findViewById(R.id.amount_edit);
        accountEdit = findViewById(R.id.account_edit);

        // The info request needs no parameters, so an empty JSON object is sent.
        Call<WithdrawInfoVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "DEPOSIT_INFO").withdrawInfo("{}");
        responseCall.enqueue(new ApiCallback<WithdrawInfoVO>() {
            @Override
            protected void onAnswer(Response<WithdrawInfoVO> response) throws Exception {
                // total_deposit arrives as a string; a non-numeric or out-of-range value makes
                // parseInt throw, which ApiCallback turns into the error toast.
                totalMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(response.body().total_deposit)));
            }
        });
    }

    /**
     * Every view wired to this handler submits, since the view itself is never checked.
     */
    public void onClick(View view) {
        String amount = amountEdit.getText().toString().trim();
        String account = accountEdit.getText().toString().trim();

        // Values are trimmed first, so whitespace-only input counts as empty; the amount is sent
        // as typed, not parsed.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(account)) {
            Utils.toastShowing(mCtx, getString(R.string.withdraw_empty));
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("amount", amount);
            jsonObject.put("account", account);

            Call<WithdrawInfoVO> responseCall = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "WITHDRAW").withdraw(jsonObject.toString());
            responseCall.enqueue(new ApiCallback<WithdrawInfoVO>() {
                @Override
                protected void onAnswer(Response<WithdrawInfoVO> response) throws Exception {
                    // The screen closes only after a successful response.
                    if (response.isSuccessful()) {
                        Utils.toastShowing(mCtx, getString(R.string.withdraw_done));
                        finish();
                    } else {
                        // A failed response is expected to carry a JSON error body with a
                        // "message" field; any other body throws and falls back to the error
                        // toast.
                        Utils.toastShowing(mCtx, new JSONObject(response.errorBody().string()).getString("message"));
                    }
                }
            });
        } catch (Exception e) {
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }
}
