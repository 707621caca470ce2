/*
 * Runs the app end to end under Robolectric, with fine location granted and SeoulGeocoder
 * shadowing the geocoder. It opens the intro screen and waits for it to finish, then opens the
 * main screen. It clicks the first item of the area grid, feeds a GPS fix and waits until both the
 * level and location texts are non-empty. Finally it prints those screen values and the banner
 * count.
 */
package kr.e777.daeriya.jang1061;

import static kr.e777.daeriya.jang1061.AppTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.viewpager.widget.ViewPager;

import kr.e777.daeriya.jang1061.ui.IntroActivity;
import kr.e777.daeriya.jang1061.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start (README): the app against stubs/server.py, used as a person would. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @Config(shadows = SeoulGeocoder.class)
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        IntroActivity intro = open(IntroActivity.class, null);
        waitUntil(intro::isFinishing);
        // The main screen opens from the intent the intro actually started, so it receives
        // whatever the intro put in that intent rather than a fresh one.
        MainActivity main = open(MainActivity.class, shadowOf(intro).getNextStartedActivity());
        areaGrid().performItemClick(null, 0, 0);
        gpsFix(main, 37.5665, 126.978);
        // Both texts are checked, so the wait cannot end after only the level or only the location
        // has arrived.
        waitUntil(() -> !text(main, R.id.profit_txt02).isEmpty() && !text(main, R.id.my_location).isEmpty());

        System.out.println("area / balance / level / location: " + text(main, R.id.my_area, R.id.total_money, R.id.profit_txt02, R.id.my_location));
        System.out.println("banners: " + ((ViewPager) main.findViewById(R.id.banner_list)).getAdapter().getCount());
    }
}
