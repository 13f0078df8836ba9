/*
 * Declares an empty marker interface with no methods.
 */
package app.ui2;

public interface PopupMarker {
}
