package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.cast.internal.Tag;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * tracks which cast features the app uses. A detected feature is stored with its time under
 * "feature_usage_timestamp_detected_feature_" + name; the report task (reportTask, posted on
 * handler) marks each detected feature as reported ("feature_usage_timestamp_reported_feature_" +
 * name) and stores the report time. There is no analytics service here, so a report stays on the
 * device.
 */
public final class FeatureUsageAnalytics {

    public static final Tag log = new Tag("FeatureUsageAnalytics");

    /** The version of this tracker's stored data. */
    public static final String sdkVersion = "1";

    /** The process's tracker, once feature usage analytics are on. */
    public static FeatureUsageAnalytics instance;

    public final SharedPreferences preferences;
    public final Object analytics;
    public final String packageName;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashSet<CastFeature> detectedFeatures = new HashSet<>();
    public final HashSet<CastFeature> reportedFeatures = new HashSet<>();
    public long lastReportTime;

    public final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public FeatureUsageAnalytics(SharedPreferences preferences, Object analytics, String packageName) {
        this.preferences = preferences;
        this.analytics = analytics;
        this.packageName = packageName;
    }

    /** Records that the feature was used, when the tracker is on. */
    public static synchronized void recordFeatureUsage(CastFeature feature) {
        FeatureUsageAnalytics tracker = instance;
        if (tracker == null) {
            return;
        }
        tracker.preferences.edit().putLong("feature_usage_timestamp_detected_feature_" + feature.name(), System.currentTimeMillis()).apply();
        if (tracker.detectedFeatures.add(feature)) {
            tracker.handler.post(tracker.reportTask);
        }
    }

    /** The feature of that name, or null. */
    public static CastFeature featureNamed(String name) {
        try {
            return CastFeature.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Removes the stored keys. */
    public final void removeKeys(Set keys) {
        SharedPreferences.Editor editor = this.preferences.edit();
        for (Object key : keys) {
            editor.remove((String) key);
        }
        editor.apply();
    }

    private synchronized void report() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.preferences.edit();
        for (CastFeature feature : this.detectedFeatures) {
            if (this.reportedFeatures.add(feature)) {
                editor.putLong("feature_usage_timestamp_reported_feature_" + feature.name(), now);
            }
        }
        this.lastReportTime = now;
        editor.putLong("feature_usage_last_report_time", now).apply();
    }
}
