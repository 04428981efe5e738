/*
 * Abstract base type that adds nothing to BaseComponent, so subclasses inherit its behaviour
 * unchanged.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class BaseHolder extends BaseComponent
{
}
