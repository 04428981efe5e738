package com.jalnotia.calender.holidaycalender;

/** The fields of AppData. */
public final class AppDataImpl implements AppData {
    public String mappingIdentifier;
    public String versionCode;
    public String versionName;
    public String installationUuid;
}
