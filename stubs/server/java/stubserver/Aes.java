// Stand-in for the app's servers: the API protocol's AES (AES/ECB/PKCS5Padding, Base64 text),
// the counterpart of the app's aes.AESEncrypUtil.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Aes {
    private final SecretKeySpec key;

    Aes(String key) {
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        encrypt("");
    }

    /** UTF-8 text encrypted and Base64 encoded. */
    String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("bad AES key (needs 16, 24 or 32 bytes)", e);
        }
    }
}
