package com.jalnotia.calender.holidaycalender;

import java.util.HashMap;

/**
 * State bag: an enabled flag that starts false, a StateStore built with 0, and a raw map of
 * values.
 */
public final class SessionState {
    public boolean enabled = false;
    public final StateStore store = new StateStore(0);
    public final HashMap values = new HashMap();
}
