/*
 * Shows one of five row layouts in a RecyclerView, chosen once by the type given at construction:
 * small media cards (0), notice rows (1), banner rows (2), album cards (3) and large media cards
 * (any other type, set to 4 by the fragment constructor). onCreateViewHolder inflates the layout
 * for that type, builds the matching holder and wires its click listeners. onBindViewHolder casts
 * the holder back to that class and fills its views from the element at the holder's binding
 * position. The adapter, its holders and the click listeners share the items list. The
 * glideOrContext and binding fields hold either constructor values or values written by
 * onCreateViewHolder, depending on the type.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.load.MultiTransformation;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import jp.wasabeef.glide.transformations.BlurTransformation;

import app.databinding.CardBaseBinding;
import app.databinding.InfoBinding;
import app.databinding.ListItemBaseBinding2;
import app.databinding.PlayerBinding2;
import app.databinding.ProfileCardBinding;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.ui3.AlbumFragment;
import util.AppUtils;
import binder.AlbumInfoBinder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.BannerModel;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.NoticeModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One adapter class serves every list kind; the type field decides which layout, holder class and
 * element class are used, so items must hold the element class that the type's bind branch casts
 * to.
 */
public final class MixedListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime. Values 0 to 3 have their own branches, and every other
     * value falls to the default branch of each switch.
     */
    public final int type;
    /**
     * Element class depends on type: MediaItem for 0 and the default, NoticeModel for 1,
     * BannerModel for 2, Album for 3. Holders of types 1 to 3 keep the list reference they receive
     * at creation, so replacing this field (rather than changing the list) leaves existing holders
     * reading the old list.
     */
    public ArrayList items;
    /**
     * A Glide RequestManager for types 0 and 4, set by their constructors and cast back in
     * onCreateViewHolder; for types 1 to 3 onCreateViewHolder overwrites it with the parent's
     * Context.
     */
    public Object glideOrContext;
    /**
     * For type 4 this holds the fragment and must not be replaced, because the default branch of
     * o() casts it back to Fragment. For the other types, o() overwrites it with the binding it last
     * inflated.
     */
    public Object binding;

    /**
     * Leaves items, glideOrContext and binding null, so getItemCount reports 0 until items is
     * assigned; types 0 and 4 still need glideOrContext and binding set before any holder is
     * created.
     */
    public MixedListAdapter(int type) {
        this.type = type;
    }

    /**
     * Notice list (type 1); the Context comes later from the parent view in onCreateViewHolder.
     */
    public MixedListAdapter(ArrayList noticeList) {
        this.type = 1;
        this.items = noticeList;
    }

    /**
     * Small media cards (type 0). The request manager comes from the parent fragment, so its image
     * loads follow that fragment's lifecycle.
     */
    public MixedListAdapter(Context context, ArrayList albumList, AlbumFragment parentFragment) {
        this.type = 0;
        this.items = albumList;
        this.glideOrContext = Glide.with(parentFragment);
    }

    /**
     * Large media cards (type 4). The fragment is kept twice: as the Glide scope and in binding,
     * where onCreateViewHolder reads it back for each ContentViewHolder.
     */
    public MixedListAdapter(Fragment fragment, ArrayList albumList) {
        this.type = 4;
        this.glideOrContext = Glide.with(fragment);
        this.items = albumList;
        this.binding = fragment;
    }

    @Override
    public final int getItemCount() {
        // Every branch gives the same result: the list size, or 0 while items is null.
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
            case 1:
                ArrayList arrayList1 = this.items;
                if (arrayList1 != null) {
                    return arrayList1.size();
                }
                return 0;
            case 2:
                ArrayList arrayList2 = this.items;
                if (arrayList2 != null) {
                    return arrayList2.size();
                }
                return 0;
            case 3:
                ArrayList arrayList3 = this.items;
                if (arrayList3 != null) {
                    return arrayList3.size();
                }
                return 0;
            default:
                ArrayList arrayList4 = this.items;
                if (arrayList4 != null) {
                    return arrayList4.size();
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Most loads below pass this strategy, so their images are not written to or read from the
        // disk cache and are fetched again on later binds.
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        switch (this.type) {
            case 0:
                ThumbnailHolder thumbHolder = (ThumbnailHolder) holder;
                // A holder whose position is gone (-1) is skipped untouched; the other types read
                // their position without this guard.
                final int pos = thumbHolder.getBindingAdapterPosition();
                if (pos != -1) {
                    final MixedListAdapter adapter = thumbHolder.adapter;
                    // Reads through the holder's adapter reference, so this branch always sees the
                    // adapter's current list.
                    final MediaItem item = (MediaItem) adapter.items.get(pos);
                    final CardBaseBinding cardBinding = thumbHolder.binding;

                    cardBinding.titleText.setVisibility(View.VISIBLE);
                    cardBinding.subtitleText.setText(item.title);

                    // The info card is shown only where the title changes from the previous item
                    View infoCard = cardBinding.infoCard;
                    // Any later row shows the card only when both titles are non-null and differ.
                    // Example: titles "A", "A", "B" give a card on row 0, none on row 1 and a card
                    // on row 2; a null title on either side hides it.
                    if (pos > 0) {
                        boolean diff = item.title != null && ((MediaItem) adapter.items.get(pos - 1)).title != null && !item.title.equals(((MediaItem) adapter.items.get(pos - 1)).title);
                        infoCard.setVisibility(diff ? View.VISIBLE : View.GONE);
                    } else if (pos == 0) {
                        boolean diff2 = (item.title == null || item.title.equals("")) ? false : true;
                        infoCard.setVisibility(diff2 ? View.VISIBLE : View.GONE);
                    }

                    // Cleared on every bind because holders are recycled and the count view could
                    // otherwise keep an earlier row's state.
                    AppUtils.resetTextView(cardBinding.countText);

                    final Context context = thumbHolder.context;
                    final String type = item.type;
                    final RequestManager glideManager = thumbHolder.glideManager;
                    final TextView countText = cardBinding.countText;
                    final TextView dateText = cardBinding.dateText;
                    final TextView titleText = cardBinding.titleText;
                    final TextView artistText = cardBinding.artistText;
                    final View badge1 = cardBinding.badge;
                    final RoundedImageView thumbnail = cardBinding.thumbnail;
                    final AppCompatImageView leftIcon = cardBinding.leftIcon;
                    // Badge and colors are reset before the type switch; GALLERY and BANNER rows
                    // never set them, so without this a recycled card could keep a selected row's
                    // white text.
                    badge1.setVisibility(View.GONE);
                    artistText.setTextColor(context.getColor(R.color.app_gray_e6));
                    titleText.setTextColor(context.getColor(R.color.app_black_f));
                    // A null type throws here; a type matching no case leaves the remaining views
                    // as the recycled card had them.
                    switch (type) {
                        // Audio cards get a 55 by 87 dp crop with 7 dp corners; the left icon
                        // follows the downloading flag.
                        case "AUDIO":
                            AppUtils.setStyledText(thumbHolder.context, AppUtils.formatTrackNumber(item.trackNumber, item.suffix), artistText, item.highlighted, R.drawable.album_styled_text_2, false, 0, false);
                            titleText.setText(item.description);
                            dateText.setText(AppUtils.formatDate(item.category, "MSS"));
                            RequestBuilder centerCrop = (RequestBuilder) ((RequestBuilder) glideManager.load(item.imageUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(context, 55.0f), (int) AppUtils.dpToPx(context, 87.0f))).diskCacheStrategy(strategy)).placeholder(R.drawable.no_image);
                            centerCrop.into(thumbnail);
                            leftIcon.setImageResource(item.downloading ? R.drawable.feed_music_like : R.drawable.feed_music_dislike);
                            countText.setVisibility(item.showBadge ? View.VISIBLE : View.GONE);
                            // Selected rows show the badge and switch both texts to white; others
                            // restore the default colors.
                            if (item.selected) {
                                badge1.setVisibility(View.VISIBLE);
                                artistText.setTextColor(context.getColor(R.color.app_white));
                                titleText.setTextColor(context.getColor(R.color.app_white));
                                break;
                            } else {
                                badge1.setVisibility(View.GONE);
                                artistText.setTextColor(context.getColor(R.color.app_gray_e6));
                                titleText.setTextColor(context.getColor(R.color.app_black_f));
                                break;
                            }
                        // Same as AUDIO, except for a square 55 by 55 dp thumbnail and a left icon
                        // chosen by platform.
                        case "DVD":
                            AppUtils.setStyledText(thumbHolder.context, AppUtils.formatTrackNumber(item.trackNumber, item.suffix), artistText, item.highlighted, R.drawable.album_styled_text_2, false, 0, false);
                            titleText.setText(item.description);
                            dateText.setText(AppUtils.formatDate(item.category, "MSS"));
                            RequestBuilder centerCrop2 = (RequestBuilder) ((RequestBuilder) glideManager.load(item.imageUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(context, 55.0f), (int) AppUtils.dpToPx(context, 55.0f))).diskCacheStrategy(strategy)).placeholder(R.drawable.no_image);
                            centerCrop2.into(thumbnail);
                            // The platform is upper-cased with Locale.ROOT, so the match ignores
                            // case regardless of device locale; a null platform throws.
                            leftIcon.setImageResource(item.platform.toUpperCase(Locale.ROOT).equals("YOUTUBE") ? R.drawable.feed_card_youtube : R.drawable.feed_card_instagram);
                            countText.setVisibility(item.showBadge ? View.VISIBLE : View.GONE);
                            if (item.selected) {
                                badge1.setVisibility(View.VISIBLE);
                                artistText.setTextColor(context.getColor(R.color.app_white));
                                titleText.setTextColor(context.getColor(R.color.app_white));
                                break;
                            } else {
                                badge1.setVisibility(View.GONE);
                                artistText.setTextColor(context.getColor(R.color.app_gray_e6));
                                titleText.setTextColor(context.getColor(R.color.app_black_f));
                                break;
                            }
                        // Gallery cards use a fixed photo label and the item index appended after
                        // a space to the title string.
                        case "GALLERY":
                            artistText.setText(context.getString(R.string.photo_text));
                            titleText.setText(context.getString(R.string.mixed_list_title_text) + " " + item.index);
                            leftIcon.setImageResource(R.drawable.feed_card_image);
                            countText.setVisibility(View.GONE);
                            dateText.setText("");
                            // Loads the first image's origin, so an item with an empty images list
                            // throws here.
                            RequestBuilder circleCrop = (RequestBuilder) ((RequestBuilder) glideManager.load(((GalleryImage) item.images.get(0)).origin).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(context, 55.0f), (int) AppUtils.dpToPx(context, 55.0f))).placeholder(R.drawable.no_image)).diskCacheStrategy(strategy);
                            circleCrop.into(thumbnail);
                            break;
                        // Banner cards hide the title; the VISIBLE reset at the top of this branch
                        // restores it when the holder is reused for another kind.
                        case "BANNER":
                            artistText.setText("" + item.count);
                            titleText.setVisibility(View.GONE);
                            RequestBuilder transition = (RequestBuilder) glideManager.load(item.imageUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(context, 55.0f), (int) AppUtils.dpToPx(context, 87.0f))).diskCacheStrategy(strategy);
                            ((RequestBuilder) transition.placeholder(R.drawable.no_image)).into(thumbnail);
                            break;
                    }
                }
                break;
            case 1:
                MediaHolder2 infoHolder = (MediaHolder2) holder;
                final int pos2 = infoHolder.getBindingAdapterPosition();
                // No -1 check here, unlike type 0. getBindingAdapterPosition() must give a valid position when this runs.
                final NoticeModel notice = (NoticeModel) infoHolder.items.get(pos2);

                // Starts as the raw category and is replaced only for the three codes below; a
                // null category throws at the switch.
                String category = notice.category;
                final Context context2 = infoHolder.context;
                // A notice's category code gives its word; any other category (an inquiry's name)
                // shows as it is.
                switch (notice.category) {
                    case "A":
                        category = context2.getResources().getString(R.string.news_info_category_announcement);
                        break;
                    case "E":
                        category = context2.getResources().getString(R.string.news_info_category_event);
                        break;
                    case "I":
                        category = context2.getResources().getString(R.string.news_info_category_image);
                        break;
                }

                // Without a label, an image or file marker is shown depending on the attachment
                String image = notice.label;
                // The label must be non-null. An empty label with a non-blank file name whose
                // extension is in the image list becomes a parenthesized image marker; with any
                // other extension the subtitle stays empty.
                if (image.equals("") && !AppUtils.isBlank(notice.fileName)) {
                    String extension = AppUtils.getFileExtension(notice.fileName);
                    // Compared as plain strings, so a match depends on the letter case of the
                    // extension AppUtils returns.
                    List<String> images = Arrays.asList("jpg", "png", "gif", "webp", "flif", "cr2", "tif", "bmp", "jxr", "psd", "ico");
                    if (new ArrayList(images).contains(extension)) {
                        String image2 = "(" + context2.getResources().getString(R.string.mixed_list_title_text) + ")";
                        // Only when the parenthesized localized text equals this exact literal is
                        // it swapped for the other literal; other languages keep their own text.
                        if (image2.equals("(이미지)")) {
                            image2 = "(사진)";
                        }
                        image = image2;
                    }
                } else if (image.equals("")) {
                    image = "(" + context2.getResources().getString(R.string.news_info_file) + ")";
                }

                InfoBinding binding2 = infoHolder.binding;
                // Event notices ("E") get their own row background; all other categories share one
                // color.
                binding2.infoRow.setBackgroundColor(context2.getColor(!notice.category.equals("E") ? R.color.app_black_22 : R.color.app_dark_7f));
                // Example: category "A" and title "Hours" give "[" + announcement string + "]
                // Hours".
                String notiCategory = "[" + category + "] " + notice.title;
                binding2.countText.setText(notiCategory);
                binding2.subtitleText.setText(image);
                binding2.titleText.setText(notice.date);
                // Passing 0 for the right drawable removes the attachment icon from a recycled
                // row.
                binding2.countText.setCompoundDrawablesWithIntrinsicBounds(0, 0, notice.hasAttachment ? R.drawable.attach_icon : 0, 0);
                break;
            case 2:
                // Banner rows: no -1 check, and the image loads through a Glide scope tied to the
                // holder's Context.
                ViewerHolder coverHolder = (ViewerHolder) holder;
                final int pos3 = coverHolder.getBindingAdapterPosition();
                BannerModel banner = (BannerModel) coverHolder.items.get(pos3);
                final Context context3 = coverHolder.context;
                RequestBuilder transition2 = (RequestBuilder) Glide.with(context3).load(banner.imageUrl).diskCacheStrategy(strategy);
                transition2.into(coverHolder.binding.icon);
                // The banner's title goes into the subtitle view and its subtitle into the title
                // view.
                coverHolder.binding.subtitle.setText(banner.title);
                coverHolder.binding.title.setText(banner.subtitle);
                break;
            case 3:
                AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
                final int pos4 = albumHolder.getBindingAdapterPosition();
                final Album album = (Album) albumHolder.items.get(pos4);
                // Shows the code in four dash-separated groups
                final String decodeId = album.code.substring(0, 4) + "-" + album.code.substring(4, 8) + "-" + album.code.substring(8, 12) + "-" + album.code.substring(12, 16);
                final Context context4 = albumHolder.context;

                // Skips both memory and disk caches, so the cover is requested again on every
                // bind.
                RequestBuilder placeholder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context4).load(album.coverUrl).apply(RequestOptions.centerCropTransform()).diskCacheStrategy(strategy)).skipMemoryCache(true)).placeholder(R.drawable.no_image);
                ((RequestBuilder) placeholder.transform(new RoundedCorners((int) AppUtils.dpToPx(context4, album.type.equals("nemocard") ? 5.0f : 1.0f)))).into(albumHolder.binding.avatarView);
                // Border, radius and width are set in both branches so a recycled card drops the
                // previous album's styling.
                if (album.type.equals("nemocard")) {
                    albumHolder.binding.avatarView.setBorderColor(context4.getColor(R.color.nemoclub_pink));
                    albumHolder.binding.avatarView.setCornerRadius(AppUtils.dpToPx(context4, 8.0f));
                    albumHolder.binding.avatarView.setBorderWidth(AppUtils.dpToPx(context4, 1.0f));
                } else {
                    albumHolder.binding.avatarView.setBorderColor(context4.getColor(R.color.profile_card_bg));
                    albumHolder.binding.avatarView.setCornerRadius(0.0f);
                    albumHolder.binding.avatarView.setBorderWidth(0.0f);
                }
                final AppCompatImageView editIcon = albumHolder.binding.editIcon;
                final AppCompatImageView shareIcon = albumHolder.binding.shareIcon;
                AlbumInfoBinder.bind(album, editIcon, shareIcon, 1);
                // Must run after AlbumInfoBinder.bind, since the action row shows only when at
                // least one of the two icons is visible after that call.
                albumHolder.binding.actionRow.setVisibility((editIcon.getVisibility() == View.VISIBLE || shareIcon.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                // Repeats the border color chosen in the branch above; the result is the same.
                albumHolder.binding.avatarView.setBorderColor(context4.getColor(album.type.equals("nemocard") ? R.color.nemoclub_pink : R.color.profile_card_bg));
                albumHolder.binding.nameText.setText(album.name);
                albumHolder.binding.detailText.setText(album.subtitle);
                // The formatted code from above appears after the create label and a colon.
                albumHolder.binding.subtitleText.setText(context4.getResources().getString(R.string.album_create) + " : " + decodeId);
                albumHolder.binding.dateText.setText(context4.getResources().getString(R.string.album_track) + " : " + album.trackCount);
                AppUtils.setupDivider(context4, albumHolder.binding.headerLayout);
                break;
            default:
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                // Reads the holder's own list at its binding position with no -1 check.
                final MediaItem item2 = viewHolder.items.get(viewHolder.getBindingAdapterPosition());
                switch (item2.type) {
                    case "GALLERY":
                        // With no images nothing is updated, so the row keeps whatever the
                        // recycled holder showed.
                        if (!item2.images.isEmpty()) {
                            viewHolder.showOnly(viewHolder.binding.overlayView);
                            // Zero-padded to two digits: index 3 shows as "03".
                            viewHolder.binding.countText.setText(String.format(Locale.ROOT, "%02d", Integer.valueOf(item2.index)));

                            // Two image layers cross-fade: each bind fades one out over 1500 ms
                            // while the other fades in and shows the current image, and the
                            // fade-out's end action receives the next image.
                            if (item2.images.size() > 1) {
                                final View leftPanel = viewHolder.binding.leftPanel;
                                ViewPropertyAnimator animate = leftPanel.animate();
                                animate.alpha(0.0f).setDuration(500L);

                                // Next image index, wrapping around to the first one
                                final int index = item2.currentIndex == item2.images.size() - 1 ? 0 : item2.currentIndex + 1;
                                final View rightPanel = viewHolder.binding.rightPanel;
                                rightPanel.animate().alpha(0.0f).setDuration(500L);

                                // The featured flag picks the direction: featured items show the
                                // current image on dimView and pass flag 0 to the end action;
                                // others use backgroundImage and pass flag 1.
                                if (item2.featured) {
                                    viewHolder.binding.backgroundImage.animate().alpha(0.0f).setDuration(1500L).withEndAction(new AnimationEndListener(viewHolder, (GalleryImage) item2.images.get(index), 0));
                                    viewHolder.binding.dimView.animate().alpha(1.0f).setDuration(1500L);
                                    ContentViewHolder.loadCover(viewHolder.requestManager, (GalleryImage) item2.images.get(item2.currentIndex), (RoundedImageView) viewHolder.binding.dimView);
                                    // Both side panels fade out above; only the panel for this
                                    // direction fades back in, and only when the current image is
                                    // itself featured.
                                    if (((GalleryImage) item2.images.get(item2.currentIndex)).featured) {
                                        rightPanel.animate().alpha(1.0f).setDuration(500L);
                                        break;
                                    }
                                } else {
                                    viewHolder.binding.backgroundImage.animate().alpha(1.0f).setDuration(1500L);
                                    viewHolder.binding.dimView.animate().alpha(0.0f).setDuration(1500L).withEndAction(new AnimationEndListener(viewHolder, (GalleryImage) item2.images.get(index), 1));
                                    ContentViewHolder.loadCover(viewHolder.requestManager, (GalleryImage) item2.images.get(item2.currentIndex), viewHolder.binding.backgroundImage);
                                    if (((GalleryImage) item2.images.get(item2.currentIndex)).featured) {
                                        leftPanel.animate().alpha(1.0f).setDuration(500L);
                                        break;
                                    }
                                }
                            } else if (item2.images.size() == 1) {
                                ContentViewHolder.loadCover(viewHolder.requestManager, (GalleryImage) item2.images.get(item2.currentIndex), viewHolder.binding.backgroundImage);
                            }
                        }
                        break;
                    case "AUDIO":
                        // The AUDIO branch calls audioUrl.isEmpty, so a null audioUrl throws.
                        viewHolder.showOnly(viewHolder.binding.audioPanel);
                        if (!item2.audioUrl.isEmpty()) {
                            viewHolder.updatePlayState(item2.playing);
                            final boolean buffering = item2.buffering;
                            // When not buffering and a progress of 0 or more is known, the bar
                            // animates from its current value to it over 500 ms; buffering with
                            // progress -1 forces the play state off.
                            if (!buffering && item2.loadProgress > -1) {
                                final ProgressBar audioProgress = viewHolder.binding.audioProgress;
                                ObjectAnimator animator = ObjectAnimator.ofInt(audioProgress, "progress", audioProgress.getProgress(), item2.loadProgress);
                                animator.setDuration(500L);
                                animator.setInterpolator(new DecelerateInterpolator());
                                animator.start();
                            } else if (buffering && item2.loadProgress == -1) {
                                viewHolder.updatePlayState(false);
                            }
                        }
                        // An empty title hides both the badge icon and the status text; a null
                        // title throws.
                        viewHolder.binding.audioBadgeIcon.setVisibility(item2.title.isEmpty() ? View.GONE : View.VISIBLE);
                        viewHolder.binding.audioStatusText.setVisibility(item2.title.isEmpty() ? View.GONE : View.VISIBLE);
                        viewHolder.binding.audioStatusText.setText(item2.title);
                        viewHolder.binding.audioDateText.setText(item2.label);
                        AppUtils.setStyledText(viewHolder.context, AppUtils.formatTrackNumber(item2.trackNumber, item2.suffix), viewHolder.binding.audioNameText, item2.highlighted, R.drawable.mixed_list_styled_text_2, item2.showBadge, R.drawable.mixed_list_styled_text, false);
                        viewHolder.binding.audioLyricText.setText(item2.description);
                        viewHolder.binding.audioAlbumText.setText(AppUtils.formatDate(item2.category, "MSS"));
                        final AppCompatImageButton playButton = viewHolder.binding.playButton;
                        playButton.setImageResource(R.drawable.mixed_list_play_button);
                        viewHolder.binding.loadingIndicator.setVisibility(item2.buffering ? View.VISIBLE : View.INVISIBLE);
                        final Matrix albumMatrix = playButton.getImageMatrix();
                        // While downloading with progress above 0, the buffer bar shows that value
                        // and the button image matrix is scaled to half; otherwise the bar is
                        // hidden and the scale restored.
                        if (item2.downloading && item2.progressValue > 0) {
                            viewHolder.binding.audioBufferProgress.setVisibility(View.VISIBLE);
                            viewHolder.binding.audioBufferProgress.setProgress(item2.progressValue);
                            albumMatrix.setScale(0.5f, 0.5f);
                        } else {
                            viewHolder.binding.audioBufferProgress.setVisibility(View.INVISIBLE);
                            albumMatrix.setScale(1.0f, 1.0f);
                        }

                        final RequestBuilder transition3 = (RequestBuilder) ((RequestBuilder) viewHolder.requestManager.load(item2.imageUrl).apply(RequestOptions.fitCenterTransform()).placeholder(R.drawable.no_image)).diskCacheStrategy(strategy);
                        final RoundedImageView audioCover = viewHolder.binding.audioCover;
                        transition3.into(audioCover);
                        // The availability check can throw IOException; it is rethrown unchecked,
                        // so a failure aborts the bind.
                        try {
                            // Unavailable tracks that are not playing are shown in grayscale
                            if (!AppUtils.isAvailable(viewHolder.fragment, item2) && !item2.playing) {
                                ColorMatrix colorMatrix = new ColorMatrix();
                                // Saturation 0 turns the cover grayscale.
                                colorMatrix.setSaturation(0.0f);
                                audioCover.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                                break;
                            }
                            // Cleared explicitly because a recycled cover may still carry the
                            // grayscale filter.
                            audioCover.setColorFilter(null);
                            break;
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    case "DVD":
                        viewHolder.showOnly(viewHolder.binding.shadowView);
                        // Previous and repeat buttons are hidden for that one platform value,
                        // compared case-insensitively.
                        viewHolder.binding.prevButton.setVisibility(item2.platform.toUpperCase(Locale.ROOT).equals("YOUTUBE") ? View.GONE : View.VISIBLE);
                        viewHolder.binding.repeatButton.setVisibility(item2.platform.toUpperCase(Locale.ROOT).equals("YOUTUBE") ? View.GONE : View.VISIBLE);
                        viewHolder.binding.badgeIcon.setVisibility(item2.title.isEmpty() ? View.GONE : View.VISIBLE);
                        viewHolder.binding.statusText.setVisibility(item2.title.isEmpty() ? View.GONE : View.VISIBLE);
                        viewHolder.binding.statusText.setText(item2.title);

                        if (item2.isAnimated) {
                            // Wide media (ratio above 1.6) gets no rounded top corners
                            GranularRoundedCorners cornerRadii = (item2.width > 0 && item2.height > 0 && ((float) item2.width) / item2.height > 1.6) ? new GranularRoundedCorners(0.0f, 0.0f, 0.0f, 0.0f) : new GranularRoundedCorners(AppUtils.dpToPx(viewHolder.context, 28.0f), AppUtils.dpToPx(viewHolder.context, 28.0f), 0.0f, 0.0f);
                            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), cornerRadii);
                            // The transformation is registered for WebpDrawable, so animated WebP
                            // results are cropped and rounded while still animating.
                            RequestBuilder transition4 = (RequestBuilder) ((RequestBuilder) viewHolder.requestManager.load(item2.animatedUrl).optionalTransform(com.bumptech.glide.integration.webp.decoder.WebpDrawable.class, new com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation(multiTransformation))).diskCacheStrategy(strategy);
                            ((RequestBuilder) transition4.placeholder(R.drawable.no_movie)).into(viewHolder.binding.avatarImage);

                            // Exactly one of the two image views is visible, so the static and
                            // animated paths swap visibility in opposite ways.
                            viewHolder.binding.avatarImage.setVisibility(View.VISIBLE);
                            viewHolder.binding.miniCover.setVisibility(View.INVISIBLE);

                        } else {
                            // Wide static images also get 53 dp of top padding, and narrower ones
                            // have it reset to 0.
                            if (item2.width > 0 && item2.height > 0 && ((float) item2.width) / item2.height > 1.6) {
                                viewHolder.binding.miniCover.setCornerRadius(0.0f, 0.0f, 0.0f, 0.0f);
                                AppUtils.setPadding(viewHolder.binding.miniCover, 0, (int) AppUtils.dpToPx(viewHolder.context, 53.0f), 0, 0);
                            } else {
                                viewHolder.binding.miniCover.setCornerRadius(AppUtils.dpToPx(viewHolder.context, 28.0f), AppUtils.dpToPx(viewHolder.context, 28.0f), 0.0f, 0.0f);
                                AppUtils.setPadding(viewHolder.binding.miniCover, 0, 0, 0, 0);
                            }

                            // Requests the image at the item's own width and height.
                            RequestBuilder transition5 = (RequestBuilder) viewHolder.requestManager.load(item2.imageUrl).apply(RequestOptions.centerCropTransform()).override(item2.width, item2.height);
                            ((RequestBuilder) ((RequestBuilder) transition5.placeholder(R.drawable.no_movie)).diskCacheStrategy(strategy)).into(viewHolder.binding.miniCover);

                            viewHolder.binding.miniCover.setVisibility(View.VISIBLE);
                            viewHolder.binding.avatarImage.setVisibility(View.INVISIBLE);
                        }
                        AppUtils.setStyledText(viewHolder.context, AppUtils.formatTrackNumber(item2.trackNumber, item2.suffix), viewHolder.binding.nameText, item2.highlighted, R.drawable.mixed_list_styled_text_2, item2.showBadge, R.drawable.mixed_list_styled_text, false);
                        viewHolder.binding.dateText.setText(item2.label);
                        viewHolder.binding.lyricText.setText(item2.description);
                        viewHolder.binding.albumText.setText(AppUtils.formatDate(item2.category, "MSS"));
                        final Matrix matrix = viewHolder.binding.thumbImage.getImageMatrix();
                        if (item2.downloading && item2.progressValue > 0) {
                            viewHolder.binding.bufferProgress.setVisibility(View.VISIBLE);
                            viewHolder.binding.bufferProgress.setProgress(item2.progressValue);
                            matrix.setScale(0.5f, 0.5f);
                        } else {
                            viewHolder.binding.bufferProgress.setVisibility(View.INVISIBLE);
                            matrix.setScale(1.0f, 1.0f);
                        }

                        // The blurred background is loaded as a bitmap without the shared no-cache
                        // strategy and handed to BackgroundImageTarget rather than to a view.
                        final RequestBuilder transition6 = (RequestBuilder) Glide.with(viewHolder.context).asBitmap().load(item2.imageUrl).transform(new BlurTransformation());
                        transition6.into(new BackgroundImageTarget(viewHolder));
                        break;
                    case "BANNER":
                        // Banner items show only the bottom panel, with the image fit inside it.
                        viewHolder.showOnly(viewHolder.binding.bottomPanel);
                        RequestBuilder transition7 = (RequestBuilder) ((RequestBuilder) viewHolder.requestManager.load(item2.imageUrl).apply(RequestOptions.fitCenterTransform()).placeholder(R.drawable.no_image)).diskCacheStrategy(strategy);
                        transition7.into(viewHolder.binding.bannerImage);
                        break;
                }
        }
    }

    /**
     * The parent ViewGroup arrives as holder. The layout is chosen by this.type, not by the second
     * argument, so every row of one adapter uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup holder, int position) {
        switch (this.type) {
            case 0:
                // Stores the inflated binding in the shared field; ThumbnailHolder receives the
                // adapter itself, which is how the bind branch reaches items.
                this.binding = (CardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(holder.getContext()), R.layout.item_card_small, holder, false);
                CardBaseBinding cardItemBinding = (CardBaseBinding) this.binding;
                // Requires glideOrContext to still be the RequestManager from the type 0
                // constructor.
                RequestManager glideManager = (RequestManager) this.glideOrContext;
                return new ThumbnailHolder(this, cardItemBinding.getRoot(), glideManager, cardItemBinding);
            case 1:
                Context context = holder.getContext();
                // The parent's Context replaces whatever glideOrContext held and is then read back
                // for the holder.
                this.glideOrContext = context;
                this.binding = (InfoBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_inquiry, holder, false);
                InfoBinding holderBinding = (InfoBinding) this.binding;
                Context context2 = (Context) this.glideOrContext;
                MediaHolder2 infoHolder = new MediaHolder2(holderBinding.getRoot());
                infoHolder.context = context2;
                infoHolder.items = this.items;
                infoHolder.binding = holderBinding;
                // The click listener gets the holder, the shared list, the Context and code 3.
                holderBinding.infoRow.setOnClickListener(new ClickDispatcher(infoHolder, infoHolder.items, infoHolder.context, 3));
                return infoHolder;
            case 2:
                Context context3 = holder.getContext();
                this.glideOrContext = context3;
                this.binding = (ListItemBaseBinding2) DataBindingUtil.inflate(LayoutInflater.from(context3), R.layout.item_inquiry_category, holder, false);
                ListItemBaseBinding2 containerBinding = (ListItemBaseBinding2) this.binding;
                Context context4 = (Context) this.glideOrContext;
                ViewerHolder coverHolder = new ViewerHolder(containerBinding.getRoot());
                coverHolder.context = context4;
                coverHolder.items = this.items;
                coverHolder.binding = containerBinding;
                // Banner rows click through ActionClickListener with code 2 and the holder's list.
                containerBinding.container.setOnClickListener(new ActionClickListener(2, coverHolder, coverHolder.items));
                return coverHolder;
            case 3:
                Context context5 = holder.getContext();
                this.glideOrContext = context5;
                this.binding = (ProfileCardBinding) DataBindingUtil.inflate(LayoutInflater.from(context5), R.layout.item_memberalbum, holder, false);
                ProfileCardBinding albumBinding = (ProfileCardBinding) this.binding;
                Context context6 = (Context) this.glideOrContext;
                AlbumViewHolder albumHolder = new AlbumViewHolder(albumBinding.getRoot());
                albumHolder.context = context6;
                albumHolder.items = this.items;
                albumHolder.binding = albumBinding;
                // Avatar, name and detail each get a ClickHandler with its own code (0, 1, 2); the
                // header goes to ClickDispatcher with code 5.
                albumBinding.avatarView.setOnClickListener(new ClickHandler(albumHolder, 0));
                albumBinding.nameText.setOnClickListener(new ClickHandler(albumHolder, 1));
                albumBinding.detailText.setOnClickListener(new ClickHandler(albumHolder, 2));
                albumBinding.headerLayout.setOnClickListener(new ClickDispatcher(albumHolder, albumHolder.items, albumHolder.context, 5));
                return albumHolder;
            default:
                Context context7 = holder.getContext();
                // This branch leaves the binding field alone, so the fragment stored there by the
                // type 4 constructor survives and is cast back below.
                PlayerBinding2 dashboardBinding = (PlayerBinding2) DataBindingUtil.inflate(LayoutInflater.from(context7), R.layout.item_card_large, holder, false);
                ArrayList arrayList = this.items;
                RequestManager glideManagerInstance = (RequestManager) this.glideOrContext;
                // Only the fragment constructor puts a Fragment in this field; for any other
                // default-branch setup the cast gets null or fails.
                Fragment fragment = (Fragment) this.binding;
                return new ContentViewHolder(context7, dashboardBinding.getRoot(), glideManagerInstance, arrayList, dashboardBinding, fragment);
        }
    }
}
