package sets;

import java.util.Collections;
import java.util.Set;

/**
 * The default set of emoji code point sequences handed to the emoji processor: none are excluded.
 */
public final class DefaultSets {
    private DefaultSets() {
    }

    public static Set<int[]> get() {
        return Collections.emptySet();
    }
}
