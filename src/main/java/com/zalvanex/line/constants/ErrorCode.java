/*
 * Request failure codes kept as the numeric strings "1" to "10", all distinct, so they can be
 * passed and compared wherever a String is expected.
 */
package com.zalvanex.line.constants;

public class ErrorCode {

    //Request Error
    public static final String IS_NOT_NETWORK = "1";
    /**
     * Compare these with equals, not ==, because they are Strings.
     */
    public static final String AUTH_FAILED = "2";
    public static final String CONNECTION_TIMEOUT = "3";
    public static final String PARSE_DATA_ERROR = "4";
    public static final String SERVER_ERROR = "5";
    public static final String REQUEST_ERROR = "6";
    public static final String NOT_HAVE_PERMISSION = "7";
    public static final String DATA_BASE_ERROR = "8";
    public static final String LINK_FILE_ERROR = "9";
    public static final String EMAIL_ERROR = "10";
}
