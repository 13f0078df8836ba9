package app.client;

/**
 * Stand-in for the served Play services base's package-private holder of a pending result's
 * client (DispatchRunnable kind 16): read after the result is handed on.
 */
public class ResultHolder {
}
