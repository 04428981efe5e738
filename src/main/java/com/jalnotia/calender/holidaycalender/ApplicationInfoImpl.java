package com.jalnotia.calender.holidaycalender;

import java.util.List;

/** The fields of ApplicationInfo. */
public final class ApplicationInfoImpl implements ApplicationInfo {
    public Object execution;
    public List customAttributes;
    public Boolean background;
    public int uiOrientation;
}
