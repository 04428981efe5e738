package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

/** An okhttp3 interceptor chain: its request, and proceed to send a request on. */
public final class RealChain implements Chain {
    public final Request request;
    private final okhttp3.Interceptor.Chain chain;

    RealChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        request = new Request(chain.request());
    }

    public Response proceed(Request request) throws IOException {
        return new Response(chain.proceed(request.raw));
    }
}
