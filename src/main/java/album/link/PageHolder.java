package album.link;

import app.databinding.MainActivityBinding;

import hooks.BindingCallback;

/**
 * Keeps the main activity binding for later use as a binding callback.
 */
public final class PageHolder implements BindingCallback {
  public final MainActivityBinding page;

  public PageHolder(MainActivityBinding mainActivityBinding) {
    this.page = mainActivityBinding;
  }
}
