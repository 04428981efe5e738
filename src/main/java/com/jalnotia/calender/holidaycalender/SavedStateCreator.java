/*
 * Parcelable creator for two saved-state types, chosen by mode: 0 reads an empty AbsSavedState,
 * and any other value hands off to ViewPager.SavedState's creator. The one-argument
 * createFromParcel mirrors the class-loader version with a null loader, and newArray returns an
 * array of the matching type.
 */
package com.jalnotia.calender.holidaycalender;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int mode;

    public SavedStateCreator(int mode) {
        this.mode = mode;
    }

    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        switch (this.mode) {
            default:
                return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, classLoader);
            case 0:
                // Mode 0 accepts only a parcel whose first parcelable is null and returns the
                // shared EMPTY_STATE; a non-null super state throws IllegalStateException.
                if (parcel.readParcelable(classLoader) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
        }
    }

    public final Object[] newArray(final int size) {
        switch (this.mode) {
            default:
                return new ViewPager.SavedState[size];
            case 0:
                return new AbsSavedState[size];
        }
    }

    public final Object createFromParcel(final Parcel parcel) {
        switch (this.mode) {
            default:
                return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, null);
            case 0:
                if (parcel.readParcelable(null) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
        }
    }
}
