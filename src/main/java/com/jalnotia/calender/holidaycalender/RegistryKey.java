package com.jalnotia.calender.holidaycalender;

/** Key of a ListenerRegistry entry. */
public interface RegistryKey {
}
