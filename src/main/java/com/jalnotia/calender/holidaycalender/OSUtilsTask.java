package com.jalnotia.calender.holidaycalender;

/** A task handed to OneSignal's OSUtils to run. */
public interface OSUtilsTask extends Runnable {
}
