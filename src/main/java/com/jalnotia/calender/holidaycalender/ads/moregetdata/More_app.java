/*
 * Holds the Gson-parsed reply of the request in APIInterface: the list under the DATA key and the
 * text under MESSAGE.
 */
package com.jalnotia.calender.holidaycalender.ads.moregetdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class More_app {

    @SerializedName("DATA")
    @Expose
    private java.util.List<Moreapp_data> data = null;
    @SerializedName("MESSAGE")
    @Expose
    private String message;

    public java.util.List<Moreapp_data> getData() {
        return data;
    }

    public void setData(java.util.List<Moreapp_data> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
