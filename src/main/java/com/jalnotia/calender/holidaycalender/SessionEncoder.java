/*
 * Stateless singleton ObjectEncoder that writes four fields of an EventApplication into an
 * ObjectEncoderContext, each under a fixed name.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // value must be an EventApplication and context an ObjectEncoderContext, or the casts
        // throw ClassCastException.
        EventApplication application = (EventApplication) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The string passed with each value is the name it is recorded under. execution,
        // customAttributes and background go through add, and uiOrientation goes through addInt as
        // a primitive int.
        objectEncoderContext.add(application.execution, "execution");
        objectEncoderContext.add(application.customAttributes, "customAttributes");
        objectEncoderContext.add(application.background, "background");
        objectEncoderContext.addInt(application.uiOrientation, "uiOrientation");
    }
}
