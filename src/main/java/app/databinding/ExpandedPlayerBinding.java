/*
 * Binds an expanded player layout by looking its views up from the root view and handing them to
 * the superclass in one constructor call. The public constructor asks mapBindings for an array of
 * 47 slots, filled from the root view using sViewIdMap. The private constructor casts those slots
 * into the typed arguments the superclass expects. It then clears the root layout's tag, records
 * this binding on the root view and marks everything dirty. executeBindings only clears the flag
 * and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class ExpandedPlayerBinding extends ListItemBinding2 {
    /**
     * Maps each view id to its slot in the bindings array, 1 through 46; slot 0 is not in this
     * map.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1, so a new instance
     * reports pending bindings.
     */
    public long dirtyFlags = -1L;
    
    static {
        sViewIdMap.put(R.id.playlistView1, 1);
        sViewIdMap.put(R.id.playlistRootLayout, 2);
        sViewIdMap.put(R.id.playView, 3);
        sViewIdMap.put(R.id.shareView, 4);
        sViewIdMap.put(R.id.rowLayoutE, 5);
        sViewIdMap.put(R.id.playlistFooterText, 6);
        sViewIdMap.put(R.id.commentText, 7);
        sViewIdMap.put(R.id.countText, 8);
        sViewIdMap.put(R.id.addView, 9);
        sViewIdMap.put(R.id.pinView, 10);
        sViewIdMap.put(R.id.playlistProgressBar, 11);
        sViewIdMap.put(R.id.playlistView12, 12);
        sViewIdMap.put(R.id.playlistView13, 13);
        sViewIdMap.put(R.id.actionLayoutA, 14);
        sViewIdMap.put(R.id.playlistLeftIcon, 15);
        sViewIdMap.put(R.id.likesText, 16);
        sViewIdMap.put(R.id.dividerC, 17);
        sViewIdMap.put(R.id.playlistView18, 18);
        sViewIdMap.put(R.id.actionLayoutG, 19);
        // Slot 20: the private constructor casts it to CheckBox and passes it as the third view
        // argument.
        sViewIdMap.put(R.id.selectBox, 20);
        sViewIdMap.put(R.id.viewsText, 21);
        sViewIdMap.put(R.id.actionLayoutB, 22);
        sViewIdMap.put(R.id.actionLayoutC, 23);
        sViewIdMap.put(R.id.playlistRightIcon, 24);
        sViewIdMap.put(R.id.ratingText, 25);
        sViewIdMap.put(R.id.actionLayoutE, 26);
        sViewIdMap.put(R.id.downloadView, 27);
        sViewIdMap.put(R.id.playlistTimeText, 28);
        sViewIdMap.put(R.id.actionLayoutD, 29);
        sViewIdMap.put(R.id.deleteView, 30);
        sViewIdMap.put(R.id.playlistSubtitleText, 31);
        sViewIdMap.put(R.id.actionLayoutF, 32);
        sViewIdMap.put(R.id.likeView, 33);
        sViewIdMap.put(R.id.playlistTitleText, 34);
        sViewIdMap.put(R.id.playlistRowFour, 35);
        sViewIdMap.put(R.id.moreView, 36);
        sViewIdMap.put(R.id.descriptionText, 37);
        sViewIdMap.put(R.id.dividerB, 38);
        sViewIdMap.put(R.id.playlistListView, 39);
        sViewIdMap.put(R.id.headerDivider, 40);
        sViewIdMap.put(R.id.rowLayoutF, 41);
        sViewIdMap.put(R.id.dateText, 42);
        sViewIdMap.put(R.id.rowLayoutA, 43);
        sViewIdMap.put(R.id.rowLayoutB, 44);
        sViewIdMap.put(R.id.rowLayoutC, 45);
        sViewIdMap.put(R.id.rowLayoutD, 46);
    }
    
    /**
     * Passes 47 as the slot count, one more than the highest index in sViewIdMap, together with a
     * null binding component; the returned array feeds the private constructor.
     */
    public ExpandedPlayerBinding(final View view) {
        this(view, mapBindings(null, view, 47, null, sViewIdMap));
    }

    // the bound views are looked up once and handed to the superclass
    private ExpandedPlayerBinding(final View view, final Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // here, before the superclass stores anything. Example: slot 11, from
        // R.id.playlistProgressBar, is cast to SeekBar. A slot where no view was found stays null
        // and is passed on as null.
        super(null, view, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10],
                (CheckBox) bindings[20], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[27],
                (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[36], (ConstraintLayout) bindings[2],
                (LinearLayoutCompat) bindings[43], (LinearLayoutCompat) bindings[44],
                (LinearLayoutCompat) bindings[45], (LinearLayoutCompat) bindings[46], (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[41], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[14],
                (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[23],
                (LinearLayoutCompat) bindings[29], (LinearLayoutCompat) bindings[26],
                (LinearLayoutCompat) bindings[32], (LinearLayoutCompat) bindings[19], (SeekBar) bindings[11],
                (RecyclerView) bindings[39], (View) bindings[40], (View) bindings[38], (View) bindings[17],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[42], (TextView) bindings[16],
                (TextView) bindings[25], (TextView) bindings[31], (TextView) bindings[28], (TextView) bindings[34],
                (TextView) bindings[21], (WrapWidthTextView) bindings[37], (TextView) bindings[6]);
        // Clears rootLayout's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so it can later be found from that view.
        this.setRootTag(view);
        // Sets the dirty flag to 1 and schedules the first rebind.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable source, final int id) {
        return false;
    }
}
