package com.jalnotia.calender.holidaycalender;

/**
 * Listener notified when sub-views are hidden or shown.
 */
public interface SubUiVisibilityListener {
    /**
     * Called when a sub-view has changed its visibility.
     *
     * @param isVisible whether the sub-UI is visible
     */
    void onSubUiVisibilityChanged(boolean isVisible);
}
