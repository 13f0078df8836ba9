package com.google.android.gms.cast;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the Google Cast media metadata (the Cast SDK is not served): the metadata of a cast
 * media item, only the members the program calls: a media type, string values by key and a list of
 * images.
 */
public class MediaMetadata {
    public final int mediaType;
    public final Bundle values = new Bundle();
    /** The item's images (WebImage). */
    public final ArrayList images = new ArrayList();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    /** Stores a string value under a metadata key. */
    public final void putString(String key, String value) {
        this.values.putString(key, value);
    }
}
