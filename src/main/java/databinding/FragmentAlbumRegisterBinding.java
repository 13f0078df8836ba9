/*
 * Holds direct references to the views of the album register layout so that the screen can reach
 * each view without searching the view tree. The static inflate method is how an instance is made:
 * it inflates fragment_album_register through DataBindingUtil, which returns the binding for that
 * layout. That binding's constructor hands every view to this constructor, which stores each one
 * once in a final field. With a local field count of zero, ViewDataBinding tracks no observables,
 * so view contents change only when the screen sets them itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.views.PercentProgressBar;

import android.widget.ProgressBar;

import io.zenderen.zenderen.R;

/**
 * Binding of the album register screen (fragment_album_register): the album card at the top with
 * its image, title, artist and badges, the register button with its progress, the download page
 * with its progress and sizes, the bridge to another app and the invalid, unavailable and report
 * panels. It observes nothing.
 */
public abstract class FragmentAlbumRegisterBinding extends ViewDataBinding {
    /** No observable slots. */
    public static final int BINDING_ID = 0;
    /**
     * The fields are final and set only in the constructor, so each one keeps pointing at the same
     * view for the binding's whole life.
     */
    public final ConstraintLayout layoutContainer;
    public final View layoutBackground;
    public final ConstraintLayout layoutTopCard;
    public final View layoutCardBackground;
    public final AppCompatImageView imgAlbum;
    public final TextView textAlbumTitle;
    public final TextView textArtistName;
    public final AppCompatImageView imgFreeBadge;
    public final AppCompatImageView imgFlacBadge;
    public final View layoutInformation;
    public final View layoutRegister;
    public final AppCompatImageView imgRegisterIcon;
    public final View layoutRegisterStatus;
    public final View layoutRegisterProgress;
    /**
     * The register step uses the platform ProgressBar, while the download step below uses the
     * app's own PercentProgressBar, so the two bars are reached through different types.
     */
    public final ProgressBar progressRegister;
    public final TextView textFileInfo;
    public final View layoutDownload;
    public final PercentProgressBar progressDownload;
    public final TextView textDownloadPercent;
    public final TextView textDownloadedSize;
    public final TextView textTotalSize;
    public final View layoutBridge;
    public final AppCompatImageView imgAppIcon;
    public final TextView textBridgeAppName;
    public final TextView textBridgeMessage;
    public final TextView textBridgeButton;
    public final AppCompatImageView imgStatusIcon;
    public final View layoutInvalid;
    public final View layoutUnavailable;
    public final View layoutReport;
    public final TextView textReport;

    /**
     * Parameters follow the field order exactly, and many share a type (TextView, View,
     * AppCompatImageView). A caller that swaps two of the same type still compiles but binds the
     * wrong views, so any new view must be added at the same place in both the fields and this
     * list.
     */
    public FragmentAlbumRegisterBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutContainer, View layoutBackground, ConstraintLayout layoutTopCard, View layoutCardBackground, AppCompatImageView imgAlbum, TextView textAlbumTitle, TextView textArtistName, AppCompatImageView imgFreeBadge, AppCompatImageView imgFlacBadge, View layoutInformation, View layoutRegister, AppCompatImageView imgRegisterIcon, View layoutRegisterStatus, View layoutRegisterProgress, ProgressBar progressRegister, TextView textFileInfo, View layoutDownload, PercentProgressBar progressDownload, TextView textDownloadPercent, TextView textDownloadedSize, TextView textTotalSize, View layoutBridge, AppCompatImageView imgAppIcon, TextView textBridgeAppName, TextView textBridgeMessage, TextView textBridgeButton, AppCompatImageView imgStatusIcon, View layoutInvalid, View layoutUnavailable, View layoutReport, TextView textReport) {
        // BINDING_ID is passed as ViewDataBinding's local field count, so zero here means no
        // observable slots are allocated or listened to.
        super(bindingComponent, root, BINDING_ID);
        // Each argument is stored as given with no null check, so a null view passed in stays null
        // in its field.
        this.layoutContainer = layoutContainer;
        this.layoutBackground = layoutBackground;
        this.layoutTopCard = layoutTopCard;
        this.layoutCardBackground = layoutCardBackground;
        this.imgAlbum = imgAlbum;
        this.textAlbumTitle = textAlbumTitle;
        this.textArtistName = textArtistName;
        this.imgFreeBadge = imgFreeBadge;
        this.imgFlacBadge = imgFlacBadge;
        this.layoutInformation = layoutInformation;
        this.layoutRegister = layoutRegister;
        this.imgRegisterIcon = imgRegisterIcon;
        this.layoutRegisterStatus = layoutRegisterStatus;
        this.layoutRegisterProgress = layoutRegisterProgress;
        this.progressRegister = progressRegister;
        this.textFileInfo = textFileInfo;
        this.layoutDownload = layoutDownload;
        this.progressDownload = progressDownload;
        this.textDownloadPercent = textDownloadPercent;
        this.textDownloadedSize = textDownloadedSize;
        this.textTotalSize = textTotalSize;
        this.layoutBridge = layoutBridge;
        this.imgAppIcon = imgAppIcon;
        this.textBridgeAppName = textBridgeAppName;
        this.textBridgeMessage = textBridgeMessage;
        this.textBridgeButton = textBridgeButton;
        this.imgStatusIcon = imgStatusIcon;
        this.layoutInvalid = layoutInvalid;
        this.layoutUnavailable = layoutUnavailable;
        this.layoutReport = layoutReport;
        this.textReport = textReport;
    }

    /** Inflates the screen's layout and returns its binding. */
    public static FragmentAlbumRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself. The generic result is cast to this type, so a layout bound to another
        // binding class would fail at this line with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_register, root, attachToRoot);
    }
}
