package com.dradalia.talsaro.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dradalia.common.app.KnApp;
import com.dradalia.talsaro.network.model.oauth.OAuthModel;
import com.dradalia.talsaro.util.Aes256Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.GeneralSecurityException;

@RunWith(RobolectricTestRunner.class)
@Config(application = KnApp.class)
public class OAuthTokenTest {
    /** A token response stores the session: both tokens and when the access token expires. */
    @Test
    public void tokenResponseStoresTheSession() {
        OAuthModel model = new OAuthModel();
        model.access_token = "access-1";
        model.refresh_token = "refresh-1";
        model.expires_in = 3600;
        long before = System.currentTimeMillis();

        OAuthToken.setOAuthToken(model.access_token);
        OAuthToken.setRefreshToken(model);

        assertEquals("access-1", OAuthToken.getOAuthToken());
        assertEquals("refresh-1", OAuthToken.getRefreshToken());
        assertTrue(OAuthToken.getTokenExpiredTime() >= before + 3600_000L);

        OAuthToken.removeRefreshToken();
        assertEquals("", OAuthToken.getRefreshToken());
        assertEquals(0L, OAuthToken.getTokenExpiredTime());
    }

    /** A token kept encrypted is read back plain; a plain one stays as it is. */
    @Test
    public void decryptionTokenTakesBothForms() {
        assertEquals("refresh-2", OAuthToken.decryptionToken(Aes256Cipher.aes_encode("refresh-2")));
        assertEquals("refresh-3", OAuthToken.decryptionToken("refresh-3"));
    }

    /** The key of the values kept on the device is made on it: the key the app once carried opens none. */
    @Test
    public void aTokenKeptEncryptedIsNotOpenedByTheKeyTheAppOnceCarried() {
        String kept = Aes256Cipher.aes_encode("refresh-4");
        String opened;
        try {
            opened = Aes256Cipher.aes_decode(kept, "TalsaroLocalStoreKey0123456789ab");
        } catch (GeneralSecurityException e) {
            opened = null;
        }
        assertNotEquals("refresh-4", opened);
        assertEquals("refresh-4", OAuthToken.decryptionToken(kept));
    }
}
