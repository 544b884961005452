/*
 * Singleton that encrypts text with AES in CBC mode with PKCS5 padding. The key and IV come from
 * the UTF-8 bytes of Const values, and the result is returned as Base64 without line breaks.
 */
package zykj.com.jinqingliao.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import zykj.com.jinqingliao.Const.Const;

/**
 * 请求参数加密: AES/CBC/PKCS5Padding, Base64 输出
 */
public class AESCrypt {

    private static AESCrypt instance;
    /**
     * AES accepts only 16, 24 or 32 key bytes, and CBC needs a 16-byte IV; other lengths make
     * cipher.init throw.
     */
    private final SecretKeySpec key = new SecretKeySpec(Const.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES");
    private final IvParameterSpec iv = new IvParameterSpec(Const.AES_IV.getBytes(StandardCharsets.UTF_8));

    public static synchronized AESCrypt getInstance() {
        if (instance == null) {
            instance = new AESCrypt();
        }
        return instance;
    }

    public String encrypt(String text) throws Exception {
        // A new Cipher is created per call, since a Cipher instance holds state and is not safe to
        // share across threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
