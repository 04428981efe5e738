/*
 * Wraps one private SharedPreferences file and reads and writes two keys: the chosen language and
 * a first-install flag. Writes use apply, so they reach disk asynchronously but are visible to
 * reads at once.
 */
package com.jalnotia.calender.holidaycalender.Const;

import android.content.Context;
import android.content.SharedPreferences;

/** The saved language and the first-install flag. */
public class GlobleDataSharePref {
    private final SharedPreferences preferences;

    public GlobleDataSharePref(Context context) {
        preferences = context.getSharedPreferences("GlobleData", Context.MODE_PRIVATE);
    }

    public String getLanguageDefault() {
        // An empty string means no language has been saved yet.
        return preferences.getString("language", "");
    }

    public void setLanguage(String language) {
        preferences.edit().putString("language", language).apply();
    }

    public boolean FirstInstallApp() {
        // Defaults to true, so a fresh install reports a first run until it is set to false.
        return preferences.getBoolean("first_install", true);
    }

    public void setFirstInstallApp(boolean firstInstall) {
        preferences.edit().putBoolean("first_install", firstInstall).apply();
    }
}
