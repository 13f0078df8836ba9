package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a search dialog. The search box is the root in slot 0, and 11 slots cover ids 1 to
 * 10.
 */
public final class SearchDialogBinding extends SearchBarBaseBinding {

    /**
     * -1 leaves a pass pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362594, 1);
        sViewsWithIds.put(2131363430, 2);
        sViewsWithIds.put(2131362373, 3);
        sViewsWithIds.put(2131362685, 4);
        sViewsWithIds.put(2131362169, 5);
        sViewsWithIds.put(2131361967, 6);
        sViewsWithIds.put(2131362632, 7);
        sViewsWithIds.put(2131362166, 8);
        sViewsWithIds.put(2131361966, 9);
        sViewsWithIds.put(2131361985, 10);
    }

    public SearchDialogBinding(View root0) {
        // The count of 11 must stay one above the highest slot, 10.
        this(root0, mapBindings(null, root0, 11, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private SearchDialogBinding(View root0, Object[] bindings) {
        // The slot order does not follow the argument order. For example, headLine comes from slot
        // 9 and footLine from slot 6.
        super(null, root0
            , (View) bindings[9]
            , (View) bindings[6]
            , (MaterialButton) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageButton) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            );
        // views without a field of their own; the casts still check their types
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        // These layouts and the text are cast only, and no field keeps them.
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[7];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[4];
        TextView textView = (TextView) bindings[2];
        // searchBox is the root in slot 0, so this clears the root's tag.
        this.searchBox.setTag(null);
        setRootTag(root0);
        // Schedules the first pass once the fields are set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
