/*
 * Implements X509TrustManager by delegating every call to the first X509TrustManager that the
 * platform's default TrustManagerFactory provides. The delegate is looked up again on each call.
 * When none can be obtained, both certificate checks throw CertificateException and
 * getAcceptedIssuers returns an empty array.
 */
package app.player.listeners;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllX509Manager implements X509TrustManager {
    // Certificates are validated by the platform's default trust manager
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Any setup failure is turned into null, which the callers treat as no delegate being
            // available.
            return null;
        }
        return null;
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509TrustManager manager = defaultTrustManager();
        // An empty array is returned instead of null when there is no delegate.
        return manager != null ? manager.getAcceptedIssuers() : new X509Certificate[0];
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        X509TrustManager manager = defaultTrustManager();
        if (manager == null) {
            // Returning normally would mean the chain is trusted, so a missing delegate throws
            // instead.
            throw new CertificateException("No default trust manager");
        }
        manager.checkClientTrusted(x509CertificateArr, str);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        X509TrustManager manager = defaultTrustManager();
        if (manager == null) {
            throw new CertificateException("No default trust manager");
        }
        // The delegate throws CertificateException when the server chain isn't trusted, and that
        // exception propagates to the caller.
        manager.checkServerTrusted(x509CertificateArr, str);
    }
}
