package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;
import io.zenderen.zenderen.models.Chapter;

import util.AppUtils;

/**
 * The chapter list of the full-screen video player: each row shows a chapter's title and start
 * time, the chapter now playing at full strength and the others dimmed; a tap seeks to the
 * chapter's start.
 */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {
    public final FullscreenVideoPlayerActivity activity;

    public ChapterAdapter(FullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    /** One chapter row: its title and start time. */
    public static final class ChapterHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView timeText;

        public ChapterHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.valueView);
            this.timeText = itemView.findViewById(R.id.artistText);
        }
    }

    @Override
    public final ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_chapter, parent, false);
        return new ChapterHolder(view);
    }

    @Override
    public final void onBindViewHolder(ChapterHolder holder, int position) {
        Chapter chapter = (Chapter) this.activity.chapters.get(position);
        holder.titleText.setText(chapter.title);
        holder.timeText.setText(AppUtils.formatTime((int) (chapter.startTime / 1000L), "MSS"));
        holder.itemView.setAlpha(chapter.isPlaying ? 1.0f : 0.5f);
        holder.itemView.setOnClickListener(view -> this.activity.updateProgress(true, chapter.startTime));
    }

    @Override
    public final int getItemCount() {
        return this.activity.chapters.size();
    }
}
