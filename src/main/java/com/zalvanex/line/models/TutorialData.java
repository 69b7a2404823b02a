/*
 * Holds one tutorial as the server's strings, fixed by the constructor; the item_tutorial binding
 * reads its name and date through getTut_name and getTut_date.
 */
package com.zalvanex.line.models;

/**
 * One tutorial; tot_link is the key the server sends for its link.
 */
public class TutorialData {

    private String tut_id;
    private String tut_name;
    private String tut_info;
    private String tot_link;
    private String tut_date;

    public TutorialData(String tut_id, String tut_name, String tut_info, String tot_link, String tut_date) {
        this.tut_id = tut_id;
        this.tut_name = tut_name;
        this.tut_info = tut_info;
        this.tot_link = tot_link;
        this.tut_date = tut_date;
    }

    public String getTut_id() {
        return tut_id;
    }

    public String getTut_name() {
        return tut_name;
    }

    public String getTut_info() {
        return tut_info;
    }

    /**
     * This is returned raw, so an empty or "null" link is not replaced.
     */
    public String getTot_link() {
        return tot_link;
    }

    public String getTut_date() {
        return tut_date;
    }
}
