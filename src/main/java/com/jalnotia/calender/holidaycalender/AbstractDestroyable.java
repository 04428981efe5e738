/*
 * Base for image targets whose destroy callback is an empty method that subclasses cannot
 * override.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class AbstractDestroyable implements ImageTarget {
    @Override // com.jalnotia.calender.holidaycalender.ImageTarget
    public final void onDestroy() {
    }
}
