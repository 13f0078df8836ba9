package app.metrics;

import android.content.Context;
import android.media.metrics.PlaybackMetrics;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.concurrent.Executor;

import app.collect.TaggedValue;

/**
 * Stand-in for MediaMetricsListener of the served media3 as the program's merged metrics code
 * (IndexedRunnable) reads it: the listener keeps this state private there. The metrics of one
 * playback: formats pending and reported, the last error, network type and playback state, and the
 * executor the platform reports are sent on.
 */
public class MetricsListener {

    public final Context context;
    public final SessionManager sessionManager;
    public final Executor executor;
    public final long startTimeMs;
    public PlaybackMetrics.Builder metricsBuilder;
    public TaggedValue pendingVideoFormat;
    public TaggedValue pendingAudioFormat;
    public TaggedValue pendingTextFormat;
    public Format videoFormat;
    public Format audioFormat;
    public Format textFormat;
    public PlaybackException pendingError;
    public int discontinuityReason;
    public int ioErrorType;
    public int underrunCount;
    public int networkType;
    public int playbackState;
    public boolean isSeeking;
    public boolean hasFatalError;
    public boolean reportPending;
    /** The timeline and period last recorded, and the format changes reported. */
    public Timeline timeline;
    public Object periodId;
    public int formatChanges;

    public MetricsListener(Context context, SessionManager sessionManager, Executor executor, long startTimeMs) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.executor = executor;
        this.startTimeMs = startTimeMs;
    }

    /** Called when a playback session finishes. */
    public void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId) {
        this.metricsBuilder = null;
    }

    /** Records the timeline and period the metrics are for. */
    public final void updateTimeline(Timeline timeline, Object periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }

    /** Whether a pending format belongs to the current session and can be reported. */
    public final boolean canReport(TaggedValue pending) {
        return pending != null && pending.sessionId.equals(this.sessionManager.currentSessionId);
    }

    /** Records a format change of a track type (0 audio, 1 video, 2 text) at a time. */
    public final void reportFormatChange(int type, long elapsedRealtime, Format format, int reason) {
        this.formatChanges++;
        this.reportPending = true;
    }
}
