/*
 * A multi-purpose callback that implements several unrelated framework and library callback
 * interfaces on one object holding an int type and an untyped target. Each method casts target to
 * the class it needs. execute, onComplete and run also switch on type, while the other methods
 * ignore it. Which method runs depends on the interface under which the object was registered.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledFuture;

public final class SwitchingTaskCallback implements SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Continuation, SuccessContinuation, Transformer, OnCompleteListener {
    /**
     * The branch selector read by execute, onComplete and run; any value outside a method's listed
     * cases falls into that method's default branch.
     */
    public final int type;
    public final Object target;

    /**
     * target must match the type each method casts it to for this type value, or a ClassCastException
     * follows.
     */
    public SwitchingTaskCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Delivers input-method content to the target View; returns true only when
     * ViewContentHelper.performReceiveContent returns null, and false otherwise.
     */
    public boolean commitContent(InputContentWrapper inputContent, int i, Bundle bundle) {
        View view = (View) this.target;
        boolean committed = false;
        // Flag bit 0: request permission on the content before passing it on
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            // If requestPermission throws, the call logs a warning and returns false before
            // anything is delivered.
            try {
                ((ContentInfoSource) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return committed;
            }
            Parcelable contentInfo = (Parcelable) ((ContentInfoSource) inputContent.impl).getContentInfo();
            // The caller's bundle is copied, never modified, and a null bundle becomes a new one
            // before the content info is added.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ClipData clipData = new ClipData(((ContentInfoSource) inputContent.impl).getDescription(), new ClipData.Item(((ContentInfoSource) inputContent.impl).getContentUri()));
        // wrappedValue is later cast to ContentInfoBuilder, so this tag-2 wrapper must hold one;
        // the link URI and the extras (possibly the copied bundle) are set before build.
        TaggedWrapper taggedWrapper = new TaggedWrapper(clipData, 2);
        Uri uri = ((ContentInfoSource) inputContent.impl).getLinkUri();
        ((ContentInfoBuilder) taggedWrapper.wrappedValue).setLinkUri(uri);
        ((ContentInfoBuilder) taggedWrapper.wrappedValue).setExtras(bundle);
        if (ViewContentHelper.performReceiveContent(view, ((ContentInfoBuilder) taggedWrapper.wrappedValue).build()) == null) {
            committed = true;
        }
        return committed;
    }

    /**
     * Serializes a session event with the shared encoder and returns its text as UTF-8 bytes.
     */
    public Object apply(Object obj) {
        EventEncoder encoder;
        SessionEventTransformer transformer = (SessionEventTransformer) this.target;
        SessionEventData sessionEvent = (SessionEventData) obj;
        // getClass is called only so that a null transformer or encoder throws
        // NullPointerException; the results are unused.
        transformer.getClass();
        encoder = SessionEventCodec.EVENT_ENCODER;
        encoder.getClass();
        StringWriter stringWriter = new StringWriter();
        // If encode throws IOException, the exception is swallowed and whatever was written so
        // far, possibly nothing, is still returned as bytes.
        try {
            encoder.encode(stringWriter, sessionEvent);
        } catch (IOException ignored) {
        }
        String encoded = stringWriter.toString();
        Intrinsics.checkExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        byte[] bytes = encoded.getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    /**
     * Any type other than 3, 4 or 5 reaches the WorkInitializer branch, so a target of another
     * class fails with ClassCastException there.
     */
    public Object execute() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 3:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            case 4:
                return ((EventStore) obj).cleanUp();
            case 5:
                return Uploader.resetClientMetrics((Uploader) obj);
            default:
                return WorkInitializer.scheduleActiveContexts((WorkInitializer) obj);
        }
    }

    /**
     * The task itself is never read, so each branch runs whether the task succeeded, failed or was
     * cancelled.
     */
    public void onComplete(Task task) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                IntentCompletion.finish((Intent) obj);
                return;
            case 1:
                IntentRequest intentRequest = (IntentRequest) obj;
                // trySetResult returns false instead of throwing when the source is already
                // complete, so a repeat completion does not fail.
                intentRequest.taskCompletionSource.trySetResult(null);
                return;
            // In the default branch, cancel(false) cancels the scheduled future without
            // interrupting it if it is already running.
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    /**
     * Returns the result of expandOrCollapse unchanged; arguments is not used.
     */
    public boolean perform(View view, CommandArguments arguments) {
        return BottomSheetDragHandleView.expandOrCollapse((BottomSheetDragHandleView) this.target, view);
    }

    public void run(Canvas canvas) {
        int i = this.type;
        Object obj = this.target;
        // Type 8 expects a MaskableFrameLayout target; any other type draws nothing.
        switch (i) {
            case 8:
                MaskableFrameLayout.superDispatchDraw((MaskableFrameLayout) obj, canvas);
                return;
            default:
                return;
        }
    }

    /**
     * Ignores the previous result and returns an already completed Task whose result is the
     * target.
     */
    public Task then(Object obj) {
        ContinuationResult result = (ContinuationResult) this.target;
        return Tasks.forResult(result);
    }

    /**
     * Maps a response bundle to a string: registration_id wins, unregistered is used only when
     * registration_id is absent, and otherwise an IOException is thrown.
     */
    public Object then(Task task) throws Exception {
        TokenRequester requester = (TokenRequester) this.target;
        requester.getClass();
        // getResult rethrows a task failure that is an IOException as it is; other failures arrive
        // wrapped in a RuntimeExecutionException.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String string3 = bundle.getString("error");
                // With both keys absent, an error of RST becomes INSTANCE_ID_RESET and other error
                // text such as TIMEOUT becomes the message. A bundle with no error at all is
                // logged with a stack trace and reported as SERVICE_NOT_AVAILABLE.
                if ("RST".equals(string3)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string3 != null) {
                    throw new IOException(string3);
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        }
        return string;
    }
}
