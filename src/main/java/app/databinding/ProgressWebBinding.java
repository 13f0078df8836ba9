/*
 * Builds the web page binding from an inflated view. The public constructor maps the view tree
 * once into a 10-slot array. The private constructor casts chosen slots into WebPageBinding's
 * fields, clears the root's tag, registers the binding and invalidates. From then on,
 * hasPendingBindings() reports a single dirty flag that invalidateAll() sets and executeBindings()
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ProgressWebBinding extends WebPageBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps nine view IDs to slots 1 through 9; slot 0 is filled from the layout's own tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.leftIcon, 2);
        sparseIntArray.put(R.id.toolbarActions, 3);
        sparseIntArray.put(R.id.navIconD, 4);
        sparseIntArray.put(R.id.navIconB, 5);
        sparseIntArray.put(R.id.navIconC, 6);
        sparseIntArray.put(R.id.upButton, 7);
        sparseIntArray.put(R.id.webView, 8);
        sparseIntArray.put(R.id.progressBar, 9);
    }

    public long mDirtyFlags;

    public ProgressWebBinding(@NonNull View view) {
        // 10 is the highest mapped slot, 9, plus one for slot 0.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    // Takes the child views mapped once from the layout and hands them to the base binding.
    private ProgressWebBinding(View view, Object[] bindings) {
        // Slot trace into WebPageBinding's parameters: slot 2 (leftIcon) becomes iconView, 0
        // becomes rootLayout, 9 progressBar, 3 actionBar and 5 (navIconB) pageIcon. Slot 7 becomes
        // upButton, 6 (navIconC) closeButton, 4 (navIconD) shareButton and 8 webView.
        super(null, view, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[9],
                (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[4],
                (WebView) bindings[8]);
        // -1 marks all bits dirty; invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag(view) stores this binding against the view.
        rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll() runs last so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable obs, int localFieldId) {
        // Returns false for every id, so no observed field can request a rebind.
        return false;
    }
}
