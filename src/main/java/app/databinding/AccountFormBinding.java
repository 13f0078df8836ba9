/*
 * Binds an account form screen: four edit texts show text from an ItemModel and each gets one
 * listener, and an app bar layout is included into slot 10. The constructor maps the inflated
 * views into a 49-slot array, hands them to FormScreenBaseBinding, and ends with invalidateAll(),
 * which sets the full-rebind flag and asks for a rebind. executeBindings() takes and clears
 * dirtyFlags under the lock, copies four model strings into the edit texts, attaches the listeners
 * on a full rebind, and runs the included binding's pending work. onFieldChange() sets the model
 * bit when the model reports field 0, so later passes refresh the texts without attaching the
 * listeners again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import album.link.FocusChangeListener;
import app.adapters.BindingAdapters;
import app.bridge.TaggedDispatcher;
import app.dispatch2.CallbackDispatcher;
import app.zenderen.util.TextChangeListener;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ItemModel;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class AccountFormBinding extends FormScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Each listener is built once here with a number and this binding, and is attached to its edit
     * text only on passes where flag 4 is set.
     */
    public final TaggedDispatcher fileContainerListener = new TaggedDispatcher(14, this);
    public final CallbackDispatcher nameInputListener = new CallbackDispatcher(13, this);
    public final TextChangeListener nicknameInputListener = new TextChangeListener(14, this);
    public final FocusChangeListener phoneInputListener = new FocusChangeListener(13, this);
    // Bit 1: the model changed; bit 4: everything has to be bound again.
    public long dirtyFlags = -1L;

    static {
        // Sized to the same 49 slots that mapBindings fills in the public constructor.
        includes = new ViewDataBinding.IncludedLayouts(49);
        // The app bar layout goes into slot 10, which is why the constructor casts bindings[10] to
        // ImageTextRowBinding.
        includes.setIncludes(
                 0,
                new String[]{"part_appbar_backbutton"},
                new int[]{10},
                new int[]{R.layout.part_appbar_backbutton});
        // Maps each view id to its slot in the bindings array, from 11 to 48; slots 0 to 9 hold
        // views the constructor casts by slot and whose tags it clears, and slot 10 holds the
        // include, so none of them appear here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView, 11);
        viewsWithIds.put(R.id.compatRow, 12);
        viewsWithIds.put(R.id.extraLabel, 13);
        viewsWithIds.put(R.id.footerLayout, 14);
        viewsWithIds.put(R.id.messageText, 15);
        viewsWithIds.put(R.id.row8, 16);
        viewsWithIds.put(R.id.label8, 17);
        viewsWithIds.put(R.id.imageLeft, 18);
        viewsWithIds.put(R.id.row9, 19);
        viewsWithIds.put(R.id.label9, 20);
        viewsWithIds.put(R.id.imageRight, 21);
        viewsWithIds.put(R.id.row7, 22);
        viewsWithIds.put(R.id.label7, 23);
        viewsWithIds.put(R.id.join01View24, 24);
        viewsWithIds.put(R.id.join01View25, 25);
        viewsWithIds.put(R.id.editText2, 26);
        viewsWithIds.put(R.id.join01View27, 27);
        viewsWithIds.put(R.id.row5, 28);
        viewsWithIds.put(R.id.checkBox5, 29);
        viewsWithIds.put(R.id.label5, 30);
        viewsWithIds.put(R.id.join01View31, 31);
        viewsWithIds.put(R.id.row1, 32);
        viewsWithIds.put(R.id.checkBox1, 33);
        viewsWithIds.put(R.id.label1, 34);
        viewsWithIds.put(R.id.row2, 35);
        viewsWithIds.put(R.id.checkBox2, 36);
        viewsWithIds.put(R.id.label2, 37);
        viewsWithIds.put(R.id.iconBottom, 38);
        viewsWithIds.put(R.id.row3, 39);
        viewsWithIds.put(R.id.checkBox3, 40);
        viewsWithIds.put(R.id.label3, 41);
        viewsWithIds.put(R.id.iconTop, 42);
        viewsWithIds.put(R.id.row4, 43);
        viewsWithIds.put(R.id.checkBox4, 44);
        viewsWithIds.put(R.id.label4, 45);
        viewsWithIds.put(R.id.join01View46, 46);
        viewsWithIds.put(R.id.join01SubmitButton, 47);
        viewsWithIds.put(R.id.formLayout, 48);
    }

    /**
     * mapBindings walks the view tree under root and fills a 49-element array, placing each view
     * by its tag or by viewsWithIds and the included binding at slot 10; the private constructor
     * then reads the views out by slot.
     */
    public AccountFormBinding(View root) {
        this(root, mapBindings(null, root, 49, includes, viewsWithIds));
    }

    private AccountFormBinding(View view, Object[] bindings) {
        super(
                 null,
                 view,
                (MaterialButton)bindings[47],
                (AppCompatImageView)bindings[18],
                (AppCompatImageView)bindings[21],
                (CheckBox)bindings[33],
                (CheckBox)bindings[36],
                (CheckBox)bindings[40],
                (CheckBox)bindings[44],
                (CheckBox)bindings[29],
                (AppCompatEditText)bindings[1],
                (AppCompatEditText)bindings[26],
                (AppCompatEditText)bindings[7],
                (AppCompatEditText)bindings[3],
                (AppCompatEditText)bindings[5],
                (AppCompatImageView)bindings[38],
                (AppCompatImageView)bindings[42],
                (ImageTextRowBinding)bindings[10],
                (RelativeLayout)bindings[32],
                (RelativeLayout)bindings[35],
                (RelativeLayout)bindings[39],
                (RelativeLayout)bindings[43],
                (RelativeLayout)bindings[28],
                (RelativeLayout)bindings[14],
                (LinearLayoutCompat)bindings[12],
                (RelativeLayout)bindings[22],
                (RelativeLayout)bindings[16],
                (RelativeLayout)bindings[19],
                (TextView)bindings[34],
                (TextView)bindings[37],
                (TextView)bindings[41],
                (TextView)bindings[45],
                (TextView)bindings[30],
                (TextView)bindings[15],
                (TextView)bindings[13],
                (TextView)bindings[23],
                (TextView)bindings[17],
                (TextView)bindings[20]);
        // These are the tags that mapBindings used to find these views, and they are cleared once
        // the views have been taken.
        this.editText1.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        // Linking the included binding back to this one makes its rebind requests go through this
        // binding, so one executeBindings() pass covers both.
        ViewDataBinding included = this.includedBinding;
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        ((RelativeLayout) bindings[4]).setTag(null);
        ((RelativeLayout) bindings[6]).setTag(null);
        ((RelativeLayout) bindings[8]).setTag(null);
        ((RelativeLayout) bindings[9]).setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with the full-rebind flag 4 and schedules the first pass, which
        // sets the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // being bound sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel model = this.mModel;
        String modelPhone = null;
        String modelName = null;
        String modelNickname = null;
        String modelFile = null;
        // Mask 5 covers both bits, so flag 1 alone (a model change) or flag 4 alone (a full
        // rebind) refreshes the texts. With a null model the four strings stay null and are still
        // handed to the views.
        if ((dirtyFlags & 5) != 0) {
            if (model != null) {
                modelPhone = model.passwordConfirm;
                modelName = model.nickname;
                modelNickname = model.password;
                modelFile = model.email;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // The pairing is fixed here: editText1 gets email, editText3 nickname, editText4
            // password and editText5 passwordConfirm.
            BindingAdapters.bindText(this.editText1, modelFile);
            BindingAdapters.bindText(this.editText3, modelName);
            BindingAdapters.bindText(this.editText4, modelNickname);
            BindingAdapters.bindText(this.editText5, modelPhone);
        }
        // Only a full rebind reaches this block. With dirtyFlags 1 the test gives 1 & 4 = 0, so
        // the listeners are attached once and not again on each model change.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.bindListener(this.editText1, this.fileContainerListener);
            BindingAdapters.bindListener(this.editText3, this.nameInputListener);
            BindingAdapters.bindListener(this.editText4, this.nicknameInputListener);
            BindingAdapters.bindListener(this.editText5, this.phoneInputListener);
        }
        // Runs after this binding's own views, so the included app bar's pending work is flushed
        // in the same pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the included app bar has work, even if its
        // own flags are 0.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 4;
        }
        // The included binding is invalidated too, so a full rebind also redraws the app bar.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable sender, int fieldId) {
        final ItemModel object1 = (ItemModel) sender;
        // Only field 0 marks the model dirty and returns true; any other id returns false and
        // leaves dirtyFlags as it is.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
