package app.vm;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * A view model that keeps the SavedStateHandle made from its creation extras
 * (DispatchingFunction kind 12 is its initializer).
 */
public final class SavedStateViewModel extends ViewModel {

    public final SavedStateHandle handle;

    public SavedStateViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
