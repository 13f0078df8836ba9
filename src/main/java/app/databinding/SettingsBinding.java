package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a 15-slot settings layout built from the root view by id lookup.
 */
public final class SettingsBinding extends SeekSettingsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(2131363097, 1);
        sparseIntArray.put(2131362384, 2);
        sparseIntArray.put(2131363098, 3);
        sparseIntArray.put(2131362387, 4);
        sparseIntArray.put(2131362349, 5);
        sparseIntArray.put(2131362707, 6);
        sparseIntArray.put(2131363035, 7);
        sparseIntArray.put(2131362436, 8);
        sparseIntArray.put(2131362424, 9);
        sparseIntArray.put(2131362418, 10);
        sparseIntArray.put(2131362537, 11);
        sparseIntArray.put(2131363194, 12);
        sparseIntArray.put(2131363430, 13);
        sparseIntArray.put(2131363240, 14);
    }

    public SettingsBinding(final View view) {
        // Size 15 covers the root at 0 plus indices 1 to 14 from the table.
        this(view, mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private SettingsBinding(final View view, final Object[] bindings) {
        // Argument order follows the base constructor: index 5 comes first and index 1 is the
        // ninth argument.
        super(null, view, (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[8], (LinearLayoutCompat)bindings[6], (SeekBar)bindings[7], (HorizontalScrollView)bindings[1], (HorizontalScrollView)bindings[3], (SwitchCompat)bindings[12], (TextView)bindings[14], (TextView)bindings[13]);
        // This view has no field in the base binding; the cast only checks its type.
        final LinearLayoutCompat unboundLayout = (LinearLayoutCompat)bindings[11];
        // All bits set so the binding counts as dirty before the first bind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Runs after the root tag is cleared and the fields are set.
        this.setRootTag(view);
        // Requests the first bind once the object is fully built.
        this.invalidateAll();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, and requestRebind() then runs outside it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        return false;
    }
}
