/*
 * Binds a 15-slot layout holding a seek bar, a switch, two horizontal scroll views, six image
 * views and two labels. The public constructor gathers the views with mapBindings, and the private
 * one casts thirteen of them into SeekSettingsBinding's fields. One more layout is cast only to
 * check its type. The constructor then clears slot 0's tag, tags the root and calls invalidateAll,
 * which leaves the flag at 1 with a rebind requested; executeBindings later sets it to 0.
 */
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
import io.zenderen.zenderen.R;

public final class SettingsBinding extends SeekSettingsBinding {
    /**
     * The map is filled through the local variable for every put, but the result has the same
     * shape as in the other bindings: fourteen ids in slots 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.scrollStart, 1);
        sparseIntArray.put(R.id.rightIcon, 2);
        sparseIntArray.put(R.id.scrollEnd, 3);
        sparseIntArray.put(R.id.topIcon, 4);
        sparseIntArray.put(R.id.leftIcon, 5);
        sparseIntArray.put(R.id.panel, 6);
        sparseIntArray.put(R.id.progressBar, 7);
        sparseIntArray.put(R.id.endIcon, 8);
        sparseIntArray.put(R.id.startIcon, 9);
        sparseIntArray.put(R.id.bottomIcon, 10);
        sparseIntArray.put(R.id.fullscreenaudioplayerUnboundLayout, 11);
        sparseIntArray.put(R.id.toggle, 12);
        sparseIntArray.put(R.id.textView, 13);
        sparseIntArray.put(R.id.titleText, 14);
    }

    public SettingsBinding(final View view) {
        this(view, mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private SettingsBinding(final View view, final Object[] bindings) {
        // Slot 5 comes first and slot 1 ninth, so the order follows SeekSettingsBinding's
        // parameters, not slot numbers. Both HorizontalScrollViews, in slots 1 and 3, share a
        // type, so swapping them would still compile.
        super(null, view, (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[8], (LinearLayoutCompat)bindings[6], (SeekBar)bindings[7], (HorizontalScrollView)bindings[1], (HorizontalScrollView)bindings[3], (SwitchCompat)bindings[12], (TextView)bindings[14], (TextView)bindings[13]);
        // This view has no field in the base binding; the cast only checks its type.
        final LinearLayoutCompat unboundLayout = (LinearLayoutCompat)bindings[11];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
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
