package com.jalnotia.calender.holidaycalender;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A database that compiles statements. */
public interface DatabaseHandle {
    SupportSQLiteStatement compileStatement(String sql);
}
