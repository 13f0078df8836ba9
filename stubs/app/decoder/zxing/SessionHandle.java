package app.decoder.zxing;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the receiving end of a session's calls (onConnected and the rest).
 */
public interface SessionHandle {
}
