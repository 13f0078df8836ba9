package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for settings detail layouts: one action button, three row panels, and four switch
 * and label pairs.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding
{

  /**
   * Shared default index. It is a constant and is not changed at runtime.
   */
  public static final int defaultIndex = 0;

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param actionButton Action button.
   * @param leftPanel Left panel.
   * @param topLayout Top layout.
   * @param contentLayout Content layout.
   * @param firstRowPanel First row panel.
   * @param secondRowPanel Second row panel.
   * @param thirdRowPanel Third row panel.
   * @param progressBar Progress bar.
   * @param separatorView Separator view.
   * @param switchOne Switch button.
   * @param switchTwo Switch button.
   * @param switchThree Switch button.
   * @param switchFour Switch button.
   * @param labelOne Label text.
   * @param labelTwo Label text.
   * @param labelThree Label text.
   * @param labelFour Label text.
   * */
    /** The same views under the names the program reads them by. */
    public final android.widget.ProgressBar cacheProgress;
    public final android.widget.TextView cacheSizeText;
    public final com.google.android.material.button.MaterialButton clearButton;
    public final androidx.appcompat.widget.SwitchCompat duplicateSwitch;
    public final androidx.appcompat.widget.SwitchCompat marketingSwitch;
    public final androidx.appcompat.widget.SwitchCompat networkSwitch;
    public final androidx.appcompat.widget.SwitchCompat notificationSwitch;
    public final androidx.appcompat.widget.SwitchCompat privacySwitch;
    public final android.widget.ProgressBar progressLayout;
    public final androidx.appcompat.widget.SwitchCompat pushSwitch;

  public SettingsBaseBinding(final DataBindingComponent bindingComponent,
      final View view, final MaterialButton actionButton,
      final LinearLayoutCompat leftPanel,
      final ConstraintLayout topLayout,
      final ConstraintLayout contentLayout,
      final LinearLayoutCompat firstRowPanel,
      final LinearLayoutCompat secondRowPanel,
      final LinearLayoutCompat thirdRowPanel,
      final ProgressBar progressBar,
      final View separatorView,
      final SwitchCompat switchOne,
      final SwitchCompat switchTwo,
      final SwitchCompat switchThree,
      final SwitchCompat switchFour,
      final TextView labelOne,
      final TextView labelTwo,
      final TextView labelThree,
      final TextView labelFour) {
    // Passes 0 as the first argument to ViewDataBinding. The fields below can only be assigned after this call
    // returns.
    super(bindingComponent, view, 0);
    this.actionButton = actionButton;
    this.leftPanel = leftPanel;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.firstRowPanel = firstRowPanel;
    this.secondRowPanel = secondRowPanel;
    this.thirdRowPanel = thirdRowPanel;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
    // The switches and labels are stored by position, so switchOne pairs with labelOne, and so on.
    // Reordering the parameters changes which switch each caller reaches.
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
        // Aliases: the names the program reads these views under.
        // The fragment listens on switchThree for the service notifications (notificationSwitch,
        // pushSwitch), switchTwo for marketing (privacySwitch, marketingSwitch), switchFour for
        // downloads over the network and switchOne for duplicates; labelOne is the offline
        // content's size, and the progress bar shows while that content is deleted.
        this.cacheProgress = this.progressBar;
        this.cacheSizeText = this.labelOne;
        this.clearButton = this.actionButton;
        this.duplicateSwitch = this.switchOne;
        this.marketingSwitch = this.switchTwo;
        this.networkSwitch = this.switchFour;
        this.notificationSwitch = this.switchThree;
        this.privacySwitch = this.switchTwo;
        this.progressLayout = this.progressBar;
        this.pushSwitch = this.switchThree;
  }

  /**
   * Action button.
   */
  public final MaterialButton actionButton;

  /**
   * Left panel.
   */
  public final LinearLayoutCompat leftPanel;

  /**
   * Top layout.
   */
  public final ConstraintLayout topLayout;

  /**
   * Content layout.
   */
  public final ConstraintLayout contentLayout;

  /**
   * First row of options.
   */
  public final LinearLayoutCompat firstRowPanel;

  /**
   * Second row of options.
   */
  public final LinearLayoutCompat secondRowPanel;

  /**
   * Third row of options.
   */
  public final LinearLayoutCompat thirdRowPanel;

  /**
   * A progress bar.
   */
  public final ProgressBar progressBar;

  /**
   * A separator view.
   */
  public final View separatorView;

  /**
   * First switch button.
   */
  public final SwitchCompat switchOne;

  /**
   * Second switch button.
   */
  public final SwitchCompat switchTwo;

  /**
   * Third switch button.
   */
  public final SwitchCompat switchThree;

  /**
   * Fourth switch button.
   */
  public final SwitchCompat switchFour;

  /**
   * First label text.
   */
  public final TextView labelOne;

  /**
   * Second label text.
   */
  public final TextView labelTwo;

  /**
   * Third label text.
   */
  public final TextView labelThree;

  /**
   * Fourth label text.
   */
  public final TextView labelFour;

}
