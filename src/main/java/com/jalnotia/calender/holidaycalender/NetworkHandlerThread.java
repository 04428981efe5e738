/*
 * A background thread with its own looper and handler, named from the owner's label. Each
 * scheduleTimeout call clears the handler's queue, resets the counter and posts a fresh task
 * delayed by 5 seconds. The constructor starts the thread before it builds the handler, because
 * getLooper needs a started thread.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Handler;
import android.os.HandlerThread;

public final class NetworkHandlerThread extends HandlerThread {
    public final NetworkThreadOwner owner;
    public final int mode;
    public int pendingCount;
    public final Handler handler;

    public NetworkHandlerThread(NetworkThreadOwner owner, int mode) {
        super("OSH_NetworkHandlerThread_" + owner.label);
        this.owner = owner;
        this.mode = mode;
        start();
        this.handler = new Handler(getLooper());
    }

    public final void scheduleTimeout() {
        // Does nothing once the owner's running flag is false.
        if (!this.owner.running) {
            return;
        }

        // The counter reset, the queue clearing and the new post happen together under the handler
        // lock. Concurrent calls therefore leave only the last call's timeout pending.
        synchronized (this.handler) {
            this.pendingCount = 0;
            this.handler.removeCallbacksAndMessages(null);

            Runnable timeoutRunnable;
            if (mode == 0) {
                timeoutRunnable = new TaskRunnable(this, 7);
            } else {
                timeoutRunnable = null;
            }

            this.handler.postDelayed(timeoutRunnable, 5000L);
        }
    }
}
