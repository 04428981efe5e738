/*
 * Pairs one single-threaded executor with a plain list of log lines.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another off the caller's thread and keeps the breadcrumb log. */
public class BackgroundWorker {
    /**
     * A single thread means tasks run strictly in the order they were submitted.
     */
    public final ExecutorService taskQueue = Executors.newSingleThreadExecutor();
    /**
     * ArrayList is unsynchronized, so touch it only from the executor's thread.
     */
    public final List<String> log = new ArrayList<>();
}
