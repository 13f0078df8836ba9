package app.text;

/**
 * Something that can be put back to its start state and has a label to show.
 */
public interface Resettable {

    void reset();

    String getLabel();
}
