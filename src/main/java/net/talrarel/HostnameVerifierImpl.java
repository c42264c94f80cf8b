/*
 * Checks whether a TLS session's first peer certificate covers a requested host. verify hands that
 * certificate to verifyHostname. Hosts that parse as IP addresses go to an exact match against IP
 * subject alternative names; all other hosts go to matchesDomainPattern against DNS names.
 * getSubjectAltNames filters the certificate's alternative names down to one type.
 * matchesDomainPattern makes both sides absolute and lowercase before comparing, and it accepts
 * only a single leading wildcard label.
 */
package net.talrarel;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class HostnameVerifierImpl implements HostnameVerifier {
    /**
     * Shared instance; the class keeps no per-instance state, so one object serves every caller.
     */
    public static final HostnameVerifierImpl instance = new HostnameVerifierImpl();

    /**
     * Each alternative name is a list of [Integer type, value]. Type 7 gives IP address entries
     * and type 2 gives DNS names, as used by the callers below.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList();

        try {
            Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                // No alternative-name extension yields an empty list, so verification then fails
                // for every host.
                return Collections.emptyList();
            } else {
                Iterator iterator = subjectAltNames.iterator();

                // The nested loops skip null entries and entries with fewer than two elements, and
                // they return the collected names once the iterator is exhausted.
                while(true) {
                    List entry;
                    do {
                        do {
                            if (!iterator.hasNext()) {
                                return result;
                            }

                            Object subjectAltName = iterator.next();
                            entry = (List)subjectAltName;
                        } while(entry == null);
                    } while(entry.size() < 2);

                    Integer altNameType = (Integer)entry.get(0);
                    if (altNameType != null && altNameType == type) {
                        String altName = (String)entry.get(1);
                        if (altName != null) {
                            result.add(altName);
                        }
                    }
                }
            }
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        List<String> altIpaNames = getSubjectAltNames(certificate, 7);
        List<String> altDnsNames = getSubjectAltNames(certificate, 2);
        // IP names come first, then DNS names.
        List<String> altNames = new ArrayList(altIpaNames.size() + altDnsNames.size());
        altNames.addAll(altIpaNames);
        altNames.addAll(altDnsNames);
        return altNames;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Only the first peer certificate is checked; SSLPeerUnverifiedException from
            // getPeerCertificates is an SSLException and gives false.
            return this.verifyHostname(host, (X509Certificate)certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public final boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        List<String> altNames = getSubjectAltNames(certificate, 7);
        int i = 0;

        for(int size = altNames.size(); i < size; ++i) {
            // IP addresses are compared as strings, without normalizing forms that differ in text
            // but name the same address.
            if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
                return true;
            }
        }

        return false;
    }

    public final boolean verifyDnsName(String hostName, X509Certificate certificate) {
        // Lowercasing with Locale.US keeps the case mapping independent of the device's default
        // locale.
        String host = hostName.toLowerCase(Locale.US);

        for (String altName : getSubjectAltNames(certificate, 2)) {
            if (this.matchesDomainPattern(host, altName)) {
                return true;
            }
        }

        return false;
    }

    public boolean verifyHostname(String hostName, X509Certificate certificate) {
        return Util.canParseAsIpAddress(hostName) ? this.verifyIpAddress(hostName, certificate) : this.verifyDnsName(hostName, certificate);
    }

    public boolean matchesDomainPattern(String hostname, String pattern) {
        // Rejects a null or empty name, a leading dot, or a trailing "..", on both sides.
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
            if (pattern != null && pattern.length() != 0 && !pattern.startsWith(".") && !pattern.endsWith("..")) {
                // A trailing dot is appended so "example.com" and "example.com." compare equal.
                if (!hostname.endsWith(".")) {
                    hostname = hostname + '.';
                }

                if (!pattern.endsWith(".")) {
                    pattern = pattern + '.';
                }

                pattern = pattern.toLowerCase(Locale.US);
                if (!pattern.contains("*")) {
                    return hostname.equals(pattern);
                } else if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1) {
                    if (hostname.length() < pattern.length()) {
                        return false;
                    } else if ("*.".equals(pattern)) {
                        return false;
                    } else {
                        String suffix = pattern.substring(1);
                        if (!hostname.endsWith(suffix)) {
                            return false;
                        } else {
                            int suffixStartIndexInHostname = hostname.length() - suffix.length();
                            // The wildcard covers exactly one label: there must be no '.' (char
                            // 46) before the suffix. With the pattern "*.example.com.", the suffix
                            // is ".example.com.". For "a.example.com." the suffix starts at 1 and
                            // no dot precedes it, so it matches. For "a.b.example.com." the suffix
                            // starts at 3 and a dot sits at 1, so it fails.
                            return suffixStartIndexInHostname <= 0 || hostname.lastIndexOf(46, suffixStartIndexInHostname - 1) == -1;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
