/*
 * Observes three loads in a chain for the swiper screen, and mode picks which one. Mode 1 receives
 * the album, stores it and starts the track load, observed with mode 2. Mode 2 (the default
 * branch) keeps the first track as selectedTrack, sorts the rest into the fragment's lists and
 * starts the album-data load, observed with mode 0. Mode 0 merges the album data into allTracks,
 * lays out the header and tag row, builds the repeating pager and starts playback at the chosen
 * index. A null result in any mode, or an empty list in mode 2, only shows a toast.
 */
package app.ui3;

import app.adapter.MixedListAdapter;
import app.listeners.ActionClickListener;

import android.graphics.Point;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import binder.AlbumInfoBinder;

import io.zenderen.zenderen.R;
import util.AppUtils;

import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.AlbumData;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SwiperFragmentObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final SwiperFragment fragment;

    public SwiperFragmentObserver(SwiperFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object result) {
        // z becomes true if any track in allTracks, in any position, has type "GALLERY".
        boolean z;
        SwiperFragment swiperFragment = this.fragment;
        switch (this.mode) {
            case 0:
                ArrayList album = (ArrayList) result;
                if (album != null) {
                    Iterator it = swiperFragment.allTracks.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            z = false;
                            break;
                        } else {
                            if (((MediaItem) it.next()).type.equals("GALLERY")) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // Each insert uses the current size, so the album items keep their order and
                    // all land just before the last element when z is true.
                    Iterator it2 = album.iterator();
                    while (it2.hasNext()) {
                        AlbumData albumData = (AlbumData) it2.next();
                        ArrayList arrayList = swiperFragment.allTracks;
                        int size = arrayList.size();
                        // new items go before the trailing gallery item, if there is one
                        if (z) {
                            size--;
                        }
                        arrayList.add(size, new MediaItem(albumData.no, albumData.text, albumData.imageUrl, albumData.externalUrl, albumData.type));
                    }
                    // lastPosition is the length of one copy of the list. isPlaying turns on once
                    // it has at least 3 items.
                    swiperFragment.lastPosition = swiperFragment.allTracks.size();
                    swiperFragment.isPlaying = swiperFragment.lastPosition >= 3;
                    // cardNo -1 starts at the last item and 0 at the first. Any other value is
                    // looked up by CurrentIndexConsumer; if nothing matches, playIndex keeps its
                    // earlier value.
                    int i = swiperFragment.cardNo;
                    if (i == -1) {
                        swiperFragment.playIndex = swiperFragment.lastPosition - 1;
                    } else if (i == 0) {
                        swiperFragment.playIndex = 0;
                    } else {
                        swiperFragment.allTracks.forEach(new CurrentIndexConsumer(swiperFragment));
                    }
                    // With isPlaying on, tracks receives three copies of allTracks, so the pager
                    // can start in the middle copy and scroll both ways. Otherwise it receives one
                    // copy. tracks is appended to, not cleared, here.
                    for (int i2 = 0; i2 < (swiperFragment.isPlaying ? 3 : 1); i2++) {
                        swiperFragment.tracks.addAll(swiperFragment.allTracks);
                    }
                    // The layout and pager setup below need the view binding, the album from mode
                    // 1 and the selected track from mode 2. If any of them is null, only the list
                    // work above takes effect.
                    if (swiperFragment.binding != null && swiperFragment.album != null && swiperFragment.selectedTrack != null) {
                        Point point = new Point();
                        swiperFragment.activity.getWindowManager().getDefaultDisplay().getRealSize(point);
                        int height = swiperFragment.binding.pager.getHeight();
                        double screenWidthDp = AppUtils.screenWidthDp(swiperFragment.activity);
                        double sidePadding;
                        if (screenWidthDp < 193.0d) {
                            sidePadding = AppUtils.dpToPx(swiperFragment.activity, 50.0f);
                        } else {
                            // side padding of the pager depends on its height relative to the screen width
                            int heightPercent = height * 100 / point.x;
                            // Worked example with a screen 1080 px wide: height 1200 gives 111
                            // percent, so the factor is 0.13 and padding is 156. Height 1500 gives
                            // 138 percent, factor 0.09, padding 135. Height 1800 gives 166
                            // percent, factor 0.06, padding 108. heightPercent uses integer
                            // division.
                            sidePadding = height * (heightPercent <= 124 ? 0.13d : heightPercent < 150 ? 0.09d : 0.06d);
                        }
                        // scrollIndex is reused below as the pager's left and right padding.
                        swiperFragment.scrollIndex = (int) sidePadding;
                        swiperFragment.binding.loadingBar.setVisibility(View.GONE);
                        // The default thumbnail box is 55 by 87 dp. On screens under 193 dp wide
                        // it drops to 38 by 60 dp, and the header views shrink and tighten along
                        // with it.
                        int dpToPx = (int) AppUtils.dpToPx(swiperFragment.activity, 55.0f);
                        int dpToPx2 = (int) AppUtils.dpToPx(swiperFragment.activity, 87.0f);
                        if (AppUtils.screenWidthDp(swiperFragment.activity) < 193.0d) {
                            swiperFragment.binding.avatarImage.setMaxHeight((int) AppUtils.dpToPx(swiperFragment.activity, 40.0f));
                            AppUtils.setMargins(swiperFragment.binding.avatarImage, (int) AppUtils.dpToPx(swiperFragment.activity, 19.0f), 0, 0, 0);
                            AppUtils.setMargins(swiperFragment.binding.headerRow, (int) AppUtils.dpToPx(swiperFragment.activity, 10.0f), 0, 0, 0);
                            AppUtils.setMargins(swiperFragment.binding.contentLayout, 0, (int) AppUtils.dpToPx(swiperFragment.activity, 5.0f), 0, 0);
                            swiperFragment.binding.iconFourth.setPadding((int) AppUtils.dpToPx(swiperFragment.activity, 10.0f), (int) AppUtils.dpToPx(swiperFragment.activity, 10.0f), (int) AppUtils.dpToPx(swiperFragment.activity, 10.0f), (int) AppUtils.dpToPx(swiperFragment.activity, 10.0f));
                            swiperFragment.binding.statusView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                            swiperFragment.binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                            swiperFragment.binding.titleView.setMaxLines(1);
                            swiperFragment.binding.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                            dpToPx = (int) AppUtils.dpToPx(swiperFragment.activity, 38.0f);
                            dpToPx2 = (int) AppUtils.dpToPx(swiperFragment.activity, 60.0f);
                        }
                        swiperFragment.binding.statusView.setText(swiperFragment.album.status);
                        swiperFragment.binding.titleView.setText(swiperFragment.album.title);
                        swiperFragment.binding.subtitleView.setText(swiperFragment.album.subtitle);
                        AlbumInfoBinder.bind(swiperFragment.album, swiperFragment.binding.iconThird, swiperFragment.binding.iconSecond, 1);
                        String albumType = swiperFragment.album.albumType;
                        // getClass() throws NullPointerException on a null albumType, so the
                        // switch only sees non-null values. Types not listed keep the default
                        // avatar styling and box.
                        albumType.getClass();
                        switch (albumType) {
                            case "tagtape":
                            case "figure":
                                swiperFragment.binding.avatarImage.setBorderColor(swiperFragment.activity.getColor(R.color.album_border_color_2));
                                swiperFragment.binding.avatarImage.setCornerRadius(0.0f);
                                swiperFragment.binding.avatarImage.setBorderWidth(0.0f);
                                break;
                            case "smini":
                                // Height becomes 80 percent and width becomes 105 percent of that
                                // new height: for 87 px, the height is 69 and the width 72.
                                dpToPx2 = (int) (dpToPx2 * 0.8d);
                                dpToPx = (int) (dpToPx2 * 1.05d);
                                swiperFragment.binding.avatarImage.setBorderColor(swiperFragment.activity.getColor(R.color.album_border_color_2));
                                swiperFragment.binding.avatarImage.setCornerRadius(0.0f);
                                swiperFragment.binding.avatarImage.setBorderWidth(0.0f);
                                swiperFragment.binding.avatarImage.setPadding(0, 0, 0, (int) AppUtils.dpToPx(swiperFragment.activity, 10.0f));
                                break;
                            case "nemocard":
                                swiperFragment.binding.avatarImage.setBorderColor(swiperFragment.activity.getColor(R.color.album_border_color));
                                swiperFragment.binding.avatarImage.setCornerRadius(AppUtils.dpToPx(swiperFragment.activity, 10.0f));
                                swiperFragment.binding.avatarImage.setBorderWidth(AppUtils.dpToPx(swiperFragment.activity, 1.0f));
                                break;
                            case "taglp":
                                swiperFragment.binding.avatarImage.setBorderColor(swiperFragment.activity.getColor(R.color.album_border_color_2));
                                swiperFragment.binding.avatarImage.setCornerRadius(0.0f);
                                swiperFragment.binding.avatarImage.setBorderWidth(0.0f);
                                // For "taglp", the width is set equal to the height, so the box is
                                // square.
                                dpToPx = dpToPx2;
                                break;
                        }
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(swiperFragment).load(swiperFragment.selectedTrack.thumbnailUrl).override(dpToPx, dpToPx2)).skipMemoryCache(true)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).into(swiperFragment.binding.avatarImage);
                        // An empty list shows the time view in place of the tag row.
                        if (swiperFragment.lastPosition == 0) {
                            swiperFragment.binding.timeView.setVisibility(View.VISIBLE);
                        } else {
                            swiperFragment.binding.tagRowContainer.setVisibility(View.VISIBLE);
                            ArrayList arrayList2 = new ArrayList();
                            // PLAYALL appears only if at least one main, instrumental or pending
                            // track exists. ALBUMINFO always appears, EMAIL when emailYn is "Y",
                            // and PCVIEW when a last-viewed card was recorded.
                            if (swiperFragment.mainTracks.size() + swiperFragment.pendingTracks.size() + swiperFragment.instTracks.size() > 0) {
                                arrayList2.add("PLAYALL");
                            }
                            arrayList2.add("ALBUMINFO");
                            if (swiperFragment.album.emailYn.equals("Y")) {
                                arrayList2.add("EMAIL");
                            }
                            if (swiperFragment.downloadPosition > 0) {
                                arrayList2.add("PCVIEW");
                            }
                            // The row is cleared first so a repeated notification does not
                            // duplicate buttons.
                            swiperFragment.binding.tagRow.removeAllViews();
                            swiperFragment.binding.tagRow.setOrientation(LinearLayoutCompat.HORIZONTAL);
                            for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                String tag = (String) arrayList2.get(i4);
                                LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(swiperFragment.activity);
                                linearLayoutCompat.setOrientation(LinearLayoutCompat.HORIZONTAL);
                                linearLayoutCompat.setGravity(Gravity.CENTER);
                                // Each button has width 0 and weight 1, so all buttons share the
                                // row width equally.
                                linearLayoutCompat.setLayoutParams(new androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                                AppCompatImageView appCompatImageView = new AppCompatImageView(swiperFragment.activity);
                                appCompatImageView.setLayoutParams(new androidx.appcompat.widget.LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                // Every tag needs an entry in both iconResIds and textResIds,
                                // since each Integer is unboxed directly.
                                appCompatImageView.setImageResource(((Integer) SwiperFragment.iconResIds.get(tag)).intValue());
                                if (((Integer) SwiperFragment.iconResIds.get(tag)).intValue() == R.drawable.swiper_fragment_get) {
                                    AppUtils.applyTint(swiperFragment.activity, appCompatImageView);
                                }
                                TextView textView = new TextView(swiperFragment.activity);
                                textView.setText(((Integer) SwiperFragment.textResIds.get(tag)).intValue());
                                textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(swiperFragment.activity, R.font.notosanscjkkr_regular));
                                textView.setTextColor(swiperFragment.activity.getColor(tag.equals("PLAYALL") ? R.color.swiper_fragment_text_view : R.color.album_duration_text));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                                textView.setPadding((int) AppUtils.dpToPx(swiperFragment.activity, 4.0f), 0, 0, (int) AppUtils.dpToPx(swiperFragment.activity, 2.0f));
                                linearLayoutCompat.addView(appCompatImageView);
                                linearLayoutCompat.addView(textView);
                                swiperFragment.binding.tagRow.addView(linearLayoutCompat);
                                // A 1 dp divider goes between buttons but not after the last one.
                                if (i4 < arrayList2.size() - 1) {
                                    View view = new View(swiperFragment.activity);
                                    view.setBackgroundColor(swiperFragment.activity.getColor(R.color.swiper_fragment_view));
                                    view.setLayoutParams(new androidx.appcompat.widget.LinearLayoutCompat.LayoutParams((int) AppUtils.dpToPx(swiperFragment.activity, 1.0f), ViewGroup.LayoutParams.MATCH_PARENT));
                                    swiperFragment.binding.tagRow.addView(view);
                                }
                                linearLayoutCompat.setOnClickListener(new ActionClickListener(13, swiperFragment, tag));
                            }
                        }
                        // With three copies, the pager starts in the middle copy: for 5 items and
                        // playIndex 2, tracks holds 15 and the start is 7.
                        swiperFragment.playingIndex = swiperFragment.isPlaying ? swiperFragment.lastPosition + swiperFragment.playIndex : swiperFragment.playIndex;
                        MixedListAdapter mixedListAdapter = new MixedListAdapter(swiperFragment, swiperFragment.tracks);
                        swiperFragment.adapter = mixedListAdapter;
                        swiperFragment.binding.pager.setAdapter(mixedListAdapter);
                        // Turning off clipping and adding equal side padding lets the neighbouring
                        // pages show at the edges, scaled down by ScalePageTransformer mode 0.
                        swiperFragment.binding.pager.setClipToPadding(false);
                        swiperFragment.binding.pager.setClipChildren(false);
                        swiperFragment.binding.pager.setOffscreenPageLimit(3);
                        // The adapter must be set before this call for the index to exist. Passing
                        // false jumps straight to the page without a scroll animation.
                        swiperFragment.binding.pager.setCurrentItem(swiperFragment.playingIndex, false);
                        // Over-scroll is turned off on the pager's first child view, not on the
                        // pager itself.
                        swiperFragment.binding.pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                        swiperFragment.binding.pager.setPadding(swiperFragment.scrollIndex, 0, swiperFragment.scrollIndex, 0);
                        androidx.viewpager2.widget.CompositePageTransformer b_2Var = new androidx.viewpager2.widget.CompositePageTransformer();
                        b_2Var.addTransformer(new ScalePageTransformer(0));
                        swiperFragment.binding.pager.setPageTransformer(b_2Var);
                        swiperFragment.binding.pager.registerOnPageChangeCallback(new PageChangeListener(swiperFragment, 0));
                        // Playback starts only after the adapter and the start position are in
                        // place.
                        swiperFragment.startPlayback(mixedListAdapter, swiperFragment.playingIndex);
                        PlaybackInfo playbackInfo = (PlaybackInfo) swiperFragment.libraryViewModel.getPlaybackInfo().getValue();
                        // When something is already playing, the progress is computed as position
                        // in ms times 100, divided by 1000, divided by duration. For example,
                        // 45000 ms with duration 90 gives 50. Other media types leave it at 0.
                        if (playbackInfo != null && playbackInfo.isPlaying) {
                            String mediaType = playbackInfo.mediaType;
                            mediaType.getClass();
                            int i5 = 0;
                            switch (mediaType) {
                                case "VIDEO":
                                    // The cast applies to the current position before the
                                    // multiplication, so the arithmetic is done in int.
                                    i5 = (int) swiperFragment.appController.getPlayer(10003).getCurrentPosition() * 100 / 1000 / playbackInfo.duration;
                                    break;
                                case "STORY":
                                    i5 = (int) swiperFragment.appController.getPlayer(10001).getCurrentPosition() * 100 / 1000 / playbackInfo.duration;
                                    break;
                            }
                            swiperFragment.updateTrackProgress(playbackInfo.cardNo, i5);
                        }
                        // Album downloads load last, after the pager and progress are set.
                        swiperFragment.loadAlbumDownloads();
                        break;
                    }
                } else {
                    AppUtils.showToast(swiperFragment.activity, swiperFragment.getResources().getString(R.string.live_data_toast));
                    break;
                }
                break;
            case 1:
                Album album2 = (Album) result;
                if (album2 != null) {
                    swiperFragment.album = album2;
                    swiperFragment.binding.avatarImage.setOnClickListener(new SwiperClickHandler(swiperFragment, 1));
                    // The track load is observed on the view lifecycle with mode 2, which in turn
                    // starts the mode 0 load.
                    swiperFragment.albumViewModel.loadTracksByType(swiperFragment.activity, swiperFragment.albumNo, "ALL", false).observe(swiperFragment.getViewLifecycleOwner(), new SwiperFragmentObserver(swiperFragment, 2));
                    break;
                } else {
                    AppUtils.showToast(swiperFragment.activity, swiperFragment.getResources().getString(R.string.live_data_toast));
                    break;
                }
            default:
                ArrayList<MediaItem> arrayList3 = (ArrayList) result;
                if (arrayList3 == null || arrayList3.isEmpty()) {
                    AppUtils.showToast(swiperFragment.activity, swiperFragment.getResources().getString(R.string.live_data_toast));
                    break;
                } else {
                    // The first element becomes selectedTrack and is removed from allTracks.
                    swiperFragment.selectedTrack = arrayList3.get(0);
                    swiperFragment.allTracks.clear();
                    swiperFragment.allTracks.addAll(arrayList3);
                    swiperFragment.allTracks.remove(0);
                    // The three lists are rebuilt on each notification from the tracks that remain
                    // after the first one is removed.
                    swiperFragment.mainTracks.clear();
                    swiperFragment.instTracks.clear();
                    swiperFragment.pendingTracks.clear();
                    Iterator it3 = swiperFragment.allTracks.iterator();
                    while (it3.hasNext()) {
                        MediaItem mediaItem = (MediaItem) it3.next();
                        // Audio with a non-empty streaming URL goes to mainTracks if it is not
                        // story content, or to instTracks if it is. A "DVD" whose screenType is
                        // not "YOUTUBE", in any letter case, goes to pendingTracks; all other
                        // items are skipped.
                        if (mediaItem.type.equals("AUDIO") && !mediaItem.isStoryContent && !mediaItem.audioStreamingUrl.isEmpty()) {
                            swiperFragment.mainTracks.add(mediaItem);
                        } else if (mediaItem.type.equals("AUDIO") && mediaItem.isStoryContent && !mediaItem.audioStreamingUrl.isEmpty()) {
                            swiperFragment.instTracks.add(mediaItem);
                        } else {
                            if (mediaItem.type.equals("DVD") && !mediaItem.screenType.toUpperCase(Locale.ROOT).equals("YOUTUBE")) {
                                swiperFragment.pendingTracks.add(mediaItem);
                            }
                        }
                        // Only the first last-viewed item counts while downloadPosition is still
                        // 0. The time is percent × duration / 100 if the item was played, else 0:
                        // 40 percent of 300 gives 120.
                        if (mediaItem.isLastViewed && swiperFragment.downloadPosition == 0) {
                            swiperFragment.downloadPosition = mediaItem.cardNo;
                            swiperFragment.albumTitle = AppUtils.formatTime(mediaItem.isPlayed ? mediaItem.progressPercent * mediaItem.duration / 100 : 0, "HHMMSS");
                        }
                    }
                    // The album-data load is observed with mode 0, which needs selectedTrack and
                    // allTracks as set just above.
                    swiperFragment.albumViewModel.loadAlbumTracks(swiperFragment.albumNo).observe(swiperFragment.getViewLifecycleOwner(), new SwiperFragmentObserver(swiperFragment, 0));
                    break;
                }
        }
    }
}
