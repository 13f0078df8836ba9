package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the cast options of the app's session.
 */
public class CastSessionOptions {
}
