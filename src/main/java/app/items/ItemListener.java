package app.items;

/**
 * Type of the callbacks a list item is handed; it declares no methods of its own.
 */
public interface ItemListener {
}
