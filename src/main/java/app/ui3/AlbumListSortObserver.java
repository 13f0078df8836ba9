/*
 * Refreshes a sort row inside a bottom sheet each time the observed list changes. The fragment's
 * isInitialized flag is shared state: it is cleared, and then each item is handed to a
 * MultiConsumer in mode 1 together with the albums list. The value that consumer leaves in the
 * flag decides the row's look: a check icon in the theme color, or the unselected icon in the
 * primary font color.
 */
package app.ui3;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.adapter.MultiActionClickListener;
import app.listeners.MultiConsumer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.AlbumListFragment;

import java.util.ArrayList;

/**
 * Observes the list of playback infos and updates the sort row to reflect whether any of them
 * is downloaded.
 */
public final class AlbumListSortObserver implements Observer {

    public final AlbumListFragment target;
    /**
     * Untyped list that is only passed through to the MultiConsumer for each observed item.
     */
    public final ArrayList albums;
    public final TextView sortLabel;
    public final RelativeLayout sortButton;
    public final BottomSheetDialog dialog;
    public final Context context;

    public AlbumListSortObserver(AlbumListFragment target, ArrayList albums, TextView sortLabel, RelativeLayout sortButton, BottomSheetDialog dialog, Context context) {
        this.target = target;
        this.albums = albums;
        this.sortLabel = sortLabel;
        this.sortButton = sortButton;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList playbackInfos = (ArrayList) obj;
        AlbumListFragment fragment = this.target;
        // Reset before iterating, so a true value left by an earlier change does not carry over;
        // an empty list leaves it false.
        fragment.isInitialized = false;
        playbackInfos.forEach(new MultiConsumer(fragment, albums, 1));
        if (fragment.isInitialized) {
            sortLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
            sortLabel.setTextColor(fragment.activity.getColor(R.color.theme_color));
        } else {
            sortLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unselected, 0, 0, 0);
            sortLabel.setTextColor(fragment.activity.getColor(R.color.primary_font_color));
        }
        // The row is clickable only when the flag is true. Its listener is still replaced on every
        // change, so it always holds the newest list.
        sortButton.setClickable(fragment.isInitialized ? true : false);
        sortButton.setOnClickListener(new MultiActionClickListener(fragment, dialog, context, playbackInfos, 5));
    }
}
