package com.jalnotia.calender.holidaycalender;

/** The interceptor chain a call runs through (see RealChain). */
public interface Chain {
}
