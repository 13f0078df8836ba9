package app.flags;

/**
 * Gives the current value of one setting flag (a Boolean, Integer, Long or String).
 */
public interface FlagSource {

    Object getFlagValue();
}
