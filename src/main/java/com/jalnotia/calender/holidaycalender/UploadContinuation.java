/*
 * Serves two callbacks, chosen by constructor: recording an uploader's next call time inside a
 * synchronized critical section, or handing a finished task, its time and headers to a handler.
 */
package com.jalnotia.calender.holidaycalender;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class UploadContinuation implements SynchronizationGuard.CriticalSection,
                                                Continuation {
    /**
     * These fields hold either the handler and headers or the uploader and transport context;
     * execute works only after the Uploader constructor and then only after the TaskHandler one,
     * otherwise the casts throw ClassCastException.
     */
    public final Object target;
    public final long time;
    public final Object context;

    public UploadContinuation(TaskHandler taskHandler, long time, HashMap headers) {
        this.target = taskHandler;
        this.time = time;
        this.context = headers;
    }

    @Override
    public final Object execute() {
        return Uploader.recordNextCallTime((Uploader) this.target,
                               (TransportContext) this.context, this.time);
    }

    @Override
    public final Object then(Task task) {
        TaskHandler taskHandler = (TaskHandler) this.target;
        Map headers = (Map) this.context;
        return taskHandler.handleResult(this.time, task, headers);
    }

    /**
     * The arguments come in a different order from the other constructor, so each call must match
     * these types.
     */
    public UploadContinuation(Uploader uploader,
                              TransportContext transportContext, long time) {
        this.target = uploader;
        this.context = transportContext;
        this.time = time;
    }
}
