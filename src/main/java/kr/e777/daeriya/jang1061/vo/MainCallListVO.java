/*
 * Answer of MAIN_CALL_LIST: provider rows with a name and a phone.
 */
package kr.e777.daeriya.jang1061.vo;

import java.util.ArrayList;

public class MainCallListVO {
    public ArrayList<ListVO> list;

    public static class ListVO {
        public String name;
        public String phone;
    }
}
