/*
 * Checks that KeyStoreCipher turns a value into something different under an alias, and that
 * decrypting under the same alias gives the value back.
 */
package database.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.junit.Test;
import standin.keystore.AndroidKeyStoreProvider;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyStoreCipherTest {
    @Test
    public void encryptsUnderAnAliasAndDecryptsBack() {
        AndroidKeyStoreProvider.install();
        KeyStoreCipher cipher = new KeyStoreCipher(RuntimeEnvironment.getApplication());
        String secret = cipher.encrypt("access_token_u1", "s3cret");
        // Inequality only shows the value was transformed; the round trip below shows it can be
        // recovered.
        assertNotEquals("s3cret", secret);
        assertEquals("s3cret", cipher.decrypt("access_token_u1", secret));
    }
}
