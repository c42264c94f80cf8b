/*
 * Rebuilds a presented certificate chain into an ordered path from its first certificate toward a
 * trusted root. clean starts from the chain's first entry and, on each pass, asks the
 * TrustRootIndex for a trusted issuer of the last certificate in the path; failing that, it takes
 * from the remaining presented certificates one that signed it, using isSignedBy. It returns once
 * a trusted self-signed certificate is reached, or once no signer remains after some trusted
 * certificate was reached. Otherwise it throws SSLPeerUnverifiedException.
 */
package net.talrarel;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicCertificateChainCleaner extends CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // Working copy of the chain, so certificates used as signers can be removed without
        // touching the caller's list.
        Deque<Certificate> queue = new ArrayDeque(chain);
        List<Certificate> result = new ArrayList();
        // The chain's first entry starts the path; an empty chain makes removeFirst throw
        // NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        // Bounds the number of certificates walked in the chain.
        for (int c = 0; c < 9; ++c) {
            X509Certificate toVerify = (X509Certificate)result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findIssuer(toVerify);
            if (trustedCert != null) {
                // Skips the append when the only certificate so far is itself the trusted one, so
                // a trusted leaf isn't listed twice.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }

                // A self-signed trusted certificate ends the path. Example: chain [leaf,
                // intermediate] with the index holding the root that signed the intermediate. Pass
                // one finds no trusted issuer for the leaf and takes the intermediate from the
                // queue. Pass two appends the root, and clean returns [leaf, intermediate, root].
                if (this.isSignedBy(trustedCert, trustedCert)) {
                    return result;
                }

                // A trusted issuer that is not self-signed lets the walk go on upward, and later
                // allows returning without reaching a root.
                foundTrustedCertificate = true;
            } else {
                Iterator iterator = queue.iterator();
                boolean signerFound = false;

                while(iterator.hasNext()) {
                    X509Certificate candidate = (X509Certificate)iterator.next();
                    if (this.isSignedBy(toVerify, candidate)) {
                        // Removing the signer keeps it from being matched again on a later pass.
                        iterator.remove();
                        result.add(candidate);
                        signerFound = true;
                        break;
                    }
                }

                if (!signerFound) {
                    // Running out of signers fails only if no trusted certificate was reached on
                    // an earlier pass.
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                    }

                    return result;
                }
            }
        }

        // Reached after nine passes without either return.
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    public final boolean isSignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // The name comparison comes first, and only a matching issuer/subject pair gets the
        // signature check; any GeneralSecurityException from verify counts as not signed.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        } else {
            try {
                toVerify.verify(signingCert.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BasicCertificateChainCleaner)) {
            return false;
        } else {
            BasicCertificateChainCleaner that = (BasicCertificateChainCleaner)other;
            // Two cleaners are equal when their trust indexes are equal, which matches hashCode
            // below.
            return that.trustRootIndex.equals(this.trustRootIndex);
        }
    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
