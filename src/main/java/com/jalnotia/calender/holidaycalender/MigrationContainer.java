/*
 * Holds an int type and an untyped HashMap of migrations, so callers cast both the inner maps and
 * their values.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.HashMap;

/** Migrations keyed by start version, each holding a map keyed by end version. */
public final class MigrationContainer {
    public final int type;
    public final HashMap migrations = new HashMap();

    public MigrationContainer(int type) {
        this.type = type;
    }
}
