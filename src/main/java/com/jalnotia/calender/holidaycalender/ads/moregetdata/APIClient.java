/*
 * Builds a Retrofit instance for a given base URL whose OkHttp client passes every response
 * through an interceptor before Gson converts it. The interceptor calls getResponseString, which
 * pulls the whole body into the source's buffer and decodes a copy of it, so the converter can
 * still read the body afterwards.
 */
package com.jalnotia.calender.holidaycalender.ads.moregetdata;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static Retrofit getClient(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                Response response = chain.proceed(request);

                // The returned string is discarded; the call only forces the body to be fully
                // buffered.
                APIClient.getResponseString(response);

                return response;
            }
        };
        builder.addInterceptor(interceptor);
        OkHttpClient client = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return retrofit;
    }

    public static String getResponseString(Response response) {
        ResponseBody body = response.body();
        final BufferedSource source = body.source();
        try {
            // If this read fails, the exception is printed and decoding goes on with whatever
            // bytes were already buffered.
            source.request(Long.MAX_VALUE); // request the entire body.
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        if (charset == null) {
            return " ";
        }
        // Reading from a clone consumes only the copy, so the original buffer still holds the body
        // for Retrofit.
        return buffer.clone().readString(charset);
    }

}
