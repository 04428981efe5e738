package com.jalnotia.calender.holidaycalender;

/** Fetches the data of one model. */
public interface DataFetcher {
}
