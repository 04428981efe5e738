/*
 * Collects settings for opening a WorkDatabase and indexes schema migrations by version. The
 * constructor fixes the database class and enables destructive migration. addMigrations records
 * each start and end version, then files each migration under its start version in a map from end
 * version to migration. A duplicate start and end pair replaces the earlier migration and logs a
 * warning.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class WorkDatabaseBuilder {
    public final String name;
    public final Context context;
    public Factory openHelperFactory;
    public final Class databaseClass;
    public final MigrationContainer migrationContainer;
    public boolean destructiveMigrationAllowed;
    public boolean allowMainThreadQueries;
    public ArrayList callbacks;
    public boolean multiInstanceInvalidation;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    /**
     * Every version that appears as the start or end of an added migration; created on the first
     * addMigrations call.
     */
    public HashSet migrationVersions;

    public WorkDatabaseBuilder(Context context, String klass) {
        this.context = context;
        this.databaseClass = WorkDatabase.class;
        this.name = klass;
        // Destructive migration stays on unless a caller clears this field.
        this.destructiveMigrationAllowed = true;
        this.migrationContainer = new MigrationContainer(10);
    }

    public final void addMigrations(Migration... migrations) {
        if (this.migrationVersions == null) {
            this.migrationVersions = new HashSet();
        }
        for (Migration migration : migrations) {
            this.migrationVersions.add(migration.startVersion);
            this.migrationVersions.add(migration.endVersion);
        }

        MigrationContainer container = this.migrationContainer;
        for (Migration migration : migrations) {
            int start = migration.startVersion;
            HashMap migrationsByVersion = (HashMap) container.migrations;
            // Migrations with the same start version share a TreeMap keyed by end version and kept
            // in ascending order; e.g. 1→2 and 1→3 both sit under key 1.
            TreeMap targetMap = (TreeMap) migrationsByVersion.get(start);
            if (targetMap == null) {
                targetMap = new TreeMap();
                migrationsByVersion.put(start, targetMap);
            }
            int end = migration.endVersion;
            Migration existing = (Migration) targetMap.get(end);
            // A second migration with the same start and end replaces the first, and the warning
            // names both.
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            targetMap.put(end, migration);
        }
    }
}
