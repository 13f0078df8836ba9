/*
 * Indexes trusted CA certificates by subject name so that a certificate's issuer can be found and
 * then confirmed by its signature. The constructor groups the given certificates into one
 * insertion-ordered set per subject. findByIssuerAndSignature looks up the set matching the
 * certificate's issuer name and tries each candidate's public key until one verifies. The map is
 * filled once and only read afterwards, and equality and hashing depend on it alone.
 */
package V8;

import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;


public final class BasicTrustRootIndex implements TrustRootIndex {
  public final LinkedHashMap<X500Principal, Set<X509Certificate>> trustedCerts;

  public BasicTrustRootIndex(X509Certificate... caCerts) {
    Intrinsics.checkNotNullParameter(caCerts, "caCerts");
    LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();
    int index = 0;

    for(int count = caCerts.length; index < count; ++index) {
      X509Certificate caCert = caCerts[index];
      X500Principal subject = caCert.getSubjectX500Principal();
      Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
      // Several CAs may share one subject name, so each subject maps to a set. A certificate equal
      // to one already added is stored only once.
      Set<X509Certificate> existing = certsBySubject.get(subject);
      Set<X509Certificate> certs = existing;
      if (existing == null) {
        certs = new LinkedHashSet<>();
        certsBySubject.put(subject, certs);
      }

      certs.add(caCert);
    }

    this.trustedCerts = certsBySubject;
  }

  // Returns the trusted certificate whose key verifies the given certificate's signature.
  @Override
  public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
    X500Principal issuer = cert.getIssuerX500Principal();
    Iterable<X509Certificate> issuerCerts = this.trustedCerts.get(issuer);
    X509Certificate result;
    if (issuerCerts == null) {
      result = null;
    } else {
      Iterator<X509Certificate> iterator = issuerCerts.iterator();

      X509Certificate found;
      do {
        if (!iterator.hasNext()) {
          found = null;
          break;
        }

        X509Certificate caCert = iterator.next();

        boolean verified;
        // Any exception from verify, such as a bad signature or a key of another algorithm, counts
        // as no match and the loop moves on. The first candidate in insertion order that verifies
        // is returned, and null when none does.
        try {
          cert.verify(caCert.getPublicKey());
          verified = true;
        } catch (Exception e) {
          verified = false;
        }

        if (verified) {
          found = caCert;
          break;
        }
      } while(true);

      result = found;
    }

    return result;
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (other == this) {
      result = true;
    } else if (other instanceof BasicTrustRootIndex && Intrinsics.areEqual(((BasicTrustRootIndex)other).trustedCerts, this.trustedCerts)) {
      result = true;
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() {
    return this.trustedCerts.hashCode();
  }
}
