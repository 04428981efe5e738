package com.jalnotia.calender.holidaycalender.ads.Onliegetdata;

import com.jalnotia.calender.holidaycalender.DurationUnits;
import com.jalnotia.calender.holidaycalender.Intrinsics;
import com.jalnotia.calender.holidaycalender.OkHttpClient;
import com.jalnotia.calender.holidaycalender.OkHttpClientBuilder;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Apiclient {

    public static Retrofit getReportAdsid() {
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        TimeUnit unit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout = DurationUnits.checkDuration(5L, unit);
        builder.readTimeout = DurationUnits.checkDuration(5L, unit);
        builder.writeTimeout = DurationUnits.checkDuration(5L, unit);



        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("adserver.url", "http://203.0.113.10/firebasev2/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient(builder))
                .build();

        return retrofit;
    }
}
