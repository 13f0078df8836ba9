package common;

/** A named feature and its version (MultiTypeCreator's last kind). */
public final class FeatureInfo {

    public final String name;
    public final long version;
    /** The older int version, for a feature whose version is -1. */
    public final int legacyVersion;

    public FeatureInfo(String name, long version, int legacyVersion) {
        this.name = name;
        this.version = version;
        this.legacyVersion = legacyVersion;
    }
}
