/*
 * Collects parts in a public list and turns them, with a media type, into an okhttp3 multipart
 * body wrapped in MultipartContent.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** Builds a MultipartContent from form parts. */
public final class MultipartBuilder {
    public final List parts = new ArrayList();
    /**
     * Starts as multipart/mixed; pass MultipartContent.FORM to setType for a form upload.
     */
    private MediaType type = MultipartBody.MIXED;

    public MultipartBuilder setType(MediaType type) {
        this.type = type;
        return this;
    }

    public MultipartContent build() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(type);
        // Each entry must be a FormPart or the cast throws; okhttp3's build throws when no part
        // was added, and every call makes a new body.
        for (Object part : parts) {
            builder.addPart(((FormPart) part).part);
        }
        return new MultipartContent(builder.build());
    }
}
