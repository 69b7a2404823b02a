package com.zalvanex.line.models;

import com.zalvanex.line.controller.SaveSetting;

import java.io.Serializable;

/**
 * One news item; new_image is the image file name on the server. Serializable, since it travels
 * to the news screen as the "news" extra.
 */
public class NewsData implements Serializable {

    private String new_id;
    private String new_title;
    private String new_info;
    private String new_image;
    private String new_date;

    public NewsData(String new_id, String new_title, String new_info, String new_image, String new_date) {
        this.new_id = new_id;
        this.new_title = new_title;
        this.new_info = new_info;
        this.new_image = new_image;
        this.new_date = new_date;
    }

    public String getNew_id() {
        return new_id;
    }

    public String getNew_title() {
        return new_title;
    }

    public String getNew_info() {
        return new_info;
    }

    public void setNew_info(String new_info) {
        this.new_info = new_info;
    }

    public String getNew_image() {
        return SaveSetting.NewsImage + new_image;
    }

    public String getNew_date() {
        return new_date;
    }
}
