/*
 * Binding for a panel with a header, tabs, a divider and a list. mapBindings fills nine slots from
 * the inflated view, and the private constructor passes seven of them to TabPanelBinding in that
 * class's order. It stores the row in slot 1 as emptyView, then records this binding on the root
 * and invalidates, so a first pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;


public final class TabPanelImplBinding extends TabPanelBinding {
    public static final SparseIntArray idViews = new SparseIntArray();

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public TabPanelImplBinding(View view) {
        // Nine slots: the root in slot 0 plus the eight ids in idViews on slots 1 to 8.
        this(view, mapBindings(null, view, 9, null, idViews));
    }

    private TabPanelImplBinding(View view, Object[] bindings) {
        // Argument order differs from slot order: slot 4 is the icon, slot 6 the header, slot 0
        // the root list container, slot 8 the list, slot 7 the divider, slot 2 the tabs and slot 5
        // the title text.
        super(null, view, (AppCompatImageView) bindings[4]
                ,(RelativeLayout) bindings[6]
                ,(LinearLayoutCompat) bindings[0]
                ,(RecyclerView) bindings[8]
                ,(View) bindings[7]
                ,(TabLayout) bindings[2]
                ,(WrapWidthTextView) bindings[5]);
        listLayout.setTag((Object)null);
        // Slot 1, the row above the tabs, is the list's empty view.
        this.emptyView = (RelativeLayout) bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        idViews.put(R.id.relativeLayout, 1);
        idViews.put(R.id.tabLayout, 2);
        idViews.put(R.id.playlistRowFour, 3);
        idViews.put(R.id.moreView, 4);
        idViews.put(R.id.descriptionText, 5);
        idViews.put(R.id.headerLayout, 6);
        idViews.put(R.id.divider_view, 7);
        idViews.put(R.id.queueList, 8);
    }
}
