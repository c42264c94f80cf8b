/*
 * One shared instance, reached through get(), builds certificate chain cleaners. On every call,
 * the trust manager's accepted issuers become a TrustRootIndexImpl, which is handed to a new
 * BasicCertificateChainCleaner.
 */
package platform;

import javax.net.ssl.X509TrustManager;

import net.talrarel.BasicCertificateChainCleaner;
import net.talrarel.CertificateChainCleaner;
import net.talrarel.TrustRootIndexImpl;

/**
 * The TLS facilities of the platform the app runs on.
 */
public class TlsPlatform {
    private static final TlsPlatform PLATFORM = new TlsPlatform();

    public static TlsPlatform get() {
        return PLATFORM;
    }

    /**
     * Cleans chains against the trust manager's accepted issuers.
     */
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new BasicCertificateChainCleaner(new TrustRootIndexImpl(trustManager.getAcceptedIssuers()));
    }
}
