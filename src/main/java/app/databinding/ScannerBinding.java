/*
 * Base binding for a barcode scanner screen holding a DecoratedBarcodeView, a controls layout,
 * flash and close image buttons and a status text. Four alias fields give the two image buttons
 * more names. BINDING_ID repeats DEFAULT_VALUE, which is also passed to ViewDataBinding as 0
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ScannerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout controlsLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView flashButton;
    public final DecoratedBarcodeView scannerView;
    public final TextView statusText;

    /** The same views under the names the program reads them by. */
    public static final int BINDING_ID = DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatImageView button;
    public final androidx.appcompat.widget.AppCompatImageView guideView;
    public final androidx.appcompat.widget.AppCompatImageView overlayView;
    /** The flash button, hidden with the close button while a scan result shows. */
    public final AppCompatImageView defaultValue;

    /**
     * Argument order is scanner view, controls layout, flash button, close button, status text;
     * the two image buttons share a type, so swapping them still compiles.
     */
    public ScannerBinding(DataBindingComponent dataBindingComponent, View view, DecoratedBarcodeView decoratedBarcodeView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        super(dataBindingComponent, view, DEFAULT_VALUE);
        this.scannerView = decoratedBarcodeView;
        this.controlsLayout = constraintLayout;
        this.flashButton = appCompatImageView;
        this.closeButton = appCompatImageView2;
        this.statusText = textView;
        // Aliases: the names the program reads these views under.
        this.button = this.closeButton;
        this.guideView = this.flashButton;
        this.overlayView = this.closeButton;
        this.defaultValue = this.flashButton;
    }
}
