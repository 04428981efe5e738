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

public final class OooO0o {

    public static void OooO0O0(String str) {
        LogLevel level = LogLevel.DEBUG;
        o0OOO0o.OooO0O0(level, str, null);
    }

    public static void OooO0OO(String str) {
        LogLevel level = LogLevel.ERROR;
        o0OOO0o.OooO0O0(level, str, null);
    }

    public static void OooO0Oo(String str, Exception exc) {
        o0OOO0o.OooO0O0(LogLevel.ERROR, str, exc);
    }

    public static void OooO0oo(String str) {
        o0OOO0o.OooO0O0(LogLevel.VERBOSE, str, null);
    }

    public static void OooO(String str) {
        o0OOO0o.OooO0O0(LogLevel.WARN, str, null);
    }

    public static ApplicationInfo OooO0o0(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Cached after the first success. A null result is never stored, so later calls retry.
        ApplicationInfo info = ApplicationInfoCache.applicationInfo;
        if (info != null) {
            return info;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 128 is GET_META_DATA, so manifest meta-data is loaded.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            ApplicationInfoCache.applicationInfo = applicationInfo;
            return applicationInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked, the method declares no checked exceptions
            throw sneakyThrow(e);
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            // A DeadSystemException cause means the system process died, so return null rather
            // than crash.
            if (cause instanceof DeadSystemException) {
                return null;
            }
            throw e;
        }
    }

    public static void OooO00o(int status, String registrationId) {
        o0OOO0o.OooOOo.getClass();
        OooO0O0("registerForPushToken completed with id: " + registrationId + " status: " + status);
        // A status below 1 is kept only if nothing is stored and the current status is 1 or below
        // -6. A status of 1 or more only replaces one below -6.
        if (status < 1) {
            if (SubscriptionStore.getInstance().getStoredValue() == null) {
                int currentStatus = o0OOO0o.OooOO0O;
                if (currentStatus == 1 || currentStatus < -6) {
                    o0OOO0o.OooOO0O = status;
                }
            }
        } else if (o0OOO0o.OooOO0O < -6) {
            o0OOO0o.OooOO0O = status;
        }
        o0OOO0o.Oooo00o = registrationId;
        o0OOO0o.Oooo0O0 = true;
        OSSubscriptionState subscriptionStatus = o0OOO0o.OooOO0O(o0OOO0o.OooO0O0_2);
        if (registrationId == null) {
            subscriptionStatus.getClass();
        } else {
            // Observers hear only of an actual id change. A null id leaves the state untouched.
            boolean idChanged = true ^ registrationId.equals(subscriptionStatus.OooOo00);
            subscriptionStatus.OooOo00 = registrationId;
            if (idChanged) {
                subscriptionStatus.OooOOo.OooO0o0(subscriptionStatus);
            }
        }
        o0OOO0o.OooO0Oo();
    }

    public static PackageInfoResult OooO0o(Context context, int flags, String packageName) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PackageManager packageManager = context.getPackageManager();
        try {
            try {
                return new PackageInfoResult(packageManager.getPackageInfo(packageName, flags), true);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package still reports true. False marks only a dead system process.
                return new PackageInfoResult(null, true);
            }
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            if (cause instanceof DeadSystemException) {
                return new PackageInfoResult(null, false);
            }
            throw e;
        }
    }

    public static void OooO0oO(OSUtilsTask task) {
        OSUtils.OooOo0(task);
    }

    /**
     * Erasure makes the cast unchecked, so the checked exception escapes undeclared. The return
     * type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
