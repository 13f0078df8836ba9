package config;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings for links that the QR scanner reads.
 */
public final class LinkConfig {

    /** Hosts whose QR codes open the QR guide instead of a registration; empty until set. */
    public static final List<String> guideHosts = new ArrayList<>();

    private LinkConfig() {
    }
}
