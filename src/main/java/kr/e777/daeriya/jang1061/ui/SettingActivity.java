/*
 * Settings screen that binds a switch to the stored noticeState flag and shows the app's version
 * name. The switch is set before its listener is attached, so the initial setChecked does not
 * write back.
 */
package kr.e777.daeriya.jang1061.ui;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import kr.e777.daeriya.jang1061.R;

public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Switch noticeSwitch = findViewById(R.id.notice_switch);
        noticeSwitch.setChecked(pref.isNoticeState());
        noticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once; IntroActivity may turn the flag back on when a
                // different notice text arrives.
                pref.setNoticeState(isChecked);
            }
        });

        ((TextView) findViewById(R.id.version_txt)).setText(getString(R.string.setting_version, getAppInfo().versionName));
    }
}
