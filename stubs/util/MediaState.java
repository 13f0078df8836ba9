package util;

/**
 * Stand-in for the merged library state that DispatchTask kind 1 reads (its library's own classes
 * keep these members private): whether the state is shared with another participant, and the
 * player whose service is told the new state.
 */
public final class MediaState {

    /** The flags of this state. */
    public final Flags flags = new Flags();
    /** The player the state belongs to. */
    public final Player player;

    public MediaState(Player player) {
        this.player = player;
    }

    /** The flags DispatchTask kind 1 checks. */
    public static final class Flags {
        /** Whether another participant shares this state. */
        public boolean sharedParticipant;
    }

    /** The player side of the state: its service. */
    public static final class Player {
        public final Service service;

        public Player(Service service) {
            this.service = service;
        }
    }

    /** The service that takes the player's state. */
    public interface Service {
        /** Sets the state (3 is playing) and whether the change is user-initiated. */
        void setState(int state, boolean userInitiated);
    }
}
