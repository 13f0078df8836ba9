package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the cast features whose use is tracked.
 */
public enum CastFeature {
    CAST_CONTEXT,
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG
}
