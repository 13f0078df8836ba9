package textcheck;

/**
 * Decides whether a piece of text is of a kind that the text processor may work on.
 */
public abstract class SequenceChecker {
    public abstract boolean isValidSequence(CharSequence charSequence);
}
