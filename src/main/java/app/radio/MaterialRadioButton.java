/*
 * Radio button that can tint itself with colors taken from the theme. setUseMaterialThemeColors
 * applies or clears a cached tint list, and onAttachedToWindow reapplies it when the flag is on
 * and no tint is set.
 */
package app.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;
import io.zenderen.zenderen.R;

public final class MaterialRadioButton extends AppCompatRadioButton {
  /**
   * Four state sets matched by index to the four colors; ColorStateList uses the first set that
   * matches, so their order matters.
   */
  public static final int[][] STATES = { { 16842910, 16842912 }, { 16842910, -16842912 }, { -16842910, 16842912 }, { -16842910, -16842912 } };
  public ColorStateList materialTintList;
  public boolean useMaterialThemeColors;
  /**
   * Built on first use and then cached, so later theme changes are ignored. Each color is blended
   * over colorSurface: entry 0 is colorControlActivated at full strength, entry 1 is
   * colorOnSurface at 0.54, and entries 2 and 3 are colorOnSurface at 0.38.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
      if (materialTintList == null) {
          int[] colors = new int[4];
          int colorControlNormal = MaterialColors.getColor(this, R.attr.colorControlActivated);
          int colorControlHighlight = MaterialColors.getColor(this, R.attr.colorOnSurface);
          int colorControlActivated = MaterialColors.getColor(this, R.attr.colorSurface);
          colors[0] = MaterialColors.layer(colorControlActivated, colorControlNormal, 1.0F);
          colors[1] = MaterialColors.layer(colorControlActivated, colorControlHighlight, 0.54F);
          colors[2] = MaterialColors.layer(colorControlActivated, colorControlHighlight, 0.38F);
          colors[3] = MaterialColors.layer(colorControlActivated, colorControlHighlight, 0.38F);
          materialTintList = new ColorStateList(STATES, colors);
      }
      return materialTintList;
  }

  public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Skipped when a tint list is already set, so an explicit tint is kept.
    if (useMaterialThemeColors && getButtonTintList() == null)
      setUseMaterialThemeColors(true);
  }
  public void setUseMaterialThemeColors(boolean u) {
    useMaterialThemeColors = u;
    if (u) {
      setButtonTintList(getMaterialThemeColorsTintList());
      return;
    }
    // Clears the tint; the cached list is kept for the next time the flag is enabled.
    setButtonTintList(null);
  }
}
