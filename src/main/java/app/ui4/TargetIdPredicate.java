/*
 * Tests whether the MediaItem at a given list position has a target id, for use as an IntStream
 * filter.
 */
package app.ui4;

import io.zenderen.zenderen.models.MediaItem;

import java.util.ArrayList;
import java.util.function.IntPredicate;

public final class TargetIdPredicate implements IntPredicate {
    public final ArrayList items;
    public final int targetId;
    public TargetIdPredicate(int targetId, ArrayList items) {
        this.items = items;
        this.targetId = targetId;
    }
    @Override
    public final boolean test(int position) {
        // position must be a valid index and the element a MediaItem, or get or the cast throws.
        var item = items.get(position);
        var mediaItem = (MediaItem)item;
        var id = mediaItem.id;
        return id == targetId;
    }
}
