package app.media;

import java.util.UUID;

/**
 * DRM scheme UUIDs, the same values as media3's C.WIDEVINE_UUID, C.PLAYREADY_UUID and
 * C.CLEARKEY_UUID.
 */
public final class MediaConstants {
    public static final UUID WIDEVINE_UUID = androidx.media3.common.C.WIDEVINE_UUID;
    public static final UUID PLAYREADY_UUID = androidx.media3.common.C.PLAYREADY_UUID;
    public static final UUID CLEARKEY_UUID = androidx.media3.common.C.CLEARKEY_UUID;

    private MediaConstants() {
    }
}
