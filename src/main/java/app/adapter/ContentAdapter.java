/*
 * Shows lyric lines in a RecyclerView, one row for each line of the first list, with an optional
 * line from a second list under it. Binding sets each row's margins, text, colour and a text size
 * taken from the user's lyric size setting and the screen density. The second-list line at the
 * same index appears only when its language code differs from the main line's.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.zenderen.zenderen.R;
import java.util.ArrayList;

import app.databinding.InfoRowBindingBase;
import app.player.UserPrefs;
import app.ui3.AudioPlayerFragment;
import io.zenderen.zenderen.models.LyricLine;
import util.AppUtils;

public final class ContentAdapter extends RecyclerView.Adapter {

    public final ArrayList<LyricLine> items;
    public final AudioPlayerFragment listener;

    public final ArrayList<LyricLine> compareItems;
    /**
     * Lyric size setting, read once from UserPrefs when the adapter is built. It must be 1 to 4,
     * because binding subtracts one and uses the result as an index into four-entry size arrays.
     */
    public int textScale;

    public ContentAdapter(ArrayList<LyricLine> items, ArrayList<LyricLine> compareItems, AudioPlayerFragment listener) {
        this.items = items;
        this.compareItems = compareItems;
        this.listener = listener;

        textScale = UserPrefs.getInstance().getLyricSize();
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as stable ids, so an id follows the slot and not the lyric line in it.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        InfoRowBindingBase binding = (InfoRowBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_lyric, parent, false);
        return new SongViewHolder(binding.getRoot(), context, items, compareItems, binding, listener);
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so RecyclerView
        // only reuses a holder for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SongViewHolder songHolder = (SongViewHolder) holder;

        int fontScale = textScale;
        // The lines to show are picked with the holder's current adapter position, not the
        // position argument.
        final int mediaItemPos = songHolder.getBindingAdapterPosition();

        LyricLine item = songHolder.items.get(mediaItemPos);
        InfoRowBindingBase binding = songHolder.binding;
        LinearLayoutCompat container = binding.infoContainer;
        final float verticalMargin = 4;

        // The first row gets 20dp above and the last row 30dp below; every other edge gets 4dp.
        // With three lines, row 0 gets 20/4 and row 2 gets 4/30. A single line gets 20/30.
        AppUtils.setMargins(container, 0, (int) AppUtils.dpToPx(songHolder.context, mediaItemPos == 0 ? 20f : verticalMargin), 0, (int) AppUtils.dpToPx(songHolder.context, mediaItemPos == songHolder.items.size() - 1 ? 30F : verticalMargin));

        if (!songHolder.items.isEmpty()) {
            binding.titleView.setText(item.text.trim());
            binding.titleView.setTextColor(songHolder.context.getColor(item.passed ? R.color.album_duration_text : R.color.content_title_view));

            float[] textSizes = SongViewHolder.TITLE_TEXT_SIZES;
            int fontIndex = fontScale - 1;
            // A density strictly above 2.0 keeps the table size; a density of 2.0 or less scales
            // it by 0.7. For example, setting 3 gives 20.5dp on a 3.0 screen and about 14.35dp on
            // a 2.0 screen.
            double scaleFactor = (songHolder.density > 2.0) ? 1.0 : 0.7;

            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (textSizes[fontIndex] * scaleFactor));
        }

        if (songHolder.previousItems.isEmpty()) {
            binding.valueView.setVisibility(View.GONE);
        } else {
            LyricLine compareItem;
            // Rows past the end of the second list hide valueView.
            if (!songHolder.previousItems.isEmpty() && mediaItemPos < songHolder.previousItems.size()) {
                compareItem = songHolder.previousItems.get(mediaItemPos);

                binding.valueView.setVisibility(!item.languageCode.equals(songHolder.previousItems.get(mediaItemPos).languageCode) ? View.VISIBLE : View.GONE);

                String text = compareItem.useAltText ? compareItem.altText : compareItem.text;
                binding.valueView.setText(text.trim());
                // The colour follows the main line's passed flag, so both texts in a row dim
                // together.
                binding.valueView.setTextColor(songHolder.context.getColor(item.passed ? R.color.album_duration_text : R.color.content_title_view));

                float[] previousTextSizes = SongViewHolder.ARTIST_TEXT_SIZES;
                int previousFontIndex = fontScale - 1;
                double previousScaleFactor = (songHolder.density > 2.0) ? 1.0 : 0.7;

                binding.valueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (previousTextSizes[previousFontIndex] * previousScaleFactor));
                // New layout params replace the view's size and gravity on each bind: an ar_ar
                // line aligns to END, and any other line aligns to START.
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = compareItem.languageCode.equals("ar_ar") ? Gravity.END : Gravity.START;
                binding.valueView.setLayoutParams(layoutParams);
            } else {
                binding.valueView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
