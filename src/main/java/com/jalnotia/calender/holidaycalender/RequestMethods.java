/*
 * Maps an index to an HTTP method name: 0 is GET, 1 POST, 7 PATCH, and any other index throws.
 */
package com.jalnotia.calender.holidaycalender;

/** HTTP method names by number. */
public final class RequestMethods {
    private static final String[] NAMES = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public static String methodName(int method) {
        return NAMES[method];
    }
}
