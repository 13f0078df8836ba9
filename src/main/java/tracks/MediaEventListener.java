package tracks;

/**
 * Told when a loading media source part wants to go on loading.
 */
public interface MediaEventListener {

    /** The part asks to be given the chance to load more. */
    void onContinueLoadingRequested(MediaEvent mediaEvent);
}
