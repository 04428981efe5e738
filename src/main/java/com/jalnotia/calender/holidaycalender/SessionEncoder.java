package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    /**
     * Shared instance; encode keeps no state between calls.
     */
    public static final SessionEncoder instance = new SessionEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an ApplicationInfoImpl and context an ObjectEncoderContext, or the casts
        // throw ClassCastException.
        ApplicationInfo application = (ApplicationInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Fields are written in this order under these names, with uiOrientation as an int.
        objectEncoderContext.add(((ApplicationInfoImpl) application).execution, "execution");
        objectEncoderContext.add(((ApplicationInfoImpl) application).customAttributes, "customAttributes");
        objectEncoderContext.add(((ApplicationInfoImpl) application).background, "background");
        objectEncoderContext.addInt(((ApplicationInfoImpl) application).uiOrientation, "uiOrientation");
    }
}
