package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;

/** A menu as MenuItemAdapter lists it. */
public interface Menu {
    ArrayList<MenuItemImpl> getNonActionItems();

    ArrayList<MenuItemImpl> getVisibleItems();

    boolean isGroupDividerEnabled();

    MenuItemImpl getExpandedItem();
}
