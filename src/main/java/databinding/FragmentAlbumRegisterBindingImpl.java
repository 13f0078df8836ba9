/*
 * Ties the album register layout's views to the binding's typed fields. The public constructor has
 * the data binding library gather the views with ids into a 32-slot array, and the private one
 * casts each slot into its field and tags the root. The dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it and hasPendingBindings
 * reports it, each under the instance lock. Nothing is observed, so field changes never trigger a
 * rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import app.views.PercentProgressBar;

import io.zenderen.zenderen.R;

/**
 * The album register screen's binding (fragment_album_register), built from the inflated layout:
 * each view the screen binds sits in the slot its id names, the root in slot 0. It has no
 * variables, so a rebind only clears the pending flag.
 */
public final class FragmentAlbumRegisterBindingImpl extends FragmentAlbumRegisterBinding {
    /** View id to slot in the bound-view array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 31 must match the bindings indices the private constructor casts; moving an
        // id here without changing its cast there hands a field the wrong view or throws a
        // ClassCastException.
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.layoutBackground, 2);
        sViewsWithIds.put(R.id.layoutTopCard, 3);
        sViewsWithIds.put(R.id.layoutCardBackground, 4);
        sViewsWithIds.put(R.id.imgAlbum, 5);
        sViewsWithIds.put(R.id.textAlbumTitle, 6);
        sViewsWithIds.put(R.id.textArtistName, 7);
        sViewsWithIds.put(R.id.imgFreeBadge, 8);
        sViewsWithIds.put(R.id.imgFlacBadge, 9);
        sViewsWithIds.put(R.id.layoutInformation, 10);
        sViewsWithIds.put(R.id.layoutRegister, 11);
        sViewsWithIds.put(R.id.imgRegisterIcon, 12);
        sViewsWithIds.put(R.id.layoutRegisterStatus, 13);
        sViewsWithIds.put(R.id.layoutRegisterProgress, 14);
        sViewsWithIds.put(R.id.progressRegister, 15);
        sViewsWithIds.put(R.id.textFileInfo, 16);
        sViewsWithIds.put(R.id.layoutDownload, 17);
        sViewsWithIds.put(R.id.progressDownload, 18);
        sViewsWithIds.put(R.id.textDownloadPercent, 19);
        sViewsWithIds.put(R.id.textDownloadedSize, 20);
        sViewsWithIds.put(R.id.textTotalSize, 21);
        sViewsWithIds.put(R.id.layoutBridge, 22);
        sViewsWithIds.put(R.id.imgAppIcon, 23);
        sViewsWithIds.put(R.id.textBridgeAppName, 24);
        sViewsWithIds.put(R.id.textBridgeMessage, 25);
        sViewsWithIds.put(R.id.textBridgeButton, 26);
        sViewsWithIds.put(R.id.imgStatusIcon, 27);
        sViewsWithIds.put(R.id.layoutInvalid, 28);
        sViewsWithIds.put(R.id.layoutUnavailable, 29);
        sViewsWithIds.put(R.id.layoutReport, 30);
        sViewsWithIds.put(R.id.textReport, 31);
    }

    /** Set to 1 by invalidateAll, cleared by executeBindings. */
    public long mDirtyFlags;

    /** Binds the views found under root, the layout's inflated root view. */
    public FragmentAlbumRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the slot count, the root plus the 31 ids above, and null passes no included
        // layouts; for example R.id.textReport lands in bindings[31].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    /**
     * Takes the filled array so every view can go to the superclass constructor in one call.
     */
    private FragmentAlbumRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view with that id in the layout; a slot whose id
        // is absent from the inflated layout stays null.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (PercentProgressBar) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (AppCompatImageView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (AppCompatImageView) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (TextView) bindings[31]
        );
        ((View) bindings[0]).setTag(null);
        // Storing the binding as the root's tag lets the library find this binding again from the
        // root view; slot 0's tag is cleared just before, dropping the layout tag used while
        // mapping.
        setRootTag(root);
        // Marks the binding dirty, so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This lock pairs with those in hasPendingBindings and executeBindings, so the flag is
        // only read and written under one monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so several invalidations
        // before the next pass cost one bind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings; right after construction it
            // answers true.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(Observable sender, int fieldId) {
        // No observable variables or fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag is the whole bind, after
            // which hasPendingBindings answers false.
            mDirtyFlags = 0;
        }
    }
}
