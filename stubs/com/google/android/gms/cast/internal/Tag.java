package com.google.android.gms.cast.internal;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * a log tag and the formatting of its messages ("[tag] message" with the values filled in).
 */
public final class Tag {

    public final String tag;

    public Tag(String tag) {
        this.tag = tag;
    }

    public final String format(String message, Object... values) {
        return "[" + this.tag + "] " + (values.length == 0 ? message : String.format(message, values));
    }

    /** Writes the formatted message to the debug log. */
    public final void d(String message, Object... values) {
        android.util.Log.d(this.tag, format(message, values));
    }
}
