/*
 * Routes a LiveData emission to one of six screens. Kind selects the branch and fixes how target
 * and extra are cast, so a mismatched pair throws ClassCastException. The branches do the
 * following: fill the fullscreen player's track list and show two images; merge loaded items into
 * the playlist and scroll to the playing one; return a scanned URL from the QR screen; store a
 * downloaded album under the current user and finish the splash screen after the last one; start
 * observing album details; or fill the member form's country names.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.bridge.ClickListener;
import app.listeners.MultiHandler;
import app.dispatch2.CallbackDispatcher;
import app.bridge.TaggedDispatcher;
import io.zenderen.zenderen.R;
import prefs.PrefsWriter;
import app.cast.JsonUtil;
import app.cast.DatabaseAction;
import app.player.MediaHelper;
import app.adapter.TrackListAdapter2;
import app.databinding.SeekSettingsBinding;
import app.common.ScrollRunnable;
import util.AppUtils;
import app.ui3.AlbumDetailObserver;
import app.media.RoomHelper;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.AlbumDetailFragment;
import io.zenderen.zenderen.fragment.MemberInfoFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.Album2;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.ItemModel;
import io.zenderen.zenderen.models.Option;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class LiveDataObserver implements Observer {
    public final int kind;
    /**
     * The screen or dispatcher that receives the value; its type depends on kind.
     */
    public final Object target;
    /**
     * Extra context captured at registration: the playing song, a string, an Intent, a shared
     * counter, an album or a member model, depending on kind.
     */
    public final Object extra;

    public LiveDataObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Album2 album = (Album2) value;
                FullscreenAudioPlayerActivity activity = (FullscreenAudioPlayerActivity) target;
                ArrayList<GalleryImage> tracks = activity.tracks;
                // The list is cleared before refilling, so each emission replaces the earlier
                // tracks instead of adding to them.
                tracks.clear();
                tracks.addAll(album.tracks);
                PlaybackInfo song = (PlaybackInfo) extra;
                activity.currentAlbumNo = song.albumNo;
                // With no tracks, the track's cover image is added so index 0
                // below always exists.
                boolean loaded = !tracks.isEmpty();
                activity.isAlbumLoaded = loaded;
                if (loaded) {
                    // Only a real album list is shuffled; the single-cover fallback is left as it
                    // is.
                    Collections.shuffle(tracks);
                } else {
                    String cover = song.coverImage;
                    tracks.add(new GalleryImage(cover));
                }
                // With 5 tracks currentIndex becomes 1, so scrollStart shows tracks[0] and
                // scrollEnd shows tracks[1]. With one track or the cover fallback it becomes 0,
                // and both views show the same image.
                activity.currentIndex = tracks.size() > 1 ? 1 : 0;
                GalleryImage firstImage = tracks.get(0);
                SeekSettingsBinding firstBinding = activity.binding;
                activity.loadTrackImage(firstImage, firstBinding.scrollStart, firstBinding.rightIcon, true);
                GalleryImage nextImage = tracks.get(activity.currentIndex);
                SeekSettingsBinding nextBinding = activity.binding;
                activity.loadTrackImage(nextImage, nextBinding.scrollEnd, nextBinding.topIcon, false);
                return;
            case 1:
                ArrayList<PlaybackInfo> list = (ArrayList) value;
                PlaylistActivity playlist = (PlaylistActivity) target;
                ArrayList<PlaybackInfo> items = playlist.items;
                // Items are appended to the existing list without clearing it, then the whole list
                // is sorted.
                items.addAll(list);
                MediaHelper.sortPlaylist(items);
                TrackListAdapter2 adapter = playlist.adapter;
                // The adapter is given the activity's own list instance, so later changes to items
                // are seen by the adapter after the next notify.
                adapter.items = items;
                adapter.notifyDataSetChanged();
                // A scroll task is posted for every playing item (the stored selection), so several
                // such items post several scrolls.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).playing) {
                        View pRoot = playlist.binding.root;
                        String str = (String) extra;
                        pRoot.post(new ScrollRunnable(playlist, str, i, 2));
                    }
                }
                return;
            case 2:
                String url = (String) value;
                ClickListener listener = (ClickListener) target;
                listener.getClass();
                Intent intent = (Intent) extra;
                intent.putExtra("url", url);
                QrScanActivity qrActivity = (QrScanActivity) listener.target;
                // The scanned URL goes back to the caller in the Intent under "url", with result
                // code 3000, and the scan screen then closes.
                qrActivity.setResult(3000, intent);
                qrActivity.finish();
                return;
            case 3:
                Album alb = (Album) value;
                // The chain of casts goes from the album observer up to the splash screen that
                // owns the repository and its database helper.
                MultiHandler handler = (MultiHandler) ((TaggedDispatcher) ((AlbumLoadObserver) target).parent).target;
                JsonUtil jsonUtil = ((SplashActivity) ((CallbackDispatcher) handler.target).target).repository.database.jsonUtil();

                int currentId = PrefsWriter.getUserId();
                // This is a copy of the downloaded album in which only the user id field is
                // replaced by the stored current user id.
                Album editAlb = new Album(
                    alb.albumTitle,
                    alb.artistName,
                    alb.albumType,
                    alb.albumTypeText,
                    alb.albumKind,
                    alb.releaseDate,
                    alb.saleType,
                    alb.imgFrontUrl,
                    currentId,
                    alb.albumNo
                );
                jsonUtil.getClass();
                DatabaseAction dbOp = new DatabaseAction(0, jsonUtil, editAlb);
                RoomHelper.runInTransaction(jsonUtil.database, false, true, dbOp);

                // Continue once every pending album has been stored
                AtomicInteger pendingSize = (AtomicInteger) extra;
                // Only the emission that takes the shared counter to exactly 0 dismisses the
                // dialog and moves on. For example, with 2 pending albums the second store reaches
                // 0.
                if (pendingSize.decrementAndGet() == 0) {
                    SplashActivity callback = (SplashActivity) ((CallbackDispatcher) handler.target).target;
                    callback.dialog.dismiss();
                    callback.continueToMain();
                }
                return;
            case 4:
                ArrayList tracks2 = (ArrayList) value;
                AlbumDetailFragment detail = (AlbumDetailFragment) target;
                // A null list means the load failed: a toast is shown and album details are not
                // observed.
                if (tracks2 == null) {
                    AppUtils.showToast(detail.activity, detail.getResources().getString(R.string.live_data_toast));
                    return;
                }
                LiveData liveData = detail.albumViewModel.getAlbum(detail.albumNo);
                androidx.lifecycle.LifecycleOwner fragView = detail.getViewLifecycleOwner();
                Album posAlb = (Album) extra;
                // Each non-null emission registers a new observer tied to the fragment's view
                // lifecycle, so it stops when the view is destroyed.
                liveData.observe(fragView, new AlbumDetailObserver(detail, tracks2, posAlb, 0));
                return;
            default:
                ArrayList items2 = (ArrayList) value;
                MemberInfoFragment member = (MemberInfoFragment) target;
                // A null list leaves the member form untouched.
                if (items2 == null) {
                    member.getClass();
                    return;
                }
                member.pendingItems = items2;
                ArrayList<String> names = member.listItems;
                // The name list is rebuilt from scratch, in the same order as the options.
                names.clear();
                for (int i = 0; i < items2.size(); i++) {
                    names.add(((Option) items2.get(i)).getName());
                    // The nickname field gets the name of the option whose code equals the
                    // member's country. If several match, the last one wins.
                    if (((Option) items2.get(i)).getCode().equals(((ItemModel) extra).country)) {
                        member.binding.nickname.setText(((Option) items2.get(i)).getName());
                    }
                }
        }
    }
}
