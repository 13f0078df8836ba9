/*
 * Applies window insets to one view and matches the system bar appearance to whether a video
 * player is showing. Each pass checks the player fragment, picks the view's background, and sets
 * padding from the navigation bar and display cutout insets. It then hands the status bar height
 * to an optional callback, shrinks one background layer by the navigation bar, and chooses light
 * or dark status and navigation icons. The returned insets have the types in mask 647 set to zero,
 * so views below do not apply them again.
 */
package album.link;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.listeners.BaseActivity;

import app.databinding.PlayerControlsBinding5;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import insets.InsetsListener;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

public final class WindowInsetsListener implements InsetsListener {
  public final View view;
  public final boolean consumeInsets;
  public final int colorResId;
  public final InsetsPaddingCallback callback;
  public final ColorDrawable background;
  public final LayerDrawable layer;
  public final BaseActivity host;
  public final Window window;

  public WindowInsetsListener(BaseActivity baseActivity, LayerDrawable layerDrawable, ColorDrawable colorDrawable, View view, Window window, int colorResId, boolean consumeInsets, InsetsPaddingCallback cb) {
    this.host = baseActivity;
    this.layer = layerDrawable;
    this.background = colorDrawable;
    this.view = view;
    this.window = window;
    this.colorResId = colorResId;
    this.consumeInsets = consumeInsets;
    this.callback = cb;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    Fragment fragment = this.host.getSupportFragmentManager().findFragmentById(R.id.player_videofragment_in_viewpager);
    boolean playerShown;
    if (fragment instanceof PlayerVideoFragment) {
      PlayerVideoFragment playerFragment = (PlayerVideoFragment) fragment;
      PlayerControlsBinding5 controls = playerFragment.binding;
      // The player counts as shown when its binding exists and it is either fullscreen or its
      // motion layout sits at progress 0.
      playerShown = controls != null && (playerFragment.isFullscreen || controls.motionLayout.getProgress() == 0.0f);
    } else {
      playerShown = false;
    }
    LayerDrawable layerDrawable = this.layer;
    View captured = this.view;
    if (layerDrawable != null) {
      Drawable targetBackground = playerShown ? this.background : layerDrawable;
      // Setting the background only when it differs avoids a redraw on every insets pass.
      if (captured.getBackground() != targetBackground) {
        captured.setBackground(targetBackground);
      }
    }
    Window win = this.window;
    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(win, view);
    int backColor = this.colorResId;
    // Light status bar icons need the light color resource and no visible player.
    controller.setAppearanceLightStatusBars(backColor == R.drawable.window_insets_light_status_bars && !playerShown);
    WindowInsetsCompat insetsSet = insets;
    Insets zero = Insets.NONE;
    Insets navBar = this.consumeInsets ? zero : insetsSet.getInsets(2);
    Insets cutout = this.consumeInsets ? zero : insetsSet.getInsets(128);
    // Inset types 1, 2, 64 and 128 are status bars, navigation bars, tappable elements and the
    // display cutout. The status height is the larger of the cutout and status bar tops: cutout 80
    // and status 63 give 80. With consumeInsets, every value here is zero.
    int statusBar = this.consumeInsets ? 0 : Math.max(cutout.top, insetsSet.getInsets(1).top);
    Insets paddingInsets = Insets.max(navBar, cutout);
    InsetsPaddingCallback paddingCallback = this.callback;
    // Without a callback the view itself takes the status bar inset as top padding
    int topPadding = paddingCallback == null ? statusBar : 0;
    captured.setPadding(paddingInsets.left, topPadding, paddingInsets.right, paddingInsets.bottom);
    if (paddingCallback != null) {
      paddingCallback.onInsetsApplied(statusBar, paddingInsets);
    }
    Insets hInset = insetsSet.getInsets(64);
    // Taking the smaller of the navigation bar and tappable element insets counts a navigation bar
    // inset only where it is also tappable. A navigation bottom of 126 with a tappable bottom of 0
    // gives 0, which leaves the layer full size and allows light navigation icons.
    int leftInset = Math.min(navBar.left, hInset.left);
    int rightInset = Math.min(navBar.right, hInset.right);
    int bottomInset = Math.min(navBar.bottom, hInset.bottom);
    if (layerDrawable != null) {
      // Layer index 1 must exist in the LayerDrawable.
      layerDrawable.setLayerInset(1, leftInset, 0, rightInset, bottomInset);
      captured.invalidate();
    }

    WindowInsetsControllerCompat controller2 = new WindowInsetsControllerCompat(win, view);
    controller2.setAppearanceLightNavigationBars(backColor == R.drawable.window_insets_light_status_bars && !playerShown && leftInset == 0 && rightInset == 0 && bottomInset == 0);

    WindowInsetsCompat.Builder compatBuilder = new WindowInsetsCompat.Builder(insets);
    compatBuilder.setInsets(647, zero);
    return compatBuilder.build();
  }
}
