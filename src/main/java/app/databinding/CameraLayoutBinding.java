/*
 * Holds the views of the camera screen layout as final fields. The constructor fills them once
 * from views a subclass has already found, so no view is swapped later. inflate() builds one from
 * the activity_camera layout through ViewDataBinding's inflateInternal. The base gets a local
 * field count of 0, so no observable fields are tracked. flashButton and overlay are second names
 * for iconTwo and topPanel, and either name returns the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.snaptag.cameramodule.STCameraView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class CameraLayoutBinding extends ViewDataBinding {
    /**
     * This is a blank static final, so the static block below must assign it exactly once; it
     * holds 0.
     */
    public static final int DEFAULT_VALUE;

    public final STCameraView cameraView;

    public final LinearLayoutCompat controlRow;

    public final LottieAnimationView loadingAnimation;

    public final RoundedImageView previewImage;

    public final TextView captionText;

    public final ConstraintLayout bottomPanel;

    public final AppCompatImageView iconFive;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconTwo;

    public final TextView timerText;

    public final ConstraintLayout topPanel;

    public final TextView hintText;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView flashButton;
    public final androidx.constraintlayout.widget.ConstraintLayout overlay;

    /** Inflates activity_camera and returns its binding. */
    public static CameraLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root that is not added to any view
        // group. The trailing null means no custom binding component is used.
        return inflateInternal(inflater, R.layout.activity_camera, null, false, null);
    }

    /**
     * Parameters come in a different order from the field declarations, and a subclass must pass
     * views in this parameter order. For example, the first view argument becomes iconOne, not
     * cameraView.
     */
    public CameraLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
            AppCompatImageView iconFour, AppCompatImageView iconFive,
            RoundedImageView previewImage, LinearLayoutCompat controlRow,
            ConstraintLayout topPanel, ConstraintLayout bottomPanel,
            LottieAnimationView loadingAnimation, STCameraView cameraView, TextView timerText,
            TextView captionText, TextView hintText) {
        super(_bindingComponent, _root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.previewImage = previewImage;
        this.controlRow = controlRow;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.loadingAnimation = loadingAnimation;
        this.cameraView = cameraView;
        this.timerText = timerText;
        this.captionText = captionText;
        this.hintText = hintText;
        // Aliases: the names the program reads these views under.
        this.flashButton = this.iconTwo;
        // Both aliases copy fields assigned above, so they must stay after those assignments.
        // Placed earlier, they would copy null, and as finals they could not be set again.
        this.overlay = this.topPanel;
    }
}
