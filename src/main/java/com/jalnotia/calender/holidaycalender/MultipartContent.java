/*
 * Wraps a built okhttp3 MultipartBody and exposes the form-data media type as FORM for
 * MultipartBuilder.setType.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** A built multipart request body. */
public final class MultipartContent {
    public static final MediaType FORM = MultipartBody.FORM;
    public final MultipartBody body;

    public MultipartContent(MultipartBody body) {
        this.body = body;
    }
}
