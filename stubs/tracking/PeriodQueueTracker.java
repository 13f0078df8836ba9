package tracking;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;

/**
 * Stand-in for DefaultAnalyticsCollector.MediaPeriodQueueTracker of the served media3, which is
 * private there (TaskRunnable kind 6): the player's queue of media periods, the playing, reading
 * and current ones, and the timeline each period is in.
 */
public class PeriodQueueTracker {

    /** The queued media periods, playing one first. */
    public Object queue = ImmutableList.of();
    public Object playingPeriodId;
    public Object readingPeriodId;
    public Object currentPeriodId;
    /** A period reused for look-ups. */
    public final Object period = new Timeline.Period();
    /** The timeline each known media period is in. */
    public final java.util.HashMap<MediaSource.MediaPeriodId, Timeline> timelines = new java.util.HashMap<>();

    /**
     * The queued period the player plays now: the queue's one whose period and ad position match
     * the player's, else the playing one when the queue is empty, else null.
     */
    public static MediaSource.MediaPeriodId findCurrentPeriodId(Player player, ImmutableList<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId playingPeriodId, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int currentPeriodIndex = player.getCurrentPeriodIndex();
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(currentPeriodIndex);
        for (int i = 0; i < queue.size(); i++) {
            MediaSource.MediaPeriodId id = queue.get(i);
            if (id.periodUid.equals(uid) && id.adGroupIndex == (player.isPlayingAd() ? player.getCurrentAdGroupIndex() : -1)
                    && id.adIndexInAdGroup == (player.isPlayingAd() ? player.getCurrentAdIndexInAdGroup() : -1)) {
                return id;
            }
        }
        if (queue.isEmpty() && playingPeriodId != null && playingPeriodId.periodUid.equals(uid)) {
            return playingPeriodId;
        }
        return null;
    }

    /** Records the timeline of the playing, reading, current and queued periods. */
    public final void updateTimelines(Timeline timeline) {
        this.timelines.clear();
        for (Object id : new Object[] {this.playingPeriodId, this.readingPeriodId, this.currentPeriodId}) {
            if (id != null) {
                this.timelines.put((MediaSource.MediaPeriodId) id, timeline);
            }
        }
        for (Object id : (ImmutableList) this.queue) {
            this.timelines.put((MediaSource.MediaPeriodId) id, timeline);
        }
    }
}
