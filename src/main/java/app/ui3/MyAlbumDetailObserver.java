/*
 * Observes the album detail screen's LiveData in two modes. Kind 0 watches for a result that asks
 * for a refresh, saves it, and reloads. Other kinds handle each loaded page of tracks. Page 1
 * resets the list and fills the header, cover and buttons. A later page is appended and, while
 * select-all is on, arrives already selected. After each page the toolbar, select-all box and
 * action colors are switched between an empty look and a filled look.
 */
package app.ui3;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import prefs.PrefsWriter;
import util.AppUtils;
import app.viewmodel.PreferenceStore;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.MyAlbumDetailFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.TrackListResult;

import java.util.ArrayList;
import java.util.Locale;

public final class MyAlbumDetailObserver implements androidx.lifecycle.Observer {
    /**
     * 0 handles refresh requests; any other value handles loaded pages.
     */
    public final int kind;

    public final MyAlbumDetailFragment fragment;

    public MyAlbumDetailObserver(MyAlbumDetailFragment fragment, int observerId) {
        this.kind = observerId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TrackListResult playResponse = (TrackListResult) obj;
                ArrayList arrayList = MyAlbumDetailFragment.sortLabels;
                if (playResponse != null && playResponse.refreshRequired) {
                    // Clearing the flag first keeps the same object from causing a second reload
                    // when LiveData delivers its last value again, for example when the observer
                    // becomes active again.
                    playResponse.refreshRequired = false;
                    this.fragment.preferenceStore.getClass();
                    PreferenceStore.save(playResponse);
                    this.fragment.loadTracks(true);
                }
                break;
            default:
                TrackListResult trackListResult = (TrackListResult) obj;
                // A null page is treated as a failed load. It shows a toast and returns before any
                // fragment state changes, so isLoading keeps its value.
                if (trackListResult == null) {
                    ArrayList arrayList1 = MyAlbumDetailFragment.sortLabels;
                    AppUtils.showToast(this.fragment.activity, this.fragment.getResources().getString(R.string.live_data_toast));
                    break;
                }
                this.fragment.isLoading = false;
                this.fragment.binding.loadingView.setVisibility(View.GONE);
                // Records which page has been applied; loading page 3 sets loadedCount to 3.
                this.fragment.loadedCount = this.fragment.page;
                this.fragment.loader = trackListResult;
                this.fragment.album = trackListResult.album;
                this.fragment.preferenceStore.getClass();
                PreferenceStore.save(trackListResult);
                // Page 1 is a fresh load, so the old tracks are cleared to avoid duplicates, and
                // the header is set up only once per load.
                if (this.fragment.page == 1) {
                    this.fragment.tracks.clear();
                    this.fragment.binding.appBarLayout.setVisibility(View.VISIBLE);

                    // Kind 8 falls to the default branch, so the label toggles select-all the same
                    // way the checkbox does.
                    this.fragment.binding.selectAllLabel.setOnClickListener(new MyAlbumDetailClickListener(this.fragment, 8));

                    this.fragment.binding.selectAllCheckBox.setOnClickListener(new MyAlbumDetailClickListener(this.fragment, 1));
                    // Same cover rule as the info sheet, at header size: an icon of 70dp with 8dp
                    // padding, or a 126x200dp cover. The listener's second argument tells it which
                    // of the two was loaded.
                    if (this.fragment.album.coverUrl.isEmpty()) {
                        GradientDrawable gradientDrawable = (GradientDrawable) this.fragment.activity.getDrawable(R.drawable.white_rounded_rectangle);
                        if (gradientDrawable != null) {
                            GradientDrawable mutatedDrawable = (GradientDrawable) gradientDrawable.mutate();
                            mutatedDrawable.setColor(Color.parseColor(this.fragment.album.backgroundColor));
                            this.fragment.binding.coverBackground.setBackground(mutatedDrawable);
                        }
                        this.fragment.binding.coverImage.setPadding((int) AppUtils.dpToPx(this.fragment.activity, 8.0F), (int) AppUtils.dpToPx(this.fragment.activity, 8.0F), (int) AppUtils.dpToPx(this.fragment.activity, 8.0F), (int) AppUtils.dpToPx(this.fragment.activity, 8.0F));
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment).load(this.fragment.album.iconUrl).apply(new com.bumptech.glide.request.RequestOptions()
                                .override((int) AppUtils.dpToPx(this.fragment.activity, 70.0F), (int) AppUtils.dpToPx(this.fragment.activity, 70.0F)))
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.thumb_default)).listener(new GlideImageListener(this.fragment, 0)).into(this.fragment.binding.coverImage);
                    } else {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment).load(this.fragment.album.coverUrl).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) AppUtils.dpToPx(this.fragment.activity, 7.0F)))))
                                .apply(new com.bumptech.glide.request.RequestOptions()
                                        .override((int) AppUtils.dpToPx(this.fragment.activity, 126.0F), (int) AppUtils.dpToPx(this.fragment.activity, 200.0F)))
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).placeholder(R.drawable.thumb_default)).listener(new GlideImageListener(this.fragment, 1)).into(this.fragment.binding.coverImage);
                    }

                    this.fragment.binding.titleText.setText(this.fragment.album.title);

                    this.fragment.binding.subtitleText.setText(this.fragment.album.subtitle);


                    this.fragment.binding.infoButton.setOnClickListener(new MyAlbumDetailClickListener(this.fragment, 2));


                    this.fragment.binding.sortAscendingButton.setOnClickListener(new MyAlbumDetailClickListener(this.fragment, 3));


                    this.fragment.binding.sortDescendingButton.setOnClickListener(new MyAlbumDetailClickListener(this.fragment, 4));

                    this.fragment.binding.trackListHeader.setVisibility(View.VISIBLE);
                    this.fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                // Page 1 is skipped because it cleared the list. For example, with 20 tracks
                // selected and a new page of 20, every new track is marked and the count becomes
                // 40.
                if (this.fragment.page > 1 && this.fragment.allSelected) {

                    for (Object item : trackListResult.tracks) {
                        ((MediaItem) item).selected = true;
                    }
                    this.fragment.selectedCount += trackListResult.tracks.size();
                    TextView countText = this.fragment.binding.selectedCountText;
                    Locale locale = Locale.ROOT;
                    PrefsWriter.setCountText(this.fragment.selectedCount, countText);
                }
                // The adapter shares the fragment's list, and the whole list is redrawn because
                // rows may have been both cleared and added.
                this.fragment.tracks.addAll(trackListResult.tracks);
                this.fragment.adapter.items = this.fragment.tracks;
                this.fragment.adapter.notifyDataSetChanged();
                // Empty list: the toolbar is pinned, select-all is unchecked and disabled, the
                // empty view replaces the header, and both actions are dimmed to the grey color.
                if (this.fragment.tracks.isEmpty()) {
                    CollapsingToolbarLayout collapsingToolbarLayout1 = (CollapsingToolbarLayout) this.fragment.binding.appBarLayout.findViewById(R.id.toolbar_layout);
                    com.google.android.material.appbar.AppBarLayout.LayoutParams layoutParams = (com.google.android.material.appbar.AppBarLayout.LayoutParams) collapsingToolbarLayout1.getLayoutParams();
                    layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    collapsingToolbarLayout1.setLayoutParams(layoutParams);
                    this.fragment.binding.selectAllCheckBox.setChecked(false);
                    this.fragment.binding.selectAllCheckBox.setEnabled(false);
                    this.fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    this.fragment.binding.trackListHeader.setVisibility(View.GONE);
                    this.fragment.binding.firstActionText.setTextColor(this.fragment.activity.getColor(R.color.color_525252));
                    // SRC_IN recolors the icon with a solid color while keeping its shape.
                    this.fragment.binding.firstActionIcon.setColorFilter(new PorterDuffColorFilter(this.fragment.activity.getColor(R.color.color_525252), PorterDuff.Mode.SRC_IN));
                    this.fragment.binding.secondActionText.setTextColor(this.fragment.activity.getColor(R.color.color_525252));
                    this.fragment.binding.secondActionIcon.setColorFilter(new PorterDuffColorFilter(this.fragment.activity.getColor(R.color.color_525252), PorterDuff.Mode.SRC_IN));
                } else {
                    CollapsingToolbarLayout collapsingToolbarLayout1 = (CollapsingToolbarLayout) this.fragment.binding.appBarLayout.findViewById(R.id.toolbar_layout);
                    com.google.android.material.appbar.AppBarLayout.LayoutParams layoutParams = (com.google.android.material.appbar.AppBarLayout.LayoutParams) collapsingToolbarLayout1.getLayoutParams();
                    // Flags of 3 replace NO_SCROLL, so the toolbar scrolls again once there are
                    // tracks.
                    layoutParams.setScrollFlags(3);
                    collapsingToolbarLayout1.setLayoutParams(layoutParams);
                    this.fragment.binding.selectAllCheckBox.setEnabled(true);
                    this.fragment.binding.emptyView.setVisibility(View.GONE);
                    this.fragment.binding.trackListHeader.setVisibility(View.VISIBLE);
                    this.fragment.binding.firstActionText.setTextColor(this.fragment.activity.getColor(R.color.color_171E28));
                    this.fragment.binding.firstActionIcon.setColorFilter(new PorterDuffColorFilter(this.fragment.activity.getColor(R.color.color_171E28), PorterDuff.Mode.SRC_IN));
                    this.fragment.binding.secondActionText.setTextColor(this.fragment.activity.getColor(R.color.color_171E28));
                    this.fragment.binding.secondActionIcon.setColorFilter(new PorterDuffColorFilter(this.fragment.activity.getColor(R.color.color_171E28), PorterDuff.Mode.SRC_IN));
                }
                break;
        }

    }
}
