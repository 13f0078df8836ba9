package app.album;

/** The album play helper under the name this package's importers use; see app.playback.AlbumPlayHelper. */
public class AlbumPlayHelper extends app.playback.AlbumPlayHelper {
    public AlbumPlayHelper(int kind) {
        super(kind);
    }
}
