/*
 * Mutable target slot typed as Object. It is null until assigned.
 */
package com.jalnotia.calender.holidaycalender;

/** Hands breadcrumbs to its target, a CrashlyticsCore. */
public class BreadcrumbHandler {
    public Object target;
}
