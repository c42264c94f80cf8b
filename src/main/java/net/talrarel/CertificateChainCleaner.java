/*
 * Abstract base for chain cleaners: clean maps a peer's certificate chain and a hostname to a
 * cleaned chain or throws SSLPeerUnverifiedException. fromTrustManager lets the current
 * TlsPlatform build the cleaner for a given trust manager, so callers never choose the subclass
 * themselves.
 */
package net.talrarel;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import platform.TlsPlatform;

public abstract class CertificateChainCleaner {
    public static CertificateChainCleaner fromTrustManager(X509TrustManager trustManager) {
        TlsPlatform platform = TlsPlatform.get();
        CertificateChainCleaner cleaner = platform.buildCertificateChainCleaner(trustManager);
        return cleaner;
    }

    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
