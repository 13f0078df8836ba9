package fragment;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

/**
 * Stand-in for SpecialEffectsController.Operation of the served fragment library, which is
 * internal there (TaskRunnable kinds 25 and 26): the fragment an operation moves, and the effects
 * still running for it; it completes when the last one does.
 */
public class FragmentOperation {

    public final Fragment fragment;
    /** The effects not yet complete. */
    public final LinkedHashSet<Object> effects = new LinkedHashSet<>();
    /** Set once every effect has completed. */
    public boolean complete;

    public FragmentOperation(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Marks an effect complete; the operation completes with its last effect. */
    public final void completeEffect(Object effect) {
        this.effects.remove(effect);
        if (this.effects.isEmpty()) {
            this.complete = true;
        }
    }
}
