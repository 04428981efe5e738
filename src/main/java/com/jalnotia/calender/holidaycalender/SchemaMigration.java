package com.jalnotia.calender.holidaycalender;

import androidx.room.migration.Migration;

/** A migration of the database schema from startVersion to endVersion. */
public abstract class SchemaMigration extends Migration {

    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
