package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import io.zenderen.zenderen.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Binding for the profile card. It adds no views of its own and forwards all eleven view arguments
 * to ProfileCardBinding.
 */
public final class ProfileCardBinding2 extends ProfileCardBinding
{
  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    // Maps ten view IDs to slots 1 to 10. Each index is used once, and slot 0 is not assigned.
    viewIdIndex.put(R.id.profile_divider, 1);
    viewIdIndex.put(R.id.profile_edit, 2);
    viewIdIndex.put(R.id.profile_tab1, 3);
    viewIdIndex.put(R.id.profile_name, 4);
    viewIdIndex.put(R.id.profile_header, 5);
    viewIdIndex.put(R.id.profile_pic, 6);
    viewIdIndex.put(R.id.profile_tab2, 7);
    viewIdIndex.put(R.id.profile_tag, 8);
    viewIdIndex.put(R.id.profile_coins, 9);
    viewIdIndex.put(R.id.profile_close, 10);
  }

  /**
   * A field to track binding state updates.
   */
  public long dirtyFlags;

  /**
   * Clears the pending flags under the same lock that hasPendingBindings() and invalidateAll() use.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags != 0);
    }
  }

  /**
   * Marks the binding dirty with flag 1, then calls requestRebind() outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No observable fields exist here, so every notification is ignored.
   */
  @Override
  public final boolean onFieldChange(
      Observable observable,
      int fieldId
  ) {
    return false;
  }

  /**
   * Constructs the binding.
   *
   * @param root The root view of the layout.
   */
  public ProfileCardBinding2(final DataBindingComponent bindingComponent,
      final View root, final RoundedImageView profileAlbum,
      final AppCompatImageView profileEdit,
      final AppCompatImageView profileShare,
      final AppCompatImageView profileClose,
      final ConstraintLayout profileClass,
      final LinearLayoutCompat profileActions,
      final TextView profileAward, final TextView profileEntries,
      final TextView profileFans, final TextView profileName) {
    // The order must match ProfileCardBinding exactly, because the image and text parameters share
    // types.
    super(bindingComponent, root, profileAlbum, profileEdit, profileShare, profileClose, profileClass, profileActions, profileAward, profileEntries, profileFans, profileName);
  }
}
