package com.jalnotia.calender.holidaycalender;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads the signatures of the emoji font provider's package. */
public class EmojiConfigHelper {
    public Signature[] getSigningSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
