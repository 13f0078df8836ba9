/*
 * Returns the set of int arrays supplied by DefaultSets.get().
 */
package app.emoji;

import java.util.Set;

import sets.DefaultSets;

public abstract class CertificateHashes {
    public static Set<int[]> getCertificateHashes() {
        return DefaultSets.get();
    }
}
