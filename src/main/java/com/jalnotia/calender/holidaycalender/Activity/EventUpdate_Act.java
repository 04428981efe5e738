package com.jalnotia.calender.holidaycalender.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import androidx.core.content.ContextCompat;
import com.jalnotia.calender.holidaycalender.Const.CustomToast;
import com.jalnotia.calender.holidaycalender.ads.Google_inter_ads;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.DataCustom.Event;
import com.jalnotia.calender.holidaycalender.DataCustom.EventShowAdapter;
import com.jalnotia.calender.holidaycalender.Database.EventDatabaseHelper;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.ads.AppOpenManagerNew;
import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class EventUpdate_Act extends Language_BaseAct {
    ImageView ivBack;
    TextView tvStartDate,tvTime,tvRepeat,tvAlert;
    ImageView btnUpdate;
    EditText etTextEvent;
    ImageView btnDelete;
    EditText etNote;
    EventDatabaseHelper dbHelper;
    Event event;
    EventShowAdapter eventShowAdapter;
    String mode;
    String title,time,date,note;
    int pos;
    RelativeLayout add_lay1;
    public FrameLayout frmmain;
    public void Load_more_app_native_banner() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View adLayout1 = layoutInflater.inflate(R.layout.small_native_banner_clone, null);
        ImageView appIcon1 = adLayout1.findViewById(R.id.app_icon);
        TextView appTitle1 = adLayout1.findViewById(R.id.app_title);
        TextView appDes1 = adLayout1.findViewById(R.id.app_des);
        Button install2 = adLayout1.findViewById(R.id.button_action);
        frmmain.removeAllViews();
        frmmain.addView(adLayout1);
        KC_Glob.ad_counter++;
        // ad_counter is a shared static that steps before it is read, so a counter starting at 0
        // shows entry 1 first. With three apps and the counter at 2, it steps to 3, equals the
        // size and wraps to 0.
        if (GetadsKey.moreapp_list.size() == KC_Glob.ad_counter) {
            KC_Glob.ad_counter = 0;
        }
        // Copied to a final local so both click handlers open the app whose icon and text were
        // drawn, even if another banner later moves the shared counter.
        final int currentBannerIndex = KC_Glob.ad_counter;
        Glide.with(EventUpdate_Act.this).load(GetadsKey.moreapp_list.get(currentBannerIndex).getAppIcon()).into(appIcon1);
        appTitle1.setText((GetadsKey.moreapp_list.get(currentBannerIndex).getAppName()));
        appDes1.setText((GetadsKey.moreapp_list.get(currentBannerIndex).getAppDescription()));
        install2.setText("Install");
        adLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_App(EventUpdate_Act.this, GetadsKey.moreapp_list.get(currentBannerIndex).getAppLink());
            }
        });
        install2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Show_App(EventUpdate_Act.this, GetadsKey.moreapp_list.get(currentBannerIndex).getAppLink());

            }
        });
    }
    public void RepeatDialog() {

        final Dialog repeatDialog=new Dialog(this,R.style.BottomSheetDialogTheme);
        repeatDialog.setContentView(R.layout.repeat_dialog_layout);
        // The same "RepeatPreferences" file and "repeat_option" key are written by
        // RepeatDialog(String), so the last choice carries over between dialogs and screens.
        SharedPreferences sharedPreferences = getSharedPreferences("RepeatPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        int currunOption = 0;
        ImageView ivday=repeatDialog.findViewById(R.id.ivday);
        ImageView ivweek=repeatDialog.findViewById(R.id.ivweek);
        ImageView ivmonth=repeatDialog.findViewById(R.id.ivmonth);
        ImageView ivyear=repeatDialog.findViewById(R.id.ivyear);
        LinearLayout llday=repeatDialog.findViewById(R.id.llDay);
        LinearLayout llweek=repeatDialog.findViewById(R.id.llWeek);
        LinearLayout llmonth=repeatDialog.findViewById(R.id.llMonth);
        LinearLayout llyear=repeatDialog.findViewById(R.id.llYear);
        // Each row marks itself with ic_unselect_1 and the other three with ic_unselect1, stores
        // its key, updates the label, schedules through RepeatDialog(String) and closes the
        // dialog.
        llday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivday.setImageResource(R.drawable.ic_unselect_1);
                ivweek.setImageResource(R.drawable.ic_unselect1);
                ivmonth.setImageResource(R.drawable.ic_unselect1);
                ivyear.setImageResource(R.drawable.ic_unselect1);
                editor.putString("repeat_option", "day");
                editor.apply();
                tvRepeat.setText(R.string.every_day);
                RepeatDialog("Every day");
                repeatDialog.dismiss();
            }
        });
        llweek.setOnClickListener(new View.OnClickListener() {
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
                repeatDialog.dismiss();
            }
        });
        llmonth.setOnClickListener(new View.OnClickListener() {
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
                repeatDialog.dismiss();
            }
        });
        llyear.setOnClickListener(new View.OnClickListener() {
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
                repeatDialog.dismiss();
            }
        });
        // Only the four strings below preselect a row. Any other stored value, including the empty
        // default, maps to -1, which leaves every row unselected and tvRepeat unchanged.
        String savedOption = sharedPreferences.getString("repeat_option", "");
        switch (savedOption) {
            case "Every day":
                currunOption = 0;
                break;
            case "Every week":
                currunOption = 1;
                break;
            case "Every month":
                currunOption = 2;
                break;
            case "Every year":
                currunOption = 3;
                break;
            default:
                currunOption = -1;
                break;
        }

        switch (currunOption) {
            case 0:
                ivday.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_day);
                break;
            case 1:
                ivweek.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_week);
                break;
            case 2:
                ivmonth.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_month);
                break;
            case 3:
                ivyear.setImageResource(R.drawable.ic_unselect_1);
                tvRepeat.setText(R.string.every_year);
                break;
        }

        // Full width with a transparent window background, so the layout's own shape is what shows
        // at the edges.
        repeatDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        repeatDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        repeatDialog.show();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_update);
        Window window = EventUpdate_Act.this.getWindow();
        // setStatusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(EventUpdate_Act.this, R.color.white));
        // pos indexes the static EventShowAdapter.events list and is 0 when the extra is absent;
        // the list must hold that index or get throws.
        pos = getIntent().getIntExtra("pos", 0);
        event = EventShowAdapter.events.get(pos);
        ivBack=findViewById(R.id.ivBack);
        tvStartDate=findViewById(R.id.tvStartDate);
        btnUpdate=findViewById(R.id.btnUpdate);
        etTextEvent=findViewById(R.id.etTextEvent);
        btnDelete=findViewById(R.id.btnDelete);
        etNote=findViewById(R.id.etNote);
        tvTime=findViewById(R.id.tvTime);
        tvRepeat=findViewById(R.id.tvRepeat);
        tvAlert=findViewById(R.id.tvAlert);
        // The form is filled only for a non-null entry. tvTime shows the stored end value and
        // tvAlert shows the status.
        if(event!=null) {
            etTextEvent.setText(event.getSummary());
            tvStartDate.setText(event.getDtStart());
            etNote.setText(event.getDescription());
            tvTime.setText(event.getDtEnd());
            tvRepeat.setText(event.getRepeatMode());
            tvAlert.setText(event.getStatus());
        }

        // This adapter wraps the same static list that the list screen shows and is the one
        // notified on delete.
        eventShowAdapter = new EventShowAdapter(EventUpdate_Act.this, EventShowAdapter.events);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteDialog(pos);
            }
        });

        MaterialDatePicker.Builder<Long> materialDateBuilder = MaterialDatePicker.Builder.datePicker();
        materialDateBuilder.setTitleText(R.string.select_a_date);
        final MaterialDatePicker materialDatePicker =materialDateBuilder.build();
        MaterialTimePicker.Builder materialTimeBuilder=new MaterialTimePicker.Builder();
        materialTimeBuilder.setTitleText(R.string.select_a_time);
        materialTimeBuilder.setTimeFormat(TimeFormat.CLOCK_12H);
        MaterialTimePicker materialTimePicker=materialTimeBuilder.build();
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title =etTextEvent.getText().toString();
                String dtStart = tvStartDate.getText().toString();
                String description = etNote.getText().toString();
                String dtEnd = tvTime.getText().toString();
                String repeatMode = tvRepeat.getText().toString();
                String status = tvAlert.getText().toString();
                // The row is rewritten under the id of the event loaded in onCreate. Only an empty
                // title blocks saving; every other field may be empty text.
                long eventId = event.getEventId();
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(EventUpdate_Act.this, "Please fill in all required fields", Toast.LENGTH_SHORT).show();
                } else {
                    Event updatedEvent = new Event(eventId, title, dtStart, description, dtEnd, repeatMode);
                    EventDatabaseHelper helper = new EventDatabaseHelper(EventUpdate_Act.this);
                    helper.updateEvent(updatedEvent);
                    // Rebuilds the list screen's static list from the database before finish, so
                    // it shows the edit on return. EventShowAct.eventList and its adapter must
                    // already exist here.
                    refreshEventData();
                    CustomToast.showToast(EventUpdate_Act.this, getString(R.string.update_event));
                    finish();
                }
            }
        });
        tvRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepeatDialog();
            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialTimePicker.show(getSupportFragmentManager(),"TIME_PICKER");
            }
        });
        materialTimePicker.addOnPositiveButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    int selectedHour = materialTimePicker.getHour();
                    int selectedMinute = materialTimePicker.getMinute();
                    // getHour is 0–23 even with the 12-hour clock face, so 9:05 PM is written as
                    // "21:05".
                    String timeString = String.format(Locale.getDefault(),"%02d:%02d",selectedHour, selectedMinute);
                    tvTime.setText(timeString);
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDatePicker.show(getSupportFragmentManager(),"MATERIAL_DATE_PICKER");
            }
        });
        materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public void onPositiveButtonClick(Long selection) {
                // The start date is kept as yyyy-MM-dd text, and the update button saves that text
                // as it is. The selection is the picked day's midnight in UTC, so it is formatted
                // in UTC.
                SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String formattedDate=simpleDateFormat.format(new Date(selection));
                    tvStartDate.setText(formattedDate);
            }
        });
        add_lay1 = findViewById(R.id.add_lay);
        frmmain = findViewById(R.id.frame);
        // The ad area is shown only when its flag is "yes". In more-app-only mode it needs a
        // non-empty house list; otherwise a Google native ad is requested only when the device is
        // connected.
        if (KC_Glob.will_Show_G_Native_UPDATEACT.equals("yes")) {
            add_lay1.setVisibility(View.VISIBLE);
            if (KC_Glob.will_Show_ONLY_More_App_Native.equals("yes")) {
                if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                    Load_more_app_native_banner();
                }
            } else {
                if (Google_inter_ads.isOnline(EventUpdate_Act.this)) {
                    GoogleNativeBanner(frmmain, KC_Glob.GOOGLE_NATIVE_UPDATEACT);
                }
            }

        } else {
            add_lay1.setVisibility(View.GONE);
        }
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "EventUpdate_Act_onCreate");
    }
    /**
     * Saves the option under the same key RepeatDialog() reads and replaces the event field with a
     * new Event of the same id built from the title and note on the screen and the date and time
     * fields. It then schedules a repeating notification whose request code, 1 to 4, tells the four
     * kinds apart. Any option other than (Every) day, week, month or year schedules nothing.
     */
    public void RepeatDialog(String option) {
        SharedPreferences sharedPreferences = getSharedPreferences("RepeatPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("repeat_option", option);
        editor.apply();
        title=etTextEvent.getText().toString();
        note=etNote.getText().toString();
        event=new Event(event.getEventId(),title,date,note,time,option);
        dbHelper=new EventDatabaseHelper(EventUpdate_Act.this);
        mode=option;
        // The repeat is anchored at the current moment, not at the event's own date or time.
        Calendar calendar = Calendar.getInstance();
        switch (option) {
            case "day":
            case "Every day":
                KC_Glob.setDailyNotification(EventUpdate_Act.this, 1, calendar.getTimeInMillis(),title,note);
                break;
            case "week":
            case "Every week":
                KC_Glob.setWeeklyNotification(EventUpdate_Act.this, 2, calendar.getTimeInMillis(),title,note);
                break;
            case "month":
            case "Every month":
                KC_Glob.setMonthlyNotification(EventUpdate_Act.this, 3, calendar.getTimeInMillis(),title,note);
                break;
            case "year":
            case "Every year":
                KC_Glob.setYearlyNotification(EventUpdate_Act.this, 4, calendar.getTimeInMillis(),title,note);
                break;
        }
    }
    /**
     * Every asset view is registered and filled before setNativeAd at the end. A missing body or
     * call to action keeps its space as INVISIBLE, while a missing icon collapses as GONE.
     */
    public static void populateAppInstallAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Must stay last, after all asset views are registered, so the native ad is bound to the
        // finished view.
        adView.setNativeAd(nativeAd);
    }
    private void refreshEventData() {
        EventShowAct.eventList.clear();
        EventDatabaseHelper helper = new EventDatabaseHelper(this);
        EventShowAct.eventList.addAll(helper.getAllEvents());
        EventShowAct.eventShowAdapter.notifyDataSetChanged();
    }
    public void DeleteDialog(int position) {
        Dialog delDialog = new Dialog(EventUpdate_Act.this, R.style.BottomSheetDialogTheme);
        delDialog.setContentView(R.layout.delete_permission);
        int mPosition = position;
        // Centred rather than placed at the bottom like a sheet, even though it uses the
        // bottom-sheet theme.
        delDialog.getWindow().setGravity(Gravity.CENTER);
        TextView tvNo = delDialog.findViewById(R.id.tvNo);
        TextView tvYes = delDialog.findViewById(R.id.tvYes);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPosition must still point at the same entry when Yes is tapped. Removing it
                // shifts every later entry down by one.
                Event event = EventShowAdapter.events.get(mPosition);
                long eventId = EventUpdate_Act.this.event.getEventId();
                EventDatabaseHelper databaseHelper = new EventDatabaseHelper(EventUpdate_Act.this);
                databaseHelper.deleteEvent(eventId);
                // The entry is removed from the shared static list, and the adapter built in
                // onCreate over that list is told about the removal.
                EventShowAdapter.events.remove(mPosition);
                eventShowAdapter.notifyItemRemoved(mPosition);
                CustomToast.showToast(EventUpdate_Act.this, getResources().getString(R.string.delete));
                delDialog.dismiss();
                finish();
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    delDialog.dismiss();
            }
        });
        delDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        delDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        delDialog.show();
    }
    public void GoogleNativeBanner(final FrameLayout frame_layout, final String nativeid) {
        AdLoader.Builder builder = new AdLoader.Builder(EventUpdate_Act.this, nativeid);
        builder.forNativeAd(new  NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Each loaded ad replaces whatever the frame holds, including a house banner
                // placed earlier.
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.small_google_native_banner, null);
                populateAppInstallAdView(unifiedNativeAd, adView);
                frame_layout.removeAllViews();
                frame_layout.addView(adView);
            }
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load falls back to the house banner only when that flag is "yes" and
                // the list has entries; otherwise the frame keeps its current content.
                if (KC_Glob.will_Show_More_App_Native.equals("yes")) {
                    if (GetadsKey.moreapp_list != null && GetadsKey.moreapp_list.size() > 0) {
                        Load_more_app_native_banner();
                    }
                }
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // The shared isShowingAd flag is raised on open and on click, and cleared only in
                // onAdClosed.
                AppOpenManagerNew.isShowingAd = true;
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AppOpenManagerNew.isShowingAd = false;
            }
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // A click reloads a fresh ad into frmmain while the clicked one opens.
                GoogleNativeBanner(frmmain, KC_Glob.GOOGLE_NATIVE_UPDATEACT);
                AppOpenManagerNew.isShowingAd = true;
            }

        }).build();

        Bundle extras = new Bundle();
        // The content rating cap reaches AdMob through the adapter's network extras bundle, not
        // through the request itself.
        extras.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adLoader.loadAd(adRequest);

    }
    public void Show_App(Context context, String app_url1) {
        // Raised before handing off to another app and not cleared here.
        AppOpenManagerNew.isShowingAd = true;
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_url1));
            context.startActivity(browserIntent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            // With no app for the link, the system chooser tells the user so.
            context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(app_url1)), null));
        }
    }
}
