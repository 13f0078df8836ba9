package app.cast;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What a gallery list's image click needs: the gallery fragment, the shown images and a flag
 * that is set while a click is being handled.
 */
public class CastState {

    public final int kind;
    public final boolean started;
    public Object fragment;
    public Object items;
    public AtomicBoolean busy;

    public CastState(int kind, boolean started) {
        this.kind = kind;
        this.started = started;
    }
}
