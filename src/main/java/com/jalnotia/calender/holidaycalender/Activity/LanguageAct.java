/*
 * Shows a selectable list of app languages and, when the user confirms, saves the chosen code,
 * applies it as the app locale and opens MainActivity. A tap on a row only records the code in the
 * static langageCode through the Language_OnClick callback; the confirm button then runs SecAct or
 * SecAct2, chosen by MainActivity.is_Lang. Alongside the list, setad fills a big or small ad slot,
 * chosen by the KC_Glob flags, with either a Google native ad or a cross-promotion card from
 * GetadsKey.moreapp_list. The static ad methods reach this screen through static view fields and
 * the screen height, all of which onCreate and setad must assign before any ad is drawn.
 */
package com.jalnotia.calender.holidaycalender.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnotia.calender.holidaycalender.Application.MainApplication;
import static com.jalnotia.calender.holidaycalender.Application.MainApplication.mFirebaseAnalytics;
import com.jalnotia.calender.holidaycalender.Const.GlobleDataSharePref;
import com.jalnotia.calender.holidaycalender.Const.KC_Glob;
import com.jalnotia.calender.holidaycalender.Language.LanguageModel;
import com.jalnotia.calender.holidaycalender.Language.Language_BaseAct;
import com.jalnotia.calender.holidaycalender.Language.Language_OnClick;
import com.jalnotia.calender.holidaycalender.R;
import com.jalnotia.calender.holidaycalender.ads.AppOpenManagerNew;
import com.jalnotia.calender.holidaycalender.ads.Onliegetdata.GetadsKey;
import com.jalnotia.calender.holidaycalender.AnalyticsLogger;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageAct extends Language_BaseAct implements Language_OnClick {
	/**
	 * Backing list for the adapter; Set_languages keeps this same reference, so check flags set
	 * here show up in the adapter after a notify.
	 */
	private final List<LanguageModel> langModelList = new ArrayList<>();
	LanguageAdapter adapter;
	/**
	 * Live instance that the ad-load callback falls back to when the activity that asked for the
	 * ad is finishing.
	 */
	public static LanguageAct languageActivity;
	LottieAnimationView lottieAnimationView;
	RecyclerView recyclerView;
	ImageView ivBack;
	public static Activity activity;
	String[] languageEntries;
	int[] languageFlags;
	String[] languageNames;
	/**
	 * Pending language code: seeded from the saved default in initView, replaced on each row tap,
	 * and saved only when the confirm button is pressed.
	 */
	public static String langageCode;
	/**
	 * Read from the "intentCheck" extra; decides whether the next MainActivity starts in a cleared
	 * task and how the back key behaves.
	 */
	boolean openedFromIntent;
	RelativeLayout bignative_rel;
	public static boolean isll;
	Space space;
	public static TextView tvSpace;
	/**
	 * Ad containers and placeholder views are static so the static ad methods and async callbacks
	 * can reach them without an instance.
	 */
	public static FrameLayout big_native_frame;
	static FrameLayout framelayout_small_native;
	RelativeLayout small_native_layout;
	static LinearLayout ll_adstext;
	/**
	 * Screen height in pixels, set by setad; ad media and spacer heights are derived from it.
	 */
	private static int mheight;
	LinearLayout ssLayout;
	boolean isLang = true;
	public GlobleDataSharePref sharepreglob;
	/**
	 * Draws a large cross-promotion card for the next entry of moreapp_list in place of a Google
	 * native ad; callers must make sure the list is not empty.
	 */
	public static void Load_moreapp_native_ad(final Activity hostActivity, FrameLayout adFrame) {
		ll_adstext.setVisibility(View.GONE);
		tvSpace.setVisibility(View.GONE);
		LayoutInflater inflater = hostActivity.getLayoutInflater();
		View cardView = inflater.inflate(R.layout.google_native_clone, null);
		ImageView appIcon = cardView.findViewById(R.id.appinstall_app_icon);
		TextView appTitle = cardView.findViewById(R.id.appinstall_headline1);
		TextView appDescription = cardView.findViewById(R.id.appinstall_body);
		RelativeLayout viewAd = cardView.findViewById(R.id.view_ad);
		TextView installButton = cardView.findViewById(R.id.appinstall_call_to_action);
		adFrame.removeAllViews();
		adFrame.addView(cardView);
		// Rotates through the promo list by advancing the shared counter before use and wrapping
		// at the list size, e.g. size 3: counter 2 becomes 3, then 0, so index 0 is shown.
		KC_Glob.ad_counter++;
		if (GetadsKey.moreapp_list.size() == KC_Glob.ad_counter) {
			KC_Glob.ad_counter = 0;
		}
		int index = KC_Glob.ad_counter;
		Glide.with(hostActivity).load(GetadsKey.moreapp_list.get(index).getAppIcon()).into(appIcon);
		appTitle.setText(GetadsKey.moreapp_list.get(index).getAppName());
		appDescription.setText(GetadsKey.moreapp_list.get(index).getAppDescription());
		installButton.setText("Install");
		final ImageView mediaImage = cardView.findViewById(R.id.ad_media);
		ViewGroup.LayoutParams mediaParams = mediaImage.getLayoutParams();
		// The media height is a fifth of the screen height, with a floor of 300 px: a 2400 px
		// screen gives 480, a 1280 px screen gives 256, so 300 is used.
		int height = mheight;
		if (height / 5 > 300) {
			mediaParams.height = height / 5;
		} else {
			mediaParams.height = 300;
		}
		mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		mediaImage.setLayoutParams(mediaParams);
		Glide.with(hostActivity).load(GetadsKey.moreapp_list.get(index).getAppBanner()).into(mediaImage);
		// The listeners capture the index chosen now, so later rotations of the shared counter do
		// not change which app a click opens.
		installButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Show_App(hostActivity, GetadsKey.moreapp_list.get(index).getAppLink());
			}
		});
		viewAd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Show_App(hostActivity, GetadsKey.moreapp_list.get(index).getAppLink());
			}
		});
		mediaImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Show_App(hostActivity, GetadsKey.moreapp_list.get(index).getAppLink());
			}
		});
	}
	/**
	 * Small version of the cross-promotion card: icon, title and description with no media image;
	 * it uses the same counter rotation as the large card.
	 */
	public static void more_app_smallnative_bannr(final Activity hostActivity, final FrameLayout frameLayout) {
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
		ll_adstext.setVisibility(View.GONE);
		tvSpace.setVisibility(View.GONE);
		LayoutInflater inflater = hostActivity.getLayoutInflater();
		View cardView = inflater.inflate(R.layout.small_native_clone, null);
		ImageView appIcon = cardView.findViewById(R.id.appinstall_app_icon);
		TextView appTitle = cardView.findViewById(R.id.appinstall_headline1);
		TextView appDescription = cardView.findViewById(R.id.appinstall_body);
		TextView installButton = cardView.findViewById(R.id.appinstall_call_to_action);
		LinearLayout appinstall_layout_add = cardView.findViewById(R.id.adview);
		frameLayout.removeAllViews();
		frameLayout.addView(cardView);
		KC_Glob.ad_counter++;
		if (GetadsKey.moreapp_list.size() == KC_Glob.ad_counter) {
			KC_Glob.ad_counter = 0;
		}
		int index = KC_Glob.ad_counter;
		Glide.with(hostActivity).load(GetadsKey.moreapp_list.get(index).getAppIcon()).into(appIcon);
		appTitle.setText(GetadsKey.moreapp_list.get(index).getAppName());
		appDescription.setText(GetadsKey.moreapp_list.get(index).getAppDescription());
		installButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Show_App(hostActivity, GetadsKey.moreapp_list.get(index).getAppLink());
			}
		});
		appinstall_layout_add.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Show_App(hostActivity, GetadsKey.moreapp_list.get(index).getAppLink());
			}
		});
		appIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Show_App(hostActivity, GetadsKey.moreapp_list.get(index).getAppLink());
			}
		});
	}
	/**
	 * Binds the views, many of them into static fields, before initView, because initView runs
	 * setad, which may draw an ad into those fields at once.
	 */
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_language);
		Window window = getWindow();
		// The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before setStatusBarColor has any effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
		languageActivity = this;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		lottieAnimationView = findViewById(R.id.lottieanimation);
		recyclerView = findViewById(R.id.rv_language);
		ivBack = findViewById(R.id.ivBack);
		openedFromIntent = getIntent().getBooleanExtra("intentCheck", false);
		bignative_rel = findViewById(R.id.bignative_rel);
		space = findViewById(R.id.space);
		tvSpace = findViewById(R.id.tvSpace);
		big_native_frame = findViewById(R.id.big_native_frame);
		small_native_layout = findViewById(R.id.small_native_layout);
		ll_adstext = findViewById(R.id.ll_adstext);
		framelayout_small_native = findViewById(R.id.framelayout_small_native);
		ssLayout = findViewById(R.id.ss);
		// Builds the ad slot and the language list from the views bound above.
		initView();
		sharepreglob = new GlobleDataSharePref(this);
		languageEntries = getResources().getStringArray(R.array.entriesLanguage);
		languageFlags = new int[]{R.drawable.ic_hindi, R.drawable.ic_english, R.drawable.ic_french, R.drawable.ic_arabic, R.drawable.ic_german, R.drawable.ic_spanish, R.drawable.ic_japanes, R.drawable.ic_portuguese, R.drawable.ic_urdu, R.drawable.ic_mandarin, R.drawable.ic_bengali};
		isLang = getIntent().getBooleanExtra("isLang", false);
		languageNames = getResources().getStringArray(R.array.entriesLanguagename);
		AnalyticsLogger.logEvent(MainApplication.mFirebaseAnalytics, "LanguageAct_onCreate");
	}
	/**
	 * Requests one Google native ad and puts it in the big or small slot; the isloaded and
	 * ads_progress flags keep a second request from starting while one is loaded or pending.
	 */
	public static void Big_naive_ads(String GOOGLE_NATIVE_LANGUAGE, final Activity hostActivity) {
		if (!KC_Glob.isloaded && !KC_Glob.ads_progress) {
			KC_Glob.ads_progress = true;
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
			AdLoader.Builder builder = new AdLoader.Builder(hostActivity, GOOGLE_NATIVE_LANGUAGE);
			// The content-rating limit reaches AdMob through the adapter's network extras bundle
			// attached to the request.
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", KC_Glob.max_ad_content_rating);
			builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
				public void onNativeAdLoaded(NativeAd unifiedNativeAds) {
					KC_Glob.isloaded_laung_ad = true;
					KC_Glob.isloaded = true;
					KC_Glob.unifiedNativeAds = unifiedNativeAds;
					// The ad is cached in KC_Glob before any drawing, so setad can later show it
					// again without a new request.
					if (!(big_native_frame == null || framelayout_small_native == null)) {
						// Falls back to the live language screen when the requesting activity is finishing
						if (!hostActivity.isFinishing() || languageActivity == null || languageActivity.isFinishing()) {
							if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
								show_native_ads_ifloaded(hostActivity, big_native_frame);
							} else {
								show_native_ads_ifloaded(hostActivity, framelayout_small_native);
							}
						} else if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
							show_native_ads_ifloaded(languageActivity, big_native_frame);
						} else {
							show_native_ads_ifloaded(languageActivity, framelayout_small_native);
						}
					}
				}
			}).withAdListener(new AdListener() {
				// A click clears the cached ad and the flags so the next setad asks for a fresh
				// one, and marks that the app is leaving for the ad.
				public void onAdClicked() {
					super.onAdClicked();
					KC_Glob.isloaded = false;
					KC_Glob.ads_progress = false;
					KC_Glob.unifiedNativeAds = null;
					AppOpenManagerNew.isShowingAd = true;
				}

				// When the load fails and the cross-promotion fallback is enabled, a promo card
				// fills the same slot; otherwise the pending flag is cleared so a later request
				// can run.
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					super.onAdFailedToLoad(loadAdError);
					KC_Glob.isloaded = false;
					KC_Glob.unifiedNativeAds = null;
					if (big_native_frame != null && framelayout_small_native != null && KC_Glob.will_Show_More_App_Native_Language.equals("yes")) {
						// With no promo entries there is nothing to show, and the method returns
						// before any card is drawn.
						if (GetadsKey.moreapp_list.size() <= 0) {
							return;
						}
						if (!hostActivity.isFinishing() || languageActivity == null || languageActivity.isFinishing()) {
							if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
								Load_moreapp_native_ad(hostActivity, big_native_frame);
							} else {
								more_app_smallnative_bannr(hostActivity, framelayout_small_native);
							}
						} else if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
							Load_moreapp_native_ad(languageActivity, big_native_frame);
						} else {
							more_app_smallnative_bannr(languageActivity, framelayout_small_native);
						}
					} else {
						KC_Glob.ads_progress = false;
					}
				}
			}).build().loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
		}
	}
	/**
	 * Opening MainActivity from an intent starts a clean task with rating off; otherwise
	 * MainActivity is pushed with rating on. Either way this screen finishes.
	 */
	private void NxtIntentAct() {
		Intent i;
		if (openedFromIntent) {
			i = new Intent(this, MainActivity.class);
			i.putExtra("rate", false);
			// MainActivity starts a new task with nothing left behind it.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else {
			i = new Intent(this, MainActivity.class);
			i.putExtra("rate", true);
		}
		startActivity(i);
		finish();
	}
	/**
	 * Used when the screen was opened from MainActivity: clears that flag, sets isll, and restarts
	 * MainActivity in a new, cleared task so it is rebuilt under the new locale.
	 */
	private void NxtIntentAct2() {
		MainActivity.is_Lang = false;
		isll = true;
		Intent mainIntent = new Intent(this, MainActivity.class);
		mainIntent.putExtra("rate", false);
		mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(mainIntent);
		finish();
	}
	/**
	 * Marks that the app is leaving on purpose, then opens the app link with ACTION_VIEW.
	 */
	public static void Show_App(Context context, String appLink) {
		AppOpenManagerNew.isShowingAd = true;
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			// With no app for the link, the system chooser tells the user so.
			context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)), null));
		}
	}
	/**
	 * Fixed list of 12 offered languages in display order; each code is what gets compared with
	 * the saved default and passed to Locale.
	 */
	private List<LanguageModel> getListLanguage() {
		ArrayList arrayList = new ArrayList();
		arrayList.add(new LanguageModel("English", "en", R.drawable.ic_english));
		arrayList.add(new LanguageModel("中国", "zh", R.drawable.ic_mandarin));
		arrayList.add(new LanguageModel("हिंदी", "hi", R.drawable.ic_hindi));
		arrayList.add(new LanguageModel("Português", "pt", R.drawable.ic_portuguese));
		arrayList.add(new LanguageModel("日本語", "ja", R.drawable.ic_japanes));
		arrayList.add(new LanguageModel("বাংলা", "bn", R.drawable.ic_bengali));
		arrayList.add(new LanguageModel("Española", "es", R.drawable.ic_spanish));
		arrayList.add(new LanguageModel("عربي", "ar", R.drawable.ic_arabic));
		arrayList.add(new LanguageModel("Français", "fr", R.drawable.ic_french));
		arrayList.add(new LanguageModel("اردو", "ur", R.drawable.ic_urdu));
		arrayList.add(new LanguageModel("Deutsch", "de", R.drawable.ic_german));
		arrayList.add(new LanguageModel("Русский", "ru", R.drawable.ic_russian));
		return arrayList;
	}
	/**
	 * Sets up the ad slot first, then the confirm and back actions, then the list. The confirm
	 * button leads to SecAct2 when the screen was opened from MainActivity, and to SecAct
	 * otherwise.
	 */
	private void initView() {
		activity = this;
		setad();
		if (MainActivity.is_Lang) {
			ivBack.setVisibility(View.VISIBLE);
			ivBack.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					LanguageAct.this.finish();
					MainActivity.is_Lang = false;
				}
			});
			lottieAnimationView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// Puts the saved locale back first, since a row tap may have switched
					// resources, then goes on only if a code has been chosen; with an empty code
					// the tap does nothing.
					final String lang = MainApplication.getPrefManager().getLanguageDefault();
					if (lang.length() != 0) {
						setLocale(LanguageAct.this, lang);
					}
					if (!LanguageAct.langageCode.isEmpty()) {
						MainApplication.getPrefManager().setFirstInstallApp(false);
						SecAct2();
						finish();
					}
				}
			});
		} else {
			lottieAnimationView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					final String lang = MainApplication.getPrefManager().getLanguageDefault();
					if (lang.length() != 0) {
						setLocale(LanguageAct.this, lang);
					}
					if (!LanguageAct.langageCode.isEmpty()) {
						MainApplication.getPrefManager().setFirstInstallApp(false);
						SecAct();
						finish();
					}
				}
			});
		}
		// Seeds the selection from the saved default so that row starts checked and pressing
		// confirm without a tap keeps it.
		langageCode = MainApplication.getPrefManager().getLanguageDefault();
		languageData();
	}
	/**
	 * Fills the list and adapter, then marks checked only the row whose code equals langageCode;
	 * if nothing matches, no row is checked.
	 */
	private void languageData() {
		langModelList.clear();
		langModelList.addAll(getListLanguage());
		adapter = new LanguageAdapter(this, this);
		adapter.Set_languages(langModelList);
		recyclerView.setAdapter(adapter);
		for (int i = 0; i < langModelList.size(); i++) {
			if (langageCode.equals(langModelList.get(i).getLang_Code())) {
				langModelList.get(i).setlanguageCheck(true);
			} else {
				langModelList.get(i).setlanguageCheck(false);
			}
		}
		adapter.notifyDataSetChanged();
	}
	/**
	 * Binds the native ad's assets into the inflated ad view. A MediaView is wired only for the
	 * big layout, because only that layout is inflated when the big flag is "yes".
	 */
	public static void populateUnifiedNativeAdsView(NativeAd nativeAd, NativeAdView adView) {
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
			MediaView mediaView = adView.findViewById(R.id.ad_media);
			ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
			if (mheight / 5 > 300) {
				layoutParams.height = mheight / 5;
			} else {
				layoutParams.height = 300;
			}
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			mediaView.setLayoutParams(layoutParams);
			// Image children that the MediaView adds are set to adjust their bounds, so the
			// picture keeps its aspect ratio inside the fixed-height area.
			mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
				public void onChildViewAdded(View view, View view1) {
					if (view1 instanceof ImageView) {
						((ImageView) view1).setAdjustViewBounds(true);
					}
				}

				public void onChildViewRemoved(View view, View view1) {
				}
			});
			adView.setMediaView(mediaView);
		}
		adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
		// A missing icon collapses with GONE, so the headline takes its place.
		if (nativeAd.getIcon() == null) {
			adView.getIconView().setVisibility(View.GONE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		if (nativeAd.getBody() == null) {
			// A missing body becomes INVISIBLE rather than GONE, so it keeps its space. A missing
			// icon collapses instead.
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}
		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}
		// Registers the ad with the view last, after all asset views are assigned and filled.
		adView.setNativeAd(nativeAd);
	}
	/**
	 * Replaces the slot's content with the cached KC_Glob ad; callers must ensure that ad is
	 * non-null. The layout follows the big flag, and the placeholder text is hidden.
	 */
	public static void show_native_ads_ifloaded(Activity hostActivity, final FrameLayout frameLayout) {
		ll_adstext.setVisibility(View.GONE);
		tvSpace.setVisibility(View.GONE);
		boolean isBigNativeAd;
		int layoutResId;
		if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
			isBigNativeAd = true;
		} else {
			isBigNativeAd = false;
		}
		if (isBigNativeAd) {
			layoutResId = R.layout.google_native;
		} else {
			layoutResId = R.layout.small_google_native;
		}
		NativeAdView adView = (NativeAdView) hostActivity.getLayoutInflater().inflate(layoutResId, null);
		populateUnifiedNativeAdsView(KC_Glob.unifiedNativeAds, adView);
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
	/**
	 * Saves langageCode, sets it as the JVM default locale and the resource locale, then moves on
	 * through NxtIntentAct.
	 */
	public void SecAct() {
		MainApplication.getPrefManager().setLanguage(langageCode);
		Locale myLocale = new Locale(langageCode);
		Locale.setDefault(myLocale);
		Resources resources = getResources();
		Configuration config = resources.getConfiguration();
		config.setLocale(myLocale);
		resources.updateConfiguration(config, resources.getDisplayMetrics());
		NxtIntentAct();
	}
	/**
	 * Same locale steps as SecAct, then moves on through NxtIntentAct2 for the flow that starts
	 * from MainActivity.
	 */
	public void SecAct2() {
		MainApplication.getPrefManager().setLanguage(langageCode);
		Locale myLocale = new Locale(langageCode);
		Locale.setDefault(myLocale);
		Resources resources = getResources();
		Configuration config = resources.getConfiguration();
		config.setLocale(myLocale);
		resources.updateConfiguration(config, resources.getDisplayMetrics());
		NxtIntentAct2();
	}
	/**
	 * Row-tap callback from the adapter; it only records the code, and nothing is saved until
	 * confirm.
	 */
	public void languageSelected(LanguageModel languageModel) {
		langageCode = languageModel.getLang_Code();
	}
	/**
	 * super.onBackPressed runs first. When the screen was opened from MainActivity, the extra
	 * branch only calls the superclass again for the intent case. Otherwise MainActivity is opened
	 * with rating on.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		if (MainActivity.is_Lang) {
			if (openedFromIntent) {
				super.onBackPressed();
			} else {
				return;
			}
		} else {
			Intent i = new Intent(this, MainActivity.class);
			i.putExtra("rate", true);
			startActivity(i);
			finish();
		}
	}
	/**
	 * Applies a locale to the given activity's resources and the default Locale without saving it
	 * to preferences.
	 */
	public void setLocale(Activity hostActivity, String languageCode) {
		Locale myLocale = new Locale(languageCode);
		Locale.setDefault(myLocale);
		Resources resources = hostActivity.getResources();
		Configuration configuration = resources.getConfiguration();
		configuration.setLocale(myLocale);
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
	}
	/**
	 * Sizes and fills the ad slot: no ads when opened from MainActivity, promo cards when the
	 * promo-only flag is "yes", otherwise a cached or freshly requested Google ad, big before
	 * small.
	 */
	public void setad() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		// mheight must be set here before any branch below sizes a spacer or media view from it.
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		mheight = displaymetrics.heightPixels;
		if (MainActivity.is_Lang) {
			bignative_rel.setVisibility(View.GONE);
			small_native_layout.setVisibility(View.GONE);
		} else if (KC_Glob.will_Show_ONLY_More_App_Native_Language.equals("yes")) {
			if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
				bignative_rel.setVisibility(View.VISIBLE);
				small_native_layout.setVisibility(View.GONE);
				// The spacer in the big slot uses the same fifth-of-height rule with a 300 px
				// floor as the ad media, so the reserved area matches the ad.
				ViewGroup.LayoutParams spaceParams = space.getLayoutParams();
				if (mheight / 5 > 300) {
					spaceParams.height = mheight / 5;
				} else {
					spaceParams.height = 300;
				}
				spaceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				space.setLayoutParams(spaceParams);
				if (GetadsKey.moreapp_list.size() > 0) {
					Load_moreapp_native_ad(this, big_native_frame);
				}
			} else if (KC_Glob.will_Show_Small_G_Native_Language.equals("yes")) {
				small_native_layout.setVisibility(View.VISIBLE);
				bignative_rel.setVisibility(View.GONE);
				if (GetadsKey.moreapp_list.size() > 0) {
					more_app_smallnative_bannr(this, framelayout_small_native);
				}
			} else {
				small_native_layout.setVisibility(View.GONE);
				bignative_rel.setVisibility(View.GONE);
			}
		} else if (KC_Glob.will_Show_Big_G_Native_Language.equals("yes")) {
			bignative_rel.setVisibility(View.VISIBLE);
			small_native_layout.setVisibility(View.GONE);
			ViewGroup.LayoutParams spaceParams = space.getLayoutParams();
			if (mheight / 5 > 300) {
				spaceParams.height = mheight / 5;
			} else {
				spaceParams.height = 300;
			}
			spaceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			space.setLayoutParams(spaceParams);
			// Reuses the cached ad when one is loaded; otherwise it requests one unless a request
			// is already pending, and the load callback draws it later.
			if (KC_Glob.unifiedNativeAds == null || !KC_Glob.isloaded) {
				if (!KC_Glob.ads_progress) {
					Big_naive_ads(KC_Glob.GOOGLE_NATIVE_LANGUAGEACT, this);
				}
			} else {
				show_native_ads_ifloaded(this, big_native_frame);
			}
		} else if (KC_Glob.will_Show_Small_G_Native_Language.equals("yes")) {
			small_native_layout.setVisibility(View.VISIBLE);
			bignative_rel.setVisibility(View.GONE);
			if (KC_Glob.unifiedNativeAds == null || !KC_Glob.isloaded) {
				if (!KC_Glob.ads_progress) {
					Big_naive_ads(KC_Glob.GOOGLE_NATIVE_LANGUAGEACT, this);
				}
			} else {
				show_native_ads_ifloaded(this, framelayout_small_native);
			}
		} else {
			small_native_layout.setVisibility(View.GONE);
			bignative_rel.setVisibility(View.GONE);
		}
	}
	/**
	 * List adapter for the language rows. It shares the activity's list and reports taps through
	 * Language_OnClick.
	 */
	public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
		Context context;
		Language_OnClick languageOnClick;
		List<LanguageModel> languagelist;
		public LanguageAdapter(Context context2, Language_OnClick listener) {
			context = context2;
			languageOnClick = listener;
		}

		public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
			return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.language_item, parent, false));
		}

		public void onBindViewHolder(ViewHolder viewHolder, int i) {
			viewHolder.language_itemchange(languagelist.get(i), i);
		}

		/**
		 * Unchecks every row whose name differs from the tapped one, leaving the tapped model
		 * checked, then redraws all rows.
		 */
		public void LanguageHandle(LanguageModel languageModel) {
			for (int i = 0; i < languagelist.size(); i++) {
				if (!languagelist.get(i).getLang_Name().equals(languageModel.getLang_Name())) {
					languagelist.get(i).setlanguageCheck(false);
				}
			}
			notifyDataSetChanged();
		}

		public void Set_languages(List<LanguageModel> languagelist2) {
			languagelist = languagelist2;
			notifyDataSetChanged();
		}

		/**
		 * Returns 0 until Set_languages has supplied a list.
		 */
		public int getItemCount() {
			List<LanguageModel> list = languagelist;
			if (list != null) {
				return list.size();
			}
			return 0;
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView tvCountryName;
			ImageView ivRadio;
			ImageView ivFlag;
			LinearLayout llMain;
			public ViewHolder(View itemView) {
				super(itemView);
				tvCountryName = itemView.findViewById(R.id.tvCountryName);
				ivRadio = itemView.findViewById(R.id.ivRadio);
				ivFlag = itemView.findViewById(R.id.ivFlag);
				llMain = itemView.findViewById(R.id.llMain);
			}

			/**
			 * Binds one row; a checked model gets the ic_unselect_1 icon and the
			 * bg_rounded_unselect background, and the others get the plain pair.
			 */
			public void language_itemchange(final LanguageModel languageModel, final int i) {
				tvCountryName.setText(languageModel.getLang_Name());
				ivFlag.setImageResource(languageModel.getFlag());
				if (languageModel.islanguageCheck()) {
					ivRadio.setImageResource(R.drawable.ic_unselect_1);
					llMain.setBackground(getResources().getDrawable(R.drawable.bg_rounded_unselect));
				} else {
					ivRadio.setImageResource(R.drawable.ic_unselect1);
					llMain.setBackground(getResources().getDrawable(R.drawable.bg_rounded));
				}
				// On a tap, the saved locale is put back, the code is reported to the activity,
				// and this model is checked while the others are cleared.
				itemView.setOnClickListener(new View.OnClickListener() {
					public final void onClick(View view) {
						final String lang = MainApplication.getPrefManager().getLanguageDefault();
						if (lang.length() != 0) {
							setLocale(LanguageAct.this, lang);
						}
						languageOnClick.languageSelected(languageModel);
						languageModel.setlanguageCheck(true);
						LanguageHandle(languageModel);
						if (languagelist.get(i).islanguageCheck()) {
							ivRadio.setImageResource(R.drawable.ic_unselect1);
						} else {
							ivRadio.setImageResource(0);
						}
					}
				});
			}
		}
	}
}
