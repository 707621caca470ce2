/*
 * Contact screen on the shared contact layout with the page button hidden; it takes a phone number
 * and an SMS number from the intent extras, and onClick dials or opens messaging, or shows the
 * not-ready toast when the matching extra is missing or empty.
 */
package kr.e777.daeriya.jang1061.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.util.Utils;

public class DirectInsuranceCallActivity extends BaseActivity {

    private String directInsuranceCall, directInsuranceSms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ((TextView) findViewById(R.id.title_txt)).setText(R.string.direct_insurance_btn);
        // This screen has no web page target, so its button is hidden.
        findViewById(R.id.page_btn).setVisibility(View.GONE);

        // Absent extras read as null, which isPrepared treats as not ready.
        directInsuranceCall = getIntent().getStringExtra("directInsuranceCall");
        directInsuranceSms = getIntent().getStringExtra("directInsuranceSms");
    }

    public void onClick(View view) {
        // Only the call and SMS buttons act; other ids fall through doing nothing.
        switch (view.getId()) {
            case R.id.call_btn :
                if (isPrepared(directInsuranceCall)) Utils.callTel(mCtx, directInsuranceCall);
                break;

            case R.id.sms_btn :
                if (isPrepared(directInsuranceSms)) Utils.smsTel(mCtx, directInsuranceSms);
                break;
        }
    }
}
