package app.listeners;

/**
 * Holds a screen and a sheet mode value.
 */
public final class OwnerHolder {

    public final BaseActivity owner;
    public final int sheetMode;

    public OwnerHolder(BaseActivity owner, int mode) {
        this.owner = owner;
        this.sheetMode=mode;
    }

    private final void releaseFirst() {
    }

    private final void releaseSecond() {
    }
}
