/*
 * Binds the playlist tabs layout by walking the inflated tree once into 10 slots and casting them
 * into PlaylistTabsBinding's fields. It has no bound variables, so its rebind cycle only sets and
 * clears a lock-guarded dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class TabsBinding extends PlaylistTabsBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;
    static {
        // The entries fill slots 1 to 9 of the array; slot 0 is the root view found by its layout
        // tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rootLayout, 1);
        viewIds.put(R.id.leftIcon, 2);
        viewIds.put(R.id.relativeLayout, 3);
        viewIds.put(R.id.galleryListInsideView4, 4);
        viewIds.put(R.id.nextIcon, 5);
        viewIds.put(R.id.playIcon, 6);
        viewIds.put(R.id.tabLayout, 7);
        viewIds.put(R.id.queueView, 8);
        viewIds.put(R.id.playlistView, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    public TabsBinding(View root) {
        // Passes null for the included layouts because this layout has none.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIds));
    }
    private TabsBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[0], (RecyclerView) bindings[9], (RecyclerView) bindings[8], (TabLayout) bindings[7]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can return it later for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }
}
