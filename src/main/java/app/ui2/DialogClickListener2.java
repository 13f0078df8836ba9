/*
 * Click handler for an EntryDialog whose behavior is chosen by kind: 0 only dismisses, 1 reloads a
 * fragment's three track lists by media type, and any other value looks up playback info for an
 * item and subscribes to it. For kind 1 and the others, dialog.data must be a CallbackDispatcher
 * whose target is a MediaTypeObserver. That observer supplies the fragment, the media type, the
 * index and the item used below.
 */
package app.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.ui3.BaseViewModelFragment;
import app.ui3.MediaTypeObserver;

import app.cast.ContentDao;
import app.cast.PlaylistQuery;
import app.dispatch2.CallbackDispatcher;
import prefs.PrefsWriter;
import util.AppUtils;
import app.zenderen.util.ContentRepository;
import app.media.RoomHelper;
import app.viewmodel.UserSession;

import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;

import android.view.View;

import java.util.Objects;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final EntryDialog dialog;

    /**
     * Takes the dialog first and the kind second, the reverse of ScrollListener's argument order.
     */
    public DialogClickListener2(EntryDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1: {
                EntryDialog entryDialog = this.dialog;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) entryDialog.data;
                // requireNonNull throws before dismiss, so a dialog with no data stays open and
                // raises NullPointerException.
                Objects.requireNonNull(callbackDispatcher);
                entryDialog.dismiss();
                MediaTypeObserver mediaTypeObserver = (MediaTypeObserver) callbackDispatcher.target;
                SwiperFragment swiperFragment = mediaTypeObserver.fragment;
                String mediaType = mediaTypeObserver.mediaType;
                // Each list is reloaded with a flag that is true only for its own media type:
                // mainTracks for AUDIO, pendingTracks for VIDEO, instTracks for STORY. Example:
                // mediaType VIDEO passes false, true, false. A null mediaType throws at equals.
                AppUtils.loadByCategory(swiperFragment.activity, swiperFragment.libraryViewModel, swiperFragment.downloadViewModel, swiperFragment.mainTracks, swiperFragment.album.albumId, mediaTypeObserver.index, mediaType.equals("AUDIO"));
                swiperFragment = mediaTypeObserver.fragment;
                AppUtils.loadByCategory(swiperFragment.activity, swiperFragment.libraryViewModel, swiperFragment.downloadViewModel, swiperFragment.pendingTracks, swiperFragment.album.albumId, mediaTypeObserver.index, mediaType.equals("VIDEO"));
                AppUtils.loadByCategory(swiperFragment.activity, swiperFragment.libraryViewModel, swiperFragment.downloadViewModel, swiperFragment.instTracks, swiperFragment.album.albumId, mediaTypeObserver.index, mediaType.equals("STORY"));
                return;
            }
            default: {
                EntryDialog entryDialog = this.dialog;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) entryDialog.data;
                Objects.requireNonNull(callbackDispatcher);
                entryDialog.dismiss();
                MediaTypeObserver mediaTypeObserver = (MediaTypeObserver) callbackDispatcher.target;
                ContentRepository userSession = mediaTypeObserver.fragment.libraryViewModel;
                MediaItem mediaItem = mediaTypeObserver.item;
                // The item must be set on the observer; otherwise this throws after the dialog is
                // already dismissed.
                Objects.requireNonNull(mediaItem);
                ContentRepository contentRepository = userSession.repository;
                int itemId = mediaItem.id;
                Objects.requireNonNull(contentRepository);
                MutableLiveData result = new MutableLiveData();
                int userNo = PrefsWriter.getUserNo();
                ContentDao contentDao = contentRepository.contentDao;
                Objects.requireNonNull(contentDao);
                // The PlaybackInfo lookup runs synchronously through RoomHelper, with a
                // PlaylistQuery built from the stored user number, the item id and 4; the result
                // is placed in a MutableLiveData and read straight back.
                result.setValue((PlaybackInfo) RoomHelper.performQuery(contentDao.database, true, false, new PlaylistQuery(userNo, itemId, 4)));
                PlaybackInfo playbackInfo = (PlaybackInfo) result.getValue();
                // With no matching row nothing more happens after the dismissal; otherwise the
                // result goes to subscribeRequest along with the fragment's two view models.
                if (playbackInfo != null) {
                    BaseViewModelFragment fragment = mediaTypeObserver.fragment;
                    AppUtils.subscribeRequest(fragment.libraryViewModel, fragment.downloadViewModel, playbackInfo);
                    return;
                }
                return;
            }
        }
    }
}
