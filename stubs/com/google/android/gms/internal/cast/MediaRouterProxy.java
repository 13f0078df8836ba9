package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.cast.internal.Tag;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the media router's registry of route callbacks.
 */
public class MediaRouterProxy {

    public static final Tag log = new Tag("MediaRouterProxy");

    /** The registered callbacks, in order. */
    public final List<Object> callbacks = new ArrayList<>();
}
