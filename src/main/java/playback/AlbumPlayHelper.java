package playback;

/** The album play helper under the name this package's importers use; see app.album.AlbumPlayHelper. */
public class AlbumPlayHelper extends app.album.AlbumPlayHelper {
    public AlbumPlayHelper(int kind) {
        super(kind);
    }
}
