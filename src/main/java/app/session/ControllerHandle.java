package app.session;

/** Identifies one controller connected to the media session (as media3's ControllerInfo). */
public final class ControllerHandle {
}
