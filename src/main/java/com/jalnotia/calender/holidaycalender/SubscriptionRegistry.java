/*
 * Process-wide registry with one lazily created state object per subscription type (push, email
 * and SMS), kept in a static map, plus helpers that act through those states. Each getter creates
 * its entry under a shared lock the first time it is needed, so every caller gets the same
 * instance afterwards. getTags can first request the tags from the server and then copies the
 * stored tags from the push state. addObserver and sendPurchase fan out over the subscriptions,
 * and updatePlayerInfo writes identifier and permission fields into the push user state.
 */
package com.jalnotia.calender.holidaycalender;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SubscriptionRegistry {
  /**
   * Maps SubscriptionType keys to their state objects. ConcurrentHashMap rejects null values, so a
   * null result from get means the key is absent.
   */
  public static final ConcurrentHashMap instances = new ConcurrentHashMap();

  /**
   * Guards creation only. Without it, two threads could both see null and each store a separate
   * instance.
   */
  public static final Object lock = new Object();

  public static com.onesignal.EmailSubscriptionState getEmailSubscription() {
    // Double-checked creation: the unlocked test skips the lock once an instance exists. The
    // recheck inside the lock stops a thread that waited on the lock from replacing the instance
    // that another thread stored first.
    if (!instances.containsKey(SubscriptionType.EMAIL) || instances.get(SubscriptionType.EMAIL) == null) {
      synchronized (lock) {
        if (instances.get(SubscriptionType.EMAIL) == null) {
          instances.put(SubscriptionType.EMAIL, new com.onesignal.EmailSubscriptionState(SubscriptionType.EMAIL));
        }
      }
    }
    return (com.onesignal.EmailSubscriptionState)instances.get(SubscriptionType.EMAIL);
  }

  /**
   * Uses the same double-checked pattern as the email getter, keyed by PUSH. The cast requires
   * that whatever is stored under PUSH is a PushSubscriptionState.
   */
  public static PushSubscriptionState getPushSubscription() {
    if (!instances.containsKey(SubscriptionType.PUSH) || instances.get(SubscriptionType.PUSH) == null) {
      synchronized (lock) {
        if (instances.get(SubscriptionType.PUSH) == null) {
          instances.put(SubscriptionType.PUSH, new PushSubscriptionState(SubscriptionType.PUSH));
        }
      }
    }
    return (PushSubscriptionState)instances.get(SubscriptionType.PUSH);
  }

  public static com.onesignal.SmsSubscriptionState getSmsSubscription() {
    if (!instances.containsKey(SubscriptionType.SMS) || instances.get(SubscriptionType.SMS) == null) {
      synchronized (lock) {
        if (instances.get(SubscriptionType.SMS) == null) {
          instances.put(SubscriptionType.SMS, new com.onesignal.SmsSubscriptionState(SubscriptionType.SMS));
        }
      }
    }
    return (com.onesignal.SmsSubscriptionState)instances.get(SubscriptionType.SMS);
  }

  /**
   * Returns a ResultHolder whose success flag is PushSubscriptionState.fetchSucceeded and whose
   * payload is a filtered copy of the stored tags, or null when the sync values hold no tags
   * entry.
   */
  public static ResultHolder getTags(boolean fromServer) {
    SubscriptionState pushState = getPushSubscription();
    if (fromServer) {
      // The request path is players/<user id>?app_id=<saved app id>. It goes out with a
      // SyncCallback on the push state, 60000 and a cache key, and it is issued before the locked
      // read below.
      String url = "players/" + com.onesignal.OneSignal.getUserId() + "?app_id="
          + com.onesignal.OneSignal.getSavedAppId(com.onesignal.OneSignal.appContext);
      com.onesignal.OneSignalRestClient.getSync(url, null, null, new SyncCallback(pushState, 1), 60000, "CACHE_KEY_GET_TAGS");
    }
    // The fetch flag is read and the tags are copied while syncLock is held, so other code that
    // takes this lock cannot change them part-way through.
    synchronized (pushState.syncLock) {
      boolean fetchSucceeded = PushSubscriptionState.fetchSucceeded;
      DataHolder holder = pushState.getCurrentState().getSyncValues();
      JSONObject tags;
      if (holder.data.has("tags")) {
        tags = new JSONObject();
        JSONObject storedTags = holder.data.optJSONObject("tags");
        Iterator<String> keys = storedTags.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          try {
            Object value = storedTags.get(key);
            // Entries whose value equals the empty string are dropped, so {a:1, b:""} yields
            // {a:1}. A JSONException on one key skips only that key.
            if (!"".equals(value))
            tags.put(key, value);
          } catch (JSONException e) {}
        }
      } else {
        tags = null;
      }
      ResultHolder result = new ResultHolder(0);
      result.success = fetchSucceeded;
      result.payload = tags;
      return result;
    }
  }

  /**
   * Registers the same observer on all three states, creating any state that does not yet exist.
   */
  public static void addObserver(StateObserver observer) {
    getPushSubscription().addObserver(observer);
    getEmailSubscription().addObserver(observer);
    getSmsSubscription().addObserver(observer);
  }

  /**
   * Sends the purchase once per subscription: push always, email and SMS only when
   * com.onesignal.OneSignal.emailId or smsId, respectively, is non-empty.
   */
  public static void sendPurchase(JSONObject purchase, com.onesignal.OneSignalRestClient callback) {
    ArrayList arrayList = new ArrayList();
    arrayList.add(getPushSubscription());
    if (!TextUtils.isEmpty(com.onesignal.OneSignal.emailId))
      arrayList.add(getEmailSubscription());
    if (!TextUtils.isEmpty(com.onesignal.OneSignal.smsId))
      arrayList.add(getSmsSubscription());
    Iterator iterator = arrayList.iterator();
    while (iterator.hasNext()) {
      // Each post goes to players/<player id>/on_purchase with the same purchase object and
      // callback. TextUtils.isEmpty treats null and "" alike, so an unset id skips that
      // subscription.
      com.onesignal.OneSignalRestClient.post("players/" + ((SubscriptionState)iterator.next()).getPlayerId() + "/on_purchase",
      purchase, callback);
    }
  }

  public static void updatePlayerInfo(JSONObject playerInfo) {
    SubscriptionState pushState = getPushSubscription();
    try {
        // The two try blocks are independent: a JSONException in the identifier step is printed
        // and does not stop the permission step.
        JSONObject identifiers = new JSONObject();
        // putOpt with an optString default of null leaves absent identifier and parent_player_id
        // keys out instead of writing them.
        identifiers.putOpt("identifier", playerInfo.optString("identifier", null));
        // device_type is copied only when present, because optInt would otherwise write 0.
        if (playerInfo.has("device_type")) {
            identifiers.put("device_type", playerInfo.optInt("device_type"));
        }
        identifiers.putOpt("parent_player_id", playerInfo.optString("parent_player_id", null));
        pushState.getUserState().updateValues(identifiers);
    } catch (JSONException e) { e.printStackTrace(); }

    try {
        JSONObject pushStatus = new JSONObject();
        // The status fields are copied only when present, so a missing field is not written as 0
        // or false.
        if (playerInfo.has("subscribableStatus")) {
            pushStatus.put("subscribableStatus", playerInfo.optInt("subscribableStatus"));
        }
        if (playerInfo.has("androidPermission")) {
            pushStatus.put("androidPermission", playerInfo.optBoolean("androidPermission"));
        }
        UserState userState = pushState.getUserState();
        // The diff runs under the class-wide UserState.LOCK, with userState.values passed as both
        // the first and third argument.
        synchronized (UserState.LOCK) {
            JSONObject values = userState.values;
            com.onesignal.OneSignalRestClient.generateJsonDiff(values, pushStatus, values, null);
        }
    } catch (JSONException e) { e.printStackTrace(); }
  }
}
