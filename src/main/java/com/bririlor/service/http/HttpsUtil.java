/*
 * Builds the TLS settings an OkHttp-style client needs: an SSLSocketFactory paired with an
 * X509TrustManager, returned together in SSLParams. getSSLParams gives a context whose server
 * checks log the chain and then defer to the platform's default trust store. getSSLParams2 gives a
 * context that trusts server chains issued by the certificate bundled in the app assets. Both
 * catch every setup exception and print it, so on failure they return an SSLParams whose two
 * fields are still null. Callers must check for that.
 */
package com.bririlor.service.http;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsUtil {
    public static class SSLParams {
        /**
         * Null when building the context failed.
         */
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 使用系统默认证书校验的https
     */
    public static SSLParams getSSLParams() {

        // Built first so that a partly failed setup still returns an object instead of null.
        SSLParams sslParams = new SSLParams();
        try {
            final UnSafeTrustManager unSafeTrustManager = new UnSafeTrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers send no client certificate. A null SecureRandom lets the provider
            // use its default.
            sslContext.init(null, new TrustManager[]{unSafeTrustManager}, null);
            sslParams.sslSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = unSafeTrustManager;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslParams;
    }

    /**
     * 被自定义证书信任的https
     */
    public static SSLParams getSSLParams2(Context context) {

        SSLParams sslParams = new SSLParams();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Loaded from the assets file srca.cer; null if that file is missing or cannot be
            // parsed.
            X509Certificate serverCert = SafeTrustManager.getCert(context);
            SafeTrustManager trustManager = new SafeTrustManager(serverCert);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty in-memory keystore, so the bundled certificate
            // becomes its only trust anchor.
            keyStore.load(null);
            keyStore.setCertificateEntry("srca", serverCert);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // The socket factory checks chains with the managers this factory built from the
            // one-entry keystore. The trustManager field below holds a SafeTrustManager built from
            // the same certificate.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            sslParams.sslSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sslParams;
    }


    /**
     * The constructor is private, so only code inside HttpsUtil can create one, as getSSLParams
     * does.
     */
    public static class UnSafeTrustManager implements X509TrustManager {

        private UnSafeTrustManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            for (X509Certificate certificate : chain) {
                Log.i("客户端证书检验", "checkServerTrusted: " + certificate.getPublicKey() + ", authType：" + authType);
            }

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            for (X509Certificate certificate : chain) {
                Log.i("服务端证书检验", "checkServerTrusted: " + certificate.getPublicKey() + ", authType：" + authType);
            }
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        /**
         * A null KeyStore makes the factory use the platform's default trusted certificates. A new
         * factory is built on every server check. Any setup failure is rethrown as
         * CertificateException, so the handshake fails.
         */
        private static X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No X509TrustManager available");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class SafeTrustManager implements X509TrustManager {

        /**
         * Its public key must have signed every certificate in a server chain.
         */
        private X509Certificate serverCert;


        public SafeTrustManager(X509Certificate serverCert) {
            this.serverCert = serverCert;
        }

        /**
         * Opens the assets file srca.cer and parses it as X.509. On a read or parse error the
         * stack trace is printed and null is returned.
         */
        public static X509Certificate getCert(Context context) {
            X509Certificate serverCert = null;
            try {
                InputStream certInput = context.getAssets().open("srca.cer");
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                serverCert = (X509Certificate) certificateFactory.generateCertificate(certInput);
            } catch (IOException | CertificateException e) {
                e.printStackTrace();
            }
            return serverCert;

        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            for (X509Certificate certificate : chain) {
                certificate.checkValidity();
                try {
                    certificate.verify(serverCert.getPublicKey());
                } catch (Exception e) {
                    throw new CertificateException(e);
                }
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }
}
