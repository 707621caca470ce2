/*
 * Body of the EDIT_AREA request: the chosen area's id and phone number.
 */
package kr.e777.daeriya.jang1061.vo;

public class EditAreaVO {
    public String area_id;
    public String area_phone;
}
