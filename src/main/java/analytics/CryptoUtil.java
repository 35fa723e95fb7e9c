package analytics;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the remote config: Base64 text, AES/CBC/PKCS5Padding, with the key's UTF-8 bytes
 * zero-padded to 16, 24 or 32 bytes and the IV's to 16. Gives null when the text does not decrypt.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String decrypt(String data, String key, String iv) throws UnsupportedEncodingException {
        byte[] keyBytes = key.getBytes("UTF-8");
        int keyLength = keyBytes.length <= 16 ? 16 : keyBytes.length <= 24 ? 24 : 32;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(keyBytes, keyLength), "AES"),
                    new IvParameterSpec(Arrays.copyOf(iv.getBytes("UTF-8"), 16)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), "UTF-8");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
