/*
 * Concrete check-row binding that takes its views through the constructor and passes them
 * unchanged to CheckRowItemBinding. It observes no model fields and binds no expressions. Its only
 * state is dirtyFlags: invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings
 * clears it, each under the instance lock so callers on different threads see one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class CheckRowDetailBinding extends CheckRowItemBinding {
    /**
     * Built once when the class loads and maps nine view ids to slots 1 through 9, with no id on
     * slot 0; ids are keys, so a repeated id would keep only its last index.
     */
    public static final SparseIntArray idToIndex = getSparseIntArray();
    /**
     * Starts at the default 0 and the constructor never calls invalidateAll, so hasPendingBindings
     * reports false until someone invalidates.
     */
    public long dirtyFlags;

    private static SparseIntArray getSparseIntArray() {
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.constraintLayout0, 1);
        array.put(R.id.check, 2);
        array.put(R.id.unboundPanel, 3);
        array.put(R.id.image_view, 4);
        array.put(R.id.badge, 5);
        array.put(R.id.cardSmallRow7, 6);
        array.put(R.id.valueView, 7);
        array.put(R.id.titleText, 8);
        array.put(R.id.logoIcon, 9);
        return array;
    }

    public CheckRowDetailBinding(DataBindingComponent component, View root,
                                 CheckBox check, AppCompatImageView icon,
                                 RoundedImageView avatar, AppCompatImageView badge,
                                 ConstraintLayout row,
                                 TextView nameView, TextView infoView) {
        super(component, root, check, icon, avatar, badge, row,
                nameView, infoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released; the flag is written first so a pass that starts right
        // away finds work pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
