/*
 * Turns an HttpRequest into an OkHttp Request, runs it synchronously on the client's OkHttpClient
 * and wraps the result as an HttpResponse. forWebSocket is stored but execute never reads it.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** One call of a request with a NetClient. */
public final class HttpCall {
    private final NetClient client;
    private final HttpRequest request;
    private final boolean forWebSocket;

    public HttpCall(NetClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public HttpResponse execute() throws IOException {
        Request call = new Request.Builder()
                .url(request.url.url)
                .headers(request.headers)
                .method(request.method, request.body == null ? null : request.body.body)
                .build();
        // Blocks the calling thread until the response arrives, and throws IOException on a
        // network failure.
        Response response = client.http.newCall(call).execute();
        // The body is wrapped without being read, and a missing body becomes null content.
        ResponseContent body = response.body() == null ? null : new ResponseContent(response.body());
        return new HttpResponse(response.code(), response.headers(), body);
    }
}
