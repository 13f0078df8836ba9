/*
 * Holds the web-view screen's views in final fields, including the included toolbar's binding, and
 * declares one observable field to the data binding base. After storing the nine constructor
 * arguments, it points five more fields at the same objects under other names, so each pair shares
 * one view or binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
    /**
     * appBar is typed as a plain View and is separate from toolbarLayout, which holds the included
     * toolbar's binding rather than a view.
     */
    public final View appBar;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView copyButton;
    public final AppCompatImageView imageView;
    public final ImageTextRowBinding toolbarLayout;
    public final ConstraintLayout parentView;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final WebView webView;

    public static final int DEFAULT_VALUE = 0;

    /** The same views under the names the program reads them by. */
    public static final int BINDING_ID = DEFAULT_VALUE;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final androidx.appcompat.widget.AppCompatImageView menuIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageTextRowBinding toolbarInclude;

    public WebViewBindingBase(DataBindingComponent bindingComponent, View parent, View appBar, AppCompatImageView closeButton, AppCompatImageView copyButton, AppCompatImageView imageView, ImageTextRowBinding toolbarLayout, ConstraintLayout parentView, ProgressBar progressBar, TextView titleText, WebView webView) {
        // The 1 declares one observable field, which matches WebViewBinding.onFieldChange acting
        // only on field id 0.
        super(bindingComponent, parent, 1);
        this.appBar = appBar;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.imageView = imageView;
        this.toolbarLayout = toolbarLayout;
        this.parentView = parentView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
        // Aliases: the names the program reads these views under.
        this.backIcon = this.closeButton;
        this.shareIcon = this.copyButton;
        this.menuIcon = this.imageView;
        this.rootLayout = this.parentView;
        // toolbarInclude and toolbarLayout are the same child binding, so invalidating through
        // either name reaches the same object.
        this.toolbarInclude = this.toolbarLayout;
    }
}
