/*
 * Sends bounds and visibility changes for transitions to a ViewUtilsBase implementation chosen by
 * SDK level, and builds indexed properties for translation alpha and clip bounds.
 */
package com.jalnotia.calender.holidaycalender;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
  /**
   * Final and static, so every call for the life of the process goes to the same implementation.
   */
  public static final ViewUtilsBase impl;

  public static final IndexedProperty translationAlphaProperty;

  static {
    // Chosen once at class load: API 29 and later use ViewUtilsApi29, older versions use
    // ViewUtilsBase.
    if (Build.VERSION.SDK_INT >= 29) {
      impl = new ViewUtilsApi29();
    } else {
      impl = new ViewUtilsBase();
    }
    translationAlphaProperty = new IndexedProperty("translationAlpha", 5, Float.class);
    // The clip bounds property is built with index 6 but kept in no field.
    new IndexedProperty("clipBounds", 6, Rect.class);
  }

  /**
   * Forwards to the version-specific impl picked in the static initializer.
   */
  public static void setBounds(View view, int left, int top, int right, int bottom) {
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

  public static void setTransitionVisibility(View view, int visibility) {
    // With the base implementation this is a plain setVisibility call.
    impl.setTransitionVisibility(view, visibility);
  }
}
