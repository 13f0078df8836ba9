package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for a class under a measurement package name that holds helpers of several libraries;
 * two of them are served and public: f is androidx.core's Preconditions.checkNotNull(T, Object)
 * (emoji2's code, EmojiSpan) and k is ContextCompat.getDrawable (TypedHolder); r is the missing-key
 * error of the navigation back stack state (MediaRequestHandler). Small checks and lookups its
 * callers share: a null check, a drawable by resource id and the error for a missing saved-state
 * key.
 */
public final class U1_2 {

    private U1_2() {
    }

    /** Returns the value; throws NullPointerException with the message when it is null. */
    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The drawable with this resource id, for the context's theme. */
    public static Drawable k(Context context, int resourceId) {
        return ContextCompat.getDrawable(context, resourceId);
    }

    /** Throws the error for a required key that is missing. */
    public static void r(String key) {
        throw new IllegalArgumentException("Required key missing: " + key);
    }
}
