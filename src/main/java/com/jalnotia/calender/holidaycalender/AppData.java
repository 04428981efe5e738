/*
 * Plain mutable holder of four strings. All are null until assigned, and none is checked.
 */
package com.jalnotia.calender.holidaycalender;

/** Data about the app, as a crash report carries it. */
public final class AppData {
    public String mappingIdentifier;
    public String versionCode;
    public String versionName;
    public String installationUuid;
}
