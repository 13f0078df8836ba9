package app.events;

import java.util.ArrayList;

/**
 * Stand-in for an internal class of a library merged into the program under this name (no
 * counterpart was found in the served data transport runtime nor in the other served jars): the
 * sink that pending events are written to; it keeps each written event in order.
 */
public class EventSink {
    /** One event as it was written. */
    public static final class Written {
        public final int id;
        public final Payload payload;
        public final Object settings;
        public final Options options;
        public final int flags;

        public Written(int id, Payload payload, Object settings, Options options, int flags) {
            this.id = id;
            this.payload = payload;
            this.settings = settings;
            this.options = options;
            this.flags = flags;
        }
    }

    public final ArrayList<Written> written = new ArrayList<>();

    /** Writes the event with its id, body and options. */
    public void write(int id, Payload payload, Options options) {
        writeWith(id, payload, null, options, 0);
    }

    /** Writes the event with its id, body, settings, options and flags. */
    public void writeWith(int id, Payload payload, Object settings, Options options, int flags) {
        this.written.add(new Written(id, payload, settings, options, flags));
    }
}
