/*
 * Builds the input form binding from an inflated view. The public constructor maps the view tree
 * once into an 11-slot array. The private constructor then casts chosen slots into
 * EditFormBinding's fields, clears the root tag, registers this binding on the root and
 * invalidates. After that, hasPendingBindings() reports a single dirty flag that invalidateAll()
 * sets to 1 and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class InputFormBinding extends EditFormBinding {
    public static final SparseIntArray sViewsWithIds;

    // variables
    public long mDirtyFlags;

    public InputFormBinding(View view) {
        // 11 slots: indices 1 to 10 come from sViewsWithIds, and index 0 is filled from the
        // layout's own tags, not from the map.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    // Takes the child views mapped once from the layout and hands them to the base binding.
    private InputFormBinding(View view, Object[] bindings) {
        // Slot trace: topDivider is slot 6, the bottom divider ID slot 9, materialButton slot 10,
        // emailEdit slot 5, appCompatEditText2 slot 8, backButton slot 3, and slot 0 becomes
        // buttonBar.
        super(null, view, (View) bindings[6], (View) bindings[9], (MaterialButton) bindings[10],
                (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[8], (AppCompatImageButton) bindings[3],
                (LinearLayoutCompat) bindings[0]);
        // -1 sets every bit, but invalidateAll() below overwrites it with 1 before the constructor
        // returns.
        this.mDirtyFlags = -1L;
        // Slot 0's layout tag is dropped before setRootTag(view) stores this binding on the root.
        buttonBar.setTag(null);
        setRootTag(view);
        // invalidateAll() requests the first rebind only after setRootTag(view) has tied the binding to its root.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relativeLayout, 1);
        sparseIntArray.put(R.id.textView, 2);
        sparseIntArray.put(R.id.backButton, 3);
        sparseIntArray.put(R.id.footerLayout, 4);
        sparseIntArray.put(R.id.emailEdit, 5);
        sparseIntArray.put(R.id.topDivider, 6);
        sparseIntArray.put(R.id.row8, 7);
        sparseIntArray.put(R.id.appCompatEditText2, 8);
        sparseIntArray.put(R.id.ldhLoginDialogBottomDivider, 9);
        sparseIntArray.put(R.id.materialButton, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;

            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // Returns false for every id, so no field change requests a rebind.
        return false;
    }
}
