package app.ui2;

import io.zenderen.zenderen.fragment.SwiperFragment;

import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.MediaItem;

import java.util.HashMap;
import java.util.function.Predicate;

/**
 * Predicate for stream filters that keeps items whose id equals targetId: kind 0 compares an
 * AlbumInfo2's albumNo and any other kind a MediaItem's groupId, so the stream's element type must
 * match kind or the cast throws ClassCastException.
 */
public final class IdMatchPredicate implements Predicate {
    public final int kind;
    public final int targetId;

    public IdMatchPredicate(int targetId, int kind) {
        this.kind = kind;
        this.targetId = targetId;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                if (((AlbumInfo2) obj).albumNo == this.targetId) {
                    return true;
                }
                return false;
            default:
                MediaItem mediaItem = (MediaItem) obj;
                HashMap hashMap = SwiperFragment.iconResIds;
                if (mediaItem.groupId == this.targetId) {
                    return true;
                }
                return false;
        }
    }
}
