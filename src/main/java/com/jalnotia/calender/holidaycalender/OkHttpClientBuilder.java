package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Settings of an OkHttpClient: application interceptors and timeouts in milliseconds. */
public class OkHttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;

    okhttp3.OkHttpClient build() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(chain -> interceptor.intercept(new RealChain(chain)).raw);
        }
        return builder.build();
    }
}
