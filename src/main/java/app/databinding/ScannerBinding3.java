package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.zenderen.zenderen.control.ZanyEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the scanner binding: it holds seven final view references, including the barcode view
 * and the custom edit text.
 */
public abstract class ScannerBinding3 extends ViewDataBinding {
    /**
     * This is always 0, set in the static block below.
     */
    public static final int NONE;

    public final DecoratedBarcodeView scannerView;
    
    public final MaterialButton actionButton;
    
    public final ConstraintLayout container;
    
    public final ZanyEditText inputText;
    
    public final AppCompatImageView closeIcon;
    
    public final AppCompatImageView helpIcon;
    
    public final LinearLayoutCompat footerRow;

    static {
        NONE = 0;
    }
    
    /** The same views under the names the program reads them by. */
    /** The text that shows the serial number as it is typed; set by the layout's binding. */
    public android.widget.TextView serialText;
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner;
    public final androidx.appcompat.widget.AppCompatImageView btnClose;

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final io.zenderen.zenderen.control.ZanyEditText editCode;
    public final com.google.android.material.button.MaterialButton btnConfirm;
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView cbvCapture;
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView scannerLayout;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ScannerBinding3(final DataBindingComponent _bindingComponent,
            final View _root,
            final DecoratedBarcodeView scannerView,
            final MaterialButton actionButton,
            final ConstraintLayout container, final ZanyEditText inputText,
            final AppCompatImageView closeIcon,
            final AppCompatImageView helpIcon,
            final LinearLayoutCompat footerRow) {
        // The first argument is always 0. Each field keeps whatever reference it is given,
        // including null.
        super(_bindingComponent, _root, 0);
        this.scannerView = scannerView;
        this.actionButton = actionButton;
        this.container = container;
        this.inputText = inputText;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.footerRow = footerRow;
        // Aliases: the names the program reads these views under.
        this.barcodeScanner = this.scannerView;
        this.btnClose = this.closeIcon;
        // Aliases: the names the program reads these views under.
        this.rootLayout = this.container;
        this.editCode = this.inputText;
        this.btnConfirm = this.actionButton;
        this.cbvCapture = this.scannerView;
        this.scannerLayout = this.scannerView;
        // Aliases: the names the program reads these views under.
        this.bottomLayout = this.footerRow;
        this.contentLayout = this.container;
    }
}
