package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a ViewModelStore for each back stack entry of the navigation controller, by the entry's
 * id (as Navigation's NavControllerViewModel), so the entries' view models outlive configuration
 * changes. DispatchingFunction (kind 6) is its initializer.
 */
public final class NavigatorViewModel extends ViewModel {

    public final Map<String, ViewModelStore> viewModelStores = new LinkedHashMap<>();

    /** The store of the entry with this id, made the first time it is asked for. */
    public final ViewModelStore getViewModelStore(String backStackEntryId) {
        ViewModelStore store = this.viewModelStores.get(backStackEntryId);
        if (store == null) {
            store = new ViewModelStore();
            this.viewModelStores.put(backStackEntryId, store);
        }
        return store;
    }

    /** Clears and forgets the store of the entry with this id. */
    public final void clear(String backStackEntryId) {
        ViewModelStore store = this.viewModelStores.remove(backStackEntryId);
        if (store != null) {
            store.clear();
        }
    }

    @Override
    protected final void onCleared() {
        Iterator<ViewModelStore> it = this.viewModelStores.values().iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
        this.viewModelStores.clear();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NavigatorViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Iterator<String> it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
