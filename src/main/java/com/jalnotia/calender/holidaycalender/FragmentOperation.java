/*
 * Mutable record of one fragment operation: an operation type code, the target fragment, four
 * animation resource ids, and the original and final lifecycle states. The two-argument
 * constructor starts both states at RESUMED. The no-argument constructor leaves the fragment and
 * both states null and every int at zero.
 */
package com.jalnotia.calender.holidaycalender;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle.State;

public final class FragmentOperation {
  public int enterAnim;
  public int exitAnim;
  public int opType;

  public int popEnterAnim;
  public int popExitAnim;
  public Fragment fragment;
  public State origState;

  public State finalState;

  public FragmentOperation(Fragment fragment, int opType) {
    this.opType = opType;
    this.fragment = fragment;
    origState = State.RESUMED;
    finalState = State.RESUMED;
  }

  public FragmentOperation() {
  }
}
