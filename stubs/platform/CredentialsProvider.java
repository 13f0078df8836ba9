package platform;

/**
 * Stand-in for LibraryVersion of the served Firebase common (platforminfo), which is
 * package-private there: only the members the program calls. The name and version of a library, as
 * a component registers it.
 */
public class CredentialsProvider {
    public final String libraryName;
    public final String version;

    public CredentialsProvider(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
