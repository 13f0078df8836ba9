package V8;

import java.security.cert.X509Certificate;

/**
 * Implemented by b_2, whose a() returns null when nothing matches.
 */
public interface d_2 {
    X509Certificate a(X509Certificate candidates);
}
