/*
 * Typed wrapper over one private SharedPreferences file named jang1061, with a getter and a setter
 * per key. Setters use apply, so a value can be read back at once while the disk write happens
 * asynchronously. Doubles are stored as long bit patterns because SharedPreferences has no double
 * type.
 */
package kr.e777.daeriya.jang1061.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    private final SharedPreferences pref;

    public SharedPref(Context context) {
        pref = context.getSharedPreferences("jang1061", Context.MODE_PRIVATE);
    }

    public String getUserToken() {
        return pref.getString("userToken", "");
    }

    public void setUserToken(String value) {
        pref.edit().putString("userToken", value).apply();
    }

    public boolean isNoticeState() {
        // noticeState defaults to true, so notices are shown until the user turns them off.
        return pref.getBoolean("noticeState", true);
    }

    public void setNoticeState(boolean value) {
        pref.edit().putBoolean("noticeState", value).apply();
    }

    public String getNoticeContent() {
        return pref.getString("noticeContent", "");
    }

    public void setNoticeContent(String value) {
        pref.edit().putString("noticeContent", value).apply();
    }

    public String getKakaotalkMessage() {
        return pref.getString("kakaotalkMessage", "");
    }

    public void setKakaotalkMessage(String value) {
        pref.edit().putString("kakaotalkMessage", value).apply();
    }

    public String getBannerUrl() {
        return pref.getString("bannerUrl", "");
    }

    public void setBannerUrl(String value) {
        pref.edit().putString("bannerUrl", value).apply();
    }

    public int getDaeriCall() {
        // -1 means no area has been chosen yet; AppTest sets -1 to bring up the area prompt and
        // then expects the chosen grid position, such as 1, to be stored.
        return pref.getInt("daeriCall", -1);
    }

    public void setDaeriCall(int value) {
        pref.edit().putInt("daeriCall", value).apply();
    }

    public void setDaeriCallId(String value) {
        pref.edit().putString("daeriCallId", value).apply();
    }

    public String getDaeriCallNumber() {
        return pref.getString("daeriCallNumber", "");
    }

    public void setDaeriCallNumber(String value) {
        pref.edit().putString("daeriCallNumber", value).apply();
    }

    public double getLocationLat() {
        // An unset coordinate reads as longBitsToDouble(0), which is 0.0.
        return Double.longBitsToDouble(pref.getLong("locationLat", 0));
    }

    public void setLocationLat(double value) {
        // Raw long bits restore the double exactly, so 37.5 is read back as 37.5 with no rounding.
        pref.edit().putLong("locationLat", Double.doubleToRawLongBits(value)).apply();
    }

    public double getLocationLon() {
        return Double.longBitsToDouble(pref.getLong("locationLon", 0));
    }

    public void setLocationLon(double value) {
        pref.edit().putLong("locationLon", Double.doubleToRawLongBits(value)).apply();
    }
}
