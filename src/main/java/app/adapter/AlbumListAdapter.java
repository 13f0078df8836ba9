/*
 * Binds one shared list into a RecyclerView in one of two fixed modes, chosen by which constructor
 * runs. The overload taking an OfflineAlbumListFragment sets mode 0 and shows Album rows in
 * AlbumViewHolder3 cards. The overload taking a plain Fragment sets mode 1 and shows GoodsItem
 * rows in PlaylistViewHolder headers. Each holder it creates gets the same list, Glide
 * RequestManager and context, so binding reads each row from the holder's own list at the holder's
 * adapter position rather than from the pos argument. Every callback switches on mode, and any
 * value but 0 is treated as the goods layout.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;

import app.databinding.HeaderBaseBinding;
import app.databinding.ImageTextBindingBase;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import util.AppUtils;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.OfflineAlbumListFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.GoodsItem;

import java.util.ArrayList;
import java.util.Locale;

public final class AlbumListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; 0 selects album cards and every other value selects the goods rows,
     * in all three adapter callbacks.
     */
    public final int mode;
    public final Context context;
    /**
     * Kept by reference and passed to each holder; a null list makes the adapter report zero rows.
     */
    public final ArrayList items;
    public final RequestManager glide;

    public AlbumListAdapter(Context context, ArrayList items, OfflineAlbumListFragment fragment) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = items;

        this.glide = Glide.with(fragment);
    }

    public AlbumListAdapter(Context context, ArrayList items, Fragment fragment) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.glide = Glide.with(fragment);
    }

    @Override
    public final int getItemCount() {
        // Both branches give the same answer: the list size, or 0 when the list is null.
        switch (mode) {
            case 0:
                ArrayList track2s = this.items;
                if (track2s != null) {
                    return track2s.size();
                }

                return 0;
            default:
                ArrayList playlists = this.items;
                if (playlists != null) {
                    return playlists.size();
                }

                return 0;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        switch (mode) {
            case 0:
                AlbumViewHolder3 viewHolder = (AlbumViewHolder3) holder;
                Album track = (Album) viewHolder.items.get(viewHolder.getBindingAdapterPosition());
                // A null album or binding returns early, so the recycled row keeps whatever it
                // showed before.
                if (track == null || viewHolder.binding == null) return;

                // Only the first row gets 30dp of top padding; the padding is set on every bind,
                // so a recycled holder that was row 0 loses it at any other position.
                viewHolder.binding.rootLayout.setPadding(0, (int) AppUtils.dpToPx(viewHolder.context, viewHolder.getBindingAdapterPosition() == 0 ? 30 : 0), 0, 0);

                // Images skip the disk cache; ImageLoadListener type 0 restyles the border and
                // corners once the load succeeds or fails.
                viewHolder.glide
                        .load(track.imgFrontUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_video_placeholder)
                        .addListener(new app.adapter.ImageLoadListener(viewHolder, track, 0))
                        .into(viewHolder.binding.roundedImage);

                // Locale.ROOT keeps the upper-casing the same whatever the device language.
                viewHolder.binding.labelTwo.setText(track.albumTypeText.toUpperCase(Locale.ROOT));

                // Set title
                viewHolder.binding.labelOne.setText(track.albumTitle);

                // Setup subtitle, releaseDate (inside labelThree)
                String subtitleText = track.artistName;
                if (!track.releaseDate.isEmpty()) {
                    // releaseDate is cut to at most 10 characters;
                    // "2023-05-01T..." becomes "2023-05-01". The HTML adds a grey slash separator.
                    subtitleText += " <font color=\"#C4C4C4\">/</font> " + track.releaseDate.substring(0, Math.min(10, track.releaseDate.length()));
                }
                viewHolder.binding.labelThree.setText(Html.fromHtml(subtitleText));
                viewHolder.binding.labelThree.setVisibility(View.VISIBLE);

                // Setup badge visibility (badgeType or statusCode 406)
                if (track.saleType.equals("F")) {
                    // && binds tighter than ||, so the lock icon shows for a non-null LYRIC badge,
                    // or for statusCode 406 whatever the badge; any other "F" row gets the check
                    // icon.
                    int id = 0;
                    if (track.badgeType != null && track.badgeType.equals("LYRIC")
                            || track.statusCode == 406) {
                        id = R.drawable.ic_lock_2;
                    } else {
                        id = R.drawable.ic_check_circle_2;
                    }
                    viewHolder.binding.imageTwo.setImageResource(id);
                    viewHolder.binding.imageTwo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.imageTwo.setVisibility(View.GONE);
                }

                // Show the FLAC badge (imageOne) only for FLAC tracks
                if (track.albumKind != null) {
                    // Holds a View visibility value, where 0 is VISIBLE and 8 is GONE; an
                    // albumKind of "flac" upper-cases to "FLAC" and shows the badge, while "MP3"
                    // hides it.
                    int isFlac = 0;
                    if (track.albumKind.toUpperCase(Locale.ROOT).equals("FLAC"))
                        isFlac = 0;
                    else
                        isFlac = 8;
                    viewHolder.binding.imageOne.setVisibility(isFlac);
                } else {
                    viewHolder.binding.imageOne.setVisibility(View.GONE);
                }
                break;
            default:
                PlaylistViewHolder viewHolder2 = (PlaylistViewHolder) holder;
                // Goods rows take image, name and subname from the GoodsItem at the holder's
                // position; the image load skips the disk cache and sets no placeholder.
                int pos2 = viewHolder2.getBindingAdapterPosition();
                viewHolder2.glide
                        .load((((GoodsItem) viewHolder2.items.get(pos2)).image))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(viewHolder2.binding.icon);

                viewHolder2.binding.title.setText((((GoodsItem) viewHolder2.items.get(pos2)).name));
                viewHolder2.binding.subtitle.setText((((GoodsItem) viewHolder2.items.get(pos2)).subname));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        switch (mode) {
            case 0:
                // Album cards inflate with the adapter's context, while the goods layout below
                // uses the parent view's context.
                ImageTextBindingBase binding = (ImageTextBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.image_text_binding_base, viewGroup, false);
                return new AlbumViewHolder3(binding.getRoot(), this.glide, this.items, binding);
            default:
                HeaderBaseBinding binding2 = (HeaderBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.header_base, viewGroup, false);
                View view = binding2.getRoot();
                Context context = this.context;
                RequestManager glide = this.glide;
                ArrayList items = this.items;
                return new app.adapter.PlaylistViewHolder(view, context, glide, items, binding2);
        }
    }
}
