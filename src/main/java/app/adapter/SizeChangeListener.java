/*
 * Callback that reports a new height together with a margin, both ints.
 */
package app.adapter;

public interface SizeChangeListener {
    void onSizeChanged(int height, int margin);
}
