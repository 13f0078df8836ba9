package base;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import io.zenderen.zenderen.fragment.AlbumInfoObserver;
import io.zenderen.zenderen.fragment.AlbumRegisterFragment;

/**
 * Result of the album register screen's register request (by serial, or by album and serial
 * number), under the name the screen keeps it by: the outcome is handled as AlbumInfoObserver
 * handles a register call (the server's message in a dialog whose button leaves the screen;
 * errors are only printed).
 */
public final class AlbumSubscriber extends DisposableSingleObserver {
    public final AlbumRegisterFragment fragment;
    /** The register-call observer that handles each outcome. */
    public final AlbumInfoObserver observer;

    public AlbumSubscriber(AlbumRegisterFragment fragment) {
        this.fragment = fragment;
        this.observer = new AlbumInfoObserver(fragment);
    }

    @Override
    public void onSuccess(Object value) {
        this.observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        this.observer.onError(error);
    }
}
