/*
 * String constants: one storage key per content list, a sentinel default value, and a store page
 * address.
 */
package com.zalvanex.line.constants;

public class AppKey {

    /**
     * Fallback that the Load methods in SharedPreferences pass to getString and then test for, so
     * a list saved as exactly this string would read back as absent.
     */
    public static final String DEFAULT_VALUE = "0";

    public static final String MAGAZINE_KEY = "magazine";

    public static final String MEDICINES_KEY = "medicines";

    public static final String LIBRARY_KEY = "library";

    public static final String NEWS_KEY = "news";

    /**
     * The key text differs from the constant's name; callers go by the string value, so renaming
     * either side breaks stored data.
     */
    public static final String NEW_IMAGES_KEY = "news_images";

    public static final String JOBS_KEY = "jobs";

    public static final String TUTORIAL_KEY = "tutorial";

    public static final String GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id=com.zalvanex.line";
}
