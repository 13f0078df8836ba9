/*
 * Concrete binding that finds its own views. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a 14-slot array guided by VIEW_INDEXES. The
 * private constructor casts those slots into the fields of MaterialCheckItemBinding, tags the root
 * and requests a first pass. It observes no fields and binds no expressions, so executeBindings
 * only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class MaterialCheckDetailBinding extends MaterialCheckItemBinding {

    /**
     * Gives each view id its slot. The array size 14 passed to mapBindings is one past the largest
     * index, 13, so every listed id has a place.
     */
    public static final SparseIntArray VIEW_INDEXES = getVIEW_INDEXES();

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll sets the flags to 1.
     */
    public long mDirtyFlags = -1L;

    private static SparseIntArray getVIEW_INDEXES() {
        SparseIntArray indexes = new SparseIntArray();
        indexes.put(R.id.rightImage, 1);
        indexes.put(R.id.titleView, 2);
        indexes.put(R.id.bookmarkMigrationSubtitleText, 3);
        indexes.put(R.id.agencysyncRowLayout, 4);
        indexes.put(R.id.firstCheck, 5);
        indexes.put(R.id.labelView, 6);
        indexes.put(R.id.leadingIcon, 7);
        indexes.put(R.id.shopAgreeView8, 8);
        indexes.put(R.id.secondCheck, 9);
        indexes.put(R.id.shopAgreeValueView, 10);
        indexes.put(R.id.trailingIcon, 11);
        indexes.put(R.id.actionButton, 12);
        indexes.put(R.id.shopAgreeContainer, 13);
        return indexes;
    }

    public MaterialCheckDetailBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, VIEW_INDEXES));
    }

    private MaterialCheckDetailBinding(View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; for example,
        // R.id.actionButton maps to 12, so bindings[12] becomes actionButton. A view of another
        // type at that id throws ClassCastException here.
        super(null, root,
                ((MaterialButton) bindings[12]),
                ((CheckBox) bindings[5]),
                ((CheckBox) bindings[9]),
                ((AppCompatImageView) bindings[7]),
                ((AppCompatImageView) bindings[11]),
                ((ConstraintLayout) bindings[13]),
                ((TextView) bindings[6]),
                ((TextView) bindings[10])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Records this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules the first pass, which lets hasPendingBindings stay true until executeBindings
        // clears the flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
