package com.zenbenex.beeman.network;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key: requests are encrypted with it, answers (encrypted with the private key) are
 * decrypted with it. RSA/ECB/PKCS1Padding in blocks, so that bodies longer than one block pass.
 */
public class RSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final int KEY_SIZE = 128; // 1024 位密钥
    private static final int MAX_ENCRYPT_BLOCK = KEY_SIZE - 11;
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDDa+LI2YFPGwfk+mQj+Of2snHf/fTU0kzsnZ7kYwbOGvucvHDSYYY+LlWO1dv22LGEnUeaGdBHXXsIApQ5O+3nbZrt/l8iFyYK/+ruzeNTFoCNH65g3qM+x1lHvKrVebzh3MVSZwCaElMRQ5+rBbFgeSo+VJBkX5DWSDm0rziJVwIDAQAB";

    /** 公钥加密, Base64 of the concatenated cipher blocks */
    public static String encryptDataByPublicKey(byte[] data) {
        return Base64.encodeToString(doFinal(Cipher.ENCRYPT_MODE, data, MAX_ENCRYPT_BLOCK), Base64.NO_WRAP);
    }

    /** 公钥解密, the plain text of the concatenated cipher blocks */
    public static String decryptByPublicKey(byte[] data) {
        return new String(doFinal(Cipher.DECRYPT_MODE, data, KEY_SIZE), StandardCharsets.UTF_8);
    }

    private static byte[] doFinal(int mode, byte[] data, int block) {
        try {
            Key key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("RSA " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
