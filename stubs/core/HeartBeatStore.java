package core;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Stand-in for an internal class of Firebase (heartbeat), which the served library does not expose under this name: keeps the days
 * (UTC, yyyy-MM-dd) on which the app sent a heartbeat, in the app's preferences, until they are
 * taken for upload.
 */
public class HeartBeatStore {

    private static final String KEY = "days";

    private final SharedPreferences prefs;

    public HeartBeatStore(Context context, String persistenceKey) {
        this.prefs = context.getSharedPreferences("heartbeat." + persistenceKey, Context.MODE_PRIVATE);
    }

    private static String day(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Records the day of millis; false when that day is already recorded. */
    public final synchronized boolean storeHeartBeat(long millis) {
        TreeSet<String> days = new TreeSet<>(this.prefs.getStringSet(KEY, new TreeSet<String>()));
        if (!days.add(day(millis))) {
            return false;
        }
        this.prefs.edit().putStringSet(KEY, days).apply();
        return true;
    }

    /** Returns the recorded days, oldest first, and forgets them. */
    public final synchronized List<String> takeHeartBeats() {
        List<String> days = new ArrayList<>(new TreeSet<>(this.prefs.getStringSet(KEY, new TreeSet<String>())));
        this.prefs.edit().remove(KEY).apply();
        return days;
    }
}
