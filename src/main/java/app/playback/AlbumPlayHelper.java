package app.playback;

/**
 * The album playback and download helper. Screens keep one instance (made with kind 27, as
 * BaseViewModelFragment and TaggedDispatcher do); its work is done by static methods that callers
 * reach through the instance's class after a null check:
 * preparePlayback (splash, each restored offline track), handleSelection (a download of the
 * current album finished), prepareDownload (before a track's main file is queued) and
 * isDownloadable (marks a track 100% and keeps it among the offline cards).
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
     * Gets the app ready to queue a track's download (SwiperFragment, before the track's main file
     * is queued): the notification config the download service shows its progress with, and the
     * download manager the request goes to.
     */
    public static void prepareDownload(android.app.Activity activity, io.zenderen.zenderen.common.AppController appController, io.zenderen.zenderen.models.MediaItem track) {
        appController.initNotificationConfig();
        app.player.MediaHelper.getDownloadManager(activity);
    }

    /**
     * Restores a downloaded track of a stored album at splash (MultiConsumer kind 0: the album's
     * tracks are all downloaded but the offline screens don't know it yet): the card is stored
     * among the offline cards, as handleSelection does when a download finishes, so the offline
     * player finds it.
     */
    public static void preparePlayback(android.app.Activity activity, io.zenderen.zenderen.common.AppController appController, io.zenderen.zenderen.models.MediaItem track) {
        handleSelection(activity, appController, track);
    }

    /**
     * The main file of the playing card finished downloading (DownloadProgressListener): the card
     * is stored among the offline cards (the Card table), where the offline screens read it.
     */
    public static void handleSelection(android.app.Activity activity, io.zenderen.zenderen.common.AppController appController, io.zenderen.zenderen.models.MediaItem track) {
        app.cast.DispatchCallback cards = appController.database.getVoiceBookDao();
        app.media.RoomHelper.runQuery((io.zenderen.zenderen.database.AppDatabase_Impl) cards.target, false, true, new app.cast.DatabaseAction(2, cards, track));
    }

    /**
     * True when the track with this id in the list has its main file, and its instrumental file
     * if it has one, completely downloaded (AppUtils.isFullyDownloaded); such a track is then
     * stored among the offline cards (the swiper calls this as each track ends). A track not in the list,
     * or an unreadable download index, gives false.
     */
    public static boolean isDownloadable(androidx.media3.exoplayer.offline.DownloadManager downloadManager, java.util.ArrayList tracks, int trackId) {
        for (Object track : tracks) {
            io.zenderen.zenderen.models.MediaItem item = (io.zenderen.zenderen.models.MediaItem) track;
            if (item.id == trackId) {
                try {
                    boolean complete = util.AppUtils.isFullyDownloaded(downloadManager, item);
                    // A complete track is kept among the offline cards, as the player panel keeps
                    // its card (handleSelection), so the offline screens find it.
                    if (complete) {
                        handleSelection(null, io.zenderen.zenderen.common.AppController.instance, item);
                    }
                    return complete;
                } catch (androidx.media3.database.DatabaseIOException e) {
                    logging.ErrorLogger.log(String.valueOf(e.getMessage()));
                    return false;
                }
            }
        }
        return false;
    }
}
