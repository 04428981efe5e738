package com.jalnotia.calender.holidaycalender;

import okhttp3.Call;

/** An okhttp3 client whose calls run with an OkHttpClientBuilder's interceptors and timeouts. */
public class OkHttpClient extends okhttp3.OkHttpClient {
    private final okhttp3.OkHttpClient client;

    public OkHttpClient(OkHttpClientBuilder builder) {
        client = builder.build();
    }

    @Override
    public Call newCall(okhttp3.Request request) {
        return client.newCall(request);
    }
}
