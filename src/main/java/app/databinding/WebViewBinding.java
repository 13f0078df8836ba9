package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding extends WebViewBindingBase {
    /**
     * 10 slots: the root at 0, the included toolbar at 1, and ids at 2 to 9.
     */
    public static final J2.m_2 INCLUDES = new J2.m_2(10);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The included app bar layout fills slot 1 and is not looked up by id.
        INCLUDES.H(0, new String[]{"part_appbar_backbutton"}, new int[]{1}, new int[]{2131558713});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363430, 2);
        VIEW_IDS.put(2131361961, 3);
        VIEW_IDS.put(2131363577, 4);
        VIEW_IDS.put(2131363035, 5);
        VIEW_IDS.put(2131362688, 6);
        VIEW_IDS.put(2131362435, 7);
        VIEW_IDS.put(2131362417, 8);
        VIEW_IDS.put(2131362440, 9);
    }

    public WebViewBinding(Z.c_2 bindingComponent, View view, View view2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppBarBackButtonBinding appBarBackButtonBinding, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView, WebView webView) {
        super(bindingComponent, view, view2, appCompatImageView, appCompatImageView2, appCompatImageView3, appBarBackButtonBinding, constraintLayout, progressBar, textView, webView);
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating also reaches the included toolbar, so both bind together.
        this.toolbarLayout.w();
        B();
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included toolbar has unbound changes.
        return this.toolbarLayout.v();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child binds after this binding's flags are cleared.
        this.toolbarLayout.t();
    }

    @Override
    public final boolean z(Z.a_2 observable, int fieldId) {
        // Only field 0 marks this dirty; any other id gives false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
