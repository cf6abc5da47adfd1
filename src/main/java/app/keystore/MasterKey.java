package app.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/** Represents a MasterKey stored in the Android Keystore. */
public final class MasterKey {
    /** Safely checks if the MasterKey is backed by AndroidKeyStore. **/
    private static boolean isKeystoreBacked(String keyAlias) {
        // Opens AndroidKeyStore on every call. Any load or lookup failure reads as false, so false
        // means either no such alias or an unusable keystore.
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(/* param = */ null);
            return keyStore.containsAlias(keyAlias);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException exception) {
            return false;
        }
    }

    /** Defines a scheme for generating the MasterKey. */
    public static enum KeySchemeType {
        AES256_GCM
    }

    public final String keyAlias;

    public MasterKey(String keyAlias, KeyGenParameterSpec spec) {
        this.keyAlias = keyAlias;
    }

    @Override
    public final String toString() {
        // Each toString call queries the keystore, so logging this object does I/O.
        return "MasterKey{"
                + "keyAlias="
                + keyAlias
                + ", isKeyStoreBacked="
                + isKeystoreBacked(keyAlias)
                + "}";
    }
}
