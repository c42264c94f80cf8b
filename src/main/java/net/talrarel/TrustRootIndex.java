package net.talrarel;

import java.security.cert.X509Certificate;

/**
 * Index of trusted root certificates.
 */
public interface TrustRootIndex {
    /**
     * Returns the trusted certificate that issued and signed cert, or null if there is none.
     */
    X509Certificate findIssuer(X509Certificate cert);
}
