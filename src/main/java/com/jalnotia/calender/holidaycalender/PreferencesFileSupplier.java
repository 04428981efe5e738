/*
 * Supplier whose behaviour is chosen by mode. In mode 0 it takes a File from the source and
 * returns it only if the name's extension is preferences_pb; otherwise it throws
 * IllegalStateException. Every other mode returns the source's value cast to List, or an empty
 * list if the source throws SSLPeerUnverifiedException.
 */
package com.jalnotia.calender.holidaycalender;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class PreferencesFileSupplier extends LambdaBase implements Supplier {
    public final int mode;
    public final Supplier source;

    public PreferencesFileSupplier(Supplier source, int mode) {
        super(0);
        this.mode = mode;
        this.source = source;
    }

    @Override // com.jalnotia.calender.holidaycalender.Supplier
    public final Object get() {
        switch (mode) {
            case 0: {
                File file = (File) source.get();
                String name = file.getName();
                // For example, store.preferences_pb passes, while store.json fails because its
                // extension differs.
                if (!Checks.areEqual(StringUtil.extensionOf(name, ""), "preferences_pb")) {
                    throw new IllegalStateException("File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb");
                }
                return file;
            }
            default:
                try {
                    // lets the checked exception be caught; the supplier may throw it undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A value that is not a List makes this throw ClassCastException, which is not
                    // caught here.
                    return (List) source.get();
                } catch (SSLPeerUnverifiedException unused) {
                    // The shared empty list is immutable, so callers must not add to it.
                    return Collections.EMPTY_LIST;
                }
        }
    }
}
