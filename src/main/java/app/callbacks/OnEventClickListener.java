package app.callbacks;

/**
 * The session view model the voice card pager's cards act on (the card adapter's first
 * listener); UserSession implements it.
 */
public interface OnEventClickListener {
}
