/*
 * Encrypts and decrypts short strings with an RSA key pair kept in the Android keystore under a
 * caller-chosen alias. encrypt creates the pair on first use of an alias, encrypts the UTF-8 bytes
 * with the certificate's public key and returns Base64 text. decrypt reverses this with the
 * private key, so it needs an alias that encrypt has set up. Both pick the cipher and provider by
 * API level, and checked failures are rethrown unchanged.
 */
package database.io;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

/**
 * A class to encrypt/decrypt data using Android's [KeyStore].
 */
public final class KeyStoreCipher implements app.concurrent.AppScope {

    /**
     * Used only to get the application context for the key spec on devices below API 23.
     */
    private final Context context;
    /**
     * Loaded once in the constructor and shared by both methods; a KeyStore must be loaded before
     * any lookup.
     */
    private final KeyStore keyStore;

    public KeyStoreCipher(Context context) {
        this.context = context;

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            this.keyStore = keyStore;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Encrypts the given data with the RSA public key stored under the given alias in the
     * [KeyStore], generating the key pair first if there is none.
     */
    @Override
    @NonNull
    public final String encrypt(@NonNull String alias, @NonNull String dataToEncrypt) {
        try {
            // Check if a key with this alias was already generated
            KeyStore keyStore = this.keyStore;

            // A pair is generated only when the alias is absent, so repeated calls reuse one key
            // and earlier ciphertexts stay decryptable.
            if (!keyStore.containsAlias(alias) && !keyStore.containsAlias(alias)) {
                KeyPairGenerator rsaKeyGenerator =
                        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                // Below API 23 the older KeyPairGeneratorSpec must be used, and it needs a
                // certificate subject, serial number and validity period.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Calendar start = Calendar.getInstance();
                    Calendar end = Calendar.getInstance();

                    // The self-signed certificate runs from now until 999 years later, so its
                    // expiry does not limit use in practice.
                    end.add(Calendar.YEAR, 999);
                    KeyPairGeneratorSpec keyPairGenSpec = new KeyPairGeneratorSpec.Builder(context.getApplicationContext())
                                    .setAlias(alias)
                                    .setSubject(new X500Principal("CN=" + alias + ", O=ExampleApp, C=FR"))
                                    .setSerialNumber(BigInteger.ONE)
                                    .setStartDate(start.getTime())
                                    .setEndDate(end.getTime())
                                    .build();

                    rsaKeyGenerator.initialize(keyPairGenSpec);
                } else {
                    // The key is limited to encrypt and decrypt with PKCS#1 padding, matching the
                    // transformation used below; the keystore refuses a cipher whose padding the
                    // key does not allow.
                    KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                                    .build();

                    rsaKeyGenerator.initialize(keyGenParameterSpec);
                }

                rsaKeyGenerator.generateKeyPair();
            }

            // After the alias key is generated
            Certificate certificate = keyStore.getCertificate(alias);
            PublicKey publicKey = certificate.getPublicKey();

            // PKCS#1 RSA encrypts a single block, so the UTF-8 bytes must fit in the modulus
            // length minus 11, for example 245 bytes for a 2048-bit key.
            String rsaCipherName = "RSA/ECB/PKCS1Padding";
            Cipher codeCipher;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                codeCipher = Cipher.getInstance(rsaCipherName, "AndroidKeyStoreBCWorkaround");
            } else {
                codeCipher = Cipher.getInstance(rsaCipherName, "AndroidOpenSSL");
            }

            codeCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, codeCipher);
            byte[] bytes = dataToEncrypt.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            cipherOutputStream.write(bytes);
            // Closing the stream finishes the cipher, and RSA only produces the ciphertext then,
            // so reading outputStream earlier would give no bytes.
            cipherOutputStream.close();

            byte[] entryContent = outputStream.toByteArray();

            // Base64.DEFAULT can insert line breaks, which decrypt accepts because it decodes with
            // the same flag.
            return Base64.encodeToString(entryContent, Base64.DEFAULT);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Decrypts the given data using the private key with the given alias from the [KeyStore].
     */
    @Override
    @NonNull
    public final String decrypt(@NonNull String alias, @NonNull String encryptedData) {
        try {
            // Keystore keys have no password; getKey returns null when the alias has no entry.
            Key privateKey = keyStore.getKey(alias, null);

            String rsaCipherName = "RSA/ECB/PKCS1Padding";
            Cipher codeCipher;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                codeCipher = Cipher.getInstance(rsaCipherName, "AndroidKeyStoreBCWorkaround");
            } else {
                codeCipher = Cipher.getInstance(rsaCipherName, "AndroidOpenSSL");
            }

            codeCipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] encryptedByteArray = Base64.decode(encryptedData, Base64.DEFAULT);
            InputStream inputByteArray = new ByteArrayInputStream(encryptedByteArray);
            CipherInputStream cipherInputStream = new CipherInputStream(inputByteArray, codeCipher);
            ArrayList values = new ArrayList();
            // read gives 0..255 per byte or -1 at the end; the cast keeps the bits, so 200 is
            // stored as -56 and yields the same byte later.
            for (int nextByte = cipherInputStream.read(); nextByte != -1; nextByte = cipherInputStream.read()) {
                values.add(Byte.valueOf((byte) nextByte));
            }

            int size = values.size();
            byte[] bytes = new byte[size];
            for (int index = 0; index < size; ++index) {
                Object object = values.get(index);
                bytes[index] = ((Number) object).byteValue();
            }

            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown as is; callers write
        // throw sneakyThrow(e) so the compiler sees the branch end, though this method never
        // returns.
        throw (T) thrown;
    }
}
