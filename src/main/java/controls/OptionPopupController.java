package controls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import media.AudioPlayer;

/**
 * A player control view with a settings popup, as in media3's PlayerControlView: the popup lists
 * the settings rows and opens the two submenus (ClickListener kinds 14 and 16), LayoutChangeListener
 * kind 1 keeps its size and place when the view resizes, and DispatchTask kind 26 closes it.
 */
public class OptionPopupController extends FrameLayout {
    public final RecyclerView settingsView;
    public final PopupWindow popupWindow;
    /** The gap kept between the popup and the edges of this view. */
    public int windowMargin;
    /** The view the popup is shown above. */
    public View anchorView;
    public RecyclerView.Adapter firstSubmenuAdapter;
    public RecyclerView.Adapter secondSubmenuAdapter;
    /** Whether the player is in its expanded (full-screen) mode. */
    public boolean expanded;
    /** Told of each change of expanded; may be null. */
    public OnExpandedChangedListener expandedListener;
    /** The player whose tracks the popup selects; null until one is set. */
    public AudioPlayer player;
    /** The main rows of the popup: each setting's name with its current value below it. */
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();

    /** The texts of the popup's main rows; subtexts[i] is the current value of row i. */
    public static final class SettingsAdapter {
        public Object subtexts = new String[2];
    }

    public interface OnExpandedChangedListener {
        void onExpandedChanged(boolean expanded);
    }

    public OptionPopupController(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        popupWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        windowMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    /** Fits the popup to its content, within this view less the margin on each side. */
    public void updateWindowSize() {
        settingsView.measure(0, 0);
        popupWindow.setWidth(Math.min(settingsView.getMeasuredWidth(), getWidth() - windowMargin * 2));
        popupWindow.setHeight(Math.min(getHeight() - windowMargin * 2, settingsView.getMeasuredHeight()));
    }

    /** Shows adapter's rows in the popup, above anchor and right-aligned, inset by the margin. */
    public void showSubmenu(RecyclerView.Adapter adapter, View anchor) {
        settingsView.setAdapter(adapter);
        updateWindowSize();
        popupWindow.dismiss();
        popupWindow.showAsDropDown(anchor, (getWidth() - popupWindow.getWidth()) - windowMargin, (-popupWindow.getHeight()) - windowMargin);
    }

    public void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        if (expandedListener != null) {
            expandedListener.onExpandedChanged(expanded);
        }
    }

    /** Closes the popup if it is showing. */
    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
