/*
 * Builds a Handler for the Looper whose messages skip synchronization barriers.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
