/*
 * A descriptor built from the DEFAULT key with a null second argument, with a ready-made static
 * instance.
 */
package com.jalnotia.calender.holidaycalender;

public final class DefaultInstance extends BaseDescriptor {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    public DefaultInstance() {
        super(DescriptorKeys.DEFAULT, null);
    }
}
