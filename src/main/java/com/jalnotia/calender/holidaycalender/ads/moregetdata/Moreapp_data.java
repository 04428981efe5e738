/*
 * Gson fills the five private fields from the JSON keys named in SerializedName, and the getters
 * return them unchanged; a key missing from the response leaves its field null.
 */
package com.jalnotia.calender.holidaycalender.ads.moregetdata;

import com.google.gson.annotations.SerializedName;

/** One app of the more-apps list (Gson model). */
public class Moreapp_data {

    /**
     * Parsing goes by the annotation value, not the field name, so a field can be renamed freely,
     * but changing a value stops that key from being read.
     */
    @SerializedName("app_name")
    private String appName;
    @SerializedName("app_icon")
    private String appIcon;
    @SerializedName("app_banner")
    private String appBanner;
    @SerializedName("app_description")
    private String appDescription;
    @SerializedName("app_link")
    private String appLink;

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppBanner() {
        return appBanner;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppLink() {
        return appLink;
    }
}
