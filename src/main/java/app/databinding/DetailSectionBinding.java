package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Concrete binding that passes a header background and its container to the base.
 */
public final class DetailSectionBinding extends ContainerItemBinding {
    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() is called.
     */
    public long dirtyFlags;

    /**
     * Fourteen ids are mapped but never read here.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362358, 1);
        idToIndex.put(2131362373, 2);
        idToIndex.put(2131363448, 3);
        idToIndex.put(2131363449, 4);
        idToIndex.put(2131363447, 5);
        idToIndex.put(2131361961, 6);
        idToIndex.put(2131362654, 7);
        idToIndex.put(2131363314, 8);
        idToIndex.put(2131363409, 9);
        idToIndex.put(2131362645, 10);
        idToIndex.put(2131362665, 11);
        idToIndex.put(2131363405, 12);
        idToIndex.put(2131362655, 13);
        idToIndex.put(2131363339, 14);
    }

    /**
     * Both views come from the caller; nothing is looked up through idToIndex.
     */
    public DetailSectionBinding( DataBindingComponent bindingComponent,  View root, View headerBackground, ConstraintLayout headerContainer) {
        super(bindingComponent, root, headerBackground, headerContainer);
    }

    
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
       
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
}
