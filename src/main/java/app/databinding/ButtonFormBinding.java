package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

/**
 * Has no variables of its own: binding only passes through to the picker app bar.
 */
public final class ButtonFormBinding extends PickerBaseBinding {

    public static final J2.m_2 includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0, unlike a form that starts with every bit set, so nothing is pending until w()
     * runs.
     */
    public long dirtyFlags;

    static {
        includes = new J2.m_2(9);
        includes.H(
                 0,
                new String[]{"part_appbar_backbutton"},
                new int[]{2},
                new int[]{2131558713});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363430, 3);
        viewsWithIds.put(2131363302, 4);
        viewsWithIds.put(2131362580, 5);
        viewsWithIds.put(2131363327, 6);
        viewsWithIds.put(2131362164, 7);
        viewsWithIds.put(2131362012, 8);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.pickerAppbar.t();
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pickerAppbar.v()) {
            return true;
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
                // Bit 2 marks a full rebind. Bit 1 is set by z() and means the same to h().
                this.dirtyFlags = 2;
        }
        this.pickerAppbar.w();
        B();
    }

    @Override
    public final boolean z(Z.a_2 sender, int fieldId) {
        final AppBarBackButtonBinding object1 = (AppBarBackButtonBinding) sender;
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

    public ButtonFormBinding(Z.c_2 bindingComponent, View root, MaterialButton addButton, AppCompatEditText nameInput, AppBarBackButtonBinding pickerAppbar, RelativeLayout selectedContainer, TextView selectedTextTextView) {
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
