package album.link;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.viewmodel.AlbumHolder;
import app.viewmodel.UserSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Process-wide holder of the main screen's navigation controller, so code without a view or
 * fragment at hand can move between destinations. MainActivity hands in the controller of its
 * navigation host and the activity's shared view models when it is created.
 */
public final class NavigationController {

    public static NavigationController instance;

    /** The controller of the main activity's navigation host; null until MainActivity sets it. */
    public NavController navController;

    public UserSession playlistViewModel;
    public AlbumHolder albumViewModel;

    /** Subscriptions started for deep links; MainActivity clears them when it is destroyed. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Returns the single instance, created on first use. */
    public static synchronized NavigationController getInstance() {
        if (instance == null) {
            instance = new NavigationController();
        }
        return instance;
    }

    /** Same as {@link #getInstance()}. */
    public static NavigationController getController() {
        return getInstance();
    }

    /** The current navigation controller of the main screen. */
    public static NavController current() {
        return getInstance().navController;
    }

    public NavController getNavController() {
        return navController;
    }

    /** The navigation controller, for callers that navigate with options. */
    public NavController getRouter() {
        return navController;
    }

    /** The navigation controller, for callers that watch destination changes. */
    public NavController getBackStack() {
        return navController;
    }

    /** The navigation controller, for callers that navigate to card screens. */
    public NavController getNavigator() {
        return navController;
    }

    /** Navigates to the destination with the given id, passing the arguments. */
    public void navigate(int destinationId, Bundle args) {
        navController.navigate(destinationId, args);
    }

    /** Same as {@link #navigate(int, Bundle)}. */
    public void navigateTo(int destinationId, Bundle args) {
        navigate(destinationId, args);
    }

    /** The controller itself, for callers that pop the current screen (see {@link #pop()}). */
    public NavigationController getPopUpManager() {
        return this;
    }

    /** Pops the current destination off the back stack, as a close button does. */
    public boolean pop() {
        return navController.popBackStack();
    }

    /**
     * What a screen runs on back instead of leaving while it has work to undo (the album
     * download); null when back just leaves the screen.
     */
    public Runnable backCallback;

    /** Back from the current screen: the screen's back callback when one is set, else a pop. */
    public void onBackPressed() {
        Runnable callback = this.backCallback;
        if (callback != null) {
            callback.run();
            return;
        }
        pop();
    }

    /** Makes the given destination the start of the current graph, so back from it leaves the screen. */
    public void setCurrentTab(int destinationId) {
        navController.getGraph().setStartDestination(destinationId);
    }
}
