/*
 * Runs submitted callables one at a time, in enqueue order, on the given executor by chaining each
 * onto a tail task under a lock.
 */
package com.jalnotia.calender.holidaycalender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class SerialTaskExecutor {
  public final ExecutorService executor;
  public final ThreadLocal threadState = new ThreadLocal();
  public final Object lock = new Object();
  /**
   * Starts already complete with null, so the first enqueued callable runs without waiting.
   */
  public Task lastTask = Tasks.forResult(null);

  public SerialTaskExecutor(ExecutorService executor) {
    this.executor = executor;
    executor.submit(
        new DispatchRunnable(
            this,13));
  }

  public final Task enqueue(Callable callable) {
    synchronized (lock) {
      Task newTask =
          lastTask.continueWith(
              executor,
              new CallableContinuation(
                  1,this,callable));
      // The tail becomes the completion step rather than newTask, so the next callable waits until
      // this one ends, even after a failure.
      CompletionContinuation onCompleteTask =
          new CompletionContinuation(this,20);
      lastTask = newTask.continueWith(executor, onCompleteTask);
      return newTask;
    }
  }

  public final Task enqueueAsync(Callable taskStarter) {
    synchronized (lock) {
      // continueWithTask keeps the chain waiting for the Task the starter returns, not only for
      // the call itself.
      Task resultTask =
          lastTask.continueWithTask(
              executor,  new CallableContinuation(
                  1,this,taskStarter));
      CompletionContinuation onCompleteTask =
          new CompletionContinuation(this,20);
      lastTask = resultTask.continueWith(executor, onCompleteTask);
      return resultTask;
    }
  }
}
