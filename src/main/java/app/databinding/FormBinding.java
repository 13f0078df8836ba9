/*
 * Binds a form layout of 44 slots and fills four of its edit texts from an observed ItemModel. The
 * constructor maps views once, creates four listeners that hold this binding, clears the tags of
 * the low slots and schedules a rebind with dirtyFlags at 2. executeBindings writes the item's
 * texts when bit 0 or bit 1 is set and attaches the listeners only when bit 1 is set.
 * onFieldChange sets bit 0 for the field that registerMember observes.
 */
package app.databinding;

import app.adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.bridge.ClickListener;
import app.dispatch2.CallbackDispatcher;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ItemModel;
import album.link.FocusChangeListener;
import app.zenderen.util.TextChangeListener;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class FormBinding extends FormBindingBase {
    /**
     * Covers slots 10 to 43; slots 0 to 9 are not in this table, and the constructor reads them
     * and clears their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created once per binding and attached to input2, input4, input5 and input6 only on a rebind
     * that has bit 1 set.
     */
    public final CallbackDispatcher input2Listener;
    public final TextChangeListener input4Listener;
    public final FocusChangeListener input5Listener;
    public final ClickListener input6Listener;
    /**
     * Bit 0 (value 1) marks an item change from onFieldChange, and bit 1 (value 2) marks a full
     * invalidation; 0 means nothing is pending.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.textView, 10);
        VIEW_IDS.put(R.id.button4, 11);
        VIEW_IDS.put(R.id.footerLayout, 12);
        VIEW_IDS.put(R.id.messageText, 13);
        VIEW_IDS.put(R.id.memberinfoButton, 14);
        VIEW_IDS.put(R.id.layoutBottom, 15);
        VIEW_IDS.put(R.id.memberinfoView16, 16);
        VIEW_IDS.put(R.id.extraInput, 17);
        VIEW_IDS.put(R.id.button2, 18);
        VIEW_IDS.put(R.id.extraText5, 19);
        VIEW_IDS.put(R.id.row8, 20);
        VIEW_IDS.put(R.id.label8, 21);
        VIEW_IDS.put(R.id.imageLeft, 22);
        VIEW_IDS.put(R.id.row9, 23);
        VIEW_IDS.put(R.id.label9, 24);
        VIEW_IDS.put(R.id.imageRight, 25);
        VIEW_IDS.put(R.id.row7, 26);
        VIEW_IDS.put(R.id.label7, 27);
        VIEW_IDS.put(R.id.join01View24, 28);
        VIEW_IDS.put(R.id.memberinfoView29, 29);
        VIEW_IDS.put(R.id.editText2, 30);
        VIEW_IDS.put(R.id.join01View27, 31);
        VIEW_IDS.put(R.id.memberinfoView32, 32);
        VIEW_IDS.put(R.id.join01View25, 33);
        VIEW_IDS.put(R.id.memberinfoView34, 34);
        VIEW_IDS.put(R.id.memberinfoView35, 35);
        VIEW_IDS.put(R.id.layoutTop, 36);
        VIEW_IDS.put(R.id.middleLayout, 37);
        VIEW_IDS.put(R.id.textField, 38);
        VIEW_IDS.put(R.id.memberinfoExtraText, 39);
        VIEW_IDS.put(R.id.extraText6, 40);
        VIEW_IDS.put(R.id.materialButton, 41);
        VIEW_IDS.put(R.id.memberinfoSubtitleView, 42);
        VIEW_IDS.put(R.id.futureText, 43);
    }

    public FormBinding(View view) {
        this(view, mapBindings(null, view, 44, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private FormBinding(View view, Object[] bindings) {
        // Slots reach the base fields by position. For example, slot 41 (R.id.materialButton)
        // becomes button3, slot 11 (R.id.button4) becomes button4, and slot 17 (R.id.extraInput)
        // becomes extraInput.
        super(null, view, (RelativeLayout) bindings[2], (MaterialButton) bindings[41], (MaterialButton) bindings[11], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[25], (MaterialButton) bindings[14], (MaterialButton) bindings[18], (AppCompatEditText) bindings[17], (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[30], (AppCompatEditText) bindings[7], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[5], (LinearLayoutCompat) bindings[36], (LinearLayoutCompat) bindings[37], (LinearLayoutCompat) bindings[15], (RelativeLayout) bindings[12], (RelativeLayout) bindings[26], (RelativeLayout) bindings[20], (RelativeLayout) bindings[23], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[13], (TextView) bindings[27], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[43], (TextView) bindings[19], (TextView) bindings[40]);
        this.input2Listener = new CallbackDispatcher(14, this);
        this.input4Listener = new TextChangeListener(15, this);
        this.input5Listener = new FocusChangeListener(14, this);
        this.input6Listener = new ClickListener(13, this);
        // All bits set until invalidateAll() runs, so hasPendingBindings reports true during construction.
        this.dirtyFlags = -1;
        // Together with the five array slots below, this clears the tag on every slot from 0 to 9:
        // parentView is slot 2, input2 slot 1, input4 slot 7, input5 slot 3 and input6 slot 5.
        this.parentView.setTag(null);
        this.input2.setTag(null);
        this.input4.setTag(null);
        this.input5.setTag(null);
        this.input6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[4]).setTag(null);
        ((RelativeLayout) bindings[6]).setTag(null);
        ((RelativeLayout) bindings[8]).setTag(null);
        ((RelativeLayout) bindings[9]).setTag(null);
        // The root is registered before invalidateAll() so that the scheduled rebind has a view to attach to.
        setRootTag(view);
        // Sets dirtyFlags to 2, so the scheduled rebind both attaches the listeners and writes the
        // texts.
        invalidateAll();
    }

    /** Observes the member the form shows (field 0), so a change to it rebinds the form. */
    public final void registerMember(ItemModel member) {
        // updateRegistration replaces any model observed in slot 0 before; passing null stops
        // observing.
        updateRegistration(0, member);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String input2Text;
        String input4Text;
        String input5Text;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updated sets a new bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel itemModel = this.item;
        String input6Text = null;
        // Bit 0: item changed, bit 1: listeners not yet attached.
        long itemFlags = 3 & flags;
        // For example, after invalidateAll flags is 2, so itemFlags is 2 and the texts are written
        // even though the item did not change. A null item then writes null into all four inputs.
        if (itemFlags == 0 || itemModel == null) {
            input2Text = null;
            input4Text = null;
            input5Text = null;
        } else {
            input6Text = itemModel.newPasswordConfirm;
            input4Text = itemModel.nickname;
            input5Text = itemModel.newPassword;
            input2Text = itemModel.email;
        }
        if (itemFlags != 0) {
            BindingAdapters.bindText(this.input2, input2Text);
            BindingAdapters.bindText(this.input4, input4Text);
            BindingAdapters.bindText(this.input5, input5Text);
            BindingAdapters.bindText(this.input6, input6Text);
        }
        // A plain item change gives flags 1, which rewrites the texts but does not attach the
        // listeners again.
        if ((flags & 2) != 0) {
            BindingAdapters.bindListener(this.input2, this.input2Listener);
            BindingAdapters.bindListener(this.input4, this.input4Listener);
            BindingAdapters.bindListener(this.input5, this.input5Listener);
            BindingAdapters.bindListener(this.input6, this.input6Listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending bit 0 is dropped; nothing is lost, because
            // value 2 also makes executeBindings rewrite the texts.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORed so that a pending value 2 from invalidateAll survives until the next
            // executeBindings.
            this.dirtyFlags |= 1;
        }
        // Returning true lets the data binding base schedule a rebind for this change.
        return true;
    }
}
