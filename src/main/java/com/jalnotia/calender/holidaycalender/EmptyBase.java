/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class EmptyBase {
}
