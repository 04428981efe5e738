package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

public final class AppInfoEncoder implements Encoder {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    @Override // com.jalnotia.calender.holidaycalender.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Unchecked casts, so any other AppData implementation throws ClassCastException.
        AppDataImpl appDataImpl = (AppDataImpl) ((AppData) obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        encoderContext.add(appDataImpl.mappingIdentifier, "identifier");
        encoderContext.add(appDataImpl.versionCode, "version");
        encoderContext.add(appDataImpl.versionName, "displayVersion");
        // Organization is always written as null.
        encoderContext.add(null, "organization");
        encoderContext.add(appDataImpl.installationUuid, "installationUuid");
    }
}
