package com.jalnotia.calender.holidaycalender;

import androidx.fragment.app.Fragment;

public final class FragmentOperation {
  public int enterAnim;
  public int exitAnim;
  public int opType;

  public int popEnterAnim;
  public int popExitAnim;
  public Fragment fragment;
  public LifecycleState origState;

  public LifecycleState finalState;

  public FragmentOperation(Fragment fragment, int opType) {
    this.opType = opType;
    this.fragment = fragment;
    // Both lifecycle states start as RESUMED.
    origState = LifecycleState.RESUMED;
    finalState = LifecycleState.RESUMED;
  }

  /**
   * The no-argument form leaves fragment and both states null and every int at 0.
   */
  public FragmentOperation() {
  }
}
