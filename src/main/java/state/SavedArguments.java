package state;

import android.os.Bundle;

/** The arguments saved with a back stack entry, handed out as a fresh Bundle on each use. */
public final class SavedArguments {
    public final Bundle arguments;

    /** Holds the entry's arguments; null when the entry has none. */
    public SavedArguments(final Bundle arguments) {
        this.arguments = arguments;
    }

    /** A copy of the saved arguments, or null when there are none. */
    public final Bundle toBundle() {
        return this.arguments == null ? null : new Bundle(this.arguments);
    }
}
