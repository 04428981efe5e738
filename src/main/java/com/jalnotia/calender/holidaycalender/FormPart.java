package com.jalnotia.calender.holidaycalender;

import okhttp3.MultipartBody;

/** One part of a multipart body. */
public final class FormPart {
    public final MultipartBody.Part part;

    public FormPart(MultipartBody.Part part) {
        this.part = part;
    }
}
