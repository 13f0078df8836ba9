package app.adapter;

import app.databinding.HeaderBaseBinding;
import app.databinding.ImageTextBindingBase;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.UiUtils;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.OfflineAlbumListFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.CardModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter with two modes chosen by constructor: mode 0 lists albums for the offline list fragment,
 * mode 1 lists cards with a header row layout.
 */
public final class AlbumListAdapter extends d2.D_2 {
    public final int mode;
    public final Context context;
    public final ArrayList items;
    public final com.bumptech.glide.l_2 glide;

    public AlbumListAdapter(Context context, ArrayList items, OfflineAlbumListFragment fragment) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = items;

        this.glide = com.bumptech.glide.b_2.b(fragment.l()).e(fragment);
    }

    public AlbumListAdapter(Context context, ArrayList items, o0.F_2 fragment) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = items;
        this.glide = com.bumptech.glide.b_2.b(fragment.l()).e(fragment);
    }

    @Override
    public final int d() {
        // A null list counts as empty in either mode.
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
    public final void n(d2.d0_2 holder, int pos) {
        switch (mode) {
            case 0:
                AlbumViewHolder3 viewHolder = (AlbumViewHolder3) holder;
                // Uses the holder's adapter position rather than pos, so it reads the item at the
                // current position.
                Album track = (Album) viewHolder.items.get(viewHolder.c());
                if (track == null || viewHolder.binding == null) return;

                // Only the first row gets 30dp top padding; the rest are reset to zero because
                // holders are recycled.
                viewHolder.binding.rootLayout.setPadding(0, (int) UiUtils.dpToPx(viewHolder.context, viewHolder.c() == 0 ? 30 : 0), 0, 0);

                viewHolder.glide
                        .q(track.imageUrl)
                        .f(h3.j.b)
                        .m(R.drawable.ic_video_placeholder)
                        .H(new app.adapter.ImageLoadListener(viewHolder, track, 0))
                        .F(viewHolder.binding.roundedImage);

                // label is upper-cased with Locale.ROOT so the result does not depend on the
                // device language.
                viewHolder.binding.labelTwo.setText(track.label.toUpperCase(Locale.ROOT));

                // Set title
                viewHolder.binding.labelOne.setText(track.title);

                // Setup subtitle, releaseDate (inside labelThree)
                String subtitleText = track.subtitle;
                if (!track.releaseDate.isEmpty()) {
                    // releaseDate must have at least 10 characters or substring throws;
                    // "2023-05-01T..." becomes "2023-05-01". The HTML adds a grey slash separator.
                    subtitleText += " <font color=\"#C4C4C4\">/</font> " + track.releaseDate.substring(0, 10);
                }
                viewHolder.binding.labelThree.setText(Html.fromHtml(subtitleText));
                viewHolder.binding.labelThree.setVisibility(View.VISIBLE);

                // Setup badge visibility (badgeType or statusCode 406)
                if (track.accessType.equals("F")) {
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
                if (track.format != null) {
                    // Values 0 and 8 are View.VISIBLE and View.GONE; the badge shows only when
                    // format equals "FLAC" ignoring case.
                    int isFlac = 0;
                    if (track.format.toUpperCase(Locale.ROOT).equals("FLAC"))
                        isFlac = 0;
                    else
                        isFlac = 8;
                    viewHolder.binding.imageOne.setVisibility(isFlac);
                } else {
                    viewHolder.binding.imageOne.setVisibility(8);
                }
                break;
            default:
                PlaylistViewHolder viewHolder2 = (PlaylistViewHolder) holder;
                // The item is read three times at the same position; a list change between reads
                // is not guarded.
                int pos2 = viewHolder2.c();
                viewHolder2.glide
                        .q((((CardModel) viewHolder2.items.get(pos2)).imageUrl))
                        .f(h3.j.b)
                        .F(viewHolder2.binding.icon);

                viewHolder2.binding.title.setText((((CardModel) viewHolder2.items.get(pos2)).title));
                viewHolder2.binding.subtitle.setText((((CardModel) viewHolder2.items.get(pos2)).subtitle));
                break;
        }
    }

    @Override
    public final d2.d0_2 o(ViewGroup viewGroup, int pos) {
        switch (mode) {
            case 0:
                ImageTextBindingBase binding = (ImageTextBindingBase) Z.d_2.b(LayoutInflater.from(this.context), R.layout.image_text_binding_base, viewGroup, false);
                return new AlbumViewHolder3(binding.y, this.glide, this.items, binding);
            default:
                HeaderBaseBinding binding2 = (HeaderBaseBinding) Z.d_2.b(LayoutInflater.from(viewGroup.getContext()), R.layout.header_base, viewGroup, false);
                View view = binding2.y;
                Context context = this.context;
                com.bumptech.glide.l_2 glide = this.glide;
                ArrayList items = this.items;
                return new app.adapter.PlaylistViewHolder(view, context, glide, items, binding2);
        }
    }
}
