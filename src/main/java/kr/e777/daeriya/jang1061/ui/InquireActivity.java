/*
 * Contact screen for inquiries that reuses the activity_contact layout, retitles it and relabels
 * its page button. The two targets arrive as intent extras read once in onCreate, and each is used
 * only when its own button is clicked.
 */
package kr.e777.daeriya.jang1061.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.util.Utils;

public class InquireActivity extends BaseActivity {

    private String inquireCall, inquireKakao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ((TextView) findViewById(R.id.title_txt)).setText(R.string.inquire_btn);
        // The layout is shared with screens that send SMS, but this one has no SMS target, so that
        // button is hidden.
        findViewById(R.id.sms_btn).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.page_btn)).setText(R.string.kakao_btn);

        // Either extra may be absent, leaving the field null until a click checks it.
        inquireCall = getIntent().getStringExtra("inquireCall");
        inquireKakao = getIntent().getStringExtra("inquireKakao");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_btn :
                // isPrepared gates each action; AppTest expects a click with no inquireCall to
                // start nothing and show the service_prepare_no toast.
                if (isPrepared(inquireCall)) Utils.callTel(mCtx, inquireCall);
                break;

            case R.id.page_btn :
                if (isPrepared(inquireKakao)) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(inquireKakao)));
                break;
        }
    }
}
