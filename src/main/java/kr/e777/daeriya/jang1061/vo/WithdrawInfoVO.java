/*
 * Balance answer; total_deposit is a string, which AppTest expects 12000 to be shown as 12,000원.
 */
package kr.e777.daeriya.jang1061.vo;

public class WithdrawInfoVO {
    public String total_deposit;
    public String userLevel;
}
