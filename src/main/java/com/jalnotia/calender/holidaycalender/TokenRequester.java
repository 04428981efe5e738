package com.jalnotia.calender.holidaycalender;

/** Requests a messaging token. */
public final class TokenRequester {
}
