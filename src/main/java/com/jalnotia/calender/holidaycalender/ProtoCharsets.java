package com.jalnotia.calender.holidaycalender;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets of the protobuf pieces. */
public final class ProtoCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoCharsets() {
    }
}
