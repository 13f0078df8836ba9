package material;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Stand-in for NavigationBarMenuView of the served Material Components as its item click (merged
 * into the program's ClickActionListener2 kind 8) uses it: the view is public there, but its menu
 * and its presenter are private: the menu of a navigation bar and the presenter that shows it.
 */
public class NavigationMenuState {

    public MenuBuilder menu;
    public MenuPresenter presenter;

    public NavigationMenuState(MenuBuilder menu, MenuPresenter presenter) {
        this.menu = menu;
        this.presenter = presenter;
    }
}
