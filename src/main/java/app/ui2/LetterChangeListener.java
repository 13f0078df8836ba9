package app.ui2;

/**
 * Listener the alphabet index view is given; the shop search screen is told which letter was touched.
 */
public interface LetterChangeListener {
}
