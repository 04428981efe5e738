/*
 * Builds the Retrofit instance used for Api calls, with five-minute connect, read and write
 * timeouts, Gson conversion, and a base URL taken from the adserver.url system property or a
 * built-in default.
 */
package com.jalnotia.calender.holidaycalender.ads.Onliegetdata;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Apiclient {

    /**
     * Every call builds a new OkHttpClient and Retrofit; nothing is cached between calls.
     */
    public static Retrofit getReportAdsid() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5L, TimeUnit.MINUTES);
        builder.readTimeout(5L, TimeUnit.MINUTES);
        builder.writeTimeout(5L, TimeUnit.MINUTES);



        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("adserver.url", "http://203.0.113.10/firebasev2/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        return retrofit;
    }
}
