/*
 * Final wrapper that passes its base context to ContentWrapperBase and adds no behaviour of its
 * own.
 */
package com.jalnotia.calender.holidaycalender;

public final class ContentWrapper extends ContentWrapperBase
{
    public ContentWrapper(BaseContext base)
    {
        super(base);
    }
}
