package com.jalnotia.calender.holidaycalender;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement, ready for binding. */
public final class BoundStatement {
    public final SupportSQLiteStatement statement;

    public BoundStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }
}
