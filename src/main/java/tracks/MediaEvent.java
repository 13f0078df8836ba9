package tracks;

/**
 * A media source part that loads data and can ask to be called back to go on loading.
 */
public interface MediaEvent {
}
