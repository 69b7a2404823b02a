/*
 * Integer status constants for a success, an empty result, a not-acceptable reply and a missing
 * permission, each equal to the matching HTTP status number.
 */
package com.zalvanex.line.constants;

public class ApiErrorCode {

    //Api General Error
    public static final int STATUS_OK = 200;
    public static final int STATUS_FAILED_GET_DATA = 204;
    public static final int STATUS_NOT_ACCEPTABLE = 406;
    public static final int STATUS_NOT_HAVE_PERMISSION = 403;
}
