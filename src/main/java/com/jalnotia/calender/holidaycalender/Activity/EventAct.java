package com.jalnotia.calender.holidaycalender.Activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.CustomToast;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.Database.EventDatabaseHelper;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.NotificationReceiver;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.ads.AppOpenManagerNew;
import com.jalnotia.calender.holidaycalender.ads.Google_inter_ads;
import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import com.jalnotia.calender.holidaycalender.NotificationBuilder;
import com.jalnotia.calender.holidaycalender.NotificationChannelHelper;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This screen creates one event from a title, date, time, note and optional repeat mode. It saves
 * the event through EventDatabaseHelper and posts its notification, or schedules it for a later
 * date and time. It also sets up optional repeating alerts and an ad banner.
 */
public class EventAct extends Language_BaseAct {

    private static final String CHANNEL_ID = "your_channel_id";
    private static final String CHANNEL_NAME = "Your Channel Name";

    private static final String CHANNEL_DESCRIPTION = "Your Channel Description";
    ImageView ivBack;
    Button btnAdd;
    TextView tvRepeat, tvAlert;
    EditText etTextEvent, etNote;
    String mode;
    TextView tvStartDate, tvTime;
    Event event;
    SwitchCompat swAllDay;
    EventDatabaseHelper dbHelper;
    String title, date, note, time;
    public FrameLayout frmmain;
    RelativeLayout add_lay1;

    @SuppressLint("ScheduleExactAlarm")
    public static void showNotification(Context context, String title, String message, String date, int Hour, int Minute, boolean IsDayChecked) {
        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
        builder.notification.icon = R.drawable.ic_logo;
        builder.contentTitle = NotificationBuilder.limitLength("Alarm: " + title);
        builder.contentText = NotificationBuilder.limitLength(message);
        builder.priority = 0;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only on API 26 and later. A channel must be registered
        // before notify, or the notification is not shown on those versions.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.createChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            notificationManager.createNotificationChannel(channel);
        }

        // The id is the low 32 bits of the current millisecond, so it can be negative. Each call
        // posts a new notification instead of replacing the last one.
        int notificationId = (int) System.currentTimeMillis();
        Intent notificationIntent = new Intent(context, EventShowAct.class);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("message", message);

        // The same id is used as the request code, so each notification gets its own PendingIntent
        // carrying its own extras. FLAG_IMMUTABLE is required for PendingIntents on API 31 and
        // later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.contentIntent = pendingIntent;

        // An event still ahead is reminded at its date (dd-MM-yyyy) and time through
        // NotificationReceiver. One that has begun is shown now.
        Calendar at = Calendar.getInstance();
        try {
            at.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        at.set(Calendar.HOUR_OF_DAY, Hour);
        at.set(Calendar.MINUTE, Minute);
        if (at.getTimeInMillis() > System.currentTimeMillis()) {
            Intent alarmIntent = new Intent(context, NotificationReceiver.class);
            alarmIntent.putExtra("title", title);
            alarmIntent.putExtra("message", message);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(), PendingIntent.getBroadcast(context, notificationId, alarmIntent, PendingIntent.FLAG_IMMUTABLE));
            return;
        }

        // Show notification
        notificationManager.notify(notificationId, builder.build());
    }

    public void Load_more_app_native_banner() {
        View adView = getLayoutInflater().inflate(R.layout.small_native_banner_clone, null);
        final ImageView appIcon = adView.findViewById(R.id.app_icon);
        final TextView appName = adView.findViewById(R.id.app_title);
        final TextView appDescription = adView.findViewById(R.id.app_des);
        final Button installbtn = adView.findViewById(R.id.button_action);

        frmmain.removeAllViews();
        frmmain.addView(adView);
        // The counter advances before it is read and wraps to 0 when it equals the list size. For
        // example, with 3 apps and the counter at 2, it becomes 3 and resets, so index 0 is shown.
        // Callers call this only when the list is non-null and non-empty.
        KC_Glob.ad_counter++;
        if (GetadsKey.moreapp_list.size() == KC_Glob.ad_counter) {
            KC_Glob.ad_counter = 0;
        }
        // The index is captured once so that both click listeners open the same app that was just
        // drawn, even if the counter moves on later.
        final int number = KC_Glob.ad_counter;
        //Loading image using Glide library
        Glide.with(this).load(GetadsKey.moreapp_list.get(number).getAppIcon()).into(appIcon);
        appName.setText(GetadsKey.moreapp_list.get(number).getAppName());
        appDescription.setText(GetadsKey.moreapp_list.get(number).getAppDescription());
        installbtn.setText("Install");
        //OnClick Action
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Show_App(EventAct.this, GetadsKey.moreapp_list.get(number).getAppLink());
            }
        });
        installbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Show_App(EventAct.this, GetadsKey.moreapp_list.get(number).getAppLink());
            }
        });
    }

    /**
     * This bottom sheet picks one of four repeat periods. Each choice updates the label, persists
     * it, and schedules a notification through RepeatDialog(String).
     */
    public void RepeatDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.repeat_dialog_layout);
        final SharedPreferences sp = getSharedPreferences("RepeatPreferences", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        ImageView ivday = dialog.findViewById(R.id.ivday);
        ImageView ivweek = dialog.findViewById(R.id.ivweek);
        ImageView ivmonth = dialog.findViewById(R.id.ivmonth);
        ImageView ivyear = dialog.findViewById(R.id.ivyear);

        LinearLayout llDay = dialog.findViewById(R.id.llDay);
        LinearLayout llWeek = dialog.findViewById(R.id.llWeek);
        LinearLayout llMonth = dialog.findViewById(R.id.llMonth);
        LinearLayout llYear = dialog.findViewById(R.id.llYear);

        llDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ic_unselect_1 marks the chosen row and ic_unselect1 marks the others. Every
                // click handler in both dialogs follows this pairing.
                ivday.setImageResource(R.drawable.ic_unselect_1);
                ivweek.setImageResource(R.drawable.ic_unselect1);
                ivmonth.setImageResource(R.drawable.ic_unselect1);
                ivyear.setImageResource(R.drawable.ic_unselect1);
                // The short key written here is overwritten right away by RepeatDialog(String),
                // which stores the "Every ..." label in the same preference file. With apply(),
                // the last write wins, so the stored value is always the long label. That is why
                // the switch below only matches "Every ..." values.
                editor.putString("repeat_option", "day");
                editor.apply();
                tvRepeat.setText(R.string.every_day);
                RepeatDialog("Every day");
                dialog.dismiss();
            }
        });

        llWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect1);
                ivweek.setImageResource(R.drawable.ic_unselect_1);
                ivmonth.setImageResource(R.drawable.ic_unselect1);
                ivyear.setImageResource(R.drawable.ic_unselect1);
                editor.putString("repeat_option", "week");
                editor.apply();
                tvRepeat.setText(R.string.every_week);
                RepeatDialog("Every week");
                dialog.dismiss();
            }
        });

        llMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect1);
                ivweek.setImageResource(R.drawable.ic_unselect1);
                ivmonth.setImageResource(R.drawable.ic_unselect_1);
                ivyear.setImageResource(R.drawable.ic_unselect1);
                editor.putString("repeat_option", "month");
                editor.apply();
                tvRepeat.setText(R.string.every_month);
                RepeatDialog("Every month");
                dialog.dismiss();
            }
        });

        llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect1);
                ivweek.setImageResource(R.drawable.ic_unselect1);
                ivmonth.setImageResource(R.drawable.ic_unselect1);
                ivyear.setImageResource(R.drawable.ic_unselect_1);
                editor.putString("repeat_option", "year");
                editor.apply();
                tvRepeat.setText(R.string.every_year);
                RepeatDialog("Every year");
                dialog.dismiss();
            }
        });

        // This preselects the row saved by an earlier choice. On first use the default is the
        // empty string, which matches no case, so no row is marked and tvRepeat keeps its layout
        // text.
        switch (sp.getString("repeat_option", "")) {
            case "Every day":
                ivday.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_day);
                break;
            case "Every week":
                ivweek.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_week);
                break;
            case "Every month":
                ivmonth.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_month);
                break;
            case "Every year":
                ivyear.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_year);
                break;
        }
        // The layout is set after setContentView so the sheet spans the full width and fits its
        // content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own background show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the back press first, then the interstitial is requested.
        super.onBackPressed();
        Google_inter_ads.googleinter_show(EventAct.this, "EventAct_onBackPressed");
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "EventAct_onBackPressed");

    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event2);

        {
            final Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }


        // The interstitial is requested before any views are bound.
        Google_inter_ads.googleinter_show(EventAct.this, "EventAct_onCreate");
        ivBack = findViewById(R.id.ivBack);
        tvStartDate = findViewById(R.id.tvStartDate);
        btnAdd = findViewById(R.id.btnAdd);
        etTextEvent = findViewById(R.id.etTextEvent);
        etNote = findViewById(R.id.etNote);
        tvTime = findViewById(R.id.tvTime);
        swAllDay = findViewById(R.id.swAllDay);
        tvRepeat = findViewById(R.id.tvRepeat);
        tvAlert = findViewById(R.id.tvAlert);

        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = sdf.format(calendar.getTime());
        tvStartDate.setText(formattedDate);

        final MaterialDatePicker.Builder<Long> builder2 = MaterialDatePicker.Builder.datePicker();
        builder2.setTitleText(R.string.select_a_date);
        final MaterialDatePicker materialDatePicker = builder2.build();
        materialDatePicker.show(getSupportFragmentManager(), "MATERIAL_DATE_PICKER");
        materialDatePicker.dismiss();

        final MaterialTimePicker.Builder builder1 = new MaterialTimePicker.Builder();
        builder1.setTitleText(R.string.select_a_time);
        builder1.setTimeFormat(TimeFormat.CLOCK_12H);
        // The picker starts at the time shown in tvTime, so Add without picking saves that time.
        builder1.setHour(calendar.get(Calendar.HOUR_OF_DAY)).setMinute(calendar.get(Calendar.MINUTE));
        final MaterialTimePicker materialTimePicker = builder1.build();
        materialTimePicker.showNow(getSupportFragmentManager(), "TIME_PICKER");
        materialTimePicker.dismiss();

        Calendar currentTime = Calendar.getInstance();
        int hour = currentTime.get(Calendar.HOUR_OF_DAY);
        int minute = currentTime.get(Calendar.MINUTE);
        // The time is shown as 24-hour zero-padded text, for example 9 and 5 become "09:05".
        // Because the default locale is used, the digits follow the device's locale, and this text
        // is what gets stored as the event time.
        String formattedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
        tvTime.setText(formattedTime);

        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepeatDialog();
            }
        });

        tvAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RepeatAlertDialog();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = etTextEvent.getText().toString();
                date = tvStartDate.getText().toString();
                note = etNote.getText().toString();
                time = tvTime.getText().toString();

                // The title is the only required field. An empty title shows a toast and nothing
                // is saved or scheduled.
                if (TextUtils.isEmpty(title)) {
                    CustomToast.showToast(EventAct.this, getString(R.string.please_fill_in_all_required_fields));
                    return;
                }

                int Hour = 0;
                int Minute = 0;

                boolean IsDayChecked = swAllDay.isChecked();

                // An all-day event uses 00:00. Otherwise the time comes from the picker, not from
                // the tvTime text.
                if (IsDayChecked) {
                    Hour = 0;
                    Minute = 0;
                } else {
                    Hour = materialTimePicker.getHour();
                    Minute = materialTimePicker.getMinute();
                }
                event = new Event(title, date, note, time, mode);

                dbHelper = new EventDatabaseHelper(EventAct.this);
                // insertEvent returns -1 when the row could not be written. The notification below
                // is posted or scheduled whether or not the insert succeeded. Only a valid id closes
                // the screen; on failure the user stays here with their input.
                long id = dbHelper.insertEvent(event);

                showNotification(EventAct.this, title, note, date, Hour, Minute, IsDayChecked);

                if (id != -1) {
                    CustomToast.showToast(EventAct.this, getString(R.string.event_added_successfully));
                    finish();
                } else {
                    CustomToast.showToast(EventAct.this, getString(R.string.failed_to_add_event));
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialTimePicker.show(getSupportFragmentManager(), "TIME_PICKER");
            }
        });

        materialTimePicker.addOnPositiveButtonClickListener(new View.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(View v) {
                int hour = materialTimePicker.getHour();
                int minute = materialTimePicker.getMinute();
                String formattedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute);
                tvTime.setText(formattedTime);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDatePicker.show(getSupportFragmentManager(), "MATERIAL_DATE_PICKER");
            }
        });

        materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                // The picker returns the picked day's midnight in UTC, in epoch milliseconds. It is
                // formatted in UTC, in the same dd-MM-yyyy pattern as the initial value, so the
                // stored date text has one shape either way.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String formattedDate = sdf.format(new Date(selection));
                tvStartDate.setText(formattedDate);
            }
        });


        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "EventAct_onCreate");

        {
            add_lay1 = findViewById(R.id.add_lay);
            frmmain = findViewById(R.id.frame);
            // Both flags must equal "yes" exactly. When the house-only flag is set, no Google
            // request is made. Otherwise a Google ad is requested only while the device is
            // connected.
            if (KC_Glob.will_Show_G_Native_EVENTACT.equals("yes")) {
                add_lay1.setVisibility(View.VISIBLE);
                if (KC_Glob.will_Show_ONLY_More_App_Native.equals("yes")) {
                    if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                        Load_more_app_native_banner();
                    }
                } else {
                        if (Google_inter_ads.isOnline(this)) {
                            GoogleNativeBanner(frmmain,KC_Glob.GOOGLE_NATIVE_EVENTACT);
                        }
                }


            } else {
                // The ad container is hidden entirely, so the form uses its space.
                add_lay1.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Persists the repeat choice under "repeat_option" in RepeatPreferences and sets the mode used
     * by the next save.
     */
    public void RepeatDialog(String repeatOption) {
        final SharedPreferences sharedPreferences = getSharedPreferences("RepeatPreferences", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("repeat_option", repeatOption);
        editor.apply();

        title = etTextEvent.getText().toString();
        note = etNote.getText().toString();
        event = new Event(title, date, note, time, repeatOption);
        dbHelper = new EventDatabaseHelper(EventAct.this);

        // mode is read by the Add button, so the last repeat choice made on this screen is the one
        // saved with the event. If no choice is made, mode stays null.
        mode = repeatOption;

        Calendar calendar = Calendar.getInstance();

        // Both the short keys and the "Every ..." labels are accepted. Any other value is still
        // stored and kept as mode, but no notification is scheduled. Each period passes its own
        // code, 1 to 4, and starts from the current moment.
        switch (repeatOption) {
            case "day":
            case "Every day":
                KC_Glob.setDailyNotification(this, 1, calendar.getTimeInMillis(), title, note);
                break;
            case "week":
            case "Every week":
                KC_Glob.setWeeklyNotification(this, 2, calendar.getTimeInMillis(), title, note);
                break;
            case "month":
            case "Every month":
                KC_Glob.setMonthlyNotification(this, 3, calendar.getTimeInMillis(), title, note);
                break;
            case "year":
            case "Every year":
                KC_Glob.setYearlyNotification(this, 4, calendar.getTimeInMillis(), title, note);
                break;
        }
    }

    /**
     * This dialog picks an alert interval of 5, 10, 15 or 30 minutes. The choice is stored under
     * "repeat_" in the "repeat" preferences as ll_5, ll_10, ll_15 or ll_30. The rows reuse the
     * ivday to ivyear icon ids in that order.
     */
    private void RepeatAlertDialog() {
        final Dialog dialog = new Dialog(this, R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.repeat_alert_dialog_layout);
        final SharedPreferences sp = getSharedPreferences("repeat", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();

        LinearLayout ll_5 = dialog.findViewById(R.id.ll_5);
        LinearLayout ll_10 = dialog.findViewById(R.id.ll_10);
        LinearLayout ll_15 = dialog.findViewById(R.id.ll_15);
        LinearLayout ll_30 = dialog.findViewById(R.id.ll_30);
        ImageView ivday = dialog.findViewById(R.id.ivday);
        ImageView ivweek = dialog.findViewById(R.id.ivweek);
        ImageView ivmonth = dialog.findViewById(R.id.ivmonth);
        ImageView ivyear = dialog.findViewById(R.id.ivyear);


        ll_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect_1);
                ivweek.setImageResource(R.drawable.ic_unselect1);
                ivmonth.setImageResource(R.drawable.ic_unselect1);
                ivyear.setImageResource(R.drawable.ic_unselect1);
                editor.putString("repeat_", "ll_5");
                editor.apply();
                setRepeatingNotification(5);
                tvAlert.setText("5 minutes");
                dialog.dismiss();
            }
        });

        ll_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect1);
                ivweek.setImageResource(R.drawable.ic_unselect_1);
                ivmonth.setImageResource(R.drawable.ic_unselect1);
                ivyear.setImageResource(R.drawable.ic_unselect1);
                editor.putString("repeat_", "ll_10");
                editor.apply();
                setRepeatingNotification(10);
                tvAlert.setText("10 minutes");
                dialog.dismiss();
            }
        });

        ll_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect1);
                ivweek.setImageResource(R.drawable.ic_unselect1);
                ivmonth.setImageResource(R.drawable.ic_unselect_1);
                ivyear.setImageResource(R.drawable.ic_unselect1);
                editor.putString("repeat_", "ll_15");
                editor.apply();
                setRepeatingNotification(15);
                tvAlert.setText("15 minutes");
                dialog.dismiss();
            }
        });

        ll_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect1);
                ivweek.setImageResource(R.drawable.ic_unselect1);
                ivmonth.setImageResource(R.drawable.ic_unselect1);
                ivyear.setImageResource(R.drawable.ic_unselect_1);
                editor.putString("repeat_", "ll_30");
                editor.apply();
                setRepeatingNotification(30);
                tvAlert.setText("30 minutes");
                dialog.dismiss();
            }
        });
        // On first use the default is empty, so no row is marked and tvAlert keeps its layout
        // text.
        switch (sp.getString("repeat_", "")) {
            case "ll_5":
                ivday.setImageResource(R.drawable.ic_unselect_1);
                tvAlert.setText("5 minutes");
                break;
            case "ll_10":
                ivweek.setImageResource(R.drawable.ic_unselect_1);
                tvAlert.setText("10 minutes");
                break;
            case "ll_15":
                ivmonth.setImageResource(R.drawable.ic_unselect_1);
                tvAlert.setText("15 minutes");
                break;
            case "ll_30":
                ivyear.setImageResource(R.drawable.ic_unselect_1);
                tvAlert.setText("30 minutes");
                break;
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Every asset view must be registered before setNativeAd, which comes last. The body and
     * button use INVISIBLE so their space stays reserved, while a missing icon uses GONE and
     * collapses.
     */
    public static void populateAppInstallAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));


        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
    }

    private void setRepeatingNotification(int timeInMinutes) {
        // Create an Intent to fire the NotificationReceiver
        Intent intent = new Intent(this, NotificationReceiver.class);

        // The fields are re-read from the inputs so the alert carries whatever was typed when the
        // interval was chosen.
        title = etTextEvent.getText().toString();
        date = tvStartDate.getText().toString();
        note = etNote.getText().toString();
        time = tvTime.getText().toString();

        intent.putExtra("title", title);
        intent.putExtra("message", note);

        // The request code is always 0 and the Intent always targets the same receiver, so every
        // call gets the same PendingIntent, and setRepeating then replaces any earlier alert
        // alarm. Only one alert alarm exists at a time. Extras are not part of Intent matching,
        // so FLAG_UPDATE_CURRENT puts this call's title and message into it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Get the AlarmManager service
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // The interval is computed in int arithmetic before it is widened to long. For example, 15
        // minutes gives 15 * 60 * 1000 = 900,000 ms, and 30 minutes gives 1,800,000 ms. Both are
        // far below the int limit, which is first passed at about 35,791 minutes. The first alert
        // fires one interval from now, not at the picked event time.
        long triggerTime = System.currentTimeMillis() + (timeInMinutes * 60 * 1000);
        long repeatInterval = timeInMinutes * 60 * 1000;
        // RTC_WAKEUP uses wall-clock time and wakes the device. Since API 19, repeating alarms are
        // inexact, so each firing can drift from the exact interval.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, repeatInterval, pendingIntent);
    }

    public void GoogleNativeBanner(final FrameLayout frmLayout, String native_id) {
        AdLoader.Builder builder = new AdLoader.Builder(this, native_id);

        // Each loaded ad replaces whatever the frame showed before, so only one banner is visible.
        AdLoader adLoader = builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_google_native_banner, null);

                populateAppInstallAdView(nativeAd, adView);
                frmLayout.removeAllViews();
                frmLayout.addView(adView);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
                // A click requests a fresh ad into frmmain, which may differ from the frame passed
                // in.
                GoogleNativeBanner(frmmain, KC_Glob.GOOGLE_NATIVE_EVENTACT);
                // isShowingAd is set while the user is in an ad and cleared in onAdClosed.
                AppOpenManagerNew.isShowingAd = true;

            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
                AppOpenManagerNew.isShowingAd = false;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);

                // If the Google ad fails, the banner falls back to the in-house app list, but only
                // when that flag is "yes" and the list has entries.
                if (KC_Glob.will_Show_More_App_Native.equals("yes")) {
                    if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                        Load_more_app_native_banner();
                    }
                }

            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
                AppOpenManagerNew.isShowingAd = true;
            }
        }).build();

        Bundle extras = new Bundle();
        // The content rating cap is sent to AdMob through its network extras bundle.
        extras.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);

        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        adLoader.loadAd(request);
    }

    /**
     * isShowingAd is set before leaving the app for the store or browser link. When no app opens
     * the link, the system chooser tells the user so.
     */
    public void Show_App(Context context, String link) {
        AppOpenManagerNew.isShowingAd = true;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            context.startActivity(Intent.createChooser(intent, null));
        }
    }

}
