package com.jalnotia.calender.holidaycalender;

import okhttp3.MultipartBody;

/** Makes form-data parts. */
public final class FormParts {
    public static FormPart createPart(String name, String filename, PartBody body) {
        return new FormPart(MultipartBody.Part.createFormData(name, filename, body.body));
    }
}
