package com.jalnotia.calender.holidaycalender;

/** ViewUtilsBase for API 29 and later. */
public class ViewUtilsApi29 extends ViewUtilsBase {
}
