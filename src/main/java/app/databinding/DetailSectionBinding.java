/*
 * Tracks with a single dirty flag whether the detail section's bindings need to run, for a layout
 * whose views reach ContainerItemBinding already found. invalidateAll() raises the flag and asks
 * for a rebind, executeBindings() clears it without touching any view, and hasPendingBindings()
 * reports whether it is set. The flag is read and written only inside blocks synchronized on the
 * binding itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class DetailSectionBinding extends ContainerItemBinding {
    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() is called.
     */
    public long dirtyFlags;

    /**
     * Maps each view id to its slot, 1 to 14, in the array that mapBindings would fill; the
     * constructor takes its views as arguments rather than reading them through this table.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.image_view, 1);
        idToIndex.put(R.id.backButton, 2);
        idToIndex.put(R.id.voicecardMoreText3, 3);
        idToIndex.put(R.id.voicecardMoreText4, 4);
        idToIndex.put(R.id.voicecardMoreText5, 5);
        idToIndex.put(R.id.content, 6);
        idToIndex.put(R.id.voicecardMorePanel7, 7);
        idToIndex.put(R.id.textView4, 8);
        idToIndex.put(R.id.voicecardMoreText9, 9);
        idToIndex.put(R.id.voicecardMorePanel10, 10);
        idToIndex.put(R.id.voicecardMorePanel11, 11);
        idToIndex.put(R.id.voicecardMoreText12, 12);
        idToIndex.put(R.id.voicecardMorePanel13, 13);
        idToIndex.put(R.id.voicecardMoreText14, 14);
    }

    public DetailSectionBinding( DataBindingComponent bindingComponent,  View root, View headerBackground, ConstraintLayout headerContainer) {
        super(bindingComponent, root, headerBackground, headerContainer);
    }

    
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // Nothing observable is bound here, so a field change never marks the binding dirty.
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
