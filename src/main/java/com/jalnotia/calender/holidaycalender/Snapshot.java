/*
 * Immutable bundle of four dependency sources plus a config, a store and an environment, all set
 * once in the constructor.
 */
package com.jalnotia.calender.holidaycalender;

/** A snapshot of four sources with its config, store and environment. */
public final class Snapshot {
    public final DependencySource firstSource;
    public final DependencySource secondSource;
    public final DependencySource thirdSource;
    public final DependencySource fourthSource;
    public final SnapshotConfig config;
    public final SnapshotStore store;
    public final SnapshotEnvironment environment;

    /**
     * Each argument is stored as is in parameter order; none is checked, so null values are kept.
     */
    public Snapshot(DependencySource firstSource, DependencySource secondSource, DependencySource thirdSource,
            DependencySource fourthSource, SnapshotConfig config, SnapshotStore store, SnapshotEnvironment environment) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.config = config;
        this.store = store;
        this.environment = environment;
    }
}
