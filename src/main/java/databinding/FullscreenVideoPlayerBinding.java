package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the full-screen video player screen: the drawer that holds the settings panel, the
 * player view with its caption line, the chapter list, the content area and the two halves of the
 * screen that take double taps. It observes nothing.
 */
public abstract class FullscreenVideoPlayerBinding extends ViewDataBinding {
    /** No observable slots. */
    public static final int BINDING_ID = 0;
    public final DrawerLayout drawerLayout;
    public final PlayerSettingsPanelBinding settingsPanel;
    public final ViewGroup contentLayout;
    public final PlayerView playerView;
    public final TextView subtitleView;
    public final RecyclerView chapterList;
    public final View leftTouchArea;
    public final View rightTouchArea;

    public FullscreenVideoPlayerBinding(DataBindingComponent bindingComponent, View root, DrawerLayout drawerLayout, PlayerSettingsPanelBinding settingsPanel, ViewGroup contentLayout, PlayerView playerView, TextView subtitleView, RecyclerView chapterList, View leftTouchArea, View rightTouchArea) {
        super(bindingComponent, root, BINDING_ID);
        this.drawerLayout = drawerLayout;
        this.settingsPanel = settingsPanel;
        this.contentLayout = contentLayout;
        this.playerView = playerView;
        this.subtitleView = subtitleView;
        this.chapterList = chapterList;
        this.leftTouchArea = leftTouchArea;
        this.rightTouchArea = rightTouchArea;
    }
}
