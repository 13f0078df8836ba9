package f4;

/**
 * Stand-in for an internal class of the Google Cast framework (the remote interface of the cast
 * context), which no registry serves: the program only names it in a log message.
 */
public interface l_2 {
}
