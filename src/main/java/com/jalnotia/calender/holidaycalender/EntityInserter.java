/*
 * Runs single-row inserts through Room's reusable shared SQLite statement. Subclasses supply the
 * statement's SQL and fill in its parameters in bind. insert acquires the statement, binds one
 * entity, executes it and releases it.
 */
package com.jalnotia.calender.holidaycalender;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInserter extends SharedSQLiteStatement {
    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
