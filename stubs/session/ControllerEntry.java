package session;

import controllers.ControllerRef;

/**
 * Stand-in for MediaSession.ControllerInfo of the served media3 session as TaskRunnable kind 14
 * reads it (its callback is package-private there): the controller's callback and whether the
 * session trusts it with its own key handling.
 */
public class ControllerEntry {

    public final ControllerRef controller;
    public final boolean trusted;

    public ControllerEntry(ControllerRef controller, boolean trusted) {
        this.controller = controller;
        this.trusted = trusted;
    }
}
