package platform;

/**
 * Stand-in for an internal class of Firebase (components), which no registry serves: only the
 * members the program calls. The name and version of a library, as a component registers it.
 */
public final class CredentialsProvider {
    public final String libraryName;
    public final String version;

    public CredentialsProvider(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
