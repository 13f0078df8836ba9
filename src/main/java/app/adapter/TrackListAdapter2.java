/*
 * Backs a RecyclerView in one of two modes fixed by the constructor used. Mode 0 lists media items
 * with a set of selected positions, colouring each row by selection and loading its cover; the
 * other mode lists playlist entries, showing edit checkboxes, the playing overlay and a thumbnail
 * per entry type, and wiring a drag handle through TouchListener. The untyped fields host,
 * selection and binding hold different objects per mode, so every cast on them relies on the mode
 * staying as set.
 */
package app.adapter;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.MultiTransformation;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.crashlytics.events.ContentCommitCallback;
import app.zenderen.util.ContentRepository;
import app.databinding.ItemCheckableBaseBinding;
import app.databinding.ProfileInfoBinding;
import app.dispatch.DispatchTask;
import app.listeners.ActionClickListener;
import io.zenderen.zenderen.R;
import util.AppUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class TrackListAdapter2 extends RecyclerView.Adapter implements SizeChangeListener {
    /**
     * 0 for the media list, 1 for the playlist; each switch except onViewRecycled sends any value
     * other than 0 to the playlist branch.
     */
    public final int mode;

    public Object context;
    /** Starts a row's drag in the playlist edit mode; PlaylistActivity sets it once the touch helper is attached. */
    public app.listeners.ListDispatcher dragStartListener;
    /**
     * Mode 0 keeps the ContentCommitCallback here; mode 1 keeps the PlaylistActivity handed to
     * every new PlaylistViewHolder2.
     */
    public final Object host;
    /**
     * Mode 0: a HashSet of Integer row positions that count as selected. Mode 1: the DispatchTask
     * passed to each new playlist holder.
     */
    public final Object selection;

    public final RequestManager glide;

    /**
     * Held by reference, so callers that change the list must also notify the adapter before the
     * next layout.
     */
    public ArrayList items;
    /** Mode 1: the playlist rows (the list the activity passes), which PlaylistActivity clears on a type change. */
    public ArrayList checkedItems;
    /**
     * Mode 0: the row binding most recently inflated, replaced on each onCreateViewHolder. Mode 1:
     * the ContentRepository given to each playlist holder.
     */
    public Object binding;

    /** Mode 0 constructor: media list with a set of selected positions. */
    public TrackListAdapter2(AppCompatActivity activity, ArrayList list, HashSet selection, ContentCommitCallback callback) {
        this.mode = 0;
        this.context = activity;
        this.items = list;
        this.selection = selection;
        this.host = callback;
        this.glide = Glide.with(activity);
    }

    /** Mode 1 constructor — Playlist adapter. */
    public TrackListAdapter2(PlaylistActivity activity, ArrayList list, RequestManager glide, ContentRepository repo, DispatchTask dispatchTask, PlaylistActivity playlistActivity) {
        this.mode = 1;
        this.items = list;
        this.checkedItems = list;
        this.glide = glide;
        this.binding = repo;
        this.selection = dispatchTask;
        this.host = playlistActivity;
    }

    @Override
    public void onSizeChanged(int fromPosition, int toPosition) {
        Collections.swap(this.items, fromPosition, toPosition);
        // Tell the list that the item moved.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Covers in both modes skip Glide's disk cache, so an image not held in memory is fetched
        // again on each bind.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;

        switch (this.mode) {
            case 0: {
                AlbumItemHolder albumHolder = (AlbumItemHolder) holder;
                MediaItem mediaItem = (MediaItem) this.items.get(position);
                // selectionState is the holder's adapter reference, used here to reach the
                // activity and image loader.
                TrackListAdapter2 adapter = albumHolder.selectionState;
                AppCompatActivity activityRef = (AppCompatActivity) adapter.context;
                // Selection is keyed by the position argument, boxed to Integer to match the set's
                // entries.
                boolean isSelected = ((HashSet) this.selection).contains(Integer.valueOf(position));
                ProfileInfoBinding cardBinding = albumHolder.binding;

                if (isSelected) {
                    cardBinding.itemLayout.setBackgroundColor(activityRef.getColor(R.color.click_item_layout));
                } else {
                    cardBinding.itemLayout.setBackgroundColor(activityRef.getColor(R.color.click_item_layout_2));
                }

                // The title is forced visible and the status text cleared on every bind, since
                // holders are reused across rows.
                cardBinding.titleText.setVisibility(View.VISIBLE);
                TextView statusText = cardBinding.statusText;
                AppUtils.clearText(statusText);
                String mediaType = mediaItem.type;

                boolean highlightState = mediaItem.highlight;
                RoundedImageView thumbnailView = cardBinding.thumbnailView;
                TextView titleText = cardBinding.titleText;
                TextView durationText = cardBinding.durationText;
                AppCompatImageView typeIcon = cardBinding.typeIcon;
                TextView dateText = cardBinding.dateText;

                // Switching on a null type throws NullPointerException; any type other than DVD or
                // AUDIO sets no text, image or icon, so a reused row keeps what an earlier bind
                // put there.
                switch (mediaType) {
                    case "DVD":
                    case "AUDIO":
                        AppUtils.setStyledText(activityRef, mediaItem.name, dateText, highlightState, R.drawable.album_styled_text_2, false, 0, false);
                        titleText.setText(mediaItem.artist);
                        durationText.setText(AppUtils.orDefault(mediaItem.duration, "MSS"));
                        // Covers are centre-cropped with 7dp rounded corners and sized 55dp wide,
                        // with R.drawable.album shown until loading finishes.
                        String cover = mediaItem.thumbnailUrl;
                        // DVD covers are square, audio covers are taller.
                        ((RequestBuilder) ((RequestBuilder) adapter.glide.load(cover)
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(activityRef, 7.0f)))))
                                .apply(new RequestOptions().override((int) AppUtils.dpToPx(activityRef, 55.0f), (int) AppUtils.dpToPx(activityRef, mediaType.equals("DVD") ? 55.0f : 87.0f)))
                                .diskCacheStrategy(diskCacheStrategy))
                                .placeholder(R.drawable.album))
                                .into(thumbnailView);
                        // A DVD gets album_thumbnail_3; an AUDIO item gets album_thumbnail_2 when
                        // isFavorite is true and album_thumbnail otherwise.
                        typeIcon.setImageResource(mediaType.equals("DVD") ? R.drawable.album_thumbnail_3 : (mediaType.equals("AUDIO") && mediaItem.isFavorite) ? R.drawable.album_thumbnail_2 : R.drawable.album_thumbnail);
                        statusText.setVisibility(mediaItem.showBadge ? View.VISIBLE : View.GONE);
                        dateText.setTextColor(activityRef.getColor(R.color.album_duration_text));
                        titleText.setTextColor(activityRef.getColor(R.color.album_title_text));
                        break;
                    default:
                        break;
                }
                // A new listener is made on each bind holding that bind's position, so a row moved
                // without a rebind still reports its old position.
                cardBinding.getRoot().setOnClickListener(new ClickHandler2(position, 0, albumHolder));
                break;
            }
            default: {
                // Playlist adapter
                PlaylistViewHolder2 playlistHolder = (PlaylistViewHolder2) holder;
                // Reads the holder's current adapter position instead of the position argument; it
                // is -1 when the row has none, which the range check below rejects.
                int itemPosition = playlistHolder.getBindingAdapterPosition();
                ArrayList itemList = playlistHolder.items;
                ItemCheckableBaseBinding dragBinding = playlistHolder.binding;

                // The check runs against the list this adapter held when the holder was made, so a
                // stale position after a removal leaves the row unbound rather than throwing.
                if (itemPosition >= 0 && itemPosition < itemList.size()) {
                    PlaybackInfo playbackInfo = (PlaybackInfo) itemList.get(playlistHolder.getBindingAdapterPosition());
                    boolean isEditMode = playbackInfo.selectMode;
                    Context itemContext = playlistHolder.context;

                    // Edit mode shows the checkbox and indents the content 15dp; leaving it hides
                    // the box, unchecks it and removes the indent.
                    if (isEditMode) {
                        dragBinding.checkBox.setVisibility(View.VISIBLE);
                        int padding = (int) AppUtils.dpToPx(itemContext, 15.0f);
                        AppUtils.setPadding(dragBinding.contentLayout, padding, 0, 0, 0);
                    } else {
                        dragBinding.checkBox.setVisibility(View.GONE);
                        dragBinding.checkBox.setChecked(false);
                        AppUtils.setPadding(dragBinding.contentLayout, 0, 0, 0, 0);
                    }

                    ActionClickListener actionListener = new ActionClickListener(5, playlistHolder, playbackInfo);
                    dragBinding.checkBox.setOnClickListener(actionListener);
                    boolean isSelected = playbackInfo.selected;
                    CompoundButton checkBox = dragBinding.checkBox;
                    // The new change listener is attached only after this, so restoring the saved
                    // state can fire the kind 2 listener a previous bind left, which runs the
                    // holder's listener.
                    checkBox.setChecked(isSelected);
                    CheckChangeListener checkListener = new CheckChangeListener(2, playlistHolder);
                    checkBox.setOnCheckedChangeListener(checkListener);

                    String artistName = playbackInfo.artistName;
                    boolean isNewItem = playbackInfo.isNew;
                    boolean showTranscode = playbackInfo.showTranscode;
                    TextView artistText = dragBinding.artistText;
                    // Passes isNew with album_styled_text_2 and showTranscode with
                    // album_styled_text to the styled-text helper for the artist name.
                    AppUtils.setStyledText(playlistHolder.context, artistName, artistText, isNewItem, R.drawable.album_styled_text_2, showTranscode, R.drawable.album_styled_text, false);
                    TextView titleText = dragBinding.titleText;
                    titleText.setText(playbackInfo.title);

                    boolean isActive = playbackInfo.playing;
                    View activeOverlay = dragBinding.activeOverlay;
                    AppCompatImageView playIcon = dragBinding.playIcon;
                    // The playing entry shows the overlay and a play icon tinted with SRC_IN,
                    // which paints the colour through the icon's own shape, then fades the icon in
                    // over 100ms.
                    if (isActive) {
                        activeOverlay.setVisibility(View.VISIBLE);
                        playIcon.setVisibility(View.VISIBLE);
                        playIcon.setImageResource(R.drawable.track_list_play_icon);
                        playIcon.setColorFilter(new PorterDuffColorFilter(itemContext.getColor(R.color.track_list_play_icon), PorterDuff.Mode.SRC_IN));
                        YoYo.with(Techniques.FadeIn).duration(100L).interpolate(new AccelerateDecelerateInterpolator()).playOn(playIcon);
                    } else {
                        playIcon.setVisibility(View.GONE);
                        activeOverlay.setVisibility(View.GONE);
                    }

                    String type = playbackInfo.type;
                    AppCompatImageView categoryIcon = dragBinding.categoryIcon;
                    RoundedImageView imageView = dragBinding.thumbnailImage;
                    RequestManager playlistGlide = playlistHolder.glide;

                    // STORY and VOICE load 55 by 87dp thumbnails with album_thumbnail_2, VIDEO 55
                    // by 55dp with album_thumbnail_3, AUDIO 55 by 87dp with album_thumbnail; other
                    // types leave image and icon unchanged.
                    switch (type) {
                        case "STORY":
                        case "VOICE": {
                            ((RequestBuilder) ((RequestBuilder) playlistGlide.load(playbackInfo.imageUrl)
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(itemContext, 7.0f)))))
                                    .apply(new RequestOptions().override((int) AppUtils.dpToPx(itemContext, 55.0f), (int) AppUtils.dpToPx(itemContext, 87.0f)))
                                    .diskCacheStrategy(diskCacheStrategy))
                                    .placeholder(R.drawable.album))
                                    .into(imageView);
                            categoryIcon.setImageResource(R.drawable.album_thumbnail_2);
                            break;
                        }
                        case "VIDEO": {
                            ((RequestBuilder) ((RequestBuilder) playlistGlide.load(playbackInfo.imageUrl)
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(itemContext, 7.0f)))))
                                    .apply(new RequestOptions().override((int) AppUtils.dpToPx(itemContext, 55.0f), (int) AppUtils.dpToPx(itemContext, 55.0f)))
                                    .diskCacheStrategy(diskCacheStrategy))
                                    .placeholder(R.drawable.album))
                                    .into(imageView);
                            categoryIcon.setImageResource(R.drawable.album_thumbnail_3);
                            break;
                        }
                        case "AUDIO": {
                            ((RequestBuilder) ((RequestBuilder) playlistGlide.load(playbackInfo.imageUrl)
                                    .apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(itemContext, 7.0f)))))
                                    .apply(new RequestOptions().override((int) AppUtils.dpToPx(itemContext, 55.0f), (int) AppUtils.dpToPx(itemContext, 87.0f)))
                                    .diskCacheStrategy(diskCacheStrategy))
                                    .placeholder(R.drawable.album))
                                    .into(imageView);
                            categoryIcon.setImageResource(R.drawable.album_thumbnail);
                            break;
                        }
                    }
                }
                // Attached on every bind, including when the range check failed, so the drag
                // handle still hands the holder to dragStartListener on touch down.
                dragBinding.dragHandle.setOnTouchListener(new TouchListener(this, playlistHolder, 1));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                // attachToParent is false because RecyclerView adds the row itself; the binding is
                // also kept in the binding field, replacing the previous one.
                this.binding = (ProfileInfoBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_myalbum_add_track, parent, false);
                ProfileInfoBinding songBinding = (ProfileInfoBinding) this.binding;
                return new AlbumItemHolder(this, songBinding);
            }
            default: {
                // Playlist adapter
                ItemCheckableBaseBinding dragBinding = (ItemCheckableBaseBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_playlist, parent, false);
                // The holder receives this.items itself, plus the repository, task and activity
                // cast from the mode 1 fields.
                return new PlaylistViewHolder2(
                        dragBinding.getRoot(),
                        this.glide,
                        this.items,
                        dragBinding,
                        (ContentRepository) this.binding,
                        (DispatchTask) this.selection,
                        (PlaylistActivity) this.host);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.mode) {
            case 1: {
                PlaylistViewHolder2 playlistHolder = (PlaylistViewHolder2) holder;
                // clear disposes the pending subscriptions but keeps the container open, so the
                // holder can collect new ones on its next bind; an already disposed container is
                // skipped.
                if (playlistHolder != null && playlistHolder.disposables != null && !playlistHolder.disposables.isDisposed()) {
                    playlistHolder.disposables.clear();
                    break;
                }
                break;
            }
            default:
                break;
        }
    }
}
