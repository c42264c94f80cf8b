/*
 * Indexes CA certificates by subject name so findIssuer can narrow candidates by a certificate's
 * issuer name and then confirm one by its signature.
 */
package net.talrarel;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustRootIndexImpl implements TrustRootIndex {
    /**
     * Insertion order is kept, so candidates sharing a subject are tried in the order the
     * constructor received them.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();

    public TrustRootIndexImpl(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> subjectCerts = this.certsBySubject.get(subject);
            if (subjectCerts == null) {
                // Several CA certificates may share one subject; the set keeps each distinct one,
                // and an equal certificate passed twice is stored once.
                subjectCerts = new LinkedHashSet<>(1);
                this.certsBySubject.put(subject, subjectCerts);
            }

            subjectCerts.add(caCert);
        }

    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        // The issuer-name lookup narrows the candidates; only certificates whose subject equals
        // that issuer name are tried.
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> subjectCerts = this.certsBySubject.get(issuer);
        if (subjectCerts == null) {
            return null;
        } else {
            for (X509Certificate caCert : subjectCerts) {
                PublicKey publicKey = caCert.getPublicKey();
                try {
                    // The first candidate whose public key verifies the signature is returned;
                    // null means no indexed certificate signed it.
                    cert.verify(publicKey);
                    return caCert;
                } catch (Exception e) {
                    // Not signed by this certificate; try the next one.
                }
            }

            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TrustRootIndexImpl)) {
            return false;
        } else {
            TrustRootIndexImpl that = (TrustRootIndexImpl)other;
            // Indexes are equal when they map the same subjects to equal certificate sets, which
            // matches hashCode below.
            return that.certsBySubject.equals(this.certsBySubject);
        }
    }

    @Override
    public int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
