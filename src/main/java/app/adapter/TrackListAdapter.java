/*
 * Binds ArtistHeader items into artist list rows. onCreateViewHolder inflates a row and builds a
 * TrackViewHolder with the shared context, Glide RequestManager, list, fragment and current
 * callback. onBindViewHolder copies the adapter's selected flag into the holder's editMode, loads
 * the artist image, and fills in the names and two counts. Because the callback is captured only
 * when a holder is created, it must be assigned before the first rows are created; holders built
 * earlier keep the old value.
 */
package app.adapter;

import app.bridge.TaggedDispatcher;
import io.zenderen.zenderen.R;
import util.AppUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.databinding.RoundedCardBinding3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.zenderen.zenderen.models.ArtistHeader;

import java.util.ArrayList;
import java.util.Locale;

public final class TrackListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, kept by reference; holders read rows from this same list.
     */
    public final ArrayList items;

    public final Fragment fragment;

    public final Context context;
    /**
     * Read only in onCreateViewHolder and handed to each new holder's menu listener.
     */
    public TaggedDispatcher callback;

    /**
     * Created once from the fragment and shared by every holder for image loads.
     */
    public final RequestManager requestManager;

    /**
     * Overwritten on every onCreateViewHolder, so it refers to the most recently created row and
     * not to any particular item.
     */
    public RoundedCardBinding3 binding;

    /**
     * Copied into a holder only when it is bound, so a change takes effect only after the rows are
     * rebound.
     */
    public boolean selected = false;

    public TrackListAdapter(Context context, ArrayList items, Fragment fragment) {
        this.items = items;
        this.context = context;
        this.requestManager = Glide.with(fragment);
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
        trackViewHolder.editMode = this.selected;
        int adapterPosition = trackViewHolder.getBindingAdapterPosition();
        ArrayList arrayList = trackViewHolder.items;
        // The item comes from the holder's binding position; the image below is center-cropped
        // with 35dp corners and resized to 70 by 70dp, so the radius is half the side and the
        // picture is drawn as a circle.
        ArtistHeader artistHeader = (ArtistHeader) arrayList.get(adapterPosition);
        ((RequestBuilder) trackViewHolder.requestManager.load(artistHeader.artistImage).diskCacheStrategy(DiskCacheStrategy.NONE)).apply(RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(), new RoundedCorners((int) AppUtils.dpToPx(trackViewHolder.context, 35.0f))))).apply(new RequestOptions().override((int) AppUtils.dpToPx(trackViewHolder.context, 70.0f), (int) AppUtils.dpToPx(trackViewHolder.context, 70.0f))).into(trackViewHolder.binding.coverImage);
        trackViewHolder.binding.titleText.setText(artistHeader.artistName);
        TextView subtitleText = trackViewHolder.binding.subtitleText;
        subtitleText.setText(artistHeader.groupName);
        // An empty group name hides the subtitle line; a null group name throws
        // NullPointerException on equals.
        subtitleText.setVisibility(artistHeader.groupName.equals("") ? View.GONE : View.VISIBLE);
        // Shows the total count, and below it the number of samples, as plain decimal text.
        trackViewHolder.binding.primaryCountText.setText(String.format(Locale.ROOT, "%s", "" + artistHeader.totalCount));
        trackViewHolder.binding.secondaryCountText.setText(String.format(Locale.ROOT, "%s", "" + artistHeader.samples.size()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching it, as RecyclerView requires.
        this.binding = (RoundedCardBinding3) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_voice_artist_list, viewGroup, false);
        return new TrackViewHolder(this.binding.getRoot(), this.context, this.requestManager, this.items, this.binding, this.fragment, this.callback);
    }
}
