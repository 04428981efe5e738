/*
 * Collects tasks in a lock-free queue that is created on first use, and runs them one at a time
 * each time processNextEvent is called. Subclasses supply the thread to wake after an enqueue. The
 * queue and thread fields are set through atomic field updaters, so callers racing on the first
 * enqueue end up sharing one queue.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/** A queue of tasks run one by one on the thread that getThread gives. */
public abstract class EventLoop {
    protected static final AtomicReferenceFieldUpdater queueUpdater = AtomicReferenceFieldUpdater.newUpdater(EventLoop.class, Object.class, "queue");
    protected static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(EventLoop.class, Object.class, "thread");
    private volatile Object queue;
    private volatile Object thread;
    public boolean daemon = true;

    public abstract Thread getThread();

    public void setDaemon(boolean daemon) {
        this.daemon = daemon;
    }

    public void enqueue(Runnable task) {
        // compareAndSet installs a queue only while the field is still null, so two racing callers
        // both add to the same queue.
        queueUpdater.compareAndSet(this, null, new ConcurrentLinkedQueue());
        ((Queue) queue).add(task);
        // Wakes the loop's thread in case it is parked waiting for work. Unparking a thread that
        // is not parked makes its next park return at once.
        LockSupport.unpark(getThread());
    }

    /** Runs one queued task; gives 0 after a task, or Long.MAX_VALUE when the queue is empty. */
    public long processNextEvent() {
        Queue tasks = (Queue) queue;
        Runnable task = tasks == null ? null : (Runnable) tasks.poll();
        if (task == null) {
            return Long.MAX_VALUE;
        }
        task.run();
        return 0L;
    }

    public boolean isQueueEmpty() {
        Queue tasks = (Queue) queue;
        return tasks == null || tasks.isEmpty();
    }

    public void shutdown() {
        // Drains the queue: it keeps running tasks while each call returns 0 and stops at the
        // first Long.MAX_VALUE, which means the queue is empty.
        while (processNextEvent() <= 0L) {
        }
    }
}
