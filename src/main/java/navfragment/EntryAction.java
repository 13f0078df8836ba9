package navfragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * The lifecycle observer that the fragment navigator puts on a back stack entry's fragment view
 * (kind 0, built by MappingFunction tag 1). It keeps the last lifecycle event the view reached,
 * and whether that event ends the entry's transition: the view reached RESUMED while the entry is
 * on the navigator's back stack, or it was DESTROYED. Marking the transition complete is the
 * navigator's own work through its state, which the library keeps to itself.
 */
public final class EntryAction implements LifecycleEventObserver {
    public final int kind;
    public final FragmentNavigator navigator;
    public final NavBackStackEntry entry;
    /** The last lifecycle event the entry's view reached; null before the first. */
    public Lifecycle.Event lastEvent;
    /** Whether the entry's transition has ended. */
    public boolean transitionEnded;

    /** Observes the view of the given entry for the navigator. */
    public EntryAction(int kind, FragmentNavigator navigator, NavBackStackEntry entry) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
    }

    /** Records the event, and whether it ends the entry's transition. */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.lastEvent = event;
        if (event == Lifecycle.Event.ON_RESUME
                && this.navigator.getBackStack$navigation_fragment_release().getValue().contains(this.entry)) {
            this.transitionEnded = true;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.transitionEnded = true;
        }
    }
}
