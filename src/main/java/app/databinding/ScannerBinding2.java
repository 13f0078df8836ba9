/*
 * Binding whose five views are supplied by its caller and forwarded to ScannerBinding, with a
 * four-entry id table for slots 1 to 4. Its binding methods only move a dirty flag between 1 and
 * 0, because there is no data to copy into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ScannerBinding2 extends ScannerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.scannerView, 1);
        VIEW_IDS.put(R.id.closeButton, 2);
        VIEW_IDS.put(R.id.hintText, 3);
        VIEW_IDS.put(R.id.closeIcon, 4);
    }

    /**
     * Nothing is mapped by id in this constructor, so the caller must already have found each view
     * and pass them in the superclass's order.
     */
    public ScannerBinding2(DataBindingComponent bindingComponent, View view, DecoratedBarcodeView decoratedBarcodeView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        super(bindingComponent, view, decoratedBarcodeView, constraintLayout, appCompatImageView, appCompatImageView2, textView);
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
            // Set to 1 rather than ORed, since there is only one flag to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // Returning false means a registered observable change never schedules a rebind.
        return false;
    }
}
