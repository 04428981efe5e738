package com.jalnotia.calender.holidaycalender;

public interface ContentReceiver {
    /**
     * Takes a payload and returns a ContentPayload, which need not be the same one.
     */
    ContentPayload onReceiveContent(ContentPayload payload);
}
