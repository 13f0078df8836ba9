package app.observer;

/** Told when an observable value (DispatchCallback's setValue) changes to a different value. */
public interface ValueObserver {

    void onValueChanged();
}
