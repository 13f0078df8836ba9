/*
 * Holds one card of a swiper list of media items and wires each card button to a click listener
 * with its own mode number. It plays or adds the item at the card's current position. Cover images
 * load through a static map that holds the last cover target for each image view, so a new load on
 * a recycled view cancels the earlier one. Playing and adding both pass through a one-time
 * duplicate-content prompt. When the UserPrefs flag is set, it is cleared and a confirm dialog
 * carries the task; otherwise the task runs at once.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import app.databinding.PlayerBinding2;
import app.player.MediaHelper;
import app.player.UserPrefs;
import app.ui.ClickListener;
import app.ui2.ConfirmDialog;
import dialog.ReleaseDialogListener;
import task.PlayTask;
import com.bumptech.glide.util.Executors;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.models.GalleryImage;
import io.zenderen.zenderen.models.MediaItem;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.offline.DownloadManager;
import util.AppUtils;

public final class ContentViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final RequestManager requestManager;
    public final ArrayList<MediaItem> items;
    /**
     * Download manager from MediaHelper for this context, fetched once per holder.
     */
    public final DownloadManager userStore;
    public final PlayerBinding2 binding;
    /** The screen the card list is shown on (the swiper); its actions run there. */
    public final Fragment fragment;

    /** The cover target last started for each image view, so a newer load can supersede it. */
    private static final Map<RoundedImageView, WeakReference<CoverImageTarget>> coverTargets = new WeakHashMap<>();

    public ContentViewHolder(Context context, View view, RequestManager requestManager, ArrayList<MediaItem> items, PlayerBinding2 binding, Fragment popupViewListener) {
        super(view);
        this.context = context;
        this.requestManager = requestManager;
        this.items = items;
        this.binding = binding;
        this.fragment = popupViewListener;

        userStore = MediaHelper.getDownloadManager(context);

        // Each listener below gets this holder (or the context) and a trailing number, so one
        // listener class serves several buttons with different numbers.
        AlbumOptionsClickListener more = new AlbumOptionsClickListener(this, items, popupViewListener, 0);
        binding.moreButton.setOnClickListener(more);

        AlbumOptionsClickListener prev = new AlbumOptionsClickListener(this, items, popupViewListener, 1);
        binding.prevButton.setOnClickListener(prev);

        MediaPlayClickListener like = new MediaPlayClickListener(this, popupViewListener, 0);
        binding.likeButton.setOnClickListener(like);

        MediaPlayClickListener layer = new MediaPlayClickListener(this, popupViewListener, 1);
        binding.rightPanel.setOnClickListener(layer);

        MediaPlayClickListener movie = new MediaPlayClickListener(this, popupViewListener, 2);
        binding.movieButton.setOnClickListener(movie);

        MediaPlayClickListener repeat = new MediaPlayClickListener(this, popupViewListener, 3);
        binding.coverImage.setOnClickListener(repeat);

        ClickListener play = new ClickListener(9, this);
        binding.playButton.setOnClickListener(play);

        // The repeat button's listener gets the context, unlike the play button's listener, which
        // gets the holder.
        ClickListener shuffle = new ClickListener(10, context);
        binding.repeatButton.setOnClickListener(shuffle);

        ItemClickListener title = new ItemClickListener(this, context, items, 0);
        binding.miniCover.setOnClickListener(title);

        ItemClickListener body = new ItemClickListener(this, context, items, 1);
        binding.thumbImage.setOnClickListener(body);
    }

    public static void loadCover(RequestManager requestManager, GalleryImage item, RoundedImageView target) {
        // The previous load on this view is cancelled before a new one starts, so an earlier
        // bitmap that arrives late cannot land on a view that now shows another item.
        WeakReference<CoverImageTarget> previousRef = coverTargets.get(target);
        CoverImageTarget previous = previousRef != null ? previousRef.get() : null;
        if (previous != null) {
            requestManager.clear(previous);
        }
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap().load(item.origin);
        CoverImageTarget coverTarget = new CoverImageTarget(requestManager, item, target);
        // Keys are weak, so an image view that is gone drops out of the map. Values are weak too,
        // so the map never keeps a target alive by itself.
        coverTargets.put(target, new WeakReference<>(coverTarget));
        requestBuilder.into(coverTarget);
    }

    public final void playContent(Fragment popup, final String type) {
        // Without a network connection, the tap does nothing.
        if (AppUtils.isNetworkAvailable(context)) {
            int position = getBindingAdapterPosition();
            // -1 means the holder is no longer bound, so there is no item to play.
            if (-1 != position) {
                AppUtils.logEvent(context, "스와이퍼", type);
                MediaItem item = items.get(position);
                // 만약 Youtube인경우에는 네이티브 플레이어를 사용하지 않게
                // 네이티브 플레이를 막고 WebView로 띄운다
                if (item.platform.toUpperCase(Locale.ROOT).equals("YOUTUBE")) {
                    ((MainActivity) context).stopPlayback();
                    // The context must be a MainActivity, because playback is stopped through it
                    // before the web view opens. Upper-casing with Locale.ROOT makes the platform
                    // match independent of the device language.
                    Intent intent = new Intent(context, WebviewActivity.class);
                    intent.putExtra("title", item.title);
                    intent.putExtra("url", item.url);
                    intent.putExtra("show_close", true);
                    intent.putExtra("show_header", true);
                    context.startActivity(intent);
                } else {
                    PlayTask mPlayProcess = new PlayTask(24, popup, item);
                    UserPrefs.getInstance().getClass();
                    if (UserPrefs.getFirstPlayDuplicate()) {
                        UserPrefs.getInstance().getClass();
                        // The flag is cleared before the dialog appears, so the prompt shows only
                        // once until the flag is set again. The task then runs through the
                        // dialog's listener instead of directly.
                        UserPrefs.disableFirstPlayDuplicate();

                        Dialog duplContentDialog = new ConfirmDialog(this.context, "DUPLICATE_CONTENT", new ReleaseDialogListener(22, mPlayProcess));

                        // A non-cancelable dialog cannot be dismissed with back or a tap outside
                        // it.
                        duplContentDialog.setCancelable(false);
                        duplContentDialog.show();
                    } else {
                        mPlayProcess.run();
                    }
                }
            }
        }
    }

    public final void addWithDuplicateCheck(Fragment popup, String type) {
        // The position is read at tap time and handed to the deferred task. It may be -1, and it
        // stays the tap-time value even if the dialog is confirmed later. Unlike playContent,
        // there is no network check.
        int position = getBindingAdapterPosition();
        Runnable addWithDuplicateCheck = new DeferredTaskRunnable(this, popup, position, type, 0);

        UserPrefs.getInstance().getClass();
        if (UserPrefs.getFirstPlayDuplicate()) {
            UserPrefs.getInstance().getClass();
            UserPrefs.disableFirstPlayDuplicate();

            Dialog duplContentDialog = new ConfirmDialog(context, "DUPLICATE_CONTENT", new ReleaseDialogListener(23, addWithDuplicateCheck));
            duplContentDialog.setCancelable(false);
            duplContentDialog.show();
        } else {
            addWithDuplicateCheck.run();
        }
    }

    /** The holder's position in its adapter, or -1 (NO_POSITION) once it is no longer bound. */
    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }

    /**
     * Shows whether the card's audio is playing: the play button is drawn in its selected
     * (pause) state while it plays.
     */
    public final void updatePlayState(boolean playing) {
        binding.playButton.setSelected(playing);
    }

    /**
     * Hides all four panels, then shows the given view. Passing a view that is not one of the
     * panels leaves every panel hidden.
     */
    public final void showOnly(View visibleLayout) {
        binding.topPanel.setVisibility(View.GONE);
        binding.rightPanel.setVisibility(View.GONE);
        binding.leftPanel.setVisibility(View.GONE);
        binding.bottomPanel.setVisibility(View.GONE);
        visibleLayout.setVisibility(View.VISIBLE);
    }

    public final void setEditing(boolean isEditing) {
        // remove_layout and top_header stay visible in both states, drag_layout shows only while
        // editing, and every other top-panel child does the reverse. INVISIBLE keeps their space,
        // so the header does not shift.
        for (int i = 0; i < binding.topPanel.getChildCount(); i++) {
            View view = binding.topPanel.getChildAt(i);
            int id = view.getId();
            if (id == R.id.remove_layout || id == R.id.top_header) {
                view.setVisibility(View.VISIBLE);
            } else if (id == R.id.drag_layout) {
                view.setVisibility(isEditing ? View.VISIBLE : View.INVISIBLE);
            } else {
                view.setVisibility(isEditing ? View.INVISIBLE : View.VISIBLE);
            }
        }

        if (!isEditing) {
            // Leaving edit mode resets the load progress bar to zero.
            binding.loadProgress.setProgress(0);
        }
    }
}
