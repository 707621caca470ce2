/*
 * Implements press-back-twice-to-exit. The first press records the time and shows a toast, and a
 * second press within 2000 ms calls finishAffinity.
 */
package kr.e777.daeriya.jang1061.util;

import android.app.Activity;

import kr.e777.daeriya.jang1061.R;

public class BackPressCloseHandler {

    private final Activity activity;

    private long backKeyPressedTime = 0;

    public BackPressCloseHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * 2초 안에 한 번 더 누르면 앱 종료
     */
    public void onAllBackPressed() {
        // backKeyPressedTime starts at 0, so the very first press always takes the toast branch.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            Utils.toastShowing(activity, activity.getString(R.string.back_press_close));
        } else {
            activity.finishAffinity();
        }
    }
}
