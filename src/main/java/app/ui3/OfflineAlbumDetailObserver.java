/*
 * Fills the offline album detail screen in two LiveData stages. With kind 0 the observer receives
 * the album, sizes and fills the header, publishes the album to the static
 * AlbumHolder.selectedAlbum, then reads the album's stored tracks from the Room database
 * synchronously and observes them with a second instance of kind 1. Any other kind receives that
 * track list and shows either the empty state or the track list with its adapter and play button.
 * The second stage reads fragment.album, which the first stage sets, so the order matters.
 */
package app.ui3;

import android.util.TypedValue;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AlbumAdapter;
import app.adapter.ImageLoadListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.media.RoomHelper;
import app.cast.DispatchCallback;
import app.cast.PlaylistQueryTask;
import prefs.PrefsWriter;
import util.AppUtils;
import app.recycler.ListLayoutParams;
import app.data.ServiceHolder;
import app.ui.ClickListener;
import app.viewmodel.AlbumHolder;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.database.AppDatabase_Impl;
import io.zenderen.zenderen.fragment.OfflineAlbumDetailFragment;
import io.zenderen.zenderen.models.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class OfflineAlbumDetailObserver implements Observer {
    public final int kind;
    public final OfflineAlbumDetailFragment fragment;

    public OfflineAlbumDetailObserver(OfflineAlbumDetailFragment offlineAlbumDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = offlineAlbumDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                Album album = (Album) obj;
                this.fragment.album = album;
                // Screens narrower than 193dp, such as a 180dp-wide one, get the compact header:
                // smaller text, a one-line title, tighter margins and a 38x60dp cover instead of
                // 55x87dp.
                if (AppUtils.getScreenWidthDp(this.fragment.activity) < 193) {
                    this.fragment.binding.albumImage.setMaxHeight((int) AppUtils.dpToPx(this.fragment.activity, 40.0f));
                    AppUtils.setMargins(this.fragment.binding.albumImage, (int) AppUtils.dpToPx(this.fragment.activity, 19.0f), 0, 0, 0);
                    AppUtils.setMargins(this.fragment.binding.infoLayout, (int) AppUtils.dpToPx(this.fragment.activity, 10.0f), 0, 0, 0);
                    this.fragment.binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                    this.fragment.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                    this.fragment.binding.titleText.setMaxLines(1);
                    this.fragment.binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                    // These sizes feed Glide's override in the load below, so the cover is decoded
                    // at the size it is shown.
                    this.fragment.imageWidth = (int) AppUtils.dpToPx(this.fragment.activity, 38.0f);
                    this.fragment.imageHeight = (int) AppUtils.dpToPx(this.fragment.activity, 60.0f);
                } else {
                    this.fragment.imageWidth = (int) AppUtils.dpToPx(this.fragment.activity, 55.0f);
                    this.fragment.imageHeight = (int) AppUtils.dpToPx(this.fragment.activity, 87.0f);
                }
                AlbumHolder albumHolder = this.fragment.albumViewModel;
                albumHolder.getClass();
                // selectedAlbum is static, so one value is shared by every holder; it is created
                // on first use and each new album replaces the previous value.
                if (AlbumHolder.selectedAlbum == null) {
                    AlbumHolder.selectedAlbum = new MutableLiveData();
                }
                AlbumHolder.selectedAlbum.setValue(album);
                // Locale.ROOT keeps the uppercasing independent of the device language;
                // albumTypeText must be non-null here.
                this.fragment.binding.labelText.setText(album.albumTypeText.toUpperCase(Locale.ROOT));
                this.fragment.binding.titleText.setText(album.albumTitle);
                this.fragment.binding.subtitleText.setText(album.artistName);
                // Only sale type "F" shows a badge: the lyric badge when the content type is LYRIC
                // or the album number is 406, the plain one otherwise; saleType must be non-null.
                if (album.saleType.equals("F")) {
                    AppCompatImageView appCompatImageView = this.fragment.binding.badgeImage;
                    if ((album.contentType != null && album.contentType.equals("LYRIC")) || album.albumNo == 406) {
                        i = R.drawable.ic_img_vc_lyric_badge;
                    } else {
                        i = R.drawable.ic_img_vc_badge;
                    }
                    appCompatImageView.setImageResource(i);
                    this.fragment.binding.badgeImage.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.badgeImage.setVisibility(View.GONE);
                }
                // The FLAC badge shows only when albumKind, uppercased, equals FLAC; a null kind
                // hides it.
                this.fragment.binding.flacBadge.setVisibility((album.albumKind == null || !album.albumKind.toUpperCase(Locale.ROOT).equals("FLAC")) ? View.GONE : View.VISIBLE);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment)
                        .load(album.imgFrontUrl).override(this.fragment.imageWidth, this.fragment.imageHeight))
                        .placeholder(R.drawable.ic_img_default_album_2)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .listener(new ImageLoadListener(this.fragment, album, 1))
                        .into(this.fragment.binding.albumImage);
                AlbumHolder viewModel = this.fragment.albumViewModel;
                int albumId = this.fragment.albumId;
                ServiceHolder repository = viewModel.repository;
                // The rows are fetched synchronously and set on a fresh LiveData before any
                // observer is attached, so the kind-1 observer gets them as soon as the view
                // lifecycle is active.
                MutableLiveData tracksData = PrefsWriter.newLiveData(repository);
                DispatchCallback dao = (DispatchCallback) repository.itemDao;
                PlaylistQueryTask query = new PlaylistQueryTask(albumId, 4);
                tracksData.setValue((ArrayList) (List) RoomHelper.runQuery((AppDatabase_Impl) dao.target, true, false, query));
                // Tying the observer to the view lifecycle owner detaches it when the fragment's
                // view is destroyed.
                tracksData.observe(this.fragment.getViewLifecycleOwner(), new OfflineAlbumDetailObserver(this.fragment, 1));
                break;
            default:
                ArrayList arrayList = (ArrayList) obj;
                // An empty list leaves the recycler hidden, sets no adapter and wires no play
                // button.
                if (arrayList.isEmpty()) {
                    this.fragment.binding.trackRecycler.setVisibility(View.GONE);
                    this.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                    this.fragment.binding.emptyImage.setImageResource(R.drawable.ic_img_player_mylist_empty);
                    this.fragment.binding.emptyText.setText(this.fragment.getResources().getString(R.string.offline_album_detail_empty_text));
                    break;
                } else {
                    // The stored cards (Card rows) give their values the names a tapped track's
                    // playlist entry and the player read.
                    for (Object track : arrayList) ((io.zenderen.zenderen.models.MediaItem) track).joinCardNames();
                    // The adapter is built from this same list, along with the album stored by the
                    // first stage.
                    this.fragment.trackList = arrayList;
                    this.fragment.binding.trackRecycler.setLayoutManager(new LinearLayoutManager(this.fragment.activity));
                    AlbumAdapter albumAdapter = new AlbumAdapter(this.fragment.activity, this.fragment.trackList, this.fragment, this.fragment.album, this.fragment.adapterModel, this.fragment.adapterCallback);
                    this.fragment.binding.trackRecycler.setAdapter(albumAdapter);
                    // Width -1 and height -2 are the framework's MATCH_PARENT and WRAP_CONTENT
                    // values.
                    ListLayoutParams layoutParams = new ListLayoutParams(-1, -2);
                    this.fragment.binding.trackRecycler.setLayoutParams(layoutParams);
                    // The play button gets its listener only when there are tracks.
                    this.fragment.binding.playButton.setOnClickListener(new ClickListener(21, this.fragment));
                    break;
                }
        }
    }
}
