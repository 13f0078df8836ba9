package playerui;

/**
 * Stand-in for TrackInformation of the served media3 UI's PlayerControlView (and TrackInfo of its
 * TrackSelectionView), private there, as the program's merged track menus use it: one track of a
 * group, by index, with the name the menu shows.
 */
public class TrackInformation {

    public final TrackGroupInfo trackGroup;
    public final int trackIndex;
    public final String trackName;

    public TrackInformation(TrackGroupInfo trackGroup, int trackIndex, String trackName) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
