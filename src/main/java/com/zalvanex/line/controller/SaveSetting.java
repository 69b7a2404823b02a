/*
 * Server base address plus three storage URLs built by appending a path segment to it.
 */
package com.zalvanex.line.controller;

public class SaveSetting {

    public static String ServerURL = "https://server.example/api/v0/";
    /**
     * Computed once when the class loads, so assigning ServerURL later does not change these three
     * fields.
     */
    public static String LibraryImage = ServerURL + "storage/library_image/";
    public static String NewsImage = ServerURL + "storage/news_image/";
    public static String PdfMagazineURL = ServerURL + "storage/magazine_pdf/";
}
