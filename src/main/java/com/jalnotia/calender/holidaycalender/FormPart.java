/*
 * Wraps an OkHttp multipart part. createPart builds a form-data part from a name, a filename and
 * the request body held by the PartBody.
 */
package com.jalnotia.calender.holidaycalender;

import okhttp3.MultipartBody;

/** One form-data part of a multipart body. */
public final class FormPart {
    public final MultipartBody.Part part;

    public FormPart(MultipartBody.Part part) {
        this.part = part;
    }

    public static FormPart createPart(String name, String filename, PartBody body) {
        return new FormPart(MultipartBody.Part.createFormData(name, filename, body.body));
    }
}
