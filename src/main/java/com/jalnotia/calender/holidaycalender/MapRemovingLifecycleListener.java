package com.jalnotia.calender.holidaycalender;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * A {@link LifecycleListener} that removes its key from the registry's map when destroyed.
 */
public final class MapRemovingLifecycleListener implements LifecycleListener {
    public final ListenerRegistry registry;
    public final Lifecycle key;

    public MapRemovingLifecycleListener(ListenerRegistry registry,Lifecycle key) {
        this.registry = registry;
        this.key = key;
    }

    /**
     * Removes this key's entry so the registry map holds nothing for it after destroy. Start and
     * stop need no action.
     */
    @Override
    public void onDestroy() {
        registry.entries.remove(key);
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }
}
