package com.google.android.gms.internal.cast;

import android.content.Context;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * how long the app waits for analytics consent, in seconds.
 */
public class ConsentWait {

    public final Context context;

    public final long consentTimeoutSeconds;

    public ConsentWait(Context context, long consentTimeoutSeconds) {
        this.context = context;
        this.consentTimeoutSeconds = consentTimeoutSeconds;
    }
}
