package com.jalnotia.calender.holidaycalender;

/** A statement of a database, compiled from createQuery on each acquire. */
public abstract class SharedStatement {
    public final DatabaseHandle database;

    public SharedStatement(DatabaseHandle database) {
        this.database = database;
    }

    public abstract String createQuery();

    public BoundStatement acquire() {
        return new BoundStatement(database.compileStatement(createQuery()));
    }

    public void release(BoundStatement statement) {
    }
}
