/*
 * Holds one magazine issue, fixed by the constructor; the PDF getter joins
 * SaveSetting.PdfMagazineURL to the stored file name.
 */
package com.zalvanex.line.models;

import com.zalvanex.line.controller.SaveSetting;

/**
 * One magazine issue; mag_pdf is the PDF file name on the server.
 */
public class MagazineData {

    private String mag_id;
    private String mag_number;
    private String mag_date;
    private String mag_pdf;

    public MagazineData(String mag_id, String mag_number, String mag_date, String mag_pdf) {
        this.mag_id = mag_id;
        this.mag_number = mag_number;
        this.mag_date = mag_date;
        this.mag_pdf = mag_pdf;
    }

    public String getMag_id() {
        return mag_id;
    }

    public String getMag_number() {
        return mag_number;
    }

    public String getMag_date() {
        return mag_date;
    }

    public String getMag_pdf() {
        // This is built on every call, and a null file name still gives a string, ending in
        // "null".
        return SaveSetting.PdfMagazineURL + mag_pdf;
    }
}
