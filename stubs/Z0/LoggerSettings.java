package Z0;

import V4.LogPrinter;

/**
 * Stand-in for the format settings of a logging library merged into the program's Dispatcher,
 * which no registry serves: the printer its lines go to.
 */
public class LoggerSettings {

    /** Where the lines are written. */
    public LogPrinter printer = new LogPrinter();
}
