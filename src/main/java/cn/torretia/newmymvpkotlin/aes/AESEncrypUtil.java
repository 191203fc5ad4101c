package cn.torretia.newmymvpkotlin.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * description: 接口数据 AES 解密 (AES/ECB/PKCS5Padding, Base64 text, UTF-8 key of 16, 24 or 32 bytes)
 */
public class AESEncrypUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * Decrypts Base64 text with the key. Returns null when the text or key is not valid for it,
     * so the caller keeps the original answer.
     */
    public static String Decrypt(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
