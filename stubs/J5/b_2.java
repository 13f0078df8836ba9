package J5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics connector's implementation in Firebase Analytics, which no registry
 * serves: only the members the program calls. Keeps the events logged through it, newest last.
 */
public final class b_2 implements a_2 {

    /** One logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = new ArrayList<>();

    @Override
    public void a(String origin, String name, Bundle params) {
        synchronized (this.events) {
            this.events.add(new Event(origin, name, params));
        }
    }
}
