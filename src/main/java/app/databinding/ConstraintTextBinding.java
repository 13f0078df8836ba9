/*
 * Binding for a layout with content and footer containers and a label. Views arrive already
 * resolved through the constructor and go unchanged to the base, and a single flag records whether
 * a rebind is pending. invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reads it, each under the lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ConstraintTextBinding extends TwoLayoutTextBinding{
    public static final SparseIntArray idViews;

    public long dirtyFlags;

    static {

    // Maps four view ids to binding slots 1 to 4; slot 0, the root, is never listed.
    idViews = new SparseIntArray();
    idViews.put(R.id.backButton,1);
    idViews.put(R.id.rightImage,2);

        idViews.put(R.id.hintText,3);

    idViews.put(R.id.downloadAlbumConfirmFooterLayout,4);

    }

    public ConstraintTextBinding(DataBindingComponent _bindingComponent,View _root,ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView labelView) {
        super(_bindingComponent, _root, contentLayout, footerLayout, labelView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
