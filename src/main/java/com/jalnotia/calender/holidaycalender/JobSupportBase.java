/*
 * A job element registered under JobKey.INSTANCE that records a parent and one state object.
 * makeCompletingOnce stores the proposed state and returns it. isCancelled is true exactly when
 * that state is a FailedState, so a failed completion counts as cancelled. The other hooks do
 * nothing here, and subclasses override the ones they need.
 */
package com.jalnotia.calender.holidaycalender;

/** A job: a context element that completes once with a final state. */
public abstract class JobSupportBase extends ContextElement implements JobHandle {
    public final boolean active;
    public JobHandle parent;
    public Object state;

    public JobSupportBase(boolean active) {
        super(JobKey.INSTANCE);
        this.active = active;
    }

    public void initParentJob(JobHandle parent) {
        this.parent = parent;
    }

    public boolean isCancelled() {
        return state instanceof FailedState;
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    public Object makeCompletingOnce(Object proposedState) {
        state = proposedState;
        return proposedState;
    }

    public void afterResume(Object state) {
    }

    public String cancellationExceptionMessage() {
        return "Job was cancelled";
    }

    public void cancelCoroutine(CoroutineError error) {
    }

    public void onCancelled(Object state) {
    }
}
