/*
 * Splash-style gate screen whose Lottie animation acts as the continue button. Tapping it routes
 * to LanguageAct when PrefManager.FirstInstallApp() returns true and to MainActivity otherwise,
 * then finishes this screen. Back always leads to LanguageAct.
 */
package com.jalnotia.calender.holidaycalender.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import androidx.core.content.ContextCompat;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.R;

public class ContinueAct extends Language_BaseAct
{
    LottieAnimationView lottieanimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(ContinueAct.this, R.color.white));

        lottieanimation = findViewById(R.id.lottieanimation);

        lottieanimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The first-install flag alone picks the next screen. Only the LanguageAct path
                // carries the intentCheck extra, set to false.
                if (MainApplication.getPrefManager().FirstInstallApp()) {
                    intent = new Intent(ContinueAct.this,LanguageAct.class);
                    intent.putExtra("intentCheck", false);

                } else {
                    intent = new Intent(ContinueAct.this, MainActivity.class);
                }

                startActivity(intent);
                // Finishing here removes this screen from the stack, so back from the next screen
                // does not return to it.
                finish();
            }
        });
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics,"ContinueAct_onCreate");
    }
    @Override
    public void onBackPressed() {
        // super runs first and the screen still finishes, but LanguageAct is started explicitly,
        // so back opens the language screen rather than whatever sits beneath in the stack.
        super.onBackPressed();
        Intent back = new Intent(ContinueAct.this, LanguageAct.class);
        startActivity(back);
        finish();
    }
}
