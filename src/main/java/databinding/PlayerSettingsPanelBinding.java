package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the full-screen video player's settings panel (the end drawer): its title, the
 * caption switch, the list of menu rows, the back button and the sleep-timer page with its
 * countdown and cancel button. It observes nothing.
 */
public abstract class PlayerSettingsPanelBinding extends ViewDataBinding {
    /** No observable slots. */
    public static final int BINDING_ID = 0;
    public final View panelRoot;
    public final TextView panelTitle;
    public final SwitchCompat captionSwitch;
    public final LinearLayoutCompat menuList;
    public final AppCompatImageButton backButton;
    public final View timerLayout;
    public final TextView timerText;
    public final View timerCancelButton;

    public PlayerSettingsPanelBinding(DataBindingComponent bindingComponent, View root, TextView panelTitle, SwitchCompat captionSwitch, LinearLayoutCompat menuList, AppCompatImageButton backButton, View timerLayout, TextView timerText, View timerCancelButton) {
        super(bindingComponent, root, BINDING_ID);
        this.panelRoot = root;
        this.panelTitle = panelTitle;
        this.captionSwitch = captionSwitch;
        this.menuList = menuList;
        this.backButton = backButton;
        this.timerLayout = timerLayout;
        this.timerText = timerText;
        this.timerCancelButton = timerCancelButton;
    }
}
