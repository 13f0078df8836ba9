/*
 * Tracks rebind state for a picker-style screen with an included app bar in slot 2, and hands its
 * views to PickerBaseBinding through the constructor. It binds no data of its own:
 * executeBindings() only clears dirtyFlags and runs the included binding's pending work.
 * invalidateAll() sets bit 2, invalidates the app bar and asks for a rebind, while onFieldChange()
 * sets bit 1 when field 0 of an ImageTextRowBinding sender changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ButtonFormBinding extends PickerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0, unlike a form that starts with every bit set, so nothing is pending until invalidateAll()
     * runs.
     */
    public long dirtyFlags;

    static {
        // Nine slots: the include at 2 and the views with ids at 3 to 8.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(
                 0,
                new String[]{"part_appbar_backbutton"},
                new int[]{2},
                new int[]{R.layout.part_appbar_backbutton});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView, 3);
        viewsWithIds.put(R.id.subtitleView, 4);
        viewsWithIds.put(R.id.footerLayout, 5);
        viewsWithIds.put(R.id.messageText, 6);
        viewsWithIds.put(R.id.emailEdit, 7);
        viewsWithIds.put(R.id.resetPassword01Button, 8);
    }

    @Override
    public final void executeBindings() {
        // No bit is tested before clearing, because the only work left after that is the included
        // binding's.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A change in the included app bar alone keeps this binding pending, even when its own
        // flags are 0.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 2 marks a full rebind. Bit 1 is set by onFieldChange() and means the same to executeBindings().
                this.dirtyFlags = 2;
        }
        // Invalidating the app bar here makes a full rebind reach it as well as this binding.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable sender, int fieldId) {
        final ImageTextRowBinding object1 = (ImageTextRowBinding) sender;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Hands all views to PickerBaseBinding unchanged. Unlike AccountFormBinding, this constructor
     * neither clears tags nor calls invalidateAll().
     */
    public ButtonFormBinding(DataBindingComponent bindingComponent, View root, MaterialButton addButton, AppCompatEditText nameInput, ImageTextRowBinding pickerAppbar, RelativeLayout selectedContainer, TextView selectedTextTextView) {
        super(
                 bindingComponent,
                 root,
                 addButton,
                 nameInput,
                 pickerAppbar,
                 selectedContainer,
                 selectedTextTextView);
    }
}
