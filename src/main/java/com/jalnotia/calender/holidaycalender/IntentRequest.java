/*
 * Pairs an Intent with its own new TaskCompletionSource, created per instance, through which this
 * request's result can be set.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentRequest {
  public final Intent intent;

  public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

  public IntentRequest(Intent intent) {
    this.intent = intent;
  }
}
