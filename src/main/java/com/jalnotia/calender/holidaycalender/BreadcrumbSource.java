/*
 * Interface with one method, setDelegate, which installs the handler that receives breadcrumbs.
 */
package com.jalnotia.calender.holidaycalender;

/** A source of breadcrumbs that hands them to a handler. */
public interface BreadcrumbSource {
    void setDelegate(BreadcrumbHandler delegate);
}
