/*
 * Binds a button-bar layout from an inflated root view. The public constructor maps views by id
 * into a seven-entry array, and the private one passes three slots to the base class, clears the
 * root's tag, registers itself on the root and schedules a first rebind. No fields are observed,
 * so the dirty flag only moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ButtonBarBinding extends ButtonBarBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.removeButton, 2);
        VIEW_IDS.put(R.id.scanguideView3, 3);
        VIEW_IDS.put(R.id.titleView, 4);
        VIEW_IDS.put(R.id.bookmarkMigrationSubtitleText, 5);
        VIEW_IDS.put(R.id.actionButton, 6);
    }

    public ButtonBarBinding(View view) {
        // Slot 0 holds the root view, which is why the array has one more entry than the six ids
        // in VIEW_IDS.
        this(view, mapBindings(null, view, 7, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private ButtonBarBinding(View view, Object[] bindings) {
        // Slot 1 (R.id.iconView) becomes imageView, slot 6 (R.id.actionButton) becomes closeButton
        // and slot 2 (R.id.removeButton) becomes removeButton. The base field named actionButton
        // is therefore the slot 2 view, not the slot 6 one.
        super(null, view, (AppCompatImageView) bindings[1], (MaterialButton) bindings[6], (AppCompatImageView) bindings[2]);
        // All bits set until invalidateAll() in the constructor replaces them with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and schedules the first executeBindings, which clears it back to
        // 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }
}
