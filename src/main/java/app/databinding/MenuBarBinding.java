/*
 * Concrete menu bar binding whose three panels go straight from the constructor to PanelBinding3.
 * Its only state is one dirty flag, which invalidateAll() sets before requesting a rebind and
 * executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class MenuBarBinding extends PanelBinding3 {
    /**
     * Starts at 0, so hasPendingBindings() returns false until invalidateAll() runs.
     */
    public long dirtyFlags;

    /**
     * Slots 1 to 5 for mapBindings; the constructor receives its views ready-made and does not
     * consult it.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.infoPanel, 1);
        idToIndex.put(R.id.archiveEditSubtitleText, 2);
        idToIndex.put(R.id.backButton, 3);
        idToIndex.put(R.id.voicecardMenuRightPanel, 4);
        idToIndex.put(R.id.voicecardMenuLeftPanel, 5);
    }

    public MenuBarBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout panelRoot, RelativeLayout panelLeft, RelativeLayout panelRight) {
        super(bindingComponent, root, panelRoot, panelLeft, panelRight);
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observable field is watched, so a field change never makes a rebind necessary.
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
