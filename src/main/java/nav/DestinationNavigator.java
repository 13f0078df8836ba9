package nav;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

/**
 * A navigator that navigates with options and no extras, and lets the code that restores its
 * back stack entries reach the state it was attached to.
 */
public abstract class DestinationNavigator extends Navigator<NavDestination> {
    /** Navigates to the destination with the arguments and options, without navigator extras. */
    public final NavDestination navigate(final NavDestination destination, final Bundle arguments, final NavOptions options) {
        return this.navigate(destination, arguments, options, null);
    }

    /** The state this navigator was attached to, which creates and holds its back stack entries. */
    public final NavigatorState navigatorState() {
        return this.getState();
    }
}
