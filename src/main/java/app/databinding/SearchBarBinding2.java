/*
 * Abstract base for the search app bar binding. It stores the search button, two icons, two edit
 * texts, the nested back-button binding, two panels and two text views, then exposes several of
 * them again under form-style names. AppBarSearchBinding passes its views in the same order and
 * relies on the single observed field declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;

    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    /**
     * AppBarSearchBinding reads this field to forward executeBindings(), hasPendingBindings() and
     * invalidateAll() to the nested binding.
     */
    public final ImageTextRowBinding includedBackButton;
    @NonNull
    public final MaterialButton searchButton;
    public final AppCompatEditText queryInput;
    public final AppCompatEditText hintInput;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView voiceIcon;
    public static final int noId = 0;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    public final android.widget.TextView passwordError;
    public final androidx.appcompat.widget.AppCompatEditText confirmInput;
    public final android.widget.TextView confirmError;
    public final androidx.appcompat.widget.AppCompatEditText firstField;
    public final androidx.appcompat.widget.AppCompatEditText secondField;
    public final com.google.android.material.button.MaterialButton submitButton;

    public SearchBarBinding2(DataBindingComponent _bindingComponent, @NonNull View _root, @NonNull MaterialButton button, AppCompatImageView clear, AppCompatImageView voice,
    AppCompatEditText query, AppCompatEditText hint, final ImageTextRowBinding appBarBackButtonBinding, @NonNull RelativeLayout left,
    @NonNull RelativeLayout right, TextView title, TextView subtitle) {
        // The observable count here must match the localFieldId cases handled in onFieldChange() of the
        // subclass.
        super(_bindingComponent, _root, 1);
        this.searchButton = button;
        this.clearIcon = clear;
        this.voiceIcon = voice;
        this.queryInput = query;
        this.hintInput = hint;
        this.includedBackButton = appBarBackButtonBinding;
        this.leftPanel = left;
        this.rightPanel = right;
        // AppBarSearchBinding passes panelTitleText as title and panelTitle as subtitle, so
        // panelTitleText becomes titleView and, through the aliases, passwordError.
        this.titleView = title;
        this.subtitleView = subtitle;
        // Aliases: the names the program reads these views under.
        this.passwordInput = this.queryInput;
        this.passwordError = this.titleView;
        this.confirmInput = this.hintInput;
        this.confirmError = this.subtitleView;
        // firstField repeats passwordInput and secondField repeats confirmInput, giving queryInput
        // and hintInput two extra names each.
        this.firstField = this.queryInput;
        this.secondField = this.hintInput;
        // submitButton and searchButton are one MaterialButton, so a listener set through either
        // name applies to the same button.
        this.submitButton = this.searchButton;
    }
}
