package com.jalnotia.calender.holidaycalender;

/** Context of a layout listener. */
public interface ListenerContext {
}
