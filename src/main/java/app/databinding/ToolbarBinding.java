/*
 * Builds the toolbar binding from an inflated root. mapBindings fills an 8-slot array using
 * VIEW_INDEX_MAP and the included back-button layout, and the typed slots become the base fields.
 * The binding's own dirty flag and the included appBarBinding are invalidated, executed and
 * checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


public final class ToolbarBinding extends ToolbarBindingBase {
    /**
     * Describes one include: part_appbar_backbutton inside the view in slot 1, with its binding
     * stored in slot 2.
     */
    public static final IncludedLayouts PART_APPBAR_BACK = new IncludedLayouts(8);
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Nonzero from the start, so the binding is pending; the constructor's invalidateAll then sets
     * it to 2.
     */
    public long dirtyFlags = -1;

    public ToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, PART_APPBAR_BACK, VIEW_INDEX_MAP));
    }

    private ToolbarBinding(View root, Object[] objects) {
        // Slots map to base fields as follows: 5 is actionButton, 2 is appBarBinding, 6 is
        // container, 4 is subtitleView, 7 is titleView (id join02TitleView), and 3 is countView
        // (id textView).
        super(null, root, (MaterialButton) objects[5],
                (ImageTextRowBinding) objects[2], (LinearLayoutCompat) objects[6],
                (TextView) objects[4], (TextView) objects[7], (TextView) objects[3]);
        ViewDataBinding contaniningBinding = this.appBarBinding;
        // Marks this binding as the include's container, so rebinds the include requests are
        // routed through this binding.
        if (contaniningBinding != null) contaniningBinding.mContainingBinding = this;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        ((LinearLayoutCompat) objects[1]).setTag((Object) null);
        // Stores this binding on the root view. invalidateAll then marks this binding and the
        // include, so the first pass binds both.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.appBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 2 outright, clearing bit 1 from onFieldChange. The include is
            // invalidated before the rebind request.
            this.dirtyFlags = 2;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        ImageTextRowBinding value = (ImageTextRowBinding) observable;
        // Local field 0 sets bit 1 and is reported as handled; any other id returns false.
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        PART_APPBAR_BACK.setIncludes(1, new String[]{"part_appbar_backbutton"}, new int[]{2}, new int[]{R.layout.part_appbar_backbutton});
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.textView, 3);
        VIEW_INDEX_MAP.put(R.id.subtitleView, 4);
        VIEW_INDEX_MAP.put(R.id.join02ActionButton, 5);
        VIEW_INDEX_MAP.put(R.id.container, 6);
        VIEW_INDEX_MAP.put(R.id.join02TitleView, 7);
    }
}
