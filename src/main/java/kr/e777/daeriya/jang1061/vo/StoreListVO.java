/*
 * Answer of the store list request; distance and deposit arrive as preformatted strings such as
 * 1.2km and 10%.
 */
package kr.e777.daeriya.jang1061.vo;

import java.util.ArrayList;

public class StoreListVO {
    public ArrayList<ListVO> list;

    public static class ListVO {
        public String name;
        public String address;
        public String tel;
        public String distance;
        public String deposit;
    }
}
