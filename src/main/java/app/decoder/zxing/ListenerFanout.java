/*
 * Relays session events down a tree of nested fanouts, with kind choosing the behaviour. For kind
 * 0, owner is a ReceiverSession, and each notify method forwards the same call with the same
 * argument to every fanout in that session's fanouts set. For any other kind the notify methods do
 * nothing, except notifyReset, which treats owner as a PanelController and refreshes its layout
 * and then its content. The skip methods have empty bodies.
 */
package app.decoder.zxing;

import java.util.HashSet;
import java.util.Iterator;

import panels.PanelController;

import common.SessionUpdate;

public final class ListenerFanout {
    /**
     * Each switch branches on this value: 0 means a ReceiverSession owner, and every other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Cast to ReceiverSession or PanelController according to kind; an owner of the wrong type
     * fails with ClassCastException at the first notify call that casts it.
     */
    public final Object owner;

    public ListenerFanout(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void notifyProgress(int value) {
        switch (this.kind) {
            case 0:
                // The set is copied before iterating, so a fanout that adds or removes fanouts on
                // this session while handling the call does not disturb this walk.
                Iterator it = new HashSet<>(((ReceiverSession) this.owner).fanouts).iterator();
                while (it.hasNext()) {
                    ((ListenerFanout) it.next()).notifyProgress(value);
                }
                return;
            default:
                return;
        }
    }

    public final void skipProgress(int value) {
    }

    public void notifyChanged(int value) {
        switch (this.kind) {
            case 0:
                ReceiverSession session = (ReceiverSession) this.owner;
                // The session's index is updated and its own status handler runs before any nested
                // fanout is told, so nested fanouts observe the session already changed.
                ReceiverSession.updateIndex(session, value);
                session.onStatusChanged(value);
                Iterator it = new HashSet<>(session.fanouts).iterator();
                while (it.hasNext()) {
                    ((ListenerFanout) it.next()).notifyChanged(value);
                }
                return;
            default:
                return;
        }
    }

    public final void skipChanged(int value) {
    }

    public void notifyStateChanged(SessionUpdate update) {
        switch (this.kind) {
            case 0:
                Iterator it = new HashSet<>(((ReceiverSession) this.owner).fanouts).iterator();
                while (it.hasNext()) {
                    ((ListenerFanout) it.next()).notifyStateChanged(update);
                }
                return;
            default:
                return;
        }
    }

    public final void skipStateChanged(SessionUpdate update) {
    }

    public void notifyFinished() {
        switch (this.kind) {
            case 0:
                Iterator it = new HashSet<>(((ReceiverSession) this.owner).fanouts).iterator();
                while (it.hasNext()) {
                    ((ListenerFanout) it.next()).notifyFinished();
                }
                return;
            default:
                return;
        }
    }

    public final void skipFinished() {
    }

    public void notifyFirst(int value) {
        switch (this.kind) {
            case 0:
                Iterator it = new HashSet<>(((ReceiverSession) this.owner).fanouts).iterator();
                while (it.hasNext()) {
                    ((ListenerFanout) it.next()).notifyFirst(value);
                }
                return;
            default:
                return;
        }
    }

    public final void skipFirst(int value) {
    }

    public final void notifyReset() {
        switch (this.kind) {
            case 0:
                // Reset copies the set before iterating, like the other notify methods.
                Iterator it = new HashSet<>(((ReceiverSession) this.owner).fanouts).iterator();
                while (it.hasNext()) {
                    ((ListenerFanout) it.next()).notifyReset();
                }
                return;
            default:
                // The default branch is the only place a PanelController owner is used;
                // refreshLayout runs before content.update.
                PanelController controller = (PanelController) this.owner;
                controller.refreshLayout();
                controller.content.update();
                return;
        }
    }
}
