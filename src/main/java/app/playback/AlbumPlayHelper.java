package app.playback;

/**
 * The album playback and download helper. Screens keep one instance (made with kind 27, as
 * BaseViewModelFragment and TaggedDispatcher do); its work is done by static methods that callers
 * reach through the instance's class after a null check:
 * preparePlayback (splash, each restored offline track), handleSelection (a download of the
 * current album finished), prepareDownload (before a track's main file is queued) and
 * isDownloadable (marks a track 100%). isDownloadable is written; the other three are not yet:
 * their callers don't show what they do.
 *
 * The same helper is imported from several packages; they form one chain so that each importer's
 * variables accept the instances the others pass them: app.playback ← app.album ← playback ←
 * app.helper ← q5, and app.playback ← helper.
 */
public class AlbumPlayHelper {
    public final int kind;

    public AlbumPlayHelper(int kind) {
        this.kind = kind;
    }

    /**
     * True when the track with this id in the list has its main file, and its instrumental file
     * if it has one, completely downloaded (AppUtils.isFullyDownloaded). A track not in the list,
     * or an unreadable download index, gives false.
     */
    public static boolean isDownloadable(androidx.media3.exoplayer.offline.DownloadManager downloadManager, java.util.ArrayList tracks, int trackId) {
        for (Object track : tracks) {
            io.zenderen.zenderen.models.MediaItem item = (io.zenderen.zenderen.models.MediaItem) track;
            if (item.id == trackId) {
                try {
                    return util.AppUtils.isFullyDownloaded(downloadManager, item);
                } catch (androidx.media3.database.DatabaseIOException e) {
                    logging.ErrorLogger.log(String.valueOf(e.getMessage()));
                    return false;
                }
            }
        }
        return false;
    }
}
