/*
 * Holds one thumbnail card, works out a card width once from the screen width, and routes
 * container taps to a MultiActionClickListener of kind 3 that also gets the VoiceBookFragment.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBaseBinding;
import util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.RequestManager;

import io.zenderen.zenderen.fragment.VoiceBookFragment;

import java.util.ArrayList;

public final class ThumbnailViewHolder2 extends RecyclerView.ViewHolder {

    public final Context context;
    public final RequestManager glide;
    public final ArrayList items;
    public final ImageCardBaseBinding binding;
    public final int itemWidth;

    public ThumbnailViewHolder2(View view, Context context, RequestManager glide, ArrayList items, ImageCardBaseBinding binding, VoiceBookFragment fragment) {
        super(view);
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.binding = binding;
        // One third of the screen width after 78dp of spacing.
        int screenWidth = AppUtils.getScreenWidth((Activity) context);
        // If dpToPx gives 234 for 78dp, a 1080px screen yields (1080 - 234) / 3 = 282; integer
        // division drops any remainder.
        this.itemWidth = (screenWidth - (int) AppUtils.dpToPx(context, 78.0f)) / 3;
        MultiActionClickListener listener = new MultiActionClickListener(this, items, fragment, context, 3);
        binding.container.setOnClickListener(listener);
    }
}
