package app.helper;

/** The album play helper under the name this package's importers use; see playback.AlbumPlayHelper. */
public class AlbumPlayHelper extends playback.AlbumPlayHelper {
    public AlbumPlayHelper(int kind) {
        super(kind);
    }
}
