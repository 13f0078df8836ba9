package app.callbacks;

/**
 * Told the adapter position of the item the user moved or picked in a list.
 */
public interface ImageSelectionListener {
    void onSelectionChanged(int position);
}
