package selection;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * One video track that the track selector may pick (AlbumLinkHandler.buildItemSpecs): where it
 * lies (renderer, group, track), the selection parameters it is judged by, how well the renderer
 * supports its format, the preferred language, the renderer's mixed-type support and whether it
 * fits the viewport.
 */
public final class CandidateTrack {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;
    public final String language;
    public final int rendererSupport;
    public final boolean isWithinViewport;

    /** A candidate for the track at trackIndex of the group. */
    public CandidateTrack(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, String language, int rendererSupport, boolean isWithinViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.language = language;
        this.rendererSupport = rendererSupport;
        this.isWithinViewport = isWithinViewport;
    }
}
