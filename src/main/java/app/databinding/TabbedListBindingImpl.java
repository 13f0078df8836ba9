/*
 * Builds a tabbed list screen binding by scanning an inflated root once for the ids below, then
 * passes the views it finds, cast to their classes, to ListScreenBinding3. Construction then
 * detaches the root's layout tag, records this binding on the root and calls invalidateAll.
 * mDirtyFlags starts at -1, so a pending check reports true even before that call.
 */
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
import io.zenderen.zenderen.R;

public final class TabbedListBindingImpl extends ListScreenBinding3 {
   public static final SparseIntArray sViewsWithIds;

   public long mDirtyFlags = -1;

   // view id -> slot in the scanned bindings array
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.textView, 1);
      sViewsWithIds.put(R.id.content, 2);
      sViewsWithIds.put(R.id.inquiryTabLayout, 3);
      sViewsWithIds.put(R.id.inquiryTopPanel, 4);
      sViewsWithIds.put(R.id.listView, 5);
      sViewsWithIds.put(R.id.footerPanel, 6);
      sViewsWithIds.put(R.id.gridView, 7);
      sViewsWithIds.put(R.id.addButton, 8);
      sViewsWithIds.put(R.id.playFab, 9);
      sViewsWithIds.put(R.id.middlePanel, 10);
      sViewsWithIds.put(R.id.inquiryTitleText2, 11);
      sViewsWithIds.put(R.id.leftButton, 12);
      sViewsWithIds.put(R.id.inquiryBottomPanel, 13);
      sViewsWithIds.put(R.id.inquirySubtitleText2, 14);
      sViewsWithIds.put(R.id.rightButton, 15);
      sViewsWithIds.put(R.id.inquiryLoadingBar, 16);
   }

   public TabbedListBindingImpl(View view) {
      // 17 is one past the highest slot, 16. Slot 0 holds the root, which the private constructor
      // casts to LinearLayoutCompat. A slot of 17 or higher needs this count raised.
      this(view, mapBindings(null, view, 17, null, sViewsWithIds));
   }

   // Hands the views found in the layout scan to the base binding.
   private TabbedListBindingImpl(View view, Object[] bindings) {
                 // Arguments follow ListScreenBinding3's parameter order, not slot order. For
                 // example, slot 12 (leftButton) comes second and slot 15 (rightButton) third,
                 // both cast to MaterialButton. A view whose class differs from its cast throws
                 // ClassCastException.
                 super(null, view, (View) bindings[2], (MaterialButton) bindings[12], (MaterialButton) bindings[15], (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[9], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[6], (ProgressBar) bindings[16], (RecyclerView) bindings[5], (RecyclerView) bindings[7], (TabLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[14]);

      LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
      // Clearing the tag the scan read and then calling setRootTag leaves the root tagged with
      // this binding instead.
      rootLayout.setTag(null);
      setRootTag(view);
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
         // 0x01 is 1, so the -1 start value is replaced by a single set bit, which executeBindings
         // later resets to 0.
         mDirtyFlags = 0x01;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(Observable observable, int index) {
      return false;
   }
}
