/*
 * Long-pressing a playlist row flips the selected flag of the PlaybackInfo at the holder's
 * position and mirrors it in the row's checkbox. The first long press also turns on the activity's
 * select mode and passes the position to setSelectedIndex. The event is always consumed by
 * returning true.
 */
package app.adapter;

import android.view.View;

import app.databinding.ItemCheckableBaseBinding;

import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.models.PlaybackInfo;

import java.util.ArrayList;

public final class PlaylistLongClickListener implements View.OnLongClickListener {
    public final PlaylistViewHolder2 adapter;
    public final PlaylistActivity activity;
    public final ItemCheckableBaseBinding binding;
    public final ArrayList items;

    public PlaylistLongClickListener(PlaylistViewHolder2 adapter, PlaylistActivity activity, ArrayList items, ItemCheckableBaseBinding binding) {
        this.adapter = adapter;
        this.activity = activity;
        this.items = items;
        this.binding = binding;
    }

    @Override
    public boolean onLongClick(View view) {
        PlaylistViewHolder2 holder = this.adapter;
        PlaylistActivity playlist = this.activity;
        if (playlist != null) {
            int pos = holder.getBindingAdapterPosition();
            if (pos != -1) {
                PlaybackInfo plYlist = (PlaybackInfo) this.items.get(pos);
                // XOR with true flips the stored flag, so a selected entry becomes unselected and
                // the checkbox follows the new value.
                boolean selected = plYlist.selected ^= true;
                this.binding.selectBox.setChecked(selected);
            }
            if (playlist.isSelectMode) {
                return true;
            }
            playlist.isSelectMode = true;
            // pos can be -1 here when the holder had no position, since this step sits outside
            // that check.
            playlist.setSelectedIndex(pos);
            return true;
        }
        return true;
    }
}
