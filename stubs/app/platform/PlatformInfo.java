package app.platform;

/**
 * Stand-in for an internal class of the Firebase components runtime, which the served library does not expose under this name: one
 * detail of the platform (such as the target SDK or the device type) under its name.
 */
public class PlatformInfo {
    public final String name;
    public final String value;

    public PlatformInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
