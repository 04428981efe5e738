/*
 * Abstract step that holds the continuation it finishes into. Subclasses supply invokeSuspend,
 * which receives the previous result.
 */
package com.jalnotia.calender.holidaycalender;

/** A continuation step that resumes a suspended body. */
public abstract class ContinuationBase implements ContinuationHandle {
    public final ContinuationHandle completion;

    public ContinuationBase(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
