package app.shared;

/**
 * Holds the player session controller that queue changes are made on.
 */
public final class ControllerHolder {

    /** The player session the holder was made for. */
    public final Object controller;

    public ControllerHolder(Object controller) {
        this.controller = controller;
    }
}
