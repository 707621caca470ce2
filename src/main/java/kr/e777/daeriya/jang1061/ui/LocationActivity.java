/*
 * Shows the street address of the location saved in SharedPref and lets the user dial the saved
 * call number. Geocoder.getFromLocation blocks, so it runs on a plain background thread. The
 * result is posted back with runOnUiThread, because views may only be changed on the main thread.
 */
package kr.e777.daeriya.jang1061.ui;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import kr.e777.daeriya.jang1061.R;
import kr.e777.daeriya.jang1061.util.Utils;

public class LocationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);

        final TextView addressTxt = findViewById(R.id.location_address);

        // 저장된 위치의 주소 찾기
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With nothing stored, both coordinates read as 0.0 and are still passed on;
                    // maxResults of 1 means only the first match is ever used.
                    final List<Address> addresses = new Geocoder(mCtx).getFromLocation(pref.getLocationLat(), pref.getLocationLon(), 1);

                    if (addresses != null && addresses.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The country prefix is removed, so an address line such as '대한민국
                                // 서울 중구 세종대로 110' is shown as '서울 중구 세종대로 110'.
                                addressTxt.setText(addresses.get(0).getAddressLine(0).replace("대한민국 ", ""));
                            }
                        });
                    }
                } catch (IOException e) {
                    // A geocoder failure is only logged, and the address text stays as the layout
                    // set it.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void onClick(View view) {
        if (isPrepared(pref.getDaeriCallNumber())) Utils.callTel(mCtx, pref.getDaeriCallNumber());
    }
}
