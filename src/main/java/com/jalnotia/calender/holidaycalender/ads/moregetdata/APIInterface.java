/*
 * Declares one form-encoded POST to index.php under the client's base URL, sending account_name
 * and parsing the reply as More_app.
 */
package com.jalnotia.calender.holidaycalender.ads.moregetdata;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    @POST("index.php")
    @FormUrlEncoded
    Call<More_app> getmore_list(@Field("account_name") String accountName);
}
