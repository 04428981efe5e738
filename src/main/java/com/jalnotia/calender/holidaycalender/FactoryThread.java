/*
 * A Thread that runs the given Runnable and also keeps the GlideThreadFactory that made it.
 */
package com.jalnotia.calender.holidaycalender;

/** A thread made by a GlideThreadFactory. */
public final class FactoryThread extends Thread {
    public final GlideThreadFactory factory;

    public FactoryThread(GlideThreadFactory factory, Runnable runnable) {
        super(runnable);
        this.factory = factory;
    }
}
