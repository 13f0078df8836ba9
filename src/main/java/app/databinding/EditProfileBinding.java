/*
 * Binds a form whose two edit fields show an ItemModel's email and password and carry listeners.
 * The constructor maps the view tree into 18 slots, casts them into LoginBaseBinding's fields,
 * clears tags, registers the root and requests a full rebind. onFieldChange() sets bit 0 when the
 * model reports field 0, and invalidateAll() sets bit 1. executeBindings() takes and clears both
 * bits under the lock, rewrites the texts for either bit and reattaches the listeners only for bit
 * 1.
 */
package app.databinding;

import app.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.bridge.ClickListener;
import app.bridge.TaggedDispatcher;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ItemModel;
import androidx.databinding.Observable;

public final class EditProfileBinding extends LoginBaseBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Both listeners are built once per binding and attached only during a full rebind, so the
     * same objects serve every rebind.
     */
    public final ClickListener titleListener = new ClickListener(12, this);
    public final TaggedDispatcher subtitleListener = new TaggedDispatcher(15, this);
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.closeButton, 5);
        viewIdIndexes.put(R.id.loginView6, 6);
        viewIdIndexes.put(R.id.footerLayout, 7);
        viewIdIndexes.put(R.id.messageText, 8);
        viewIdIndexes.put(R.id.row8, 9);
        viewIdIndexes.put(R.id.label8, 10);
        viewIdIndexes.put(R.id.imageLeft, 11);
        viewIdIndexes.put(R.id.formLayout, 12);
        viewIdIndexes.put(R.id.loginTitleText, 13);
        viewIdIndexes.put(R.id.buttonLayout, 14);
        viewIdIndexes.put(R.id.errorText, 15);
        viewIdIndexes.put(R.id.loginSubmitButton, 16);
        viewIdIndexes.put(R.id.progressIndicator, 17);
    }

    public EditProfileBinding(View root) {
        // 18 slots cover the root at 0, slots 1 to 4 which have no entry in viewIdIndexes, and the
        // ids mapped to 5 through 17.
        this(root, mapBindings(null, root, 18, null, viewIdIndexes));
    }

    private EditProfileBinding(View root, Object[] boundViews) {
        super(null, root, (MaterialButton) boundViews[16], (AppCompatImageView) boundViews[11], (AppCompatEditText) boundViews[1], (AppCompatEditText) boundViews[3], (AppCompatImageView) boundViews[5], (RelativeLayout) boundViews[7], (LinearLayout) boundViews[12], (RelativeLayout) boundViews[9], (LinearLayout) boundViews[14], (CircularProgressIndicator) boundViews[17], (TextView) boundViews[13], (TextView) boundViews[8], (TextView) boundViews[10], (TextView) boundViews[15]);
        // Every bit is set so that the first pass treats everything as changed. invalidateAll() then narrows
        // this to the full-rebind bit.
        this.dirtyFlags = -1L;
        // The edit fields sit in slots 1 and 3 and are the views executeBindings() writes to.
        this.emailEdit.setTag(null);
        this.passwordEdit.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        ((RelativeLayout) boundViews[2]).setTag(null);
        ((RelativeLayout) boundViews[4]).setTag(null);
        // Tags are cleared before setRootTag(root) so that the root is registered with the views already
        // prepared. invalidateAll() comes last because it schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    // Bit 0: model changed; bit 1: full rebind.
    @Override
    public final void executeBindings() {
        long dirty;
        String emailText;
        String passwordText = null;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemModel model = this.viewModel;
        // Masking with 3 lets either a model change or a full rebind refresh the texts; after
        // construction dirty is 2, so modelDirty is 2 and the texts are set even with no model.
        long modelDirty = dirty & 3;
        // With no model both strings stay null, so bindText receives null for each edit.
        if (modelDirty == 0 || model == null) {
            emailText = null;
        } else {
            emailText = model.email;
            passwordText = model.password;
        }
        if (modelDirty != 0) {
            BindingAdapters.bindText(this.emailEdit, emailText);
            BindingAdapters.bindText(this.passwordEdit, passwordText);
        }
        // A model change alone (dirty 1, bit 1 clear) leaves the listeners in place.
        if ((dirty & 2) != 0) {
            BindingAdapters.bindListener(this.emailEdit, this.titleListener);
            BindingAdapters.bindListener(this.passwordEdit, this.subtitleListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        ItemModel itemModel = (ItemModel) observable;
        // Only field id 0 counts as a model change; any other id returns false and leaves the
        // flags alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
