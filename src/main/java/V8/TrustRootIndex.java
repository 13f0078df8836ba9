package V8;

import java.security.cert.X509Certificate;

/**
 * Implemented by BasicTrustRootIndex, whose findByIssuerAndSignature() returns null when nothing matches.
 */
public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
