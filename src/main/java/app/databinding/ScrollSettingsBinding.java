/*
 * Concrete binding whose root is a ScrollView. mapBindings fills a 16-slot array with the root at
 * slot 0 and fifteen id-bearing views at the slots in sViewsWithIds. The private constructor then
 * passes them to ScrollDetailBindingBase in that class's parameter order. No data is bound;
 * mDirtyFlags only marks a requested rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ScrollSettingsBinding extends ScrollDetailBindingBase {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots do not follow the row names: rowOne comes from slot 6, rowTwo from 14,
        // rowThree from 12, rowFour from 15 and rowFive from 11. Read the constructor's casts to
        // see which id feeds which field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearRowThree, 1);
        sViewsWithIds.put(R.id.linearRow, 2);
        sViewsWithIds.put(R.id.linearRowTwo, 3);
        sViewsWithIds.put(R.id.archiveTagRoundedImage, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.myPageRowOne, 6);
        sViewsWithIds.put(R.id.myPageLabelTwo, 7);
        sViewsWithIds.put(R.id.rowSeven, 8);
        sViewsWithIds.put(R.id.rowSix, 9);
        sViewsWithIds.put(R.id.rowEight, 10);
        sViewsWithIds.put(R.id.rowFive, 11);
        sViewsWithIds.put(R.id.myPageRowThree, 12);
        sViewsWithIds.put(R.id.rowNine, 13);
        sViewsWithIds.put(R.id.myPageRowTwo, 14);
        sViewsWithIds.put(R.id.rowFour, 15);
    }

    public ScrollSettingsBinding(View view) {
        // 16 is one more than the highest slot, 15, so every put above fits.
        this(view, mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private ScrollSettingsBinding(View view, Object[] bindings) {
        // The root in slot 0 is passed as scrollView, so the root must be a ScrollView for the
        // cast to succeed. R.id.title in slot 5 becomes labelOne, and slot 7 becomes labelTwo.
        super(null, view, (RoundedImageView) bindings[4],
                (LinearLayoutCompat) bindings[2],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[15],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[13],
                (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[1],
                (ScrollView) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[7]);

        // scrollView is the root, so this clears the root view's tag before setRootTag stores this
        // binding on it.
        this.scrollView.setTag(null);
        setRootTag(view);
        // Runs after the field initializer, leaving the flag at 1 and scheduling the first rebind.
        invalidateAll();
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the request only; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
