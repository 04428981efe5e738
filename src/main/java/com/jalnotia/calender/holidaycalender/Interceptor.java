package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** Sees each call of an OkHttpClient on its way out and its response on the way back. */
public interface Interceptor {
    Response intercept(Chain chain) throws IOException;
}
