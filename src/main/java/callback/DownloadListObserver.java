package callback;

import androidx.lifecycle.Observer;

import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

import java.util.ArrayList;

/**
 * Observers of an album's content list, one kind per caller: 15 the album register screen when
 * the album's audio must be downloaded first. With content to fetch the download screen starts at
 * once; with none the registration goes on as for an album that needs no download.
 */
public final class DownloadListObserver implements Observer<Object> {
    public final int kind;
    public final AlbumRegisterFragment fragment;

    public DownloadListObserver(int kind, AlbumRegisterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind != 15 || this.fragment.binding == null) {
            return;
        }
        if (value instanceof ArrayList && !((ArrayList) value).isEmpty()) {
            this.fragment.showAudioLoading();
        } else {
            this.fragment.routeAfterInfo(this.fragment.albumNo);
        }
    }
}
