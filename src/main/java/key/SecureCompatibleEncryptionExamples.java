/*
 * Turns a base64 string and a password into plaintext: the decoded bytes are split by fixed
 * offsets into salt, nonce and ciphertext, the salt and password derive the AES key, and GCM
 * decryption checks the tag before the bytes are read as UTF-8 text.
 */
package key;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts base64(salt[16] + nonce[12] + AES-128-GCM ciphertext and tag), the key derived from the
 * password with PBKDF2-HMAC-SHA256 (32767 rounds) over the salt.
 */
public class SecureCompatibleEncryptionExamples {
    private static final int SALT_SIZE = 16;
    private static final int NONCE_SIZE = 12;

    public static String decryptString(String cipherText, String password) throws InvalidKeySpecException, NoSuchAlgorithmException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, IllegalBlockSizeException {
        byte[] data = Base64.decode(cipherText, Base64.DEFAULT);
        // The final 128 is the derived key length in bits, giving AES-128; the salt, the iteration
        // count and the key length must all match the encrypting side, or the tag check fails.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), java.util.Arrays.copyOfRange(data, 0, SALT_SIZE), 32767, 128);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // GCMParameterSpec reads the nonce straight from data at offset 16, length 12; its 128 is
        // the tag length in bits.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, data, SALT_SIZE, NONCE_SIZE));
        // Ciphertext starts at offset 28; e.g. 60 decoded bytes leave 32, and the last 16 are the
        // tag, so 16 plaintext bytes. A wrong password or an altered byte throws
        // AEADBadTagException, which is a BadPaddingException.
        byte[] plain = cipher.doFinal(data, SALT_SIZE + NONCE_SIZE, data.length - SALT_SIZE - NONCE_SIZE);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
