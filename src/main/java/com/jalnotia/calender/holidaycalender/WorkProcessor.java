/*
 * Tracks running work by id and moves it between background and foreground. startWork builds a
 * WorkerWrapper, registers it in mJobs under mLock, attaches a completion listener on the
 * main-thread executor, and then runs it on the background executor outside the lock.
 * startForeground moves a wrapper from mJobs to mForegroundWorkMap, acquires a wake lock when none
 * is held, and starts the foreground service. stopForegroundIfIdle stops the service and releases
 * the lock once that map is empty. stopWork and stopForegroundWork remove an id from their map and
 * interrupt its wrapper. onExecuted drops finished ids from mJobs and tells listeners. Every map
 * and listener access holds mLock.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.content.ContextCompat;
import androidx.work.Configuration;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.WakeLocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class WorkProcessor implements ExecutionListener, ForegroundProcessor {
    public static final int INITIAL_STATE = 0;
    public final Context mAppContext;
    public final Configuration mConfiguration;
    /**
     * Created and acquired on the first move to foreground while it is null, then released and set
     * back to null by stopForegroundIfIdle once no foreground work remains.
     */
    public PowerManager.WakeLock mForegroundLock;
    /**
     * Maps foreground ids to wrappers. An id is never in both maps, because startWork rejects ids
     * in either map and startForeground removes from mJobs before adding here.
     */
    public final HashMap mForegroundWorkMap;
    /**
     * Maps background work ids to wrappers until they finish, are stopped, or are moved to
     * foreground.
     */
    public final HashMap mJobs;
    /**
     * Guards both maps, mOuterListeners and mForegroundLock.
     */
    public final Object mLock;
    public final List mSchedulers;
    public final TaskExecutor mWorkTaskExecutor;
    public final WorkDatabase mWorkDatabase;
    /**
     * Called from onExecuted in the order they were added, while mLock is held.
     */
    public final ArrayList mOuterListeners = new ArrayList();
    public final HashSet mCancelledIds = new HashSet();

    static {
        WorkLogger.createTag("Processor");
    }

    public WorkProcessor(Context context, Configuration configuration, WorkerFactory taskExecutor, WorkDatabase workDatabase, List schedulers) {
        this.mAppContext = context;
        this.mConfiguration = configuration;
        this.mWorkTaskExecutor = taskExecutor;
        this.mWorkDatabase = workDatabase;
        this.mJobs = new HashMap();
        this.mForegroundWorkMap = new HashMap();
        this.mSchedulers = schedulers;
        this.mForegroundLock = null;
        this.mLock = new Object();
    }

    /**
     * Returns false only when the wrapper is null, meaning no map held the id. Otherwise it marks
     * the wrapper interrupted and cancels its inner future. It stops the worker unless the worker
     * is missing or its future had already completed, and returns true in both cases.
     */
    public static boolean interruptWorker(String workSpecId, WorkerWrapper workerWrapper) {
        if (workerWrapper == null) {
            WorkLogger logger = WorkLogger.get();
            String.format("WorkerWrapper could not be found for %s", workSpecId);
            logger.debug();
            return false;
        }
        workerWrapper.mInterrupted = true;
        workerWrapper.resolveInterruption();
        Future future = workerWrapper.mInnerFuture;
        // Done status is read before the cancel below, because a cancelled future reports isDone
        // as true and the stop call would then always be skipped.
        boolean isDone = future != null ? future.isDone() : false;
        Future innerFuture = workerWrapper.mInnerFuture;
        if (innerFuture != null) {
            innerFuture.cancel(true);
        }
        ListenableWorker listenableWorker = workerWrapper.mWorker;
        if (listenableWorker == null || isDone) {
            WorkLogger logger = WorkLogger.get();
            String.format("WorkSpec %s is already done. Not interrupting.", workerWrapper.mWorkSpec);
            logger.debug();
        } else {
            listenableWorker.stop();
        }
        WorkLogger logger = WorkLogger.get();
        String.format("WorkerWrapper interrupted for %s", workSpecId);
        logger.debug();
        return true;
    }

    public final void addExecutionListener(ExecutionListener executionListener) {
        synchronized (this.mLock) {
            this.mOuterListeners.add(executionListener);
        }
    }

    public final boolean isEnqueued(String workSpecId) {
        boolean enqueued;
        synchronized (this.mLock) {
            // Checks both maps. Java monitors are reentrant, so startWork can call this while it
            // already holds mLock.
            enqueued = !this.mJobs.containsKey(workSpecId) ? this.mForegroundWorkMap.containsKey(workSpecId) : true;
        }
        return enqueued;
    }

    @Override // com.jalnotia.calender.holidaycalender.ExecutionListener
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (this.mLock) {
            // Only mJobs is cleaned here; in this class, foreground entries leave only through
            // stopForegroundWork.
            this.mJobs.remove(workSpecId);
            WorkLogger logger = WorkLogger.get();
            String.format("%s %s executed; reschedule = %s", WorkProcessor.class.getSimpleName(), workSpecId, Boolean.valueOf(needsReschedule));
            logger.debug();
            Iterator it = this.mOuterListeners.iterator();
            // Listeners run while mLock is held, so a listener that blocks also blocks every other
            // method of this processor.
            while (it.hasNext()) {
                ((ExecutionListener) it.next()).onExecuted(workSpecId, needsReschedule);
            }
        }
    }

    public final void removeExecutionListener(ExecutionListener executionListener) {
        synchronized (this.mLock) {
            this.mOuterListeners.remove(executionListener);
        }
    }

    public final boolean startWork(String workSpecId, WorkerFactory workerFactory) {
        WorkerWrapper workerWrapper;
        synchronized (this.mLock) {
            // A duplicate id returns false, and no second wrapper is built.
            if (isEnqueued(workSpecId)) {
                WorkLogger logger = WorkLogger.get();
                String.format("Work %s is already enqueued for processing", workSpecId);
                logger.debug();
                return false;
            }
            Context context = this.mAppContext;
            Configuration configuration = this.mConfiguration;
            TaskExecutor taskExecutor = this.mWorkTaskExecutor;
            WorkDatabase workDatabase = this.mWorkDatabase;
            List schedulers = this.mSchedulers;
            WorkerWrapperBuilder builder = new WorkerWrapperBuilder();
            // This default factory is used only when the caller passes a null workerFactory.
            builder.workerFactory = new WorkerFactory(10);
            builder.appContext = context.getApplicationContext();
            builder.taskExecutor = taskExecutor;
            builder.foregroundProcessor = this;
            builder.configuration = configuration;
            builder.workDatabase = workDatabase;
            builder.workSpecId = workSpecId;
            builder.schedulers = schedulers;
            if (workerFactory != null) {
                builder.workerFactory = workerFactory;
            }
            workerWrapper = builder.build();
            ResolvableFuture resultFuture = workerWrapper.mFuture;
            // The listener is attached before the wrapper is started, so even an immediate
            // completion is seen.
            resultFuture.addListener(new ListenerRunnable(this, workSpecId, resultFuture, 3), (Executor) ((WorkerFactory) this.mWorkTaskExecutor).mainThreadExecutor);
            // The wrapper is registered inside the lock, so a concurrent startWork for the same id
            // sees it and returns false.
            this.mJobs.put(workSpecId, workerWrapper);
        }
        ((SerialExecutorImpl) ((WorkerFactory) this.mWorkTaskExecutor).backgroundExecutor).execute(workerWrapper);
        WorkLogger logger = WorkLogger.get();
        String.format("%s: processing %s", WorkProcessor.class.getSimpleName(), workSpecId);
        logger.debug();
        return true;
    }

    public final void startForeground(String workSpecId, ForegroundInfo foregroundInfo) {
        WorkerWrapper workerWrapper;
        synchronized (this.mLock) {
            WorkLogger logger = WorkLogger.get();
            String.format("Moving WorkSpec (%s) to the foreground", workSpecId);
            logger.info();
            // If the id is not in mJobs, for example because it already finished or is already in
            // foreground, only the log line runs.
            workerWrapper = (WorkerWrapper) this.mJobs.remove(workSpecId);
            if (workerWrapper != null) {
                // Only one wake lock exists at a time; later moves reuse the held lock.
                if (this.mForegroundLock == null) {
                    PowerManager.WakeLock wakeLock = WakeLocks.newWakeLock(this.mAppContext, "ProcessorForegroundLck");
                    this.mForegroundLock = wakeLock;
                    wakeLock.acquire();
                }
                this.mForegroundWorkMap.put(workSpecId, workerWrapper);
                Intent intent = ForegroundIntents.createStartForegroundIntent(this.mAppContext, workSpecId, foregroundInfo);
                Context context = this.mAppContext;
                // From API 26 a service started from the background must go through
                // startForegroundService; older versions use a plain startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
            }
        }
    }

    public final boolean stopForegroundWork(String workSpecId) {
        boolean interruptWorker;
        synchronized (this.mLock) {
            WorkLogger logger = WorkLogger.get();
            String.format("Processor stopping foreground work %s", workSpecId);
            logger.debug();
            // A null from remove, meaning the id is not in foreground, makes interruptWorker
            // return false.
            interruptWorker = interruptWorker(workSpecId, (WorkerWrapper) this.mForegroundWorkMap.remove(workSpecId));
        }
        return interruptWorker;
    }

    public final void stopForegroundIfIdle() {
        synchronized (this.mLock) {
            // When foreground work remains, nothing happens: the service keeps running and the
            // lock stays held.
            if (this.mForegroundWorkMap.isEmpty()) {
                Context context = this.mAppContext;
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_STOP_FOREGROUND");
                try {
                    context.startService(intent);
                } catch (Throwable th) {
                    WorkLogger.get().error(th);
                }
                PowerManager.WakeLock wakeLock = this.mForegroundLock;
                if (wakeLock != null) {
                    wakeLock.release();
                    this.mForegroundLock = null;
                }
            }
        }
    }

    public final boolean stopWork(String workSpecId) {
        boolean interruptWorker;
        synchronized (this.mLock) {
            WorkLogger logger = WorkLogger.get();
            String.format("Processor stopping background work %s", workSpecId);
            logger.debug();
            // This only finds background entries; an id moved to foreground returns false here and
            // needs stopForegroundWork.
            interruptWorker = interruptWorker(workSpecId, (WorkerWrapper) this.mJobs.remove(workSpecId));
        }
        return interruptWorker;
    }
}
