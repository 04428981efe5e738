/*
 * Mode 0 makes a thread named glide-active-resources that runs the task through a
 * background-priority PriorityRunnable; any other mode, including the no-argument default of 1,
 * returns a FactoryThread.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public  final class GlideThreadFactory implements ThreadFactory {
    public int mode;

    public GlideThreadFactory() {
        this(1);
    }

    public GlideThreadFactory(int i) {
        this.mode = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0:
                return new Thread(new PriorityRunnable(Process.THREAD_PRIORITY_BACKGROUND, this, runnable), "glide-active-resources");
            default:
                return new FactoryThread(this, runnable);
        }
    }
}
