package com.jalnotia.calender.holidaycalender;

/** Receives the outcome of a response handler. */
public interface ResponseCallback {
}
