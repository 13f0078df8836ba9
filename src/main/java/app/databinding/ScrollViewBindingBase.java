package app.databinding;

import android.view.View;
import android.widget.ScrollView;

/**
 * Base for layouts whose only exposed view is a ScrollView.
 */
public abstract class ScrollViewBindingBase extends Z.k {
    public final ScrollView scrollView;

    public ScrollViewBindingBase(final Z.c_2 dataBindingComponent, final View view, final ScrollView scrollView) {
        // The 0 is passed on unchanged to Z.k.
        super(0, view, dataBindingComponent);
        this.scrollView = scrollView;
    }
}
