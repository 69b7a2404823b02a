/*
 * Holds one library book as the server's strings, fixed by the constructor; only the cover getter
 * changes a value, by building a full address from SaveSetting.LibraryImage.
 */
package com.zalvanex.line.models;

import com.zalvanex.line.controller.SaveSetting;

/**
 * One library book; lib_book_image is the cover file name on the server.
 */
public class LibraryData {

    private String lib_id;
    private String lib_name;
    private String lib_writer;
    private String lib_book_image;
    private String lib_book_link;
    private String lib_date;

    public LibraryData(String lib_id, String lib_name, String lib_writer, String lib_book_image, String lib_book_link, String lib_date) {
        this.lib_id = lib_id;
        this.lib_name = lib_name;
        this.lib_writer = lib_writer;
        this.lib_book_image = lib_book_image;
        this.lib_book_link = lib_book_link;
        this.lib_date = lib_date;
    }

    public String getLib_id() {
        return lib_id;
    }

    public String getLib_name() {
        return lib_name;
    }

    public String getLib_writer() {
        return lib_writer;
    }

    public String getLib_book_image() {
        // This is plain concatenation, so the result is never null: a null file name gives the
        // prefix followed by "null", and an empty one gives the bare prefix.
        return SaveSetting.LibraryImage + lib_book_image;
    }

    public String getLib_book_link() {
        return lib_book_link;
    }

    public String getLib_date() {
        return lib_date;
    }
}
