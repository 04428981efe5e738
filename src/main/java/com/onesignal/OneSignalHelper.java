/*
 * Static helpers for OneSignal: logging at fixed levels through OneSignal.log, a cached
 * ApplicationInfo lookup, package info that tells a missing package apart from a dead system
 * process, and the handler for a finished push token registration. onPushTokenRegistered writes
 * OneSignal's shared statics subscribableStatus, lastRegistrationId and registerForPushFired, then
 * the current subscription state, and only then calls OneSignal.registerUser.
 */
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.DeadSystemException;

import com.jalnotia.calender.holidaycalender.ApplicationInfoCache;
import com.jalnotia.calender.holidaycalender.LogLevel;
import com.jalnotia.calender.holidaycalender.OSUtilsTask;
import com.jalnotia.calender.holidaycalender.PackageInfoResult;
import com.jalnotia.calender.holidaycalender.Intrinsics;
import com.jalnotia.calender.holidaycalender.SubscriptionStore;

public final class OneSignalHelper {

    /**
     * Each log helper passes a fixed LogLevel and a null throwable; only the two-argument logError
     * passes an exception through.
     */
    public static void logDebug(String message) {
        OneSignal.log(LogLevel.DEBUG, message, null);
    }

    public static void logError(String message) {
        OneSignal.log(LogLevel.ERROR, message, null);
    }

    public static void logError(String message, Exception exception) {
        OneSignal.log(LogLevel.ERROR, message, exception);
    }

    public static void logVerbose(String message) {
        OneSignal.log(LogLevel.VERBOSE, message, null);
    }

    public static void logWarn(String message) {
        OneSignal.log(LogLevel.WARN, message, null);
    }

    public static ApplicationInfo getApplicationInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Cached after the first success. A null result is never stored, so later calls retry.
        ApplicationInfo info = ApplicationInfoCache.applicationInfo;
        if (info != null) {
            return info;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // GET_META_DATA also fills the manifest meta-data bundle, so the cached info carries
            // it for later reads.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Stored before returning, so the next call skips the PackageManager.
            ApplicationInfoCache.applicationInfo = applicationInfo;
            return applicationInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, the method declares no checked exceptions
            throw sneakyThrow(e);
        } catch (RuntimeException e) {
            // Only the direct cause is checked; a DeadSystemException wrapped more deeply still
            // propagates.
            Throwable cause = e.getCause();
            // A DeadSystemException cause means the system process died, so return null rather
            // than crash.
            if (cause instanceof DeadSystemException) {
                return null;
            }
            // Any other runtime failure is rethrown unchanged.
            throw e;
        }
    }

    public static void onPushTokenRegistered(int status, String registrationId) {
        logDebug("registerForPushToken completed with id: " + registrationId + " status: " + status);
        // A status below 1 is kept only if nothing is stored and the current status is 1 or below
        // -6. A status of 1 or more only replaces one below -6.
        if (status < 1) {
            // E.g. status -7 with no stored id and a current status of 1 stores -7; a current
            // status of -3 keeps -3.
            if (SubscriptionStore.getInstance().getRegistrationId() == null) {
                int currentStatus = OneSignal.subscribableStatus;
                if (currentStatus == 1 || currentStatus < -6) {
                    OneSignal.subscribableStatus = status;
                }
            }
        } else if (OneSignal.subscribableStatus < -6) {
            // E.g. status 1 replaces a current -7 but leaves a current -2 alone.
            OneSignal.subscribableStatus = status;
        }
        // The id and the fired flag are recorded whatever the status, even when the id is null.
        OneSignal.lastRegistrationId = registrationId;
        OneSignal.registerForPushFired = true;
        OSSubscriptionState subscriptionState = OneSignal.getCurrentSubscriptionState(OneSignal.appContext);
        if (registrationId == null) {
            // getClass only forces a null check on the state; the token keeps its old value.
            subscriptionState.getClass();
        } else {
            // Observers hear only of an actual id change. A null id leaves the state untouched.
            boolean idChanged = !registrationId.equals(subscriptionState.pushToken);
            subscriptionState.pushToken = registrationId;
            if (idChanged) {
                subscriptionState.observable.notifyChange(subscriptionState);
            }
        }
        // Runs for every outcome, including failures that bring a null id.
        OneSignal.registerUser();
    }

    public static PackageInfoResult getPackageInfo(Context context, int flags, String packageName) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PackageManager packageManager = context.getPackageManager();
        try {
            // The outer try covers runtime failures from the PackageManager call; the inner try
            // handles only the checked not-found case.
            try {
                return new PackageInfoResult(packageManager.getPackageInfo(packageName, flags), true);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package still reports true. False marks only a dead system process.
                return new PackageInfoResult(null, true);
            }
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            // Same rule as getApplicationInfo: only a direct DeadSystemException cause gives the
            // false result, and anything else is rethrown.
            if (cause instanceof DeadSystemException) {
                return new PackageInfoResult(null, false);
            }
            throw e;
        }
    }

    public static void runTask(OSUtilsTask task) {
        OSUtils.runTask(task);
    }

    /**
     * Erasure makes the cast unchecked, so the checked exception escapes undeclared. The return
     * type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; T is inferred as RuntimeException at the call site, so that call
        // needs no throws clause.
        throw (T) thrown;
    }
}
