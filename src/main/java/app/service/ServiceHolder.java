package app.service;

/**
 * What a player panel's download listener (DownloadProgressListener kind 0) is given: the player
 * panel whose pending downloads are counted, and the player kind ("MEDIA" for an album).
 */
public final class ServiceHolder {
    /** The player panel (a BasePlayerPanel). */
    public final Object player;
    /** The player kind, a String such as "MEDIA". */
    public final Object kind;

    public ServiceHolder(Object player, Object kind) {
        this.player = player;
        this.kind = kind;
    }
}
