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
 * "feature_usage_timestamp_detected_feature_" + name; the report task (d, posted on e) marks each
 * detected feature as reported ("feature_usage_timestamp_reported_feature_" + name) and stores the
 * report time. There is no analytics service here, so a report stays on the device.
 */
public final class w0_2 {

    public static final Tag i = new Tag("FeatureUsageAnalytics");

    /** The version of this tracker's stored data. */
    public static final String j = "1";

    /** The process's tracker, once feature usage analytics are on. */
    public static w0_2 k;

    public final SharedPreferences b;
    public final Object analytics;
    public final String c;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final HashSet<x0_2> f = new HashSet<>();
    public final HashSet<x0_2> g = new HashSet<>();
    public long h;

    public final Runnable d = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public w0_2(SharedPreferences preferences, Object analytics, String packageName) {
        this.b = preferences;
        this.analytics = analytics;
        this.c = packageName;
    }

    /** Records that the feature was used, when the tracker is on. */
    public static synchronized void a(x0_2 feature) {
        w0_2 tracker = k;
        if (tracker == null) {
            return;
        }
        tracker.b.edit().putLong("feature_usage_timestamp_detected_feature_" + feature.name(), System.currentTimeMillis()).apply();
        if (tracker.f.add(feature)) {
            tracker.e.post(tracker.d);
        }
    }

    /** The feature of that name, or null. */
    public static x0_2 b(String name) {
        try {
            return x0_2.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Removes the stored keys. */
    public final void c(Set keys) {
        SharedPreferences.Editor editor = this.b.edit();
        for (Object key : keys) {
            editor.remove((String) key);
        }
        editor.apply();
    }

    private synchronized void report() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.b.edit();
        for (x0_2 feature : this.f) {
            if (this.g.add(feature)) {
                editor.putLong("feature_usage_timestamp_reported_feature_" + feature.name(), now);
            }
        }
        this.h = now;
        editor.putLong("feature_usage_last_report_time", now).apply();
    }
}
