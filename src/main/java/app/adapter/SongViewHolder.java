/*
 * Holds one lyric row: the line list, the matching second list, the row binding, and the screen
 * density the adapter uses to size text. Taps on the row's container go to a ClickDispatcher with
 * code 4.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.databinding.InfoRowBindingBase;
import app.listeners.ClickDispatcher;
import app.ui3.AudioPlayerFragment;
import io.zenderen.zenderen.models.LyricLine;

public final class SongViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final ArrayList<LyricLine> items;
    public final ArrayList<LyricLine> previousItems;
    public final InfoRowBindingBase binding;
    public final float density;

    // 글자 크기 설정값 - 1 로 인덱싱
    public static final float TITLE_TEXT_SIZES[] = {14.5F, 16.5F, 20.5F, 24.5F};
    /**
     * Sizes for the second-list line. Each is smaller than the title size at the same index; with
     * setting 2, the pair is 16.5 and 13.5.
     */
    public static final float ARTIST_TEXT_SIZES[] = {11.5F, 13.5F, 16.5F, 19.5F};

    public SongViewHolder(View view, Context context, ArrayList<LyricLine> lyricLines, ArrayList<LyricLine> artistLines, InfoRowBindingBase binding, AudioPlayerFragment lyricsViewListener) {
        super(view);

        this.context = context;
        this.items = lyricLines;
        this.previousItems = artistLines;
        this.binding = binding;
        // Density is read once, here. A value above 2.0 keeps the table sizes, and anything lower
        // scales them by 0.7.
        density = context.getResources().getDisplayMetrics().density;

        ClickDispatcher clickDispatcher = new ClickDispatcher(this, lyricLines, lyricsViewListener, 4);
        binding.infoContainer.setOnClickListener(clickDispatcher);
    }
}
