/*
 * Fetches this app's remote ad configuration and applies it to static settings. LoadAdsData posts
 * the package name as JSON, decrypts the "response" field of a 200 reply and hands the text to
 * getdata. getdata copies each known key/value pair into KC_Glob or Google_inter_ads, then
 * requests the "more apps" list, may open the update dialog, preloads the language-screen native
 * ad and may show an interstitial. All state is static and shared: LoadAdsData must run first,
 * because it sets context, which the dialog, Play Store and preference calls use. Both one-second
 * timers share seconds, running and adsrunnable, and the elapsed seconds are sent as analytics
 * events.
 */
package com.jalnotia.calender.holidaycalender.ads.Onliegetdata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jalnotia.calender.holidaycalender.Activity.LanguageAct;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.UpdateButtonClickListener;
import com.jalnotia.calender.holidaycalender.ads.Google_inter_ads;
import com.jalnotia.calender.holidaycalender.ads.moregetdata.APIClient;
import com.jalnotia.calender.holidaycalender.ads.moregetdata.APIInterface;
import com.jalnotia.calender.holidaycalender.ads.moregetdata.More_app;
import com.jalnotia.calender.holidaycalender.ads.moregetdata.Moreapp_data;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetadsKey {

    /**
     * Handler for the one-second timer ticks; it is created when the class loads, so it is bound
     * to the looper of the thread that first loads it.
     */
    public static final Handler adshandler = new Handler();
    /**
     * Tick task of whichever timer was started last: starttime_moreapp replaces it, so a later
     * stoptime or stoptime_moreapp removes the newest task.
     */
    public static Runnable adsrunnable;
    /**
     * Seconds counted by the active timer, from 0 up to at most 120; both timers reset it.
     */
    public static int seconds = 0;
    /**
     * Ticks add to seconds only while this is true; both stop methods clear it.
     */
    public static boolean running = true;
    public static APIInterface more_interface;
    /**
     * A single dialog is reused across calls, so it stays tied to the Activity it was first built
     * with.
     */
    public static Dialog updateAppDialog;
    /**
     * Replaced with a new empty list at the start of each more-apps request, so results from an
     * earlier request are dropped.
     */
    public static List<Moreapp_data> moreapp_list = new ArrayList<>();
    public static String LOG_TAG = GetadsKey.class.getName();
    /**
     * Set once a 200 reply arrives, before the body is decrypted or parsed.
     */
    public static boolean isloaded_adsid = false;
    public static Api apiInterface;
    /**
     * Activity from the latest LoadAdsData call, used later for the dialog, locale, preferences
     * and starting intents.
     */
    public static Activity context;

    public GetadsKey() {

    }

    /**
     * Starts the timer before the request, so the logged seconds cover the whole network round
     * trip.
     */
    public static void LoadAdsData(Activity activity) {
        // Resets running, because an earlier stoptime may have left it false and starttime does
        // not reset it.
        running = true;
        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_LOADDATA");
        starttime();
        apiInterface = Apiclient.getReportAdsid().create(Api.class);
        context = activity;

        JSONObject object = new JSONObject();
        try {
            object.put("package_name", context.getPackageName());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a JSON object with one field, for example {"package_name":"<this app's
        // package>"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Call<ResponseBody> call = apiInterface.doGetAppList(body);

        // Retrofit delivers these callbacks on the Android main thread, which lets getdata show a
        // dialog and touch views.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.code() == 200) {
                    AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_LOADDATA_SUCESS");
                    isloaded_adsid = true;
                    ResponseBody apiResponse = response.body();
                    try {
                        // The body can be read only once, so its text is kept in responseText.
                        String responseText = apiResponse.string();
                        JSONObject obj = new JSONObject(responseText);

                        // The payload is an encrypted string in the "response" field. Any
                        // decryption or parse error is only printed, so no settings change and the
                        // timer keeps counting until its 120-second limit.
                        String configJson = key.SecureCompatibleEncryptionExamples.decryptString(obj.getString("response"), "YOUR_RESPONSE_DECRYPTION_KEY");

                        getdata(configJson);
                    } catch (IOException | JSONException | InvalidKeySpecException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 reply stops the timer first, so the elapsed time logged next is
                    // final; a reply after 4 seconds logs "GetadsKey_DATA_NOTFOUND_TIME_4".
                    stoptime();
                    AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_LOADDATA_NOTFOUND");
                    AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_DATA_NOTFOUND_TIME_" + seconds);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures follow the same path; this event name has no
                // underscore before the number, for example "GetadsKeyLOADDATA_FAIL_TIME4".
                stoptime();
                AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKeyLOADDATA_ONFAIL");
                AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKeyLOADDATA_FAIL_TIME" + seconds);
                call.cancel();
            }
        });


    }


    /**
     * Called only from getdata, after the config has been applied, so more_app_url and
     * more_app_ac_name hold the values from the server when they were sent.
     */
    private static void Load_moredata() {
        starttime_moreapp();

        AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_moreapp_req");
        try {
            // Building a client from an invalid base URL throws IllegalArgumentException, which is
            // caught here. more_interface then keeps whatever it held before.
            more_interface = APIClient.getClient(KC_Glob.more_app_url).create(APIInterface.class);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // With no interface, the timer is stopped and no request is sent.
        if (more_interface == null) {
            stoptime_moreapp();
            return;
        }
        moreapp_list = new ArrayList<Moreapp_data>();
        Call<More_app> call = more_interface.getmore_list(KC_Glob.more_app_ac_name);
        call.enqueue(new Callback<More_app>() {
            @Override
            public void onResponse(Call<More_app> call, Response<More_app> response) {
                // Logged for every HTTP response, whatever its status; the list is filled only on
                // a 200 reply whose data is non-empty.
                AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_moreapp_success");
                stoptime_moreapp();

                if (response.code() == 200) {
                    More_app list = response.body();

                    if (list != null) {
                        List<Moreapp_data> apps = list.getData();

                        if (apps != null && !apps.isEmpty()) {

                            moreapp_list.addAll(apps);
                        }

                    }


                }

            }

            @Override
            public void onFailure(Call<More_app> call, Throwable t) {
                AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_moreapp_onFailure");
                call.cancel();
                stoptime_moreapp();

            }
        });


    }

    /**
     * Delegates to onUpdateClicked; the view is not used.
     */
    public static void onUpdateButtonClick(View view) {
        onUpdateClicked(view);
    }

    /**
     * Opens the non-cancelable update dialog, so the back key cannot dismiss it; the only action
     * wired up is the update button.
     */
    public static void openAppUpdateDialog() {
        String language = MainApplication.getPrefManager().getLanguageDefault();
        // An empty stored language leaves the current locale unchanged; otherwise the locale is
        // applied before the layout is set, so the dialog text uses that language.
        if (language.length() != 0)
            setLocale(context, language);

        if (updateAppDialog == null) {
            updateAppDialog = new Dialog(context);
        }
        // The content view is set again on every call, so the button lookup below finds the view
        // from the layout just inflated.
        updateAppDialog.setContentView(R.layout.dialog_common);
        updateAppDialog.getWindow().setGravity(Gravity.CENTER);
        updateAppDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateAppDialog.setCancelable(false);
        // The isShowing check keeps a repeated call from calling show on a dialog that is already
        // open.
        if (!updateAppDialog.isShowing()) {
            updateAppDialog.show();

        }
        updateAppDialog.findViewById(R.id.btnUpdateApp).setOnClickListener(new UpdateButtonClickListener());


    }

    /**
     * Expects {"data":[{"config":[{"key":...,"value":...}, ...]}, ...]}. Every value is read as a
     * string except three integer keys, and keys it does not know are ignored. A missing "data",
     * "config", "key" or "value" throws JSONException, which is caught at the end, so the
     * remaining entries and the follow-up steps are skipped.
     */
    public static void getdata(String jsonString) {
        try {
            JSONObject obj = new JSONObject(jsonString);
            JSONArray data = obj.getJSONArray("data");
            // The follow-up steps after the inner loop run once for each element of "data": with
            // two elements, the more-apps request and the update check run twice.
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                JSONArray config = item.getJSONArray("config");
                int count = config.length();
                for (int a = 0; a < count; a++) {
                    JSONObject entry = config.getJSONObject(a);
                    String key = entry.getString("key");
                    String value = entry.getString("value");

                    // Ad unit IDs replace the stored ID only when they differ; flag values such as
                    // "yes" are copied as they come.
                    if (key.equals("APPOPENADS")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!KC_Glob.APPOPENADS.equals(adUnitId)) {
                                KC_Glob.APPOPENADS = adUnitId;

                            }
                        }
                    } else if (key.equals("GOOGLE_INTER")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!adUnitId.equals(KC_Glob.GOOGLE_INTER)) {
                                KC_Glob.GOOGLE_INTER = adUnitId;

                            }
                        }
                    } else if (key.equals("GOOGLE_NATIVE_LANGUAGEACT")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!adUnitId.equals(KC_Glob.GOOGLE_NATIVE_LANGUAGEACT)) {
                                KC_Glob.GOOGLE_NATIVE_LANGUAGEACT = adUnitId;


                            }
                        }
                    } else if (key.equals("will_Show_Big_G_Native_Language")) {
                        if (value != null) {
                            KC_Glob.will_Show_Big_G_Native_Language = entry.getString("value");
                        }
                    } else if (key.equals("will_Show_Small_G_Native_Language")) {
                        if (value != null) {
                            KC_Glob.will_Show_Small_G_Native_Language = entry.getString("value");
                        }
                    } else if (key.equals("will_Show_More_App_Native_Language")) {
                        if (value != null) {
                            KC_Glob.will_Show_More_App_Native_Language = entry.getString("value");
                        }
                    } else if (key.equals("will_Show_ONLY_More_App_Native_Language")) {
                        if (value != null) {
                            KC_Glob.will_Show_ONLY_More_App_Native_Language = entry.getString("value");
                        }
                    } else if (key.equals("GOOGLE_NATIVE_EXITDIALOG")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!adUnitId.equals(KC_Glob.GOOGLE_NATIVE_EXITDIALOG)) {
                                KC_Glob.GOOGLE_NATIVE_EXITDIALOG = adUnitId;


                            }
                        }
                    } else if (key.equals("will_Show_G_Native_ExitDialog")) {
                        if (value != null) {
                            KC_Glob.will_Show_G_Native_ExitDialog = entry.getString("value");
                        }
                    } else if (key.equals("will_Show_More_App_Native_ExitDialog")) {
                        if (value != null) {
                            KC_Glob.will_Show_More_App_Native_ExitDialog = entry.getString("value");
                        }
                    } else if (key.equals("will_Show_ONLY_More_App_Native_ExitDialog")) {
                        if (value != null) {
                            KC_Glob.will_Show_ONLY_More_App_Native_ExitDialog = entry.getString("value");
                        }
                    } else if (key.equals("GOOGLE_NATIVE_MAINACT")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!adUnitId.equals(KC_Glob.GOOGLE_NATIVE_MAINACT)) {
                                KC_Glob.GOOGLE_NATIVE_MAINACT = adUnitId;


                            }
                        }
                    } else if (key.equals("will_Show_G_Native_MAINACT")) {
                        if (value != null) {
                            KC_Glob.will_Show_G_Native_MAINACT = entry.getString("value");
                        }
                    } else if (key.equals("GOOGLE_NATIVE_UPDATEACT")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!adUnitId.equals(KC_Glob.GOOGLE_NATIVE_UPDATEACT)) {
                                KC_Glob.GOOGLE_NATIVE_UPDATEACT = adUnitId;


                            }
                        }
                    } else if (key.equals("will_Show_G_Native_UPDATEACT")) {
                        if (value != null) {
                            KC_Glob.will_Show_G_Native_UPDATEACT = entry.getString("value");
                        }
                    } else if (key.equals("GOOGLE_NATIVE_EVENTSHOWACT")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!adUnitId.equals(KC_Glob.GOOGLE_NATIVE_EVENTSHOWACT)) {
                                KC_Glob.GOOGLE_NATIVE_EVENTSHOWACT = adUnitId;


                            }
                        }
                    } else if (key.equals("will_Show_G_Native_EVENTSHOWACT")) {
                        if (value != null) {
                            KC_Glob.will_Show_G_Native_EVENTSHOWACT = entry.getString("value");
                        }
                    } else if (key.equals("GOOGLE_NATIVE_EVENTACT")) {
                        if (value != null) {
                            String adUnitId = entry.getString("value");
                            if (!adUnitId.equals(KC_Glob.GOOGLE_NATIVE_EVENTACT)) {
                                KC_Glob.GOOGLE_NATIVE_EVENTACT = adUnitId;

                            }
                        }
                    } else if (key.equals("will_Show_G_Native_EVENTACT")) {
                        if (value != null) {
                            KC_Glob.will_Show_G_Native_EVENTACT = entry.getString("value");
                        }
                    } else if (key.equals("will_Show_More_App_Native")) {
                        if (value != null) {
                            KC_Glob.will_Show_More_App_Native = entry.getString("value");
                        }
                    } else if (key.equals("will_Show_ONLY_More_App_Native")) {
                        if (value != null) {
                            KC_Glob.will_Show_ONLY_More_App_Native = entry.getString("value");
                        }
                    } else if (key.equals("more_app_url")) {
                        if (value != null) {
                            KC_Glob.more_app_url = entry.getString("value");
                        }
                    } else if (key.equals("more_app_ac_name")) {
                        if (value != null) {
                            KC_Glob.more_app_ac_name = entry.getString("value");
                        }
                    } else if (key.equals("ginter_max_inter_ads_show")) {
                        if (value != null) {
                            // Here and for the two integer keys below, optInt keeps the current
                            // value when the value is not a number, so the rest of the
                            // configuration is still applied; a decimal is cut to its whole part.
                            Google_inter_ads.ginter_max_inter_ads_show = entry.optInt("value", Google_inter_ads.ginter_max_inter_ads_show);
                        }
                    } else if (key.equals("ginter_CountDownTimer")) {
                        if (value != null) {
                            Google_inter_ads.ginter_CountDownTimer = entry.optInt("value", Google_inter_ads.ginter_CountDownTimer);
                        }
                    } else if (key.equals("ginter_gapbetweentwointer")) {
                        if (value != null) {
                            Google_inter_ads.ginter_gapbetweentwointer = entry.optInt("value", Google_inter_ads.ginter_gapbetweentwointer);
                        }
                    } else if (key.equals("firsttime")) {
                        if (value != null) {
                            // Boolean.parseBoolean gives true only for "true", in any letter case;
                            // every other string, such as "yes" or "1", sets false.
                            Google_inter_ads.firsttime = Boolean.parseBoolean(entry.getString("value"));
                        }
                    } else if (key.equals("updatenow")) {
                        if (value != null) {
                            KC_Glob.updatenow = entry.getString("value");
                        }
                    } else if (key.equals("playstore_link")) {
                        if (value != null) {
                            KC_Glob.playstore_link = entry.getString("value");
                        }
                    } else if (key.equals("max_ad_content_rating")) {
                        if (value != null) {
                            KC_Glob.max_ad_content_rating = entry.getString("value");
                        }
                    }

                }

                // Stops the config timer before Load_moredata starts its own, since both share the
                // same counter and task fields.
                stoptime();
                Load_moredata();

                // Sets the "firsttime_load" preference to true when it reads false.
                if (!KC_Glob.getInstance().GetBoolean(context, "firsttime_load", true)) {
                    KC_Glob.getInstance().SetBoolean(context, "firsttime_load", true);
                }


                // Compared case-sensitively, so only exactly "yes" opens the dialog. The dialog is
                // skipped when the Activity is finishing, because a finishing Activity cannot
                // safely show a window.
                if (KC_Glob.updatenow.equals("yes")) {
                    if (!context.isFinishing()) {
                        openAppUpdateDialog();
                    }
                }

                // Appends the current value of the shared seconds counter to the event name.
                AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "GetadsKey_LOADDATA_SUCESSTIME" + seconds);
                // The language native ad is preloaded only when the "check_languagee" preference
                // reads false and the more-apps-only flag is not exactly "yes".
                if (!KC_Glob.getInstance().GetBoolean(context, "check_languagee") && !KC_Glob.will_Show_ONLY_More_App_Native_Language.equals("yes")) {

                    // The Big flag is checked first; when it is not "yes", the Small flag leads to
                    // the same Big_naive_ads call with the same ad unit.
                    if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
                        LanguageAct.Big_naive_ads(KC_Glob.GOOGLE_NATIVE_LANGUAGEACT, context);
                    } else if (KC_Glob.will_Show_Small_G_Native_Language.equals("yes")) {
                        LanguageAct.Big_naive_ads(KC_Glob.GOOGLE_NATIVE_LANGUAGEACT, context);
                    }

                }
                //OPEN GOOGLE INTERTIAL FIRST TIME IF NOT COME FROM SPLASH

                if (KC_Glob.issplash_intercall == false) {
                    // An interstitial is requested here only when the splash screen has not
                    // already made the interstitial call.
                    Google_inter_ads.GoogleIntrestial(context);
                }

            }
        } catch (JSONException ignored) {

            ignored.printStackTrace();


        }

    }

    /**
     * Opens playstore_link as received from the config, which may be an app-store URI or a web
     * URL.
     */
    public static void gotoPlayStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.parse does not validate, so a malformed link only fails when startActivity finds
            // no app for it.
            intent.setData(Uri.parse(KC_Glob.playstore_link));
            context.startActivity(intent);


        } catch (Exception e) {
            // if no app handles the link, open it in a browser
            e.printStackTrace();
            String link = KC_Glob.playstore_link;
            // The selector intent limits the choice to browser apps for the same link; if this
            // also finds no app, its exception is not caught.
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_BROWSER);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        }
    }

    private static void onUpdateClicked(View view) {
        gotoPlayStore();
    }

    /**
     * Sets the JVM default locale and updates the Activity's resources, so layouts inflated
     * afterwards use strings for that language code, for example "hi".
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }


    /**
     * Posts a task that runs once now and then once per second. Each run adds 1 to seconds while
     * running is true, and at 120 it stops itself.
     */
    public static void starttime() {
        seconds = 0;
        adsrunnable = new Runnable() {
            @Override

            public void run() {

                // The check runs before the increment, so counting stops at exactly 120. If
                // running is false but the task is still posted, seconds stays fixed and the task
                // keeps rescheduling.
                if (seconds == 120) {
                    stoptime();
                    return;
                }
                if (running) {


                    seconds++;
                }
                // Rescheduling through the same handler with this task lets
                // removeCallbacks(adsrunnable) cancel the pending tick.
                adshandler.postDelayed(this, 1000);

            }
        };

        adshandler.post(adsrunnable);
    }

    /**
     * Same as starttime, but it also sets running to true itself, since stoptime just cleared it
     * in getdata.
     */
    public static void starttime_moreapp() {
        seconds = 0;
        running = true;
        adsrunnable = new Runnable() {
            @Override

            public void run() {


                if (seconds == 120) {
                    stoptime_moreapp();
                    return;
                }
                if (running) {


                    seconds++;
                }
                adshandler.postDelayed(this, 1000);

            }
        };

        adshandler.post(adsrunnable);
    }

    /**
     * Does nothing when no timer has been started, since adsrunnable is then null. Otherwise it
     * removes only the task currently held in adsrunnable.
     */
    public static void stoptime() {
        if (adshandler != null && adsrunnable != null) {
            running = false;
            adshandler.removeCallbacks(adsrunnable);
        }
    }

    /**
     * Same body as stoptime; it is kept as a separate name for the more-apps request.
     */
    public static void stoptime_moreapp() {
        if (adshandler != null && adsrunnable != null) {
            running = false;
            adshandler.removeCallbacks(adsrunnable);
        }
    }



}
