package widgets;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * The state of an action menu presenter that its popup callback reads and writes (the fields of
 * appcompat's ActionMenuPresenter that the library keeps protected or package-private): the
 * presenter's own menu, the callback told about menu changes, and the item id of the submenu
 * opened last.
 */
public final class ActionMenuController {
    public MenuBuilder menu;
    public MenuPresenter.Callback callback;
    public int openSubMenuId;
}
