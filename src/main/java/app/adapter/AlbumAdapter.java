/*
 * Shows one shared list in a RecyclerView in a mode fixed at construction. Mode 0 shows Album rows
 * in one of two layouts. Modes 1 and 2 show checkable MediaItem rows, and any other mode (3 from
 * the second constructor) shows track cards. The untyped fields context, helper and owner hold
 * different objects in each mode and are cast back in onCreateViewHolder, so each mode needs a
 * constructor that stored the matching types. onCreateViewHolder hands a new binding, the list and
 * the Glide RequestManager to a holder for the mode; onBindViewHolder reads that holder's fields
 * back to fill its views, and onSizeChanged swaps two entries for reordering.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.databinding.ViewDataBinding;

import app.databinding.CheckRowItemBinding;
import app.databinding.CheckableCardBindingBase;
import app.databinding.CardBaseBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.PlayerControlsBinding2;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;

import binder.AlbumInfoBinder;
import app.crashlytics.events.ContentCommitCallback;
import app.common.StringHelper;
import app.zenderen.util.ContentRepository;
import app.viewmodel.UserSession;
import app.dispatch.DispatchTask;
import app.listeners.ActionClickListener;
import app.listeners.AnimatorEndListener;
import app.player.UserPrefs;
import prefs.PrefsWriter;
import app.ui3.AlbumEditListener;
import app.ui3.AlbumEditRunnable;
import app.ui3.MyAlbumDetailRunnable;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

/**
 * Each override switches on the constructor-chosen viewType field rather than on a per-row type;
 * only mode 0 also uses getItemViewType, to choose between two layouts. As a SizeChangeListener it
 * reorders items when told two positions changed.
 */
public final class AlbumAdapter extends RecyclerView.Adapter implements SizeChangeListener {

    /**
     * Mode: 0 for album rows, 1 for the detail rows, 2 for the edit rows; any other value,
     * including the 3 set by the second constructor, takes the card branches.
     */
    public final int viewType;
    /**
     * Holds the Context in mode 0 and the Album in the card mode, and in mode 1 each
     * onCreateViewHolder overwrites it with the binding it just inflated. It cannot be final,
     * since mode 1 assigns it after construction.
     */
    public Object context;
    /** Starts a row's drag in the edit mode (2); MyAlbumEditFragment sets it once the touch helper is attached. */
    public app.listeners.ListDispatcher dragListener;
    
    /**
     * AppDatabase in mode 0, UserSession in the card mode, and the runnable from the third
     * constructor in modes 1 and 2. Every read casts it to the type its mode expects.
     */
    public final Object helper;
    /**
     * The list passed to every holder the adapter creates and used for the count; a null list
     * gives a count of 0.
     */
    public ArrayList items;
    public final RequestManager requestManager;
    /**
     * AlbumListFragment in mode 0, ContentRepository in the card mode, and the callback or
     * listener object from the third constructor in modes 1 and 2.
     */
    public final Object owner;

    /**
     * Mode 0 setup: the context is kept for inflating rows, and the database and fragment are
     * handed to each AlbumViewHolder4.
     */
    public AlbumAdapter(Context context, AppDatabase database, ArrayList items, AlbumListFragment fragment) {
        super();
        this.viewType = 0;
        this.context = context;
        this.helper = database;
        this.items = items;
        // Glide.with(fragment) binds image requests to that fragment's lifecycle, so loads started
        // by the holders follow it.
        this.requestManager = Glide.with(fragment);
        this.owner = fragment;
    }

    /**
     * Card-mode setup: the album, session and repository are stored in context, helper and owner,
     * and each ItemClickViewHolder receives them after the casts in onCreateViewHolder.
     */
    public AlbumAdapter(Context context, ArrayList items, Fragment fragment, Album album, UserSession userSession, ContentRepository contentRepository) {
        super();
        this.viewType = 3;
        this.items = items;
        this.requestManager = Glide.with(fragment);
        this.context = album;
        this.helper = userSession;
        this.owner = contentRepository;
    }

    /**
     * General setup with a caller-supplied RequestManager, used for modes 1 and 2. It does not set
     * context, so it does not suit mode 0, whose inflater is built from that field.
     */
    public AlbumAdapter(Context context, ArrayList items, RequestManager requestManager, Runnable helper, Object owner, int viewType) {
        super();
        this.viewType = viewType;
        this.items = items;
        this.requestManager = requestManager;
        this.helper = helper;
        this.owner = owner;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Only mode 0 inflates from the stored Context; the other modes take the context
                // of the parent view group.
                LayoutInflater inflater = LayoutInflater.from((Context) this.context);
                ViewDataBinding binding;
                // getItemViewType returns 0 when UserPrefs.listViewMode is 0; that gives the
                // single layout bound as PlayerControlsBinding2, and any other value gives the
                // list layout bound as PhotoItemBinding.
                if (i == 0) {
                    binding = (PlayerControlsBinding2) DataBindingUtil.inflate(inflater, R.layout.item_album_single, viewGroup, false);
                } else {
                    binding = (PhotoItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_album_list, viewGroup, false);
                }
                View view = binding.getRoot();
                ArrayList arrayList = this.items;
                AppDatabase appDatabase = (AppDatabase) this.helper;
                RequestManager manager = this.requestManager;
                AlbumListFragment albumListFragment = (AlbumListFragment) this.owner;
                // The holder receives the binding typed only as ViewDataBinding. onBindViewHolder
                // checks its binding and otherBinding fields for null separately and fills
                // whichever one is set.
                return new AlbumViewHolder4(view, appDatabase, manager, arrayList, binding, albumListFragment);
            case 1:
                // The new binding replaces whatever context held, so in this mode the field holds
                // the binding of the most recently created holder.
                this.context = (CheckableCardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_myalbum_detail, viewGroup, false);
                CheckableCardBindingBase checkableCardBindingBase = (CheckableCardBindingBase) this.context;
                // helper and owner must be the MyAlbumDetailRunnable and ContentCommitCallback
                // passed to the third constructor, or these casts throw ClassCastException.
                return new SelectableViewHolder(checkableCardBindingBase.getRoot(), this.requestManager, this.items, checkableCardBindingBase, (MyAlbumDetailRunnable) this.helper, (ContentCommitCallback) this.owner);
            case 2:
                CheckRowItemBinding checkRowItemBinding = (CheckRowItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_myalbum_edit, viewGroup, false);
                // The edit mode needs an AlbumEditRunnable as helper and an AlbumEditListener as
                // owner.
                return new ChoiceViewHolder(checkRowItemBinding.getRoot(), this.requestManager, this.items, checkRowItemBinding, (AlbumEditRunnable) this.helper, (AlbumEditListener) this.owner);
            default:
                CardBaseBinding cardBaseBinding = (CardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_card_small, viewGroup, false);
                // Any other mode builds a small card, casting the stored album, session and
                // repository back to their types.
                return new ItemClickViewHolder(cardBaseBinding.getRoot(), this.requestManager, this.items, cardBaseBinding, (Album) this.context, (UserSession) this.helper, (ContentRepository) this.owner);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                AlbumViewHolder4 albumViewHolder4 = (AlbumViewHolder4) viewHolder;
                // getBindingAdapterPosition() can return -1 when the holder is not attached to a position, so binding is
                // skipped rather than indexing the list.
                int albumPosition = albumViewHolder4.getBindingAdapterPosition();
                if (albumPosition != -1) {
                    ArrayList arrayList = albumViewHolder4.items;
                    // The size check keeps a position past the end of the list from being read.
                    if (albumPosition < arrayList.size()) {
                        Album album = (Album) arrayList.get(albumPosition);
                        RequestManager glide = albumViewHolder4.glideManager;
                        Context context = albumViewHolder4.context;
                        // A null entry in the list skips both the player binding and the photo
                        // binding.
                        if (album != null) {
                            PlayerControlsBinding2 playerBinding = albumViewHolder4.binding;
                            if (playerBinding != null) {
                                // Top padding is 20dp on displays denser than 2.0 and 5dp
                                // otherwise, converted to pixels by AppUtils.dpToPx.
                                int topPadding = (int) AppUtils.dpToPx(context, context.getResources().getDisplayMetrics().density > 2.0f ? 20.0f : 5.0f);
                                int size = arrayList.size() - 1;
                                int row = albumPosition;
                                // Only the last row gets 150dp of bottom padding. For example,
                                // with 4 albums size is 3, so row 3 is padded and rows 0 to 2 get
                                // 0.
                                playerBinding.volumeBar.setPadding(0, topPadding, 0, (int) AppUtils.dpToPx(context, row == size ? 150.0f : 0.0f));

                                // The list cannot be empty here because an album was just read
                                // from it, so the overlay is made visible on every bind and the
                                // checks below hide it where needed.
                                if (!arrayList.isEmpty()) {
                                    playerBinding.overlay.setVisibility(View.VISIBLE);
                                }
                                int nextRow = row + 1;
                                // The overlay stays only between two adjacent albums that are both
                                // owned and neither of type nemocard; a null cardType counts as
                                // not nemocard here. For example, rows 2 and 3 both owned taglp
                                // keep it, but an unowned row 3 hides it on row 2. owned is
                                // unboxed, so it must be non-null.
                                if (nextRow < arrayList.size()) {
                                    Album album2 = (Album) arrayList.get(nextRow);
                                    if (album.cardType != null && album.cardType.equals("nemocard") || !album.owned.booleanValue()) {
                                        playerBinding.overlay.setVisibility(View.GONE);
                                    } else {
                                        String nextCardType = album2.cardType;
                                        if (nextCardType != null && nextCardType.equals("nemocard") || !album2.owned.booleanValue()) {
                                            playerBinding.overlay.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (row == arrayList.size() - 1) {
                                    playerBinding.overlay.setVisibility(View.GONE);
                                }

                                // State -100 hides the card controls and shows the extra bar instead
                                if (album.viewType == -100) {
                                    playerBinding.controls.setClickable(false);
                                    playerBinding.controls.setVisibility(View.GONE);
                                    playerBinding.extraBar.setVisibility(View.VISIBLE);
                                } else {
                                    playerBinding.controls.setClickable(true);
                                    playerBinding.controls.setVisibility(View.VISIBLE);
                                    playerBinding.extraBar.setVisibility(View.GONE);

                                    // nemocard and a null cardType load the cover into nextIcon
                                    // with 33dp rounded corners, while the other listed types load
                                    // it into prevIcon without rounding; the icon not used is
                                    // hidden. An unlisted type loads nothing and leaves both icons
                                    // as the last bind left them.
                                    String cardType = album.cardType;
                                    if (cardType != null) {
                                        switch (cardType) {
                                            case "nemocard":
                                                // Disk caching is off for every cover, so after
                                                // Glide's memory cache misses, each load fetches the
                                                // image again.
                                                glide.load(album.imageUrl)
                                                        .override((int) context.getResources().getDimension(R.dimen.album_2), (int) context.getResources().getDimension(R.dimen.album))
                                                        .transform(new RoundedCorners((int) AppUtils.dpToPx(playerBinding.nextIcon.getContext(), 33.0f)))
                                                        .placeholder(R.drawable.album)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                        .into(playerBinding.nextIcon);
                                                playerBinding.nextIcon.setVisibility(View.VISIBLE);
                                                playerBinding.prevIcon.setVisibility(View.GONE);
                                                break;
                                            case "taglp":
                                            case "figure":
                                                // taglp and figure share a square size, album_2 by
                                                // album_2.
                                                glide.load(album.imageUrl)
                                                        .override((int) context.getResources().getDimension(R.dimen.album_2), (int) context.getResources().getDimension(R.dimen.album_2))
                                                        .placeholder(R.drawable.album)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                        .into(playerBinding.prevIcon);
                                                playerBinding.nextIcon.setVisibility(View.GONE);
                                                playerBinding.prevIcon.setVisibility(View.VISIBLE);
                                                break;
                                            case "smini":
                                                // smini uses album_4 for the width and album_3 for
                                                // the height.
                                                glide.load(album.imageUrl)
                                                        .override((int) context.getResources().getDimension(R.dimen.album_4), (int) context.getResources().getDimension(R.dimen.album_3))
                                                        .placeholder(R.drawable.album)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                        .into(playerBinding.prevIcon);
                                                playerBinding.nextIcon.setVisibility(View.GONE);
                                                playerBinding.prevIcon.setVisibility(View.VISIBLE);
                                                break;
                                            case "tagtape":
                                                // The tagtape height is 0.64 of the album_2 width,
                                                // cut to an int. For example, a 200px dimension
                                                // gives 200 by 128.
                                                glide.load(album.imageUrl)
                                                        .override((int) context.getResources().getDimension(R.dimen.album_2), (int) (context.getResources().getDimension(R.dimen.album_2) * 0.64d))
                                                        .placeholder(R.drawable.album)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                        .into(playerBinding.prevIcon);
                                                playerBinding.nextIcon.setVisibility(View.GONE);
                                                playerBinding.prevIcon.setVisibility(View.VISIBLE);
                                                break;
                                        }
                                    } else {
                                        // A null cardType gets the same size, rounding and target
                                        // icon as nemocard.
                                        glide.load(album.imageUrl)
                                                .override((int) context.getResources().getDimension(R.dimen.album_2), (int) context.getResources().getDimension(R.dimen.album))
                                                .transform(new RoundedCorners((int) AppUtils.dpToPx(playerBinding.nextIcon.getContext(), 33.0f)))
                                                .placeholder(R.drawable.album)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(playerBinding.nextIcon);
                                        playerBinding.nextIcon.setVisibility(View.VISIBLE);
                                        playerBinding.prevIcon.setVisibility(View.GONE);
                                    }

                                    // Only owned albums go on to the expanded or collapsed state,
                                    // the styling and the texts; unowned albums only hide the
                                    // surface.
                                    if (album.owned.booleanValue()) {
                                        if (album.expanded) {
                                            String str3 = album.cardType;
                                            // A null cardType takes the "nemocard" path, as it
                                            // does for the icons and the surface visibility.
                                            if (str3 == null || str3.equals("nemocard")) {
                                                // For nemocard or a null cardType, the surface,
                                                // timeBar and seekRow fade in together over 300ms.
                                                // The ModeAnimatorListener with the holder and album
                                                // is attached only to the timeBar fade.
                                                Techniques techniques = Techniques.FadeIn;
                                                YoYo.with(techniques).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(playerBinding.surface);
                                                // Inside this branch cardType is null or nemocard,
                                                // so this always sets VISIBLE.
                                                playerBinding.surface.setVisibility((album.cardType == null || album.cardType.equals("nemocard")) ? View.VISIBLE : View.GONE);
                                                playerBinding.timeBar.setVisibility(View.VISIBLE);
                                                playerBinding.seekRow.setVisibility(View.VISIBLE);
                                                // Here the inPlaylist value already on the album is
                                                // used; this branch does not query the playlist
                                                // table.
                                                if (album.inPlaylist) {
                                                    playerBinding.shuffleButton.setVisibility(View.INVISIBLE);
                                                }
                                                playerBinding.playButton.setVisibility(View.INVISIBLE);
                                                YoYo.with(techniques).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new ModeAnimatorListener(0, albumViewHolder4, album)).playOn(playerBinding.timeBar);
                                                YoYo.with(techniques).duration(300L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).playOn(playerBinding.seekRow);
                                            } else {
                                                // For other card types the album's inPlaylist flag
                                                // is re-read on each bind. It is true when the
                                                // playlist DAO finds a row for the current user id
                                                // and albumNo; the result is stored on the album
                                                // before the shuffle button and updateVisibility use
                                                // it.
                                                album.inPlaylist = albumViewHolder4.database.getPlaylistDao().find(PrefsWriter.getUserId(), album.albumNo) != null;
                                                if (album.inPlaylist) {
                                                    playerBinding.shuffleButton.setVisibility(View.INVISIBLE);
                                                }
                                                albumViewHolder4.updateVisibility(album.expanded, album.inPlaylist);
                                            }
                                        } else {
                                            // A collapsed album re-reads its playlist membership
                                            // the same way, then updateVisibility receives the
                                            // collapsed state.
                                            album.inPlaylist = albumViewHolder4.database.getPlaylistDao().find(PrefsWriter.getUserId(), album.albumNo) != null;
                                            albumViewHolder4.updateVisibility(album.expanded, album.inPlaylist);
                                            if (album.cardType == null || album.cardType.equals("nemocard")) {
                                                // Removing the holder's pending hideRunnable from
                                                // its handler first keeps a callback scheduled by an
                                                // earlier bind from running after this fade-out.
                                                DispatchTask dispatchTask = albumViewHolder4.hideRunnable;
                                                if (dispatchTask != null) {
                                                    albumViewHolder4.handler.removeCallbacks(dispatchTask);
                                                }
                                                // The surface fades out over 100ms, and
                                                // AnimatorEndListener in mode 2 receives the holder
                                                // when the fade ends.
                                                YoYo.with(Techniques.FadeOut).duration(100L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimatorEndListener(2, albumViewHolder4)).playOn(playerBinding.surface);
                                            }
                                        }

                                        String str4 = album.cardType;
                                        // A null cardType matches no case; it and types not
                                        // listed keep the margins, colors and images from the
                                        // holder's last bind.
                                        switch (str4 != null ? str4 : "") {
                                            // tagtape, smini, taglp and figure share a flat style:
                                            // no timeBar margins, album_duration_text and
                                            // album_title_text_2 colors, no controls background,
                                            // the first shuffle and play images, and 15dp shuffle
                                            // padding. tagtape differs only in using
                                            // album_view_margins_5 as the seekRow bottom margin.
                                            case "tagtape":
                                                AppUtils.setViewMargins(playerBinding.timeBar, 0, 0, 0, 0);
                                                AppUtils.setViewMargins(playerBinding.seekRow, (int) context.getResources().getDimension(R.dimen.album_view_margins_3), 0, (int) context.getResources().getDimension(R.dimen.album_view_margins_4), (int) context.getResources().getDimension(R.dimen.album_view_margins_5));
                                                playerBinding.durationText.setTextColor(context.getColor(R.color.album_duration_text));
                                                playerBinding.elapsedText.setTextColor(context.getColor(R.color.album_duration_text));
                                                playerBinding.titleText.setTextColor(context.getColor(R.color.album_title_text_2));
                                                playerBinding.artistText.setTextColor(context.getColor(R.color.album_title_text_2));
                                                playerBinding.controls.setBackground(null);
                                                playerBinding.shuffleButton.setImageResource(R.drawable.album_shuffle_button);
                                                playerBinding.playButton.setImageResource(R.drawable.album_play_button);
                                                playerBinding.shuffleButton.setPadding((int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f));
                                                playerBinding.playButton.setPadding(0, 0, (int) AppUtils.dpToPx(context, 5.0f), 0);
                                                break;
                                            case "smini":
                                                AppUtils.setViewMargins(playerBinding.timeBar, 0, 0, 0, 0);
                                                AppUtils.setViewMargins(playerBinding.seekRow, (int) context.getResources().getDimension(R.dimen.album_view_margins_3), 0, (int) context.getResources().getDimension(R.dimen.album_view_margins_4), (int) context.getResources().getDimension(R.dimen.album_view_margins));
                                                playerBinding.durationText.setTextColor(context.getColor(R.color.album_duration_text));
                                                playerBinding.elapsedText.setTextColor(context.getColor(R.color.album_duration_text));
                                                playerBinding.titleText.setTextColor(context.getColor(R.color.album_title_text_2));
                                                playerBinding.artistText.setTextColor(context.getColor(R.color.album_title_text_2));
                                                playerBinding.controls.setBackground(null);
                                                playerBinding.shuffleButton.setImageResource(R.drawable.album_shuffle_button);
                                                playerBinding.playButton.setImageResource(R.drawable.album_play_button);
                                                playerBinding.shuffleButton.setPadding((int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f));
                                                playerBinding.playButton.setPadding(0, 0, (int) AppUtils.dpToPx(context, 5.0f), 0);
                                                break;
                                            case "taglp":
                                            case "figure":
                                                AppUtils.setViewMargins(playerBinding.timeBar, 0, 0, 0, 0);
                                                AppUtils.setViewMargins(playerBinding.seekRow, (int) context.getResources().getDimension(R.dimen.album_view_margins_3), 0, (int) context.getResources().getDimension(R.dimen.album_view_margins_4), (int) context.getResources().getDimension(R.dimen.album_view_margins));
                                                playerBinding.durationText.setTextColor(context.getColor(R.color.album_duration_text));
                                                playerBinding.elapsedText.setTextColor(context.getColor(R.color.album_duration_text));
                                                playerBinding.titleText.setTextColor(context.getColor(R.color.album_title_text_2));
                                                playerBinding.artistText.setTextColor(context.getColor(R.color.album_title_text_2));
                                                playerBinding.controls.setBackground(null);
                                                playerBinding.shuffleButton.setImageResource(R.drawable.album_shuffle_button);
                                                playerBinding.playButton.setImageResource(R.drawable.album_play_button);
                                                playerBinding.shuffleButton.setPadding((int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f));
                                                playerBinding.playButton.setPadding(0, 0, (int) AppUtils.dpToPx(context, 5.0f), 0);
                                                break;
                                            // Only nemocard sets side and top margins on timeBar,
                                            // white duration and elapsed text, the album_controls
                                            // background, the _2 button images, a 5dp right
                                            // shuffle padding and no play padding.
                                            case "nemocard":
                                                AppUtils.setViewMargins(playerBinding.timeBar, (int) context.getResources().getDimension(R.dimen.album_view_margins_2), (int) context.getResources().getDimension(R.dimen.album_view_margins_6), (int) context.getResources().getDimension(R.dimen.album_view_margins_2), 0);
                                                AppUtils.setViewMargins(playerBinding.seekRow, (int) context.getResources().getDimension(R.dimen.album_view_margins_2), 0, (int) context.getResources().getDimension(R.dimen.album_view_margins_2), (int) context.getResources().getDimension(R.dimen.album_view_margins));
                                                playerBinding.durationText.setTextColor(Color.WHITE);
                                                playerBinding.elapsedText.setTextColor(Color.WHITE);
                                                playerBinding.titleText.setTextColor(context.getColor(R.color.album_title_text_3));
                                                playerBinding.artistText.setTextColor(context.getColor(R.color.album_title_text_3));
                                                playerBinding.controls.setBackgroundResource(R.drawable.album_controls);
                                                playerBinding.shuffleButton.setImageResource(R.drawable.album_shuffle_button_2);
                                                playerBinding.playButton.setImageResource(R.drawable.album_play_button_2);
                                                playerBinding.shuffleButton.setPadding((int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 15.0f), (int) AppUtils.dpToPx(context, 5.0f), (int) AppUtils.dpToPx(context, 15.0f));
                                                playerBinding.playButton.setPadding(0, 0, 0, 0);
                                                break;
                                        }

                                        // A null contentType leaves playIcon as the last bind left
                                        // it; any non-null value not listed gets the default
                                        // album_play_icon.
                                        if (album.contentType != null) {
                                            switch (album.contentType) {
                                                case "audio_drama":
                                                    playerBinding.playIcon.setImageResource(R.drawable.album_play_icon_2);
                                                    break;
                                                case "video":
                                                    playerBinding.playIcon.setImageResource(R.drawable.album_play_icon_4);
                                                    break;
                                                case "ticket":
                                                    playerBinding.playIcon.setImageResource(R.drawable.album_play_icon_3);
                                                    break;
                                                default:
                                                    playerBinding.playIcon.setImageResource(R.drawable.album_play_icon);
                                                    break;
                                            }
                                        }

                                        // Fields go to views with different names: the uppercased
                                        // category to durationText, title to elapsedText and
                                        // artist to titleText. A null value keeps the text from
                                        // the holder's last bind. Locale.ROOT makes the
                                        // uppercasing the same in every device language.
                                        if (album.category != null) {
                                            playerBinding.durationText.setText(album.category.toUpperCase(Locale.ROOT));
                                        }
                                        if (album.title != null) {
                                            playerBinding.elapsedText.setText(album.title);
                                        }
                                        playerBinding.elapsedText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                        if (album.artist != null) {
                                            playerBinding.titleText.setText(album.artist);
                                        }
                                        // A null or empty progressText hides both its text and the
                                        // progress bar; otherwise both are shown and the bar takes
                                        // album.progress.
                                        if (album.progressText == null || album.progressText.equals("")) {
                                            playerBinding.artistText.setVisibility(View.GONE);
                                            playerBinding.progress.setVisibility(View.GONE);
                                        } else {
                                            playerBinding.artistText.setText(album.progressText);
                                            playerBinding.progress.setProgress(album.progress);
                                            playerBinding.artistText.setVisibility(View.VISIBLE);
                                            playerBinding.progress.setVisibility(View.VISIBLE);
                                        }
                                        // The last argument is 2 for nemocard and 3 otherwise.
                                        // Unlike the checks above, a null cardType gives 3 here,
                                        // because "nemocard".equals(null) is false.
                                        AlbumInfoBinder.bindInfo(album, playerBinding.repeatIcon, playerBinding.volumeIcon, "nemocard".equals(album.cardType) ? 2 : 3);
                                    } else {
                                        // Unowned albums hide the surface; the styling and texts
                                        // above are skipped for them.
                                        playerBinding.surface.setVisibility(View.GONE);
                                    }
                                }
                                // This runs after every branch above, including the -100 state,
                                // and overrides whatever visibility the earlier steps gave timeBar
                                // and seekRow. Owned albums get VISIBLE; unowned ones get
                                // INVISIBLE, which keeps their layout space.
                                playerBinding.timeBar.setVisibility(album.owned.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                                playerBinding.seekRow.setVisibility(album.owned.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                            }
                        }
                        // This part runs only when the holder carries a PhotoItemBinding, the list
                        // layout.
                        if (album != null) {
                            PhotoItemBinding photoItemBinding = albumViewHolder4.otherBinding;
                            if (photoItemBinding != null) {
                                // Only the first row gets 30dp of top padding; the position is
                                // read from the holder again rather than taken from albumPosition.
                                int topPadding = (int) AppUtils.dpToPx(context, albumViewHolder4.getBindingAdapterPosition() == 0 ? 30.0f : 0.0f);
                                photoItemBinding.container.setPadding(0, topPadding, 0, 0);
                                if (album.owned.booleanValue()) {
                                    // Owned albums load the cover without a Glide rounding
                                    // transform, because the rounding and border are set on the
                                    // cover view below.
                                    albumViewHolder4.glideManager.load(album.imageUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .placeholder(R.drawable.album)
                                            .into(photoItemBinding.cover);
                                    photoItemBinding.subtitle.setText(album.category != null ? album.category.toUpperCase(Locale.ROOT) : "");
                                    photoItemBinding.title.setText(album.title);
                                    String artist = album.artist;
                                    // releaseDate must be non-null; when not empty, at most its
                                    // first 10 characters are shown after the artist and a gray
                                    // slash, for example "Artist / 2020-01-31" from
                                    // "2020-01-31T00:00:00".
                                    photoItemBinding.dateText.setText(Html.fromHtml(!album.releaseDate.equals("")
                                            ? StringHelper.builder(artist, " <font color=\"#C4C4C4\">/</font> ").append(album.releaseDate.substring(0, Math.min(10, album.releaseDate.length()))).toString()
                                            : artist));
                                    photoItemBinding.dateText.setVisibility(View.VISIBLE);
                                    AlbumInfoBinder.bindInfo(album, photoItemBinding.badge, photoItemBinding.icon, 1);
                                    // nemocard or a null cardType gets 10dp rounded corners and a
                                    // 1dp border. Other types get a square cover with no border,
                                    // which resets what a reused holder may still show.
                                    if (album.cardType == null || album.cardType.equals("nemocard")) {
                                        photoItemBinding.cover.setBorderColor(context.getColor(R.color.album_border_color));
                                        photoItemBinding.cover.setCornerRadius(AppUtils.dpToPx(context, 10.0f));
                                        photoItemBinding.cover.setBorderWidth(AppUtils.dpToPx(context, 1.0f));
                                    } else {
                                        photoItemBinding.cover.setBorderColor(context.getColor(R.color.album_border_color_2));
                                        photoItemBinding.cover.setCornerRadius(0.0f);
                                        photoItemBinding.cover.setBorderWidth(0.0f);
                                    }
                                } else {
                                    // Unowned albums round the image itself through Glide with
                                    // 10dp corners and show the description instead of the title.
                                    albumViewHolder4.glideManager.load(album.imageUrl)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .transform(new RoundedCorners((int) AppUtils.dpToPx(context, 10.0f)))
                                            .placeholder(R.drawable.album)
                                            .into(photoItemBinding.cover);
                                    // Each backslash followed by n in the description (two literal
                                    // characters) becomes the system line separator, so text such
                                    // as New, backslash, n, Album shows on two lines. A null
                                    // description leaves the old title text.
                                    if (album.description != null) {
                                        String property = System.getProperty("line.separator");
                                        // requireNonNull throws if the line.separator property is
                                        // absent, before replace could receive null.
                                        Objects.requireNonNull(property);
                                        photoItemBinding.title.setText(album.description.replace("\\n", property));
                                    }
                                    // Unowned rows hide badge and icon, while bindInfo fills them
                                    // for owned rows.
                                    photoItemBinding.badge.setVisibility(View.GONE);
                                    photoItemBinding.icon.setVisibility(View.GONE);
                                }
                                // These apply to every album after both branches, so the dateText
                                // VISIBLE set earlier holds only for owned albums; unowned rows
                                // hide the subtitle, date and menu button.
                                photoItemBinding.subtitle.setVisibility(album.owned.booleanValue() ? View.VISIBLE : View.GONE);
                                photoItemBinding.dateText.setVisibility(album.owned.booleanValue() ? View.VISIBLE : View.GONE);
                                photoItemBinding.menuButton.setVisibility(album.owned.booleanValue() ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                }
                break;
            case 1:
                SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
                int selectablePosition = selectableViewHolder.getBindingAdapterPosition();
                ArrayList arrayList2 = selectableViewHolder.items;
                // No -1 check is made here, so get relies on getBindingAdapterPosition() being valid once the size check
                // passes.
                if (selectablePosition < arrayList2.size()) {
                    MediaItem mediaItem = (MediaItem) arrayList2.get(selectableViewHolder.getBindingAdapterPosition());
                    // setStyledText receives the item name together with the explicit and adult
                    // flags, each with its own drawable, and writes into detailText.
                    AppUtils.setStyledText(selectableViewHolder.context, mediaItem.name, selectableViewHolder.binding.detailText, mediaItem.explicit, R.drawable.album_styled_text_2, mediaItem.adult, R.drawable.album_styled_text, false);
                    selectableViewHolder.binding.titleText.setText(mediaItem.artist);
                    selectableViewHolder.binding.dateText.setText(AppUtils.formatDuration(mediaItem.duration, "MSS"));
                    selectableViewHolder.binding.checkBox.setChecked(mediaItem.selected);
                    // The selectable holder uses mode 0 of CheckChangeListener and the choice
                    // holder mode 1; the new listener is attached after the box takes the item's
                    // selected state.
                    selectableViewHolder.binding.checkBox.setOnCheckedChangeListener(new CheckChangeListener(0, selectableViewHolder));
                    selectableViewHolder.setSelectedState(mediaItem.selected);
                    String mediaType = mediaItem.mediaType;
                    // mediaType must be non-null. DVD loads a 55dp square center-cropped thumbnail
                    // with 7dp rounded corners; AUDIO loads one 55 by 87dp and picks the drama or
                    // plain icon. Any other type leaves photo and thumbnail as the last bind left
                    // them.
                    if (mediaType.equals("DVD")) {
                        selectableViewHolder.glide.load(mediaItem.thumbnailUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(selectableViewHolder.context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(selectableViewHolder.context, 55.0f), (int) AppUtils.dpToPx(selectableViewHolder.context, 55.0f))).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.album).into(selectableViewHolder.binding.photo);
                        selectableViewHolder.binding.thumbnail.setImageResource(R.drawable.album_thumbnail_3);
                        break;
                    } else if (mediaType.equals("AUDIO")) {
                        selectableViewHolder.glide.load(mediaItem.thumbnailUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(selectableViewHolder.context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(selectableViewHolder.context, 55.0f), (int) AppUtils.dpToPx(selectableViewHolder.context, 87.0f))).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.album).into(selectableViewHolder.binding.photo);
                        selectableViewHolder.binding.thumbnail.setImageResource(mediaItem.drama ? R.drawable.album_thumbnail_2 : R.drawable.album_thumbnail);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 2:
                ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
                int choicePosition = choiceViewHolder.getBindingAdapterPosition();
                ArrayList arrayList3 = choiceViewHolder.items;
                if (choicePosition < arrayList3.size()) {
                    MediaItem mediaItem2 = (MediaItem) arrayList3.get(choiceViewHolder.getBindingAdapterPosition());
                    // The click listener takes the holder and this row's item in mode 3 of
                    // ActionClickListener, so each bind replaces the item it acts on.
                    choiceViewHolder.binding.check.setOnClickListener(new ActionClickListener(3, choiceViewHolder, mediaItem2));
                    AppUtils.setStyledText(choiceViewHolder.context, mediaItem2.name, choiceViewHolder.binding.infoView, mediaItem2.explicit, R.drawable.album_styled_text_2, mediaItem2.adult, R.drawable.album_styled_text, false);
                    choiceViewHolder.binding.nameView.setText(mediaItem2.artist);
                    choiceViewHolder.binding.check.setChecked(mediaItem2.selected);
                    // Mode 1 of CheckChangeListener is used here, the same class the detail holder
                    // uses in mode 0.
                    choiceViewHolder.binding.check.setOnCheckedChangeListener(new CheckChangeListener(1, choiceViewHolder));
                    String mediaType = mediaItem2.mediaType;
                    // Same image rules as the detail rows, drawn into avatar and icon instead.
                    if (mediaType.equals("DVD")) {
                        choiceViewHolder.glide.load(mediaItem2.thumbnailUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(choiceViewHolder.context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(choiceViewHolder.context, 55.0f), (int) AppUtils.dpToPx(choiceViewHolder.context, 55.0f))).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.album).into(choiceViewHolder.binding.avatar);
                        choiceViewHolder.binding.icon.setImageResource(R.drawable.album_thumbnail_3);
                    } else if (mediaType.equals("AUDIO")) {
                        choiceViewHolder.glide.load(mediaItem2.thumbnailUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(choiceViewHolder.context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(choiceViewHolder.context, 55.0f), (int) AppUtils.dpToPx(choiceViewHolder.context, 87.0f))).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.album).into(choiceViewHolder.binding.avatar);
                        choiceViewHolder.binding.icon.setImageResource(mediaItem2.drama ? R.drawable.album_thumbnail_2 : R.drawable.album_thumbnail);
                    }
                }
                // The touch listener is set on every bind, outside the size check, and takes this
                // adapter and the holder, so a touch on badge reaches the adapter even for a
                // position the check skipped.
                choiceViewHolder.binding.badge.setOnTouchListener(new TouchListener(this, choiceViewHolder, 0));
                break;
            default:
                ItemClickViewHolder itemClickViewHolder = (ItemClickViewHolder) viewHolder;
                // This branch has no position or size check, so it needs
                // getBindingAdapterPosition() to be a valid index into items.
                MediaItem mediaItem3 = (MediaItem) itemClickViewHolder.items.get(itemClickViewHolder.getBindingAdapterPosition());
                itemClickViewHolder.binding.titleText.setVisibility(View.VISIBLE);
                itemClickViewHolder.binding.subtitleText.setText(mediaItem3.part);
                // infoCard, the part header, shows where part differs from the previous row's part
                // and both are non-null; row 0 shows it when its part is non-empty. For example,
                // parts A, A, B show it on rows 0 and 2.
                if (itemClickViewHolder.getBindingAdapterPosition() > 0) {
                    itemClickViewHolder.binding.infoCard.setVisibility(mediaItem3.part == null || ((MediaItem) itemClickViewHolder.items.get(itemClickViewHolder.getBindingAdapterPosition() - 1)).part == null || mediaItem3.part.equals(((MediaItem) itemClickViewHolder.items.get(itemClickViewHolder.getBindingAdapterPosition() - 1)).part) ? View.GONE : View.VISIBLE);
                } else if (itemClickViewHolder.getBindingAdapterPosition() == 0) {
                    itemClickViewHolder.binding.infoCard.setVisibility(mediaItem3.part == null || mediaItem3.part.isEmpty() ? View.GONE : View.VISIBLE);
                }
                // The title is formatted with its track number by formatTrackNumber and styled by
                // the isLeadSingle flag; the adult style is passed as false with no drawable.
                AppUtils.setStyledText(itemClickViewHolder.context, AppUtils.formatTrackNumber(mediaItem3.trackNo, mediaItem3.title), itemClickViewHolder.binding.artistText, mediaItem3.isLeadSingle, R.drawable.album_styled_text_2, false, 0, false);
                itemClickViewHolder.binding.titleText.setText(mediaItem3.artistName);
                itemClickViewHolder.binding.timeText.setText(AppUtils.formatDuration(mediaItem3.mediafileLength, "MSS"));
                // The card thumbnail always uses the 55 by 87dp size with a center crop and 7dp
                // corners, whatever the item's type.
                itemClickViewHolder.glideManager.load(mediaItem3.imgFrontOriginalUrl).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(itemClickViewHolder.context, 7.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(itemClickViewHolder.context, 55.0f), (int) AppUtils.dpToPx(itemClickViewHolder.context, 87.0f))).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.album).into(itemClickViewHolder.binding.thumbnail);
                itemClickViewHolder.binding.leftIcon.setImageResource(mediaItem3.isStoryContent ? R.drawable.album_thumbnail_2 : R.drawable.album_thumbnail);
                // countText follows the item's isZenderenOnly flag on each bind, and badge is
                // always hidden in this mode.
                itemClickViewHolder.binding.countText.setVisibility(mediaItem3.isZenderenOnly ? View.VISIBLE : View.GONE);
                itemClickViewHolder.binding.badge.setVisibility(View.GONE);
                // Both text colors are set on every bind, so a reused card never keeps colors from
                // elsewhere.
                itemClickViewHolder.binding.artistText.setTextColor(itemClickViewHolder.context.getColor(R.color.album_duration_text));
                itemClickViewHolder.binding.titleText.setTextColor(itemClickViewHolder.context.getColor(R.color.album_title_text));
                break;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {
            case 0:
                UserPrefs.getInstance();
                return UserPrefs.listViewMode == 0 ? 0 : 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    return arrayList.size();
                }
                return 0;
        }
    }

    @Override
    public void onSizeChanged(int from, int to) {
        Collections.swap(this.items, from, to);
        this.notifyItemMoved(from, to);
    }
}
