package app.playback;

/**
 * The album playback and download helper. Screens keep one instance (made with kind 27, as
 * BaseViewModelFragment and TaggedDispatcher do); its work is done by static methods that callers
 * reach through the instance's class after a null check:
 * preparePlayback (splash, each restored offline track), handleSelection (a download of the
 * current album finished), prepareDownload (before a track's main file is queued) and
 * isDownloadable (marks a track 100%). Those four are not written yet: their callers don't show
 * what they do.
 *
 * The same helper is imported from several packages; they form one chain so that each importer's
 * variables accept the instances the others pass them: app.playback ← app.album ← playback ←
 * app.helper, and app.playback ← helper.
 */
public class AlbumPlayHelper {
    public final int kind;

    public AlbumPlayHelper(int kind) {
        this.kind = kind;
    }
}
