/*
 * Response model of the deposit history: a list of rows whose fields are all strings.
 */
package kr.e777.daeriya.jang1061.vo;

import java.util.ArrayList;

public class DepositListVO {
    public ArrayList<ListVO> list;

    public static class ListVO {
        public String TIME;
        public String amount;
        public String status;
        public String recomm_phone;
    }
}
