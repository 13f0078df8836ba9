package controls;

/**
 * A part of a settings popup (a submenu's rows) that knows the popup it belongs to; its clicks
 * (ClickListener kinds 15 and 17) change the popup's player.
 */
public class PopupOwner {
    public final OptionPopupController controller;

    public PopupOwner(OptionPopupController controller) {
        this.controller = controller;
    }
}
