/*
 * Measures user engagement time and also acts as a FLAC StreamSeeker, with both roles reusing the
 * same four fields. For engagement, the no-argument constructor is used and SessionController then
 * puts itself in controller and a mode-0 DelayedAction in timer; recordEngagement measures time
 * against startTime and lastTime, logs an "_e" event and reschedules that timer. For seeking,
 * timer holds FlacStreamMetadata, controller a seek table and lastTime a pending position, so each
 * method casts the untyped fields to what its role expects.
 */
package app.core;

import android.os.Bundle;

import androidx.media3.extractor.FlacStreamMetadata;
import eventstore.EventStore;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.FlacSeekTableSeekMap;
import seek.StreamSeeker;
import util.Constants;

public final class EngagementTracker implements StreamSeeker {
    public Object controller;
    public Object timer;
    public long startTime;
    public long lastTime;

    public EngagementTracker(long startTime, int durationSurplus) {
        boolean isActive = this.timer == null;
        Assertions.checkState(isActive);
        this.startTime = startTime;
        this.lastTime = startTime + durationSurplus;
    }

    /**
     * Returns false without an event when force is false and less than 1000 ms have passed since
     * startTime. Otherwise it logs the elapsed time as _et, restarts timing from time and
     * reschedules the timer. With recovered set, _et is the whole span since startTime, lastTime
     * is kept, and no event goes to the trigger manager. Example: startTime 5000, lastTime 8000,
     * time 9500 passes the check with 4500 and sends _et 1500.
     */
    public boolean recordEngagement(long time, boolean force, boolean recovered) {
        SessionController controller = (SessionController) this.controller;
        controller.checkThread();
        controller.checkReady();

        MeasurementContext context = (MeasurementContext) controller.host;
        if (context.isEnabled()) {
            // Store the time of the latest engagement
            ConfigHolder sc = context.configHolder;
            MeasurementContext.requireConfig(sc);
            context.clock.getClass();
            long epoch = System.currentTimeMillis();
            // Wall-clock time, unlike the elapsed-realtime time argument used below.
            sc.engagementTime.set(epoch);
        }

        long diff = time - this.startTime;
        Logger log = context.logger;
        if (!force && diff < 1000) {
            MeasurementContext.requireActive(log);
            log.debug.logValue(diff, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }

        // Delta between previous tracking beat and this one
        if (!recovered) {
            diff = time - this.lastTime;
            this.lastTime = time;
        }

        MeasurementContext.requireActive(log);
        log.debug.logValue(diff, "Recording user engagement, ms");

        Bundle bundle = new Bundle();
        bundle.putLong("_et", diff);

        // Merge the store's parameters into the event
        boolean foregroundHit = !context.settings.isOptionEnabled();
        EventStore store = context.eventStore;
        MeasurementContext.requireInitialized(store);
        // Screen information is merged into the same bundle that already carries _et.
        EventUtils.mergeInto(store.getScreenInfo(foregroundHit), bundle, true);

        if (!recovered) {
            TriggerManager triggers = context.triggerManager;
            MeasurementContext.requireInitialized(triggers);
            triggers.logEvent("auto", "_e", bundle);
        }

        // Reset the start point and reschedule the timer
        this.startTime = time;

        // Cancelling first drops any pending run before a new one is scheduled after the
        // engagementInterval setting.
        Task tr = (DelayedAction) this.timer;
        tr.cancel();
        long wakeTime = SettingKeys.engagementInterval.get(null).longValue();
        tr.schedule(wakeTime);
        return true;
    }

    @Override
    public SeekMap createSeekMap() {
        Assertions.checkState(this.startTime != -1L);
        // In the seek role, startTime must have been set to something other than -1; it is passed
        // to the seek map as its offset.
        return new FlacSeekTableSeekMap((FlacStreamMetadata) this.timer, this.startTime);
    }

    @Override
    public long getSeekOffset(ExtractorInput dataSource) {
        long markerStartByte = this.lastTime;
        if (markerStartByte >= 0) {
            this.lastTime = -1;
            return -(markerStartByte + 2L);
        }
        return -1;
    }

    @Override
    public void seekToTime(long targetPosition) {
        FlacStreamMetadata.SeekTable holder = (FlacStreamMetadata.SeekTable) this.controller;
        long[] positions = holder.pointSampleNumbers;
        // searchFloor picks the index of a seek-point sample number at or below targetPosition;
        // that sample number becomes the pending value read by getSeekOffset.
        int idx = Constants.searchFloor(positions, targetPosition, true);
        this.lastTime = positions[idx];
    }

    /**
     * Seek-role constructor: label and data fill the timer and controller slots.
     */
    public EngagementTracker(String label, byte[] data, long start, long end) {
        this.timer = label;
        this.controller = data;
        this.startTime = start;
        this.lastTime = end;
    }

    public EngagementTracker() {}
}
