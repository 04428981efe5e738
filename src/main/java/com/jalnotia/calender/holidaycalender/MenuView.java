package com.jalnotia.calender.holidaycalender;

/** A view that shows one menu item. */
public interface MenuView {
    void initialize(MenuItemImpl item, int menuType);
}
