package com.jalnotia.calender.holidaycalender;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Creates the database's open helper. */
public interface SqliteHelperFactory extends SupportSQLiteOpenHelper.Factory {
}
