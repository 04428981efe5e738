package com.jalnotia.calender.holidaycalender;

import java.util.Map;

/**
 * A {@link LifecycleCallbacks} that removes its key from the registry's map when destroyed.
 */
public final class MapRemovingLifecycleListener implements LifecycleCallbacks {
    public final ListenerRegistry registry;
    public final RegistryKey key;

    public MapRemovingLifecycleListener(ListenerRegistry registry,RegistryKey key) {
        this.registry = registry;
        this.key = key;
    }

    /**
     * Removes this key's entry so the registry map holds nothing for it after destroy. Start and
     * stop need no action.
     */
    @Override
    public void onDestroy() {
        ((Map) registry.entries).remove(key);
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
