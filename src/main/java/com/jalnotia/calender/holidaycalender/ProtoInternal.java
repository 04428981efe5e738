package com.jalnotia.calender.holidaycalender;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of protobuf strings. */
public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoInternal() {
    }
}
