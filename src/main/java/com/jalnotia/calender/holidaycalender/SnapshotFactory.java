/*
 * Mutable, untyped holder of the seven parts a Snapshot takes, each null until set.
 */
package com.jalnotia.calender.holidaycalender;

/** The parts a snapshot is built from. */
public class SnapshotFactory {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object config;
    public Object store;
    public Object environment;
}
