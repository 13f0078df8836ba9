package q5;

/** The album play helper under the name this package's importers use; see app.playback.AlbumPlayHelper. */
public class AlbumPlayHelper extends app.helper.AlbumPlayHelper {
    public AlbumPlayHelper(int kind) {
        super(kind);
    }
}
