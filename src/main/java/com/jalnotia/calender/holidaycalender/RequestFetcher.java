/*
 * Builds and runs one synchronous HTTP request from a URL, query parameters, extra headers and an
 * optional multipart form body, then returns the status code, headers and body text. All instances
 * share one client, configured once in the static block with a 10-second call timeout. Callers add
 * headers and form or file parts first, then call execute. Each execute call assembles the URL and
 * the request again from that stored state.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;

public final class RequestFetcher {
    public final String url;
    /**
     * Filled by addExtraHeader; execute casts each key and value to String when it sends them.
     */
    public final HashMap extraHeaders;
    /**
     * Keys and values must be Strings; execute casts them and appends each pair as a URL query
     * parameter, not a header.
     */
    public final Map queryParameters;
    /**
     * Passed to RequestMethods.methodName to choose the HTTP method.
     */
    public final int requestType;
    /**
     * Created lazily by the first form or file part and kept across execute calls, so parts
     * accumulate.
     */
    public MultipartBuilder bodyBuilder = null;


    public static final NetClient DEFAULT_CLIENT;

    public RequestFetcher(int requestType, String url, Map queryParameters) {
        this.requestType = requestType;
        this.url = url;
        this.queryParameters = queryParameters;
        this.extraHeaders = new HashMap();
    }

    static {
        // A fresh client supplies the baseline settings that the builder copies.
        NetClient client = new NetClient();
        NetClientBuilder builder = new NetClientBuilder();
        // Copy every setting of a default client into the builder.
        builder.dispatcher = client.dispatcher;
        builder.connectionPool = client.connectionPool;
        IterableUtils.addAll(client.interceptors, builder.interceptors);
        IterableUtils.addAll(client.networkInterceptors, builder.networkInterceptors);
        builder.eventListenerFactory = client.eventListenerFactory;
        builder.retryOnConnectionFailure = client.retryOnConnectionFailure;
        builder.authenticator = client.authenticator;
        builder.followRedirects = client.followRedirects;
        builder.followSslRedirects = client.followSslRedirects;
        builder.cookieJar = client.cookieJar;
        builder.cache = client.cache;
        builder.dns = client.dns;
        builder.proxy = client.proxy;
        builder.proxySelector = client.proxySelector;
        builder.proxyAuthenticator = client.proxyAuthenticator;
        builder.socketFactory = client.socketFactory;
        builder.sslSocketFactory = client.sslSocketFactory;
        builder.connectionSpecs = client.connectionSpecs;
        builder.protocols = client.protocols;
        builder.hostnameVerifier = client.hostnameVerifier;
        builder.certificatePinner = client.certificatePinner;
        builder.certificateChainCleaner = client.certificateChainCleaner;
        builder.callTimeout = client.callTimeout;
        builder.connectTimeout = client.connectTimeout;
        builder.readTimeout = client.readTimeout;
        builder.writeTimeout = client.writeTimeout;
        builder.pingInterval = client.pingInterval;
        builder.minWebSocketMessageToEnableHttp2 = client.minWebSocketMessageToEnableHttp2;
        builder.routeDatabase = client.routeDatabase;

        // The only setting changed from the copied defaults: a 10000 ms limit on the whole call.
        builder.callTimeout = DurationUnits.checkDuration(10000, TimeUnit.MILLISECONDS);
        DEFAULT_CLIENT = new NetClient(builder);
    }

    public final FetchResponse execute() throws IOException {

        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        // The header value is the text form of this fixed policy; if that text is empty, any
        // Cache-Control header is removed instead of sending an empty one.
        String cacheControl = new CachePolicy(true, false, -1, -1, false, false, false, -1, -1, false, false, false, null).toString();

        if (cacheControl.length() == 0) {
            requestBuilder.headers.removeAll("Cache-Control");
        } else {
            requestBuilder.header("Cache-Control", cacheControl);
        }

        UrlBuilder urlBuilder = null;
        ParsedUrl httpUrl = null;
        try {
            urlBuilder = new UrlBuilder();
            urlBuilder.parse(null, url);
            httpUrl = urlBuilder.build();
        } catch (IllegalArgumentException ignored) {
        }


        urlBuilder = httpUrl.newBuilder();

        // Entries of queryParameters are sent as URL query parameters, not as HTTP headers.
        for (Object o : queryParameters.entrySet()) {
            Map.Entry pair = (Map.Entry) o;
            urlBuilder.addQueryParameter((String) pair.getKey(), (String) pair.getValue());
        }
        requestBuilder.url = urlBuilder.build();

        // Extra headers are applied after Cache-Control has been set.
        for (Object o : extraHeaders.entrySet()) {
            Map.Entry pair = (Map.Entry) o;
            requestBuilder.header((String) pair.getKey(), (String) pair.getValue());
        }

        MultipartContent body = null;
        // With no form or file parts added, the request carries a null body.
        if (bodyBuilder != null) {
            body = bodyBuilder.build();
        }

        requestBuilder.method(RequestMethods.methodName(requestType), body);
        HttpRequest request = requestBuilder.build();
        String responseText = null;
        // The call runs synchronously on the shared client.
        HttpCall call = new HttpCall(DEFAULT_CLIENT, request, false);
        HttpResponse response = call.execute();

        ResponseContent responseBody = response.body;
        // responseText stays null when the response carries no body.
        if (responseBody != null) {
            // The whole body is read into memory as one string.
            responseText = responseBody.string();
        }

        FetchResponse fetchResponse = new FetchResponse();
        fetchResponse.code = response.code;
        fetchResponse.body = responseText;
        fetchResponse.headers = response.headers;

        return fetchResponse;
    }

    public final void addExtraHeader(String key, String value) {
        extraHeaders.put(key, value);
    }

    /**
     * Each field becomes a part with no media type; the first part added also creates the builder
     * and sets its type to form.
     */
    public final void addFormField(String name, String value) {
        if (bodyBuilder == null) {
            bodyBuilder = new MultipartBuilder();
            bodyBuilder.setType(MultipartContent.FORM);
        }
        PartBody body = PartBody.create(value, null);
        FormPart part = FormPart.createPart(name, null, body);
        bodyBuilder.parts.add(part);
    }

    public final void addFilePart(
            String name,
            String filename,
            File file) {
        // Files are always sent as application/octet-stream, whatever their content.
        PartBody body = PartBody.create(MediaType.parse("application/octet-stream"), file);

        if (bodyBuilder == null) {
            bodyBuilder = new MultipartBuilder();
            bodyBuilder.setType(MultipartContent.FORM);
        }
        FormPart part = FormPart.createPart(name, filename, body);
        bodyBuilder.parts.add(part);
    }
}
