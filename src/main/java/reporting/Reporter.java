package reporting;

/**
 * Gives the current value of one stored setting flag (a Boolean, String, Long or Double).
 */
public interface Reporter {

    Object getFlag();
}
