package controls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a settings popup: a click on it (ClickListener kind 16) opens the submenu of its
 * position or closes the popup.
 */
public class PopupItemHolder extends RecyclerView.ViewHolder {
    public final OptionPopupController controller;

    public PopupItemHolder(OptionPopupController controller, View itemView) {
        super(itemView);
        this.controller = controller;
    }

    /** The row's position in its adapter. */
    public final int position() {
        return getBindingAdapterPosition();
    }
}
