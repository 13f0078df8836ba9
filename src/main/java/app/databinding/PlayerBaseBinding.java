package app.databinding;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * Abstract base that wraps a single media3 PlayerView.
 */
public abstract class PlayerBaseBinding extends Z.k
{

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param playerView Player view.
   * */
  public PlayerBaseBinding(final Z.c_2 bindingComponent,
      final View view, final PlayerView playerView) {
    // Passes 0 to Z.k and then stores the player view.
    super(0, view, bindingComponent);
    this.playerView = playerView;
  }

  /**
   * A player view.
   */
  public final PlayerView playerView;

}
