package com.jalnotia.calender.holidaycalender;

/**
 * Empty interface with no members; it serves only as a type tag.
 */
public interface Tag {
}
