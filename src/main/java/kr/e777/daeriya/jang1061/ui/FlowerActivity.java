/*
 * Contact screen on the shared contact layout that reads call, SMS and page targets from intent
 * extras; onClick dials, opens messaging or views the page, and shows the not-ready toast for any
 * target that is missing or empty.
 */
package kr.e777.daeriya.jang1061.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.util.Utils;

public class FlowerActivity extends BaseActivity {

    private String flowerCall, flowerSms, flowerPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ((TextView) findViewById(R.id.title_txt)).setText(R.string.flower_call_btn);

        flowerCall = getIntent().getStringExtra("flowerCall");
        flowerSms = getIntent().getStringExtra("flowerSms");
        // Any of the three may be absent; isPrepared checks each one when its button is tapped.
        flowerPage = getIntent().getStringExtra("flowerPage");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_btn :
                if (isPrepared(flowerCall)) Utils.callTel(mCtx, flowerCall);
                break;

            case R.id.sms_btn :
                if (isPrepared(flowerSms)) Utils.smsTel(mCtx, flowerSms);
                break;

            case R.id.page_btn :
                // The page string is parsed as a URI and opened by whichever app handles its
                // scheme.
                if (isPrepared(flowerPage)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(flowerPage)));
                break;
        }
    }
}
