/*
 * Retrofit interface with one POST to get.php relative to the base URL, sending a raw body and
 * returning the raw response.
 */
package com.jalnotia.calender.holidaycalender.ads.Onliegetdata;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Api {
    @POST("get.php")
    Call<ResponseBody> doGetAppList(@Body RequestBody body);
}
