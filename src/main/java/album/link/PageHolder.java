/*
 * Drawer listener that holds the main activity binding but overrides none of the drawer callbacks.
 */
package album.link;

import app.databinding.MainActivityBinding;

import androidx.drawerlayout.widget.DrawerLayout;

public final class PageHolder extends DrawerLayout.SimpleDrawerListener {
  public final MainActivityBinding page;

  public PageHolder(MainActivityBinding mainActivityBinding) {
    this.page = mainActivityBinding;
  }
}
