/*
 * Unchecked exception whose message is "Coroutine error " followed by the code, so code 3 gives
 * "Coroutine error 3".
 */
package com.jalnotia.calender.holidaycalender;

/** An error of a coroutine, with a code. */
public class CoroutineError extends RuntimeException {
    public CoroutineError(int code) {
        super("Coroutine error " + code);
    }
}
