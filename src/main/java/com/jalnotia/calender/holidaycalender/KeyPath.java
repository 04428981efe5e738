/*
 * A list of path names matched one depth at a time. The copy constructor duplicates the list, so
 * later changes to one copy do not reach the other.
 */
package com.jalnotia.calender.holidaycalender;

import com.airbnb.lottie.model.KeyPathElement;

import java.util.ArrayList;
import java.util.List;

/** A path of names, where "*" and "**" match any name. */
public final class KeyPath {
    public final List keys;
    public KeyPathElement resolvedElement;

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    public boolean matches(int depth, String key) {
        if (depth >= keys.size()) {
            return false;
        }
        String part = (String) keys.get(depth);
        // With keys ["layer", "*"] at depth 1, any key matches. A depth at or past the list's size
        // always fails.
        return part.equals(key) || part.equals("*") || part.equals("**");
    }
}
