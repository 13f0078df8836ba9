/*
 * Listens to a media3 DownloadManager on behalf of one album shown in an album list fragment. When
 * a download is removed, it posts a UiTask with code 13, this listener and the album to the
 * fragment activity's UI thread.
 */
package app.ui3;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.models.Album;
import tasks.UiTask;

public final class AlbumListCallback implements DownloadManager.Listener {

    public final Album album;

    public final AlbumListFragment fragment;

    public AlbumListCallback(AlbumListFragment albumListFragment, Album album) {
        this.fragment = albumListFragment;
        this.album = album;
    }

    @Override // T0.k
    public final void onDownloadRemoved(DownloadManager downloadManager, Download value) {
        // The removed Download is not passed on; the task gets only this callback and its album.
        this.fragment.activity.runOnUiThread(new UiTask(13, this, this.album));
    }
}
