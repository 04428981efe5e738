/*
 * Static helpers only; the private constructor blocks instances.
 */
package com.jalnotia.calender.holidaycalender;

/** String helpers of the file pieces. */
public final class StringUtil {
    private StringUtil() {
    }

    /** The part of the name after its last dot, or missing when it has no dot. */
    public static String extensionOf(String name, String missing) {
        // For example "a.tar.gz" gives "gz", "file." gives the empty string, "a.b/c" gives "b/c",
        // and a null name throws.
        int dot = name.lastIndexOf('.');
        return dot == -1 ? missing : name.substring(dot + 1);
    }
}
