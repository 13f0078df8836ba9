package androidx.databinding;

/**
 * Copy of Observable of androidx.databinding:databinding-common, which is served (a jar; 8.1.4
 * matches the viewbinding in the build) but is not in the build (the databinding runtime itself is
 * not served): the type of the objects whose changes a binding is told of in onFieldChange.
 */
public interface Observable {

    /** Adds a callback that is told each time a property of this object changes. */
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Removes a callback added with addOnPropertyChangedCallback. */
    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told by an Observable that its property propertyId changed (0 means every property). */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
