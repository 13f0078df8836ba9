package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

/**
 * Concrete binding for the button row; it holds one dirty bit and watches no observables.
 */
public final class ButtonRowBinding extends ActionButtonBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags;

    static {
        // Maps view ids to slots 1 through 5; slot 0 stays free for the root view.
        sViewsWithIds.put(2131362019, 1);
        sViewsWithIds.put(2131363321, 2);
        sViewsWithIds.put(2131363419, 3);
        sViewsWithIds.put(2131362020, 4);
        sViewsWithIds.put(2131363279, 5);
    }

    public ButtonRowBinding(@Nullable Z.c_2 bindingComponent, @NonNull View root, @NonNull AppCompatImageView up, @NonNull MaterialButton main, @NonNull TextView down) {
        super(bindingComponent, root, up, main, down);
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean v() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    @Override
    public final void w() {
        synchronized (this) {
                // Setting the flag before B() means the rebind that B() requests sees pending
                // work.
                mDirtyFlags = 1L;
        }
        B();
    }
    @Override
    public final boolean z(Z.a_2 observable, int localFieldId) {
        // With no observable fields, every notification is ignored and false is returned.
        return false;
    }

}
