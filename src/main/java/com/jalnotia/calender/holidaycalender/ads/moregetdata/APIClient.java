package com.jalnotia.calender.holidaycalender.ads.moregetdata;

import com.jalnotia.calender.holidaycalender.AppListResponse;
import com.jalnotia.calender.holidaycalender.Buffer;
import com.jalnotia.calender.holidaycalender.BufferedSource;
import com.jalnotia.calender.holidaycalender.Chain;
import com.jalnotia.calender.holidaycalender.Interceptor;
import com.jalnotia.calender.holidaycalender.MediaType;
import com.jalnotia.calender.holidaycalender.OkHttpClient;
import com.jalnotia.calender.holidaycalender.OkHttpClientBuilder;
import com.jalnotia.calender.holidaycalender.RealChain;
import com.jalnotia.calender.holidaycalender.Request;
import com.jalnotia.calender.holidaycalender.Response;

import java.io.IOException;
import java.nio.charset.Charset;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit client whose HTTP client passes every response through getResponseString
 * before Gson converts it.
 */
public class APIClient {

    public static Retrofit getClient(String url) {
        OkHttpClientBuilder t = new OkHttpClientBuilder();

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = ((RealChain) chain).request;

                Response response = ((RealChain) chain).proceed(request);

                // The returned string is not used. The call only pulls the whole body into the
                // source's buffer.
                APIClient.getResponseString(response);

                return response;
            }
        };
        t.interceptors.add(interceptor);
        OkHttpClient client = new OkHttpClient(t);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }

    /**
     * Loads the entire body and decodes it as text. A failed read is only printed, so the text may
     * hold just the bytes that arrived.
     */
    public static String getResponseString(Response response) {
        AppListResponse body = response.body;
        final BufferedSource source = body.source();
        try {
            source.request(Long.MAX_VALUE); // request the entire body.
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        Buffer buffer = source.buffer();
        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // The Content-Type's own charset, with UTF-8 passed as the fallback.
            UTF8 = contentType.charset(Charset.forName("UTF-8"));
        }
        // Yields a single space rather than null when no charset can be found.
        if (UTF8 == null) {
            return " ";
        }
        return buffer.clone().readString(UTF8);
    }

}
