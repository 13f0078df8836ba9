/*
 * Binds a list screen with a back button, divider, RecyclerView and loading ProgressBar, looking
 * each one up once from the inflated root through a fixed id-to-slot table. The public constructor
 * collects the views with mapBindings. The private one hands selected slots to the parent and
 * schedules a first rebind. The remaining methods share one lock-guarded dirty flag that
 * invalidateAll() sets and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ListLoadingBindingImpl extends RecyclerBarBinding {
  public static final SparseIntArray viewIndices=new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIndices.put(R.id.relativeLayout, 1);
    viewIndices.put(R.id.textView, 2);
    viewIndices.put(R.id.backButton, 3);
    viewIndices.put(R.id.divider_view, 4);
    viewIndices.put(R.id.queueList, 5);
    viewIndices.put(R.id.loadingBar, 6);
  }

  public ListLoadingBindingImpl(View root) {
    // Seven slots are the six mapped ids plus slot 0, which the private constructor casts to the
    // root LinearLayoutCompat.
    this(root, mapBindings(null, root, 7, null, viewIndices));
  }

  // Takes the layout's views collected by index
  private ListLoadingBindingImpl(View root, Object[] bindings) {
    // Only slots 0, 3, 4, 5 and 6 reach the parent; slots 1 and 2 are collected but not passed on.
    super(null, root, (AppCompatImageButton) bindings[3],
          (LinearLayoutCompat) bindings[0], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (View) bindings[4]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Reset happens under the instance lock shared with hasPendingBindings() and invalidateAll().
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Observable field, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

}
