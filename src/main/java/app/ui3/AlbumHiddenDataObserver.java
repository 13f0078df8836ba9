/*
 * Toggles the hidden-album screen's empty view from the adapter's item count. The view is visible
 * when the adapter holds zero items and gone otherwise. Registered on the adapter, it rechecks
 * only on range changes and whole-set changes, because the insert and remove callbacks are not
 * overridden.
 */
package app.ui3;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VoiceListAdapter;
import io.zenderen.zenderen.fragment.AlbumHiddenFragment;

public final class AlbumHiddenDataObserver extends RecyclerView.AdapterDataObserver {
    public final AlbumHiddenFragment fragment;
    public final VoiceListAdapter adapter;

    public AlbumHiddenDataObserver(AlbumHiddenFragment albumHiddenFragment, VoiceListAdapter voiceListAdapter) {
        this.fragment = albumHiddenFragment;
        this.adapter = voiceListAdapter;
    }

    @Override // RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Reads the adapter's total count rather than itemCount, so a change of any size gives the
        // same result.
        this.fragment.binding.emptyView.setVisibility(this.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override // RecyclerView.AdapterDataObserver
    public final void onChanged() {
        // A whole-set change updates the empty view the same way.
        this.fragment.binding.emptyView.setVisibility(this.adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
