/*
 * Answer of the INIT call; IntroActivity copies the token, notice, message and banner URL to
 * SharedPref and keeps the whole object in BaseActivity.
 */
package kr.e777.daeriya.jang1061.vo;

import java.util.ArrayList;
import java.util.HashMap;

public class InitVO {
    public String token;
    public String notice;
    public String kakaotalk_message;
    public String banner_url;
    public int version;
    public ArrayList<HashMap<String, String>> direct_list;
    public ArrayList<HashMap<String, String>> banner_list;
    public ArrayList<HashMap<String, String>> cate_sub;
}
