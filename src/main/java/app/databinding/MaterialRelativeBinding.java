/*
 * Binds a song row to an ItemModel. The public constructor maps the layout into an 11-slot array,
 * passes five views to RelativeRowItemBinding and keeps the text views in slots 1 and 2 for
 * itself. Two bits in mDirtyFlags steer executeBindings: 0x2, set by invalidateAll, rebinds the
 * text and attaches the two click dispatchers; 0x1, set when the observed model reports field 0,
 * rebinds only the text. registerMember hooks a model into observed slot 0, while the values shown
 * come from the inherited item field, which callers set separately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.bridge.TaggedDispatcher;
import app.dispatch2.CallbackDispatcher;
import com.google.android.material.button.MaterialButton;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ItemModel;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class MaterialRelativeBinding extends RelativeRowItemBinding {

    /**
     * Taken from slot 1; each pass with a set bit gives it songTitle, and full passes give it
     * onPlayClick.
     */
    public final TextView mboundView1;

    /**
     * Taken from slot 2; it gets artistName as text, and onItemClick on full passes.
     */
    public final TextView mboundView2;

    /**
     * Created once per binding and attached only on passes where bit 0x2 is set.
     */
    public final TaggedDispatcher onPlayClick;

    public final CallbackDispatcher onItemClick;

    /**
     * Lists slots 3 through 10; the constructor still reads slots 0, 1 and 2 from the same array,
     * and the size 11 passed to mapBindings covers index 10.
     */
    public static final SparseIntArray VIEW_INDEXES = getVIEW_INDEXES();

    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    private static SparseIntArray getVIEW_INDEXES() {
        SparseIntArray indexes = new SparseIntArray();
        indexes.put(R.id.memberquitScrollView, 3);
        indexes.put(R.id.constraintLayout0, 4);
        indexes.put(R.id.textView, 5);
        indexes.put(R.id.memberinfoSubtitleView, 6);
        indexes.put(R.id.agencysyncRowLayout, 7);
        indexes.put(R.id.firstCheck, 8);
        indexes.put(R.id.labelView, 9);
        indexes.put(R.id.memberquitPlayButton, 10);
        return indexes;
    }

    public MaterialRelativeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_INDEXES));
    }

    private MaterialRelativeBinding(View root, Object[] bindings) {
        super(null, root,
                ((MaterialButton) bindings[10]),
                ((CheckBox) bindings[8]),
                ((RelativeLayout) bindings[7]),
                ((TextView) bindings[9]),
                ((TextView) bindings[6])
        );

        // Both dispatchers are assigned before invalidateAll at the end of this constructor, so
        // the first full pass finds them non-null.
        this.onPlayClick = new TaggedDispatcher(16, this);
        this.onItemClick = new CallbackDispatcher(15, this);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /** Observes the member model bound to this row, so its changes mark the row for a rebind. */
    public final boolean registerMember(ItemModel member) {
        // Slot 0 is the single observed-field slot RelativeRowItemBinding reserves by passing 1 to
        // ViewDataBinding. This does not assign item, which executeBindings reads, so the caller
        // must set it too; the result is whatever updateRegistration returns.
        return updateRegistration(0, member);
    }

    /** Tells the binding's own listeners that the member variable changed. */
    public final void notifyMemberChanged() {
        // Fires the binding's own observable callbacks and leaves mDirtyFlags untouched.
        notifyChange();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x2 replaces a pending 0x1, and nothing is lost because a pass
            // with 0x2 rebinds the text as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        // Only field id 0 is handled; any other id falls through to false and marks nothing dirty.
        switch (fieldId) {
            case 0 :
                return onChangeData((ItemModel) localFieldId, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ItemModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps any pending 0x2, so a full pass already queued is not reduced to a
                // text-only one.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a change during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both strings come from the same model even if item is
        // reassigned during the pass.
        ItemModel currentItem = this.item;

        String artistName = null;
        String songTitle = null;

        // With a null item both strings stay null and the views are still bound, with null.
        if ((dirtyFlags & 0x3L) != 0
                && (currentItem != null)) {
            artistName = currentItem.artistName;

            songTitle = currentItem.songTitle;
        }
        // Example: after a model change only 0x1 is set, so 0x1 & 0x3 is nonzero and the text is
        // rebound, but 0x1 & 0x2 is 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.mboundView1, songTitle);
            BindingAdapters.bindText(this.mboundView2, artistName);
        }
        // Only on a full rebind (flag 0x2 is set by invalidateAll)
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindListener(this.mboundView1, this.onPlayClick);
            BindingAdapters.bindListener(this.mboundView2, this.onItemClick);
        }
    }

}
