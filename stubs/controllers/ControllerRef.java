package controllers;

/**
 * Stand-in for the served media3 session's package-private controller callback (TaskRunnable
 * kind 14): the controller that session commands are posted for, named by its package.
 */
public class ControllerRef {

    public final String packageName;

    public ControllerRef(String packageName) {
        this.packageName = packageName;
    }
}
