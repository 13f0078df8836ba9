package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the views of one layout as final references, set once in the constructor. Subclasses add
 * the binding logic.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    public final View headerDivider;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat tabsLayout;
    public final LinearLayoutCompat footerLayout;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayoutCompat actionsLayout;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final View separator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView countText;
    public final TextView actionText;
    public final TextView hintText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat bubbleContent;
    public final androidx.constraintlayout.widget.ConstraintLayout bubbleLayout;
    public final android.view.View dateDivider;
    public final android.widget.TextView dateText;
    public final android.widget.ProgressBar loadingView;
    public final androidx.appcompat.widget.AppCompatImageView talkIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout talkLayout;
    public final android.widget.TextView timeText;
    public final android.widget.ProgressBar translateProgress;
    /** The row under the bubble (slot 9), placed beside it for each side. */
    public final TextView bubbleCaption;
    /** The first row (slot 1), shown for the top guide. */
    public final ConstraintLayout guideView;
    /** The icon (slot 5) shown only beside a left-side bubble. */
    public final View leftMarker;

    public LayoutBindingBase(DataBindingComponent _bindingComponent, View _root, View headerDivider, AppCompatImageView backIcon, AppCompatImageView closeIcon, ConstraintLayout contentLayout, LinearLayoutCompat tabsLayout, LinearLayoutCompat footerLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout, LinearLayoutCompat actionsLayout, ProgressBar progressBar, ProgressBar loadingBar, View separator, TextView titleText, TextView subtitleText, TextView descriptionText, TextView countText, TextView actionText, TextView hintText) {
        // The 0 and the binding component go straight to the superclass. The view fields below are
        // assigned only after it has run.
        super(_bindingComponent, _root, 0);
        this.headerDivider = headerDivider;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.tabsLayout = tabsLayout;
        this.footerLayout = footerLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.actionText = actionText;
        this.hintText = hintText;
        // Aliases: the names the program reads these views under.
        // The chat row (item_inquiry_chat): the talk (topLayout) holds the icon (closeIcon, which
        // the guide row shows as its close mark), the bubble (contentLayout) with the message
        // (subtitleText), its picture rows (footerLayout), the translation toggle (actionsLayout,
        // backIcon, hintText) and translation (headerDivider, descriptionText, loadingBar), the
        // time under it (countText), a marker (separator) and the guide (bottomLayout, titleText);
        // the date line above the talk is actionText.
        this.bubbleContent = this.footerLayout;
        this.bubbleLayout = this.contentLayout;
        this.dateDivider = this.actionText;
        this.dateText = this.actionText;
        this.loadingView = this.loadingBar;
        this.talkIcon = this.closeIcon;
        this.talkLayout = this.topLayout;
        this.timeText = this.countText;
        this.translateProgress = this.loadingBar;
        this.bubbleCaption = this.countText;
        this.guideView = this.bottomLayout;
        this.leftMarker = this.separator;
    }
}
