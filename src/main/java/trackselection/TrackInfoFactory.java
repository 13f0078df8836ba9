package trackselection;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

/**
 * Makes the track entries of one track group, one per track, for a renderer to choose from.
 */
public interface TrackInfoFactory {

    ImmutableList create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
}
