/*
 * Writes an AppData value into an encoder context under five fixed keys, and a single shared
 * INSTANCE is exposed.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

public final class AppInfoEncoder implements ObjectEncoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    @Override // com.jalnotia.calender.holidaycalender.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Unchecked casts, so any other value type throws ClassCastException.
        AppData appData = (AppData) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(appData.mappingIdentifier, "identifier");
        encoderContext.add(appData.versionCode, "version");
        encoderContext.add(appData.versionName, "displayVersion");
        // This key always receives null rather than a field of appData.
        encoderContext.add(null, "organization");
        encoderContext.add(appData.installationUuid, "installationUuid");
    }
}
