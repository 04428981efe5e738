package com.jalnotia.calender.holidaycalender.ads.Onliegetdata;

import com.jalnotia.calender.holidaycalender.AppListRequest;
import com.jalnotia.calender.holidaycalender.AppListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Api {
    @POST("get.php")
    Call<AppListResponse> doGetAppList(@Body AppListRequest body);
}
