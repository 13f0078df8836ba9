package com.google.android.gms.cast;

import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the Google Cast media track (the Cast SDK is not served): the values of one text,
 * audio or video track offered to a cast receiver; with no cast device, none is ever sent.
 */
public class MediaTrack {
    private final long id;
    private final int type;
    private final String contentId;
    private final String contentType;
    private final String name;
    private final String language;
    private final int subtype;
    private final List<String> roles;
    private final JSONObject customData;

    /** A track with its id, type, content id and type, name, language tag, subtype, roles and custom data. */
    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype, List<String> roles, JSONObject customData) {
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.name = name;
        this.language = language;
        this.subtype = subtype;
        this.roles = roles;
        this.customData = customData;
    }
}
