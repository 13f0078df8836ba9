package app.adapter;

import app.databinding.RoundedCardBinding3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import io.zenderen.zenderen.models.ArtistHeader;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter for artist header cards sharing one list with its holders.
 */
public final class TrackListAdapter extends d2.D_2 {

    public final ArrayList items;

    public final o0.F_2 fragment;

    public final Context context;
    /**
     * Read only when a holder is created, so it must be set before the first bind.
     */
    public W2.e_2 callback;

    public final com.bumptech.glide.l_2 requestManager;

    public RoundedCardBinding3 binding;

    public boolean editMode = false;

    public TrackListAdapter(Context context, ArrayList items, o0.F_2 fragment) {
        this.items = items;
        this.context = context;
        this.requestManager = com.bumptech.glide.b_2.b(fragment.l()).e(fragment);
        this.fragment = fragment;
    }

    @Override // d2.D_2
    public final int d() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // d2.D_2
    public final void n(d2.d0_2 holder, int position) {
        TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
        trackViewHolder.editMode = this.editMode;
        int adapterPosition = trackViewHolder.c();
        ArrayList arrayList = trackViewHolder.items;
        ArtistHeader artistHeader = (ArtistHeader) arrayList.get(adapterPosition);
        ((com.bumptech.glide.j) trackViewHolder.requestManager.q(artistHeader.imageUrl).f(h3.j.b)).b(x3.g_2.B(new f3.f_2(new o3.h_2(), new o3.y_2((int) B0.k.r(trackViewHolder.context, 35.0f))))).b(new x3.g_2().l((int) B0.k.r(trackViewHolder.context, 70.0f), (int) B0.k.r(trackViewHolder.context, 70.0f))).F(trackViewHolder.binding.coverImage);
        trackViewHolder.binding.titleText.setText(artistHeader.title);
        TextView subtitleText = trackViewHolder.binding.subtitleText;
        subtitleText.setText(artistHeader.subtitle);
        // An empty subtitle hides the view. A null subtitle throws here.
        subtitleText.setVisibility(artistHeader.subtitle.equals("") ? 8 : 0);
        trackViewHolder.binding.primaryCountText.setText(String.format(Locale.ROOT, "%s", "" + artistHeader.primaryCount));
        trackViewHolder.binding.secondaryCountText.setText(String.format(Locale.ROOT, "%s", "" + artistHeader.secondaryCount));
    }

    @Override // d2.D_2
    public final d2.d0_2 o(ViewGroup viewGroup, int viewType) {
        // Keeps only the last inflated binding; older holders keep their own.
        this.binding = (RoundedCardBinding3) Z.d_2.b(LayoutInflater.from(viewGroup.getContext()), 2131558615, viewGroup, false);
        return new TrackViewHolder(this.binding.y, this.context, this.requestManager, this.items, this.binding, this.fragment, this.callback);
    }
}
