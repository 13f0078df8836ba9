package cache;

import java.security.MessageDigest;

/** Adds an option's key and value to the digest of a cache key. */
public interface DigestUpdater {

    void updateDigest(byte[] key, Object value, MessageDigest digest);
}
