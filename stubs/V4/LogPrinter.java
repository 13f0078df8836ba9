package V4;

/**
 * Stand-in for the logcat strategy of a logging library merged into the program's Dispatcher
 * (kind 25 writes through it to the Android log), which no registry serves; the program reads none
 * of its members.
 */
public class LogPrinter {
}
