package app.adapter;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationBarView;

import album.link.BottomBarController;
import album.link.NavigationController;
import app.databinding.MainActivityBinding;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.zenderen.zenderen.models.MessageModel;

/**
 * Listeners of the main screen built from three values; the int picks which one.
 * Kind 7 turns a deep-link url into the target bundle; the parsing is MultiTask's, given the same
 * owner, bundle and url. Kind 8 is the bottom bar: the selected item's id is the destination,
 * which becomes the start of the graph with the back stack cleared, as resetBottomBar does for
 * the home tab.
 */
public final class IndexedListener implements SingleOnSubscribe, NavigationBarView.OnItemSelectedListener {

    public final Object owner;
    public final Object payload;
    public final Object target;
    public final int kind;

    public IndexedListener(Object owner, Object payload, Object target, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Throwable {
        new MultiTask(owner, payload, target, kind).subscribe(emitter);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (kind != 8) return false;
        BottomBarController controller = (BottomBarController) owner;
        NavHostFragment host = (NavHostFragment) payload;
        MainActivityBinding binding = (MainActivityBinding) target;
        NavController navController = host.getNavController();
        int start = navController.getGraph().getStartDestinationId();
        NavigationController.getInstance().setCurrentTab(item.getItemId());
        // A hidden message restores the toolbar and keeps the bottom bar shown.
        controller.showMessage(host.requireActivity(), binding, new MessageModel(true));
        navController.navigate(item.getItemId(), null, new NavOptions.Builder().setPopUpTo(start, true).build());
        return true;
    }
}
