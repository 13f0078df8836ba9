package periodstate;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * Stand-in for a prepared media period of media3 (exoplayer.source) as the program's merged
 * track-type function (CallbackDispatcher.apply) reads it: the period's preparation check and its
 * track groups are private there: a media period's track groups once it is prepared.
 */
public class PeriodState {

    /** The period's track groups, once prepared. */
    public TrackGroupArray trackGroups;

    /** Throws when the period is not prepared yet. */
    public void assertPrepared() {
        if (this.trackGroups == null) {
            throw new IllegalStateException("The media period is not prepared");
        }
    }
}
