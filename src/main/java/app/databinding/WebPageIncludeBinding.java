/*
 * Web page binding that includes another layout's binding. The static block tells mapBindings that
 * the view in slot 0 includes one layout whose binding goes in slot 1, alongside four plain views
 * on slots 2 to 5. Pending state is shared with the included binding: invalidateAll and
 * executeBindings pass through to it, and hasPendingBindings asks it when this binding's own flag
 * is clear. A change it reports sets bit 0 of the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class WebPageIncludeBinding extends WebPageBinding2 {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray idViews;
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"part_appbar_backbutton"}, new int[]{1}, new int[]{R.layout.part_appbar_backbutton});
        idViews = new SparseIntArray();

        idViews.put(R.id.textView,2);
        idViews.put(R.id.content,3);
        idViews.put(R.id.webView,4);
        idViews.put(R.id.progressBar,5);
    }

    public WebPageIncludeBinding(View view) {
        this(view, mapBindings(null, view, 6, INCLUDES, idViews));
    }

    private WebPageIncludeBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[3]
                ,(ImageTextRowBinding) bindings[1]
                ,(ProgressBar) bindings[5]
                ,(TextView) bindings[2]
                ,(WebView) bindings[4]);
        // Links the included binding back to this one; this step is skipped if slot 1 came back
        // empty.
        ImageTextRowBinding includedPage = this.includedPage;
        if (includedPage != null) {
            includedPage.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(includedPage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (includedPage.hasPendingBindings()) {
            return true;
        }else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 2 sets bit 1, kept apart from bit 0, which onChangeIncludedPage sets. For
            // example, invalidating and then receiving a change from the included page leaves the
            // flag at 3.
            this.dirtyFlags = 2L;
        }

        includedPage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // Local field 0 is the only one registered, because the base passes a count of 1.
        switch(localFieldId) {
            case 0:
                return this.onChangeIncludedPage((ImageTextRowBinding) observable);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedPage(ImageTextRowBinding includedPage) {
        // bit 0 marks the included page as changed
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

}
