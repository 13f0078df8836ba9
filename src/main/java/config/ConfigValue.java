package config;

import org.joda.time.chrono.ISOChronology;

/**
 * The moment a smart photo card request is made, read as joda-time's DateTime reads its hour of
 * day: key is the time in milliseconds, store the local ISO calendar, and store.reader() its
 * hour-of-day field, so store.reader().getInt(key) is the hour (0 to 23) that the requests send
 * as currentHour.
 */
public final class ConfigValue {
    /** The time this value was made, in milliseconds since the epoch. */
    public final long key = System.currentTimeMillis();
    /** The calendar the hour is read in (the default time zone's). */
    public final Store store = new Store();

    /** The local ISO calendar. */
    public static final class Store {
        /** Its hour-of-day field. */
        public Reader reader() {
            return new Reader();
        }
    }

    /** The hour-of-day field of the local calendar. */
    public static final class Reader {
        /** The hour of day (0 to 23) at the given time in milliseconds. */
        public int getInt(long millis) {
            return ISOChronology.getInstance().hourOfDay().get(millis);
        }
    }
}
