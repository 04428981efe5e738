package com.jalnotia.calender.holidaycalender;

public abstract class ProtoSchemas {
    public static final InstanceSchema FULL_SCHEMA;
    public static final InstanceSchema DEFAULT_SCHEMA;

    static {
        InstanceSchema schema;
        try {
            schema = (InstanceSchema)Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
                .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full schema is optional; it is absent when only the lite runtime is present.
            schema = null;
        }
        // Stays null when the class is missing or cannot be instantiated, so callers must check
        // it.
        FULL_SCHEMA = schema;
        // Always set, whatever happened above.
        DEFAULT_SCHEMA = new InstanceSchema();
    }
}
