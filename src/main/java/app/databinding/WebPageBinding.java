/*
 * Abstract binding for the activity_shop_webview layout. It stores a WebView, a progress bar, an
 * action bar, the root layout and five image views passed in by a subclass, then exposes six of
 * them again under second names. ProgressWebBinding fills it from a mapped view tree.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class WebPageBinding extends ViewDataBinding  {

    public static final int noId = 0;
    public final AppCompatImageView iconView, upButton, closeButton, shareButton, pageIcon;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat actionBar;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView backView;
    public final androidx.appcompat.widget.AppCompatImageView closeView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.ProgressBar loadingView;
    public final androidx.appcompat.widget.AppCompatImageView thumbnailView;

    /** Inflates activity_shop_webview and returns its binding. */
    public static WebPageBinding inflate(android.view.LayoutInflater inflater) {
        // Parent null and attachToParent false, so the result's root is detached.
        return inflateInternal(inflater, R.layout.activity_shop_webview, null, false, null);
    }

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView iv, @NonNull ConstraintLayout layout, @NonNull ProgressBar progress, @NonNull LinearLayoutCompat bar, @NonNull AppCompatImageView itv, @NonNull AppCompatImageView up, @NonNull AppCompatImageView close,
    @NonNull AppCompatImageView share, @NonNull WebView webView) {
        // Zero observable fields. The argument order differs from the field list, with itv going
        // to pageIcon and share to shareButton, so follow the assignments below.
        super(bindingComponent, root, 0);
        this.iconView = iv;
        this.upButton = up;
        this.closeButton = close;
        this.shareButton = share;
        this.pageIcon = itv;
        this.rootLayout = layout;
        this.progressBar = progress;
        this.actionBar = bar;
        this.webView = webView;
        // Aliases: the names the program reads these views under.
        this.backView = this.upButton;
        this.closeView = this.closeButton;
        this.container = this.rootLayout;
        // imageView is the share argument; in ProgressWebBinding that is the view from slot 4,
        // navIconD.
        this.imageView = this.shareButton;
        this.loadingView = this.progressBar;
        this.thumbnailView = this.pageIcon;
    }

}
