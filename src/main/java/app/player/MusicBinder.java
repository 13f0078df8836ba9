/*
 * Binder that carries a MusicService reference, so whoever holds the binder can reach the service
 * directly.
 */
package app.player;

import android.os.Binder;

import io.zenderen.zenderen.common.MusicService;

/**
 * 뮤직 서비스 바인더
 */
public final class MusicBinder extends Binder {
    public final MusicService service;

    public MusicBinder(MusicService service) {
        this.service = service;
    }
}
