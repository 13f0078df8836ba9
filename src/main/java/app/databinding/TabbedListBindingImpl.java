package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for a tabbed list screen with two parallel list sections.
 */
public final class TabbedListBindingImpl extends ListScreenBinding3 {
   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags = -1;

   // view id -> slot in the scanned bindings array
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363430, 1);
      sViewsWithIds.put(2131361961, 2);
      sViewsWithIds.put(2131363201, 3);
      sViewsWithIds.put(2131362609, 4);
      sViewsWithIds.put(2131363062, 5);
      sViewsWithIds.put(2131362613, 6);
      sViewsWithIds.put(2131363064, 7);
      sViewsWithIds.put(2131362246, 8);
      sViewsWithIds.put(2131362247, 9);
      sViewsWithIds.put(2131362611, 10);
      sViewsWithIds.put(2131363343, 11);
      sViewsWithIds.put(2131361991, 12);
      sViewsWithIds.put(2131362612, 13);
      sViewsWithIds.put(2131363344, 14);
      sViewsWithIds.put(2131361992, 15);
      sViewsWithIds.put(2131363044, 16);
   }

   public TabbedListBindingImpl(View view) {
      // 17 slots: the root at 0 plus slots 1 to 16 from the id table.
      this(view, mapBindings(null, view, 17, null, sViewsWithIds));
   }

   // Hands the views found in the layout scan to the base binding.
   private TabbedListBindingImpl(View view, Object[] bindings) {
                 // Slot 1 is scanned but not handed to the base class.
                 super(null, view, (View) bindings[2], (MaterialButton) bindings[12], (MaterialButton) bindings[15], (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[9], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[6], (ProgressBar) bindings[16], (RecyclerView) bindings[5], (RecyclerView) bindings[7], (TabLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[14]);

      // The root is cast to LinearLayoutCompat, so the layout's outer element must be one or this
      // cast fails.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
      rootLayout.setTag(null);
      setRootTag(view);
      // Sets the dirty bit and requests a rebind so the first draw reflects bound state.
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 0x01;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(Observable observable, int index) {
      return false;
   }
}
