package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. The media client of a cast session; IncludedLayouts kind 22 keeps it.
 */
public final class SessionClient {
}
