package com.jalnotia.calender.holidaycalender;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** EmojiConfigHelper from API 28: the signers from the package's signing info. */
public class EmojiConfigHelperApi28 extends EmojiConfigHelper {
    @Override
    public Signature[] getSigningSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
