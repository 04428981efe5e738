package com.jalnotia.calender.holidaycalender;

/**
 * Chain preset that sets mode 1 and then adds a retry, a time and a retry interceptor, in that
 * order.
 */
public final class DefaultItemList extends BaseChain {
    public DefaultItemList() {
        setMode(1);
        add(new RetryInterceptor(2));
        add(new TimeInterceptor());
        add(new RetryInterceptor(1));
    }
}
