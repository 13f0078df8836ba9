package app.gallery;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What a gallery grid's image click needs: the gallery fragment, the shown images and a flag that
 * is set while a click is being handled.
 */
public class GridState {

    public final char mode;
    public final int kind;
    public Object fragment;
    public Object items;
    public AtomicBoolean busy;

    public GridState(char mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }
}
