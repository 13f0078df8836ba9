package tasks;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

/**
 * Builds the candidate tracks of one track group for a renderer, as the track selector asks when
 * it picks a video track: one entry per track of the group.
 */
public interface ItemSpecFactory {
    /** The candidates of the group's tracks for the renderer, given each track's format support. */
    ImmutableList buildItemSpecs(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
}
