package app.callbacks;

/**
 * The content repository the voice card pager's cards load from (the card adapter's second
 * listener); ContentRepository implements it.
 */
public interface InternalEventClickListener {
}
