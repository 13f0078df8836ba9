/*
 * Binding for a layout with a web view, a progress bar, three image views and an included toolbar
 * binding, all supplied to the constructor and forwarded to WebViewBindingBase. The include table
 * places the toolbar from R.layout.part_appbar_backbutton in slot 1, and VIEW_IDS covers slots 2
 * to 9. The binding methods update only its own dirtyFlags and pass invalidation, pending checks
 * and execution on to toolbarLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class WebViewBinding extends WebViewBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0 because this constructor does not invalidate; the first invalidateAll sets it to
     * 2.
     */
    public long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[]{"part_appbar_backbutton"}, new int[]{1}, new int[]{R.layout.part_appbar_backbutton});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textView, 2);
        VIEW_IDS.put(R.id.content, 3);
        VIEW_IDS.put(R.id.webView, 4);
        VIEW_IDS.put(R.id.progressBar, 5);
        VIEW_IDS.put(R.id.webviewUnboundLayout, 6);
        VIEW_IDS.put(R.id.secondImage, 7);
        VIEW_IDS.put(R.id.firstImage, 8);
        VIEW_IDS.put(R.id.thirdImage, 9);
    }

    /**
     * The constructor neither maps views nor calls invalidateAll, so nothing is scheduled until
     * invalidateAll is called.
     */
    public WebViewBinding(DataBindingComponent bindingComponent, View view, View view2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ImageTextRowBinding appBarBackButtonBinding, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, WebView webView) {
        super(bindingComponent, view, view2, appCompatImageView, appCompatImageView2, appCompatImageView3, appBarBackButtonBinding, constraintLayout, progressBar, textView, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar binding is invalidated too, so a full rebind of this screen also rebinds its
        // toolbar.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding has nothing pending, so work pending in the toolbar still
        // counts.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // A field 0 change adds bit 0 without clearing the bit 1 set by invalidateAll.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
