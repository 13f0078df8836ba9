package network;

import android.content.Context;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

/**
 * Stand-in for the served media3 DefaultBandwidthMeter as DispatchTask kind 2 reads it (the meter
 * keeps these fields private): the network type, country and transfer counters behind the
 * bitrate estimate, reset when the network type changes.
 */
public class TrackBuffer {

    public final Context context;
    /** The last network type seen (0 until one is known). */
    public int lastType;
    /** Whether a change of network type resets the estimate even after the first. */
    public boolean forced;
    /** The upper-case country code the initial estimates are chosen for, once known. */
    public String countryCode;
    /** The current bitrate estimate, in bits per second. */
    public long networkType;
    /** The number of transfers running. */
    public int count;
    /** When the current sample started (elapsed realtime, ms). */
    public long lastTime;
    /** Bytes transferred in the current sample. */
    public long accumulated;
    /** Bytes and milliseconds transferred in total. */
    public long sentBytes;
    public long sentCount;
    /** The samples the estimate is the median of. */
    public final SlidingPercentile buffer = new SlidingPercentile(2000);
    /** The last sample reported: its duration, bytes and the estimate. */
    public int lastSampleMs;
    public long lastSampleBytes;
    public long lastEstimate;

    public TrackBuffer(Context context) {
        this.context = context;
    }

    /** The initial bitrate estimate for a network type: the meter's default for all types. */
    public long resolveNetwork(int networkType) {
        return DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE;
    }

    /** Records a bandwidth sample: its duration, the bytes moved and the estimate after it. */
    public void record(int elapsedMs, long bytes, long bitrateEstimate) {
        this.lastSampleMs = elapsedMs;
        this.lastSampleBytes = bytes;
        this.lastEstimate = bitrateEstimate;
    }
}
