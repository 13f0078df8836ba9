/*
 * Abstract base for a web page layout holding a header view, an included binding, a progress bar,
 * a title and a WebView, all stored in final fields once in the constructor. Unlike the other
 * bases, it registers one local field, which WebPageIncludeBinding uses for the included binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


abstract public class WebPageBinding2 extends ViewDataBinding {
    public static final int BIND_INDEX =0;
    public final View headerView;
    public final ImageTextRowBinding includedPage;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final WebView webView;

    public WebPageBinding2(
            DataBindingComponent _bindingComponent,
            View _root,
            View headerView,
            ImageTextRowBinding includedPage,
            ProgressBar progressBar,
            TextView titleView,
            WebView webView) {
        // one observed local field: the included page
        super(_bindingComponent, _root, 1);
        this.headerView = headerView;
        this.includedPage = includedPage;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }

}
