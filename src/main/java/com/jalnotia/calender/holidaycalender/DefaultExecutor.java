/*
 * Runs queued tasks on one lazily started daemon thread that exits after staying idle for a
 * keep-alive period. getThread starts the thread. run loops over processNextEvent and parks
 * between events. Its finally block clears the thread and starts a new one if work arrived in the
 * meantime. The static debugStatus coordinates run, resetStatus, enqueue and shutdown, and value 4
 * makes enqueue reject new tasks.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class DefaultExecutor extends 
EventLoop
implements Runnable
{

    /**
     * Current worker thread or null; volatile so the unlocked first read in getThread sees a
     * thread that was published under the lock.
     */
    private static volatile Thread _thread;
    /**
     * Status shared by all methods: run sets 1, resetStatus moves 2 or 3 to 3, shutdown sets 4,
     * and run exits when it sees 2 or 3.
     */
    private static volatile int debugStatus;
    /**
     * Idle time in nanoseconds that the worker waits with nothing queued before it exits; set once
     * in the static initializer.
     */
    public static final long keepAliveNanos;
    public static final DefaultExecutor INSTANCE;

    /**
     * Acts only when status is 2 or 3: it then pins status at 3, clears the thread and queue
     * references through the updaters, and wakes any thread waiting on this monitor.
     */
    public final synchronized void resetStatus()
    {
        int currentStatus = debugStatus;
        if(currentStatus == 2 || currentStatus == 3)
        {
            debugStatus = 3;
            threadUpdater.set(this, null);
            queueUpdater.set(this, null);
            notifyAll();
        }
    }

    @Override
    public final void enqueue(Runnable task) {
        // Status 4 is set only by shutdown, so any task offered after that is rejected instead of
        // queued.
        if(debugStatus == 4)
            throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
        else
            super.enqueue(task);
    }

    @Override
    public final void run()
    {
        // Registers this loop as the current thread's event loop before any task runs.
        EventLoopHolder.current.set(this);
        try
        {
            long shutdownNanos;
            // Under the lock, status 2 or 3 means the loop must not start; otherwise status 1 is
            // published and waiters on this monitor are woken.
            synchronized(this)
            {
                int status = debugStatus;
                if(status == 2 || status == 3)
                    return;
                debugStatus = 1;
                notifyAll();
                // Long.MAX_VALUE here means no keep-alive deadline has been set yet.
                shutdownNanos = Long.MAX_VALUE;
            }
            while(true)
            {
                // Clears the interrupt flag, because LockSupport.parkNanos returns at once on an
                // interrupted thread and the loop would spin.
                Thread.interrupted();
                long parkNanos = processNextEvent();
                if(parkNanos == Long.MAX_VALUE)
                {
                    // Nothing queued: stay alive only until the keep-alive deadline passes
                    long delayStart = System.nanoTime();
                    // The deadline is fixed on the first idle pass and kept on later idle passes;
                    // with a 1000 ms keep-alive it is now + 1,000,000,000 ns, and once that passes
                    // parkDelay is at most 0 and the thread exits.
                    if(shutdownNanos == Long.MAX_VALUE)
                        shutdownNanos = keepAliveNanos + delayStart;
                    long parkDelay = shutdownNanos - delayStart;
                    if(parkDelay <= 0L)
                        return;
                    if(parkNanos > parkDelay)
                        parkNanos = parkDelay;
                } else
                {
                    // Work was found, so the idle deadline is dropped and starts again on the next
                    // idle pass.
                    shutdownNanos = Long.MAX_VALUE;
                }
                if(parkNanos > 0L)
                {
                    // Status is checked again before each park, so a change to 2 or 3 ends the
                    // loop without sleeping.
                    int status = debugStatus;
                    if(status == 2 || status == 3)
                        return;
                    LockSupport.parkNanos(this, parkNanos);
                }
            }
        } finally
        {
            // Clearing _thread before checking the queue lets getThread start a new worker for
            // tasks enqueued while this one was exiting.
            _thread = null;
            resetStatus();
            if(!isQueueEmpty())
                getThread();
        }
    }

    @Override
    public final void shutdown()
    {
        debugStatus = 4;
        super.shutdown();
    }

    @Override
    public final Thread getThread() {
        Thread thread = _thread;
        if(thread == null)
        {
            // The second read under the lock stops two callers from each starting a thread.
            synchronized(this)
            {
                thread = _thread;
                if(thread == null)
                {
                    thread = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
                    _thread = thread;
                    // As a daemon, this worker does not keep the JVM from exiting.
                    thread.setDaemon(true);
                    thread.start();
                }
            }
        }
        return thread;
    }

    static 
    {
        INSTANCE = new DefaultExecutor();
        INSTANCE.setDaemon(false);
        Long keepAliveMillis;
        try {
            // The keep-alive comes from a system property in milliseconds and defaults to 1000; a
            // SecurityException while reading it falls back to the same default.
            keepAliveMillis = Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", 1000L);
        } catch (SecurityException unused) {
            keepAliveMillis = 1000L;
        }
        keepAliveNanos = TimeUnit.MILLISECONDS.toNanos(keepAliveMillis);
    }
}
