package app.device;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. The status of the receiver application: its status text (name).
 */
public final class AppStatus {
    public final String name;

    public AppStatus(String name) {
        this.name = name;
    }
}
