package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.offline.DownloadService;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.zenderen.zenderen.R;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import album.link.DismissResetListener;
import album.link.NavigationController;
import album.link.ShowListener;
import api.ApiService;
import app.adapter.AlbumViewHolder;
import app.adapter.ChoiceViewHolder;
import app.adapter.DeleteTrackObserver;
import app.adapter.HeaderViewHolder;
import app.adapter.ListItemViewHolder;
import app.adapter.MediaHolder;
import app.adapter.MediaHolder2;
import app.adapter.MoreViewHolder;
import app.adapter.PlaylistViewHolder;
import app.adapter.SelectableViewHolder;
import app.adapter.SongViewHolder;
import app.adapter.TrackViewHolder2;
import app.databinding.ScrollLayoutBinding;
import app.dialogs.SheetDialogHelper;
import app.player.AppPreferences;
import app.player.ZenderenUrls;
import app.ui2.SelectionCallback;
import app.ui3.AudioPlayerFragment;
import app.ui3.InquiryDetailArgs;
import app.ui3.MenuClickHandler;
import app.ui3.VoicePlayerFragment;
import app.viewmodel.AccountManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.zenderen.zenderen.activity.AlbumRegisterActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.ShopWebviewActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.common.MyDownload;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.AlbumInfo2;
import io.zenderen.zenderen.models.Chapter;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.NoticeModel;
import prefs.PrefsWriter;
import util.AppUtils;

/**
 * One click listener class serving many rows and sheets; kind, given by each caller, decides how
 * the three slots are cast and what a click does. The four-object form, without a kind, is the
 * cancel row of the sleep-timer sheet.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    /**
     * The sleep-timer sheet: its binding, the activity, the app controller that holds the timer and
     * the sheet's helper.
     */
    public ClickDispatcher(ScrollLayoutBinding binding, Activity activity, AppController appController, Object sheetDialogHelper) {
        this.kind = -1;
        this.first = binding;
        this.second = activity;
        this.third = appController;
        this.fourth = sheetDialogHelper;
    }

    /** Removes the downloaded main and instrumental files of one track from the download service. */
    public static void removeDownloads(Context context, MediaItem track) {
        DownloadService.sendRemoveDownload(context, MyDownload.class, AppUtils.buildCacheKey("MEDIA", track), false);
        if (track.instUrl != null && !track.instUrl.isEmpty()) {
            DownloadService.sendRemoveDownload(context, MyDownload.class, AppUtils.buildCacheKey("INST", track), false);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The register sheet's button: a ticked box stops the sheet from showing again,
                // then the album is registered.
                AlbumRegisterActivity activity = (AlbumRegisterActivity) first;
                if (((CheckBox) second).isChecked()) {
                    PrefsWriter.init();
                    SharedPreferences.Editor editor = AppPreferences.prefs.edit();
                    editor.putBoolean("IS_IGNORED_ALBUMREGISTER", true);
                    editor.apply();
                }
                ((BottomSheetDialog) third).dismiss();
                activity.requestAlbumRegister();
                return;
            }
            case 1: {
                // The footer of a hidden album shows the album again; the observer removes the row.
                TrackViewHolder2 holder = (TrackViewHolder2) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                Album album = (Album) ((ArrayList) second).get(pos);
                AccountManager manager = (AccountManager) third;
                ((ApiService) manager.apiClient.service).updateAlbumDisplay("YG", "a", "1.7.8", ZenderenUrls.domain, ZenderenUrls.host, ZenderenUrls.shareHost, AppUtils.getDeviceId(), PrefsWriter.getLoginToken(), album.no, "Y").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteTrackObserver(holder, (ArrayList) second, pos, manager));
                return;
            }
            case 2: {
                // A banner of the voice card main page: an artist banner opens the artist, any
                // other with a link opens it in the web view.
                ListItemViewHolder holder = (ListItemViewHolder) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                AlbumData banner = (AlbumData) ((ArrayList) second).get(pos);
                if ("artist".equals(banner.type)) {
                    Bundle args = new Bundle();
                    args.putInt("artistNo", banner.artistNo);
                    NavigationController.getController().navigateTo(io.zenderen.zenderen.R.id.nav_artist_detail, args);
                } else if (banner.externalUrl != null && !banner.externalUrl.isEmpty()) {
                    Context context = (Context) third;
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("url", banner.externalUrl);
                    intent.putExtra("show_header", false);
                    context.startActivity(intent);
                }
                return;
            }
            case 3: {
                // A notice row opens the notice page; an inquiry row, which has no notice
                // category, opens the inquiry detail.
                MediaHolder2 holder = (MediaHolder2) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                NoticeModel notice = (NoticeModel) ((ArrayList) second).get(pos);
                if ("A".equals(notice.category) || "E".equals(notice.category) || "I".equals(notice.category)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ZenderenUrls.baseUrl + "customer/notice/detail?app=YG&os=a&version=1.7.8&lang=" + ZenderenUrls.domain + "&notice_no=" + notice.id);
                    NavigationController.getInstance().navigate(R.id.webviewWithoutHeaderFragment, bundle);
                } else {
                    NavigationController.getInstance().getNavigator().navigate(new InquiryDetailArgs(notice.id));
                }
                return;
            }
            case 4: {
                // A lyric line opens the lyrics in full screen, as the player's lyric button does.
                AudioPlayerFragment fragment = (AudioPlayerFragment) third;
                if (fragment.currentAlbum != null) {
                    fragment.fullscreenMode = true;
                    fragment.updateLyricsView();
                }
                return;
            }
            case 5: {
                AlbumViewHolder holder = (AlbumViewHolder) first;
                holder.openAlbum(holder.getBindingAdapterPosition());
                return;
            }
            case 6: {
                // A row click flips its check box; the box's listener refreshes the selection.
                SelectableViewHolder holder = (SelectableViewHolder) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                MediaItem item = (MediaItem) ((ArrayList) second).get(pos);
                item.selected = !item.selected;
                holder.setSelectedState(item.selected);
                holder.binding.checkBox.setChecked(item.selected);
                return;
            }
            case 7: {
                ChoiceViewHolder holder = (ChoiceViewHolder) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                MediaItem item = (MediaItem) ((ArrayList) second).get(pos);
                item.selected = !item.selected;
                holder.binding.check.setChecked(item.selected);
                return;
            }
            case 8: {
                // The action bar of a library row hands the album and its track count to the
                // callback; the list with a leading row is shifted by one.
                HeaderViewHolder holder = (HeaderViewHolder) first;
                SelectionCallback callback = (SelectionCallback) second;
                int pos = holder.getBindingAdapterPosition() - (holder.hasFooter ? 1 : 0);
                if (pos >= 0 && callback != null) {
                    AlbumInfo2 item = (AlbumInfo2) ((ArrayList) third).get(pos);
                    callback.onRangeChanged(item.albumNo, item.trackCount);
                }
                return;
            }
            case 9: {
                // A shop banner opens its link in the shop web view.
                MediaHolder holder = (MediaHolder) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                AlbumData banner = (AlbumData) ((ArrayList) third).get(pos);
                Context context = (Context) second;
                Intent intent = new Intent(context, ShopWebviewActivity.class);
                intent.putExtra("url", banner.externalUrl);
                context.startActivity(intent);
                return;
            }
            case 10: {
                // A chapter row moves the video to the chapter's start.
                MoreViewHolder holder = (MoreViewHolder) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                Chapter chapter = (Chapter) ((ArrayList) second).get(pos);
                ((PlayerVideoFragment) third).onPositionChanged(true, chapter.startTime);
                return;
            }
            case 11: {
                // An album of the artist's home opens that album.
                PlaylistViewHolder holder = (PlaylistViewHolder) first;
                int pos = holder.getBindingAdapterPosition();
                if (pos == -1) {
                    return;
                }
                Object item = ((ArrayList) second).get(pos);
                if (item instanceof Album) {
                    ((MainActivity) third).navigateToCard(((Album) item).albumNo, 0);
                }
                return;
            }
            case 12: {
                // Confirms removing the album's downloaded tracks from the device: the files of
                // each of the album's cards that the sheet loaded.
                AlbumListFragment fragment = (AlbumListFragment) first;
                ((BottomSheetDialog) second).dismiss();
                for (Object track : (ArrayList) third) {
                    removeDownloads(fragment.activity, (MediaItem) track);
                }
                return;
            }
            case 13: {
                // The album sheet's first row opens the album.
                ((BottomSheetDialog) first).dismiss();
                ((MainActivity) third).navigateToCard(((Album) second).albumNo, 0);
                return;
            }
            case 14: {
                // The collect row collects the voice card unless it is already collected.
                VoicePlayerFragment fragment = (VoicePlayerFragment) first;
                ((BottomSheetDialog) third).dismiss();
                if (!((AtomicBoolean) second).get()) {
                    new MenuClickHandler(fragment, 0).onClick(view);
                }
                return;
            }
            case 15: {
                // Confirms removing the album's downloaded tracks; the swiper shows them as not
                // downloaded again and the album is no longer among the offline albums.
                SwiperFragment fragment = (SwiperFragment) first;
                ((BottomSheetDialog) second).dismiss();
                for (Object download : fragment.downloadableTracks) {
                    MediaItem track = (MediaItem) download;
                    removeDownloads(fragment.activity, track);
                    fragment.updateTrackState(track.id, -1, false);
                }
                fragment.completedTrackCount = 0;
                fragment.downloadedBytes = 0;
                // The album leaves the offline albums too (the Album table the offline list reads).
                app.cast.JsonUtil albums = fragment.appController.database.getPlaylistDao();
                app.media.RoomHelper.runQuery(albums.database, false, true, new app.cast.PlaylistQueryTask(fragment.albumNo, 2));
                return;
            }
            case 19: {
                // The card-add sheet's NFC row shows the NFC sheet, which waits for a tag.
                ((BottomSheetDialog) second).dismiss();
                AppCompatActivity activity = (AppCompatActivity) third;
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetTheme);
                dialog.setOnDismissListener(new DismissResetListener(R.layout.bottom_sheet_dialog_nfc_layout));
                dialog.setOnShowListener(new ShowListener(R.layout.bottom_sheet_dialog_nfc_layout, dialog));
                dialog.setContentView(R.layout.bottom_sheet_dialog_nfc_layout);
                dialog.show();
                return;
            }
            default: {
                // The sleep-timer sheet's cancel row stops the countdown.
                ScrollLayoutBinding binding = (ScrollLayoutBinding) first;
                AppController appController = (AppController) third;
                if (appController.timer != null) {
                    appController.timer.cancel();
                }
                appController.ready = false;
                appController.retryCount = 0;
                SheetDialogHelper.applyTimerState(binding, false);
                return;
            }
        }
    }
}
