/*
 * Immutable pair: successful false marks a lookup that could not be made, while successful true
 * with a null packageInfo means the package is missing.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.pm.PackageInfo;

/** A package lookup: the info (null when missing) and whether the lookup could be made. */
public final class PackageInfoResult {
    public final PackageInfo packageInfo;
    public final boolean successful;

    public PackageInfoResult(PackageInfo packageInfo, boolean successful) {
        this.packageInfo = packageInfo;
        this.successful = successful;
    }
}
