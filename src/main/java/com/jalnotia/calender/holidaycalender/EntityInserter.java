package com.jalnotia.calender.holidaycalender;

public abstract class EntityInserter extends SharedStatement {
    public EntityInserter(DatabaseHandle database) {
        super(database);
    }

    public abstract void bind(BoundStatement statement, Object entity);

    /**
     * The statement is released in finally, so a failing bind or insert still returns it for
     * reuse.
     */
    public final void insert(Object entity) {
        BoundStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
