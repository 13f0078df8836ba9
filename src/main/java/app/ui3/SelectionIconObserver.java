/*
 * Observes a list of artist headers and marks a text view as selected or unselected. The view is
 * selected when the fragment's current playlist cardNo appears in the list. The result goes into a
 * shared AtomicBoolean, which other holders can read after each notification.
 */
package app.ui3;

import android.content.Context;
import android.widget.TextView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ArtistHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SelectionIconObserver implements androidx.lifecycle.Observer {
    public final VoicePlayerFragment fragment;
    /**
     * This class only ever sets the flag to true. After one match it stays true for later
     * notifications, and the view keeps the selected style even if a later list has no match.
     */
    public final AtomicBoolean found;
    public final Context context;
    public final TextView textView;

    public SelectionIconObserver(VoicePlayerFragment voicePlayerFragment, AtomicBoolean atomicBoolean, TextView textView, Context context) {
        this.fragment = voicePlayerFragment;
        this.found = atomicBoolean;
        this.textView = textView;
        this.context = context;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object result) {
        ArrayList<ArtistHeader> arrayList = (ArrayList) result;
        VoicePlayerFragment voicePlayerFragment = this.fragment;
        voicePlayerFragment.getClass();
        // A null list returns before the flag or the view is touched.
        if (arrayList == null) {
            return;
        }
        Iterator<ArtistHeader> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // The scan stops at the first header whose cardNo equals the current playlist's
            // cardNo; an empty list leaves the flag unchanged.
            if (voicePlayerFragment.currentPlaylist.cardNo == it.next().cardNo) {
                this.found.set(true);
                break;
            }
        }
        if (this.found.get()) {
            // Selected style: selection_icon_icon on the left with album_duration_text colour. The
            // else branch uses menu_click_icon_3 with focus_color_footer_view.
            this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selection_icon_icon, 0, 0, 0);
            this.textView.setTextColor(this.context.getColor(R.color.album_duration_text));
        } else {
            this.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.menu_click_icon_3, 0, 0, 0);
            this.textView.setTextColor(this.context.getColor(R.color.focus_color_footer_view));
        }
    }
}
