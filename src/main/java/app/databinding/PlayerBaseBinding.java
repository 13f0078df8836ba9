package app.databinding;

import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that wraps a single media3 PlayerView.
 */
public abstract class PlayerBaseBinding extends ViewDataBinding
{

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param playerView Player view.
   * */
  public PlayerBaseBinding(final DataBindingComponent bindingComponent,
      final View view, final PlayerView playerView) {
    // Passes 0 to ViewDataBinding and then stores the player view.
    super(bindingComponent, view, 0);
    this.playerView = playerView;
  }

  /**
   * A player view.
   */
  public final PlayerView playerView;

}
