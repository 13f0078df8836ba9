/*
 * Holds the views of a settings panel built around a SeekBar, two HorizontalScrollViews, a
 * SwitchCompat, six icons and two labels, each passed in already found and stored as given. Two
 * alias fields expose the single switch under the names other code reads.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekSettingsBinding extends ViewDataBinding {
  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatImageView topIcon;

  public final AppCompatImageView bottomIcon;

  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final LinearLayoutCompat panel;

  public final SeekBar seekBar;

  public final HorizontalScrollView scrollStart;

  public final HorizontalScrollView scrollEnd;

  public final SwitchCompat toggle;

  public final TextView label;

  public final TextView valueText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.SwitchCompat lyricsSwitch;
    public final androidx.appcompat.widget.SwitchCompat modeSwitch;

  public SeekSettingsBinding(DataBindingComponent component, View root,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView topIcon,
      AppCompatImageView bottomIcon, AppCompatImageView startIcon, AppCompatImageView endIcon,
      LinearLayoutCompat panel, SeekBar seekBar, HorizontalScrollView scrollStart,
      HorizontalScrollView scrollEnd, SwitchCompat toggle, TextView label, TextView valueText) {
    // Passes 0 as the first argument to the ViewDataBinding constructor; fields are assigned in parameter
    // order with no validation.
    super(component, root, 0);
    // Fields are stored by position, so callers must pass views in the exact order of the
    // signature; swapping two same-typed icons compiles but binds the wrong views.
    this.leftIcon=leftIcon;
    this.rightIcon=rightIcon;
    this.topIcon=topIcon;
    this.bottomIcon=bottomIcon;
    this.startIcon=startIcon;
    this.endIcon=endIcon;
    this.panel=panel;
    this.seekBar=seekBar;
    this.scrollStart=scrollStart;
    this.scrollEnd=scrollEnd;
    this.toggle=toggle;
    this.label=label;
    this.valueText=valueText;
        // Aliases: the names the program reads these views under.
        this.lyricsSwitch = this.toggle;
        this.modeSwitch = this.toggle;
  }
}
