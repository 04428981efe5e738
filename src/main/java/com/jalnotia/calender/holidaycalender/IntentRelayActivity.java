/*
 * An activity with no screen of its own. Both on first creation and when a new intent arrives, it
 * hands the intent to IntentProcessor and finishes at once. Both lifecycle methods are final, so
 * subclasses cannot change this relay.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class IntentRelayActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentProcessor.processIntent(this, getIntent());
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent){
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // The intent is stored first so that getIntent on the next line returns the new intent,
        // not the one that first launched the activity.
        setIntent(intent);
        IntentProcessor.processIntent(this, getIntent());
        finish();
    }
}
