package app.castutil;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves.
 *
 * Checks on Cast message namespaces (as the Cast framework's CastUtils does): a namespace is
 * "urn:x-cast:" followed by a non-empty suffix, at most 128 characters in all.
 */
public final class NamespaceUtils {

    /** The characters a namespace may hold unencoded in a media route category. */
    public static final Pattern NAMESPACE_PATTERN = Pattern.compile("[A-Za-z0-9_.:\\-]+");

    private static final String PREFIX = "urn:x-cast:";

    private NamespaceUtils() {
    }

    /** Throws IllegalArgumentException when namespace is not a valid Cast namespace. */
    public static void validateNamespace(String namespace) {
        if (TextUtils.isEmpty(namespace)) {
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        }
        if (namespace.length() > 128) {
            throw new IllegalArgumentException("Invalid namespace length");
        }
        if (!namespace.startsWith(PREFIX)) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\"");
        }
        if (namespace.length() == PREFIX.length()) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\" and have non-empty suffix");
        }
    }
}
