/*
 * Copies every setting of a NetClientBuilder into itself, then builds the okhttp3 client that
 * carries its calls. Because it extends the builder, its settings are the inherited public fields
 * under the same names. The okhttp3 client receives the retry, redirect, timeout and ping
 * settings. The no-argument form takes a fresh builder's defaults.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** An HTTP client with a builder's settings; its calls run on an okhttp3 client built from them. */
public class NetClient extends NetClientBuilder {
    /**
     * Built once in the constructor from the values copied then; changing an inherited field
     * afterwards does not reach it.
     */
    public final OkHttpClient http;

    public NetClient() {
        // A fresh builder supplies the defaults, for example 10000 ms connect, read and write
        // timeouts.
        this(new NetClientBuilder());
    }

    public NetClient(NetClientBuilder builder) {
        dispatcher = builder.dispatcher;
        connectionPool = builder.connectionPool;
        // The two interceptor lists are copied, so adding to the builder's lists later does not
        // change this client; every other object setting shares the builder's reference.
        interceptors = new ArrayList(builder.interceptors);
        networkInterceptors = new ArrayList(builder.networkInterceptors);
        eventListenerFactory = builder.eventListenerFactory;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        authenticator = builder.authenticator;
        followRedirects = builder.followRedirects;
        followSslRedirects = builder.followSslRedirects;
        cookieJar = builder.cookieJar;
        cache = builder.cache;
        dns = builder.dns;
        proxy = builder.proxy;
        proxySelector = builder.proxySelector;
        proxyAuthenticator = builder.proxyAuthenticator;
        socketFactory = builder.socketFactory;
        sslSocketFactory = builder.sslSocketFactory;
        connectionSpecs = builder.connectionSpecs;
        protocols = builder.protocols;
        hostnameVerifier = builder.hostnameVerifier;
        certificatePinner = builder.certificatePinner;
        certificateChainCleaner = builder.certificateChainCleaner;
        callTimeout = builder.callTimeout;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        pingInterval = builder.pingInterval;
        minWebSocketMessageToEnableHttp2 = builder.minWebSocketMessageToEnableHttp2;
        routeDatabase = builder.routeDatabase;
        // Timeouts and the ping interval are passed as milliseconds, so the default 10000 becomes
        // 10 seconds; okhttp3 treats 0, the default call timeout and ping interval, as no timeout
        // and no pings.
        http = new OkHttpClient.Builder()
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .callTimeout(callTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(pingInterval, TimeUnit.MILLISECONDS)
                .build();
    }
}
