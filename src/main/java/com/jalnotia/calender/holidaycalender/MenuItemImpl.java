package com.jalnotia.calender.holidaycalender;

/** An item of a Menu. */
public class MenuItemImpl {
    public int groupId;
}
