/*
 * Wraps each screen's base context in one whose configuration uses the saved language code, so
 * resources resolve in that language.
 */
package com.jalnotia.calender.holidaycalender.Language;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnotia.calender.holidaycalender.Const.GlobleDataSharePref;

import java.util.Locale;

/** Base of every screen: applies the saved language before the screen inflates. */
public class Language_BaseAct extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        String language = new GlobleDataSharePref(base).getLanguageDefault();
        // An empty saved code keeps the device configuration unchanged.
        if (language.isEmpty()) {
            super.attachBaseContext(base);
            return;
        }
        // Also changes the process-wide default locale, so code that reads Locale.getDefault, such
        // as EventAdapter's date formatting, follows the chosen language.
        Locale.setDefault(new Locale(language));
        // Copies the configuration before calling setLocale, so the base context's own
        // configuration object stays unchanged.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        super.attachBaseContext(base.createConfigurationContext(config));
    }
}
