package app.platform;

import platform.CredentialsProvider;

/**
 * Stand-in for LibraryVersion of the served Firebase common (platforminfo), which is
 * package-private there, under the name PipelineFunction (kind 6) builds it by; it is a
 * platform.CredentialsProvider, the name MediaHelper registers the same components under: one
 * detail of the platform (such as the target SDK or the device type) under its name.
 */
public class PlatformInfo extends CredentialsProvider {
    public final String name;
    public final String value;

    public PlatformInfo(String name, String value) {
        super(name, value);
        this.name = name;
        this.value = value;
    }
}
