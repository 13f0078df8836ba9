package app.clicks;

/**
 * Type of the click callbacks a screen is handed; it declares no methods of its own.
 */
public interface ClickHandler {
}
