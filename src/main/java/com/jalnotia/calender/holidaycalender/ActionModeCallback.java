/*
 * Declares four callbacks that each receive an ActionModeImpl; two also get its Menu, and one gets
 * the clicked MenuItem.
 */
package com.jalnotia.calender.holidaycalender;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {

      boolean onCreateActionMode(ActionModeImpl mode, Menu menu);

      boolean onPrepareActionMode(ActionModeImpl mode, Menu menu);

      boolean onActionItemClicked(ActionModeImpl mode, MenuItem item);

      void onDestroyActionMode(ActionModeImpl mode);
}
