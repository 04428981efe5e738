/*
 * Holds NetClient's settings as public mutable fields with their starting values; NetClient copies
 * them once in its constructor, so set them before constructing it.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;

/** Settings of a NetClient, named as OkHttpClient's; timeouts are in milliseconds. */
public class NetClientBuilder {
    public Object dispatcher;
    public Object connectionPool;
    public ArrayList interceptors = new ArrayList();
    public ArrayList networkInterceptors = new ArrayList();
    public Object eventListenerFactory;
    /**
     * Retrying and both redirect flags start switched on.
     */
    public boolean retryOnConnectionFailure = true;
    public Object authenticator;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public Object cookieJar;
    public Object cache;
    public Object dns;
    public Object proxy;
    public Object proxySelector;
    public Object proxyAuthenticator;
    public Object socketFactory;
    public Object sslSocketFactory;
    public Object connectionSpecs;
    public Object protocols;
    public Object hostnameVerifier;
    public Object certificatePinner;
    public Object certificateChainCleaner;
    /**
     * Starts at 0, which okhttp3 reads as no limit on the whole call; pingInterval also starts at
     * 0, meaning no pings.
     */
    public int callTimeout;
    /**
     * 10000 ms, that is 10 seconds each for connecting, reading and writing.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public int pingInterval;
    public long minWebSocketMessageToEnableHttp2 = 16384;
    public Object routeDatabase;
}
