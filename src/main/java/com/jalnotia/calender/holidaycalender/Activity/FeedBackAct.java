/*
 * Collects a feedback message, a 1–5 star rating and one or more category chips, then hands them
 * to a mail app as a plain-text send intent. The rating arrives in the "stars" intent extra, is
 * drawn by StarClick and kept in pos, which later goes into the mail body. The five chip flags and
 * the text field drive updateSubmitButtonBackground, which recolors the submit button after every
 * chip toggle or edit. A submit tap checks the text length and the chip selection, then FeedBack
 * builds the body with device details and starts the mail activity.
 */
package com.jalnotia.calender.holidaycalender.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.CustomToast;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.ads.AppOpenManagerNew;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.TimeZone;

public class FeedBackAct extends Language_BaseAct {
    EditText etText;
    TextView tvReminder, tvBugs, tvUser_Exp, tvCrash, tvOther;
    LinearLayout llSubmit;
    ImageView ivBack;
    /**
     * Selection flags, one per category chip. Each chip listener flips only its own flag, while
     * the submit check, the button highlight and the message body read all five.
     */
    private boolean isReminder = false;
    private boolean isBugs = false;
    private boolean isUser_Exp = false;
    private boolean isCrash = false;
    private boolean isOther = false;
    /**
     * Elapsed-realtime of the last accepted submit tap, used to drop repeat taps that come within
     * 1000 ms.
     */
    private long clicktiming = 0;
    ImageView star1, star2, star3, star4, star5;
    TextView tvSubmit;
    /**
     * Current star rating, 4 until the intent extra or a star tap changes it. It is written into
     * the mail body as a bare number.
     */
    int pos = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.toolClr));

        etText = findViewById(R.id.etText);
        tvReminder = findViewById(R.id.tvReminder);
        tvBugs = findViewById(R.id.tvBugs);
        tvUser_Exp = findViewById(R.id.tvUser_Exp);
        tvCrash = findViewById(R.id.tvCrash);
        tvOther = findViewById(R.id.tvOther);
        llSubmit = findViewById(R.id.llSubmit);
        ivBack = findViewById(R.id.ivBack);
        star1 = findViewById(R.id.star1);
        star2 = findViewById(R.id.star2);
        star3 = findViewById(R.id.star3);
        star4 = findViewById(R.id.star4);
        star5 = findViewById(R.id.star5);
        tvSubmit = findViewById(R.id.tvSubmit);

        pos = getIntent().getIntExtra("stars", 4);
        // Values outside 1–5 match no case, so no star is redrawn, yet pos already holds that
        // value and it is what gets mailed.
        switch (pos) {
            case 1:
                StarClick(1);
                break;
            case 2:
                StarClick(2);
                break;
            case 3:
                StarClick(3);
                break;
            case 4:
                StarClick(4);
                break;
            case 5:
                StarClick(5);
                break;
        }

        // Must run after the findViewById calls above, since every listener it attaches
        // dereferences a view field.
        Clicks();

        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "FeedBackAct_onCreate");

    }

    private void Clicks() {
        ivBack.setOnClickListener(v -> finish());
        star1.setOnClickListener(v -> StarClick(1));
        star2.setOnClickListener(v -> StarClick(2));
        star3.setOnClickListener(v -> StarClick(3));
        star4.setOnClickListener(v -> StarClick(4));
        star5.setOnClickListener(v -> StarClick(5));

        // Category chips toggle their selection and refresh the submit button
        tvReminder.setOnClickListener(v -> {
            // Deselecting restores the plain background and default typeface. Text color is black
            // in both states, so only the background and font weight show the selection.
            if (isReminder) {
                isReminder = false;
                tvReminder.setBackground(getResources().getDrawable(R.drawable.unselected_background));
                tvReminder.setTextColor(getResources().getColor(R.color.black));
                tvReminder.setTypeface(Typeface.DEFAULT);
            } else {
                isReminder = true;
                tvReminder.setBackground(getResources().getDrawable(R.drawable.selected_background));
                tvReminder.setTextColor(getResources().getColor(R.color.black));
                tvReminder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            updateSubmitButtonBackground();
        });

        tvBugs.setOnClickListener(v -> {
            if (isBugs) {
                isBugs = false;
                tvBugs.setBackground(getResources().getDrawable(R.drawable.unselected_background));
                tvBugs.setTextColor(getResources().getColor(R.color.black));
                tvBugs.setTypeface(Typeface.DEFAULT);
            } else {
                isBugs = true;
                tvBugs.setBackground(getResources().getDrawable(R.drawable.selected_background));
                tvBugs.setTextColor(getResources().getColor(R.color.black));
                tvBugs.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            updateSubmitButtonBackground();
        });

        tvUser_Exp.setOnClickListener(v -> {
            if (isUser_Exp) {
                isUser_Exp = false;
                tvUser_Exp.setBackground(getResources().getDrawable(R.drawable.unselected_background));
                tvUser_Exp.setTextColor(getResources().getColor(R.color.black));
                tvUser_Exp.setTypeface(Typeface.DEFAULT);
            } else {
                isUser_Exp = true;
                tvUser_Exp.setBackground(getResources().getDrawable(R.drawable.selected_background));
                tvUser_Exp.setTextColor(getResources().getColor(R.color.black));
                tvUser_Exp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            updateSubmitButtonBackground();
        });

        tvCrash.setOnClickListener(v -> {
            if (isCrash) {
                isCrash = false;
                tvCrash.setBackground(getResources().getDrawable(R.drawable.unselected_background));
                tvCrash.setTextColor(getResources().getColor(R.color.black));
                tvCrash.setTypeface(Typeface.DEFAULT);
            } else {
                isCrash = true;
                tvCrash.setBackground(getResources().getDrawable(R.drawable.selected_background));
                tvCrash.setTextColor(getResources().getColor(R.color.black));
                tvCrash.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            updateSubmitButtonBackground();
        });

        tvOther.setOnClickListener(v -> {
            if (isOther) {
                isOther = false;
                tvOther.setBackground(getResources().getDrawable(R.drawable.unselected_background));
                tvOther.setTextColor(getResources().getColor(R.color.black));
                tvOther.setTypeface(Typeface.DEFAULT);
            } else {
                isOther = true;
                tvOther.setBackground(getResources().getDrawable(R.drawable.selected_background));
                tvOther.setTextColor(getResources().getColor(R.color.black));
                tvOther.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            updateSubmitButtonBackground();
        });

        // Add TextWatcher to etText
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts, so the button is refreshed once per edit and sees
                // the final text.
                updateSubmitButtonBackground();
            }
        });

        llSubmit.setOnClickListener(v -> {
            // The flag on the app-open ad manager is set on every tap, including taps the debounce
            // below drops.
            AppOpenManagerNew.isShowingAd = true;
            // Example: accepted taps at 0, 600 and 1100 ms after a reset; 600 is dropped without
            // touching clicktiming, and 1100 is accepted because 1100 − 0 ≥ 1000.
            if (SystemClock.elapsedRealtime() - clicktiming < 1000) {
                return;
            }
            clicktiming = SystemClock.elapsedRealtime();
            String text = etText.getText().toString().trim();
            // Checks run in order: empty text, then fewer than 6 characters after trimming, then
            // no chip selected. Each failure shows its own toast and stops. "hello" (5 characters)
            // fails the length check even when a chip is selected.
            if (!etText.getText().toString().trim().isEmpty()) {
                if (etText.getText().toString().trim().length() >= 6) {
                    if (isReminder || isBugs || isUser_Exp || isCrash || isOther) {
                        // The thank-you toast is shown before FeedBack, which finishes this
                        // activity and opens the mail app.
                        CustomToast.showToast(this, getResources().getString(R.string.feedback));
                        FeedBack(FeedBackAct.this, text);
                    } else {
                        CustomToast.showToast(FeedBackAct.this, getResources().getString(R.string.please_select_option));
                    }
                } else {
                    CustomToast.showToast(FeedBackAct.this, getResources().getString(R.string.at_least_six_words));
                }
            } else {
                CustomToast.showToast(FeedBackAct.this, getResources().getString(R.string.feedback_empty));
            }
        });
    }

    /**
     * Builds the body in this order: the trimmed text, a blank line, one line per selected
     * category in chip order, the rating, then a device summary with app version, model, OS
     * release, screen pixels, locale and short time-zone name.
     */
    private void FeedBack(FeedBackAct context, String text) {
        // finish() only schedules teardown, so the context stays usable for the package-manager
        // and startActivity calls that follow.
        finish();
        String version = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the lookup throws, version stays empty and the summary reads "(App , Model ...".
            version = "v" + pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StringBuffer msg = new StringBuffer();
        msg.append(text);
        msg.append("\n\n");
        if (isReminder) {
            msg.append(getResources().getString(R.string.reminder) + "\n");
        }
        if (isBugs) {
            msg.append(getResources().getString(R.string.bugs) + "\n");
        }
        if (isUser_Exp) {
            msg.append(getResources().getString(R.string.user_experience) + "\n");
        }
        if (isCrash) {
            msg.append(getResources().getString(R.string.crash) + "\n");
        }
        if (isOther) {
            msg.append(getResources().getString(R.string.other) + "\n");
        }
        // The rating is placed alone on its line with no label, for example "4" for the default.
        msg.append("\n" + pos);
        msg.append("\n\nDevice Info:= ");
        msg.append("(App " + version +
                ", Model " + (android.os.Build.MODEL) +
                ", OS v" + android.os.Build.VERSION.RELEASE +
                ", Screen ");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width and height come from the current display metrics, so their order follows the
        // device orientation at send time.
        msg.append(dm.widthPixels + "x" + dm.heightPixels);
        msg.append(", ");
        final Locale loc = Locale.getDefault();
        // Example: an English/United States default locale gives "en _ US"; an empty country gives
        // "en _ ".
        msg.append(loc.getLanguage() + " _ " + loc.getCountry());
        msg.append(", ");

        final TimeZone tz = TimeZone.getDefault();
        // Passing false asks for the standard-time name even while daylight saving is in effect,
        // so a zone shows the same short name all year.
        String tzstr = tz.getDisplayName(false, TimeZone.SHORT);

        msg.append(tzstr);
        msg.append(")");
        // The full body is also printed to standard output.
        System.out.println(msg.toString());
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                    "feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Calender Feedback");
            emailIntent.putExtra(Intent.EXTRA_TEXT, msg.toString());
            emailIntent.setType("text/plain");
            // The first mail app package is targeted if it has a launch intent, otherwise the
            // second one. If neither has one, no package is set and the system resolves the send
            // intent.
            if (context.getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null) {
                emailIntent.setPackage("com.google.android.gm");
            } else if (context.getPackageManager().getLaunchIntentForPackage("com.android.email") != null) {
                emailIntent.setPackage("com.android.email");
            }
            // If the targeted app cannot handle the intent, ActivityNotFoundException leads to the
            // retry below.
            context.startActivity(emailIntent);
        } catch (android.content.ActivityNotFoundException ex) {

            try {
                ex.printStackTrace();
                // The retry rebuilds the same intent and wraps it in a chooser. A second failure
                // is only printed, so nothing is shown to the user.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "feedback@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Calender Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, msg.toString());
                emailIntent.setType("text/plain");
                if (context.getPackageManager().getLaunchIntentForPackage("com.google.android.gm") != null) {
                    emailIntent.setPackage("com.google.android.gm");
                } else if (context.getPackageManager().getLaunchIntentForPackage("com.android.email") != null) {
                    emailIntent.setPackage("com.android.email");
                }
                // With no mail app, the system chooser tells the user so.
                context.startActivity(Intent.createChooser(emailIntent, null));
            } catch (android.content.ActivityNotFoundException ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Highlights the submit button when at least one chip is on and the field is non-empty. Unlike
     * the submit check it does not trim, so a field of spaces lights the button while submit still
     * shows the empty-feedback toast.
     */
    private void updateSubmitButtonBackground() {
        boolean isAnyChipSelected = isReminder || isBugs || isUser_Exp || isCrash || isOther;
        boolean isEditTextNotEmpty = !etText.getText().toString().isEmpty();

        if (isAnyChipSelected && isEditTextNotEmpty) {
            llSubmit.setBackground(getResources().getDrawable(R.drawable.submit_btn_shape));
            tvSubmit.setTextColor(getResources().getColor(R.color.white));
        } else {
            llSubmit.setBackground(getResources().getDrawable(R.drawable.feedback_btn_shape));
            tvSubmit.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Clears all five stars, then fills stars 1 through pos. For example, 3 fills star1–star3 and
     * leaves star4–star5 empty. A value outside 1–5 leaves every star empty but is still stored.
     * The parameter shadows the field, so the field is assigned through this.
     */
    public void StarClick(int pos) {
        this.pos = pos;
        star1.setImageResource(R.drawable.ic_unselect);
        star2.setImageResource(R.drawable.ic_unselect);
        star3.setImageResource(R.drawable.ic_unselect);
        star4.setImageResource(R.drawable.ic_unselect);
        star5.setImageResource(R.drawable.ic_unselect);
        if (pos == 1) {
            star1.setImageResource(R.drawable.ic_select);
        } else if (pos == 2) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
        } else if (pos == 3) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
            star3.setImageResource(R.drawable.ic_select);
        } else if (pos == 4) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
            star3.setImageResource(R.drawable.ic_select);
            star4.setImageResource(R.drawable.ic_select);
        } else if (pos == 5) {
            star1.setImageResource(R.drawable.ic_select);
            star2.setImageResource(R.drawable.ic_select);
            star3.setImageResource(R.drawable.ic_select);
            star4.setImageResource(R.drawable.ic_select);
            star5.setImageResource(R.drawable.ic_select);
        }
    }
}
