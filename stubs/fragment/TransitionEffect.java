package fragment;

import androidx.collection.ArrayMap;

/**
 * Stand-in for the served fragment library's internal transition effect of a special effects
 * controller (TaskRunnable kind 26): whether it runs for a pop, and the shared elements by name.
 */
public class TransitionEffect {

    public final boolean isPop;
    public final ArrayMap sharedElements = new ArrayMap();

    public TransitionEffect(boolean isPop) {
        this.isPop = isPop;
    }
}
