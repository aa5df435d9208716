package com.app.maruhan.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC encryption of the ids the app hands to its partners, and the digests of the app's
 * signing certificates.
 */
public class AESUtil {

    /**
     * Key and IV text; each is hashed with SHA-256 and the first 16 bytes are used.
     */
    private static final String KEY = "YOUR_AES_KEY";
    private static final String IV = "YOUR_AES_IV";

    private static AESUtil mInstance;

    public static AESUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AESUtil();
        }
        return mInstance;
    }

    /**
     * The Base64 (URL-safe, unwrapped) of plainText encrypted with AES/CBC/PKCS5Padding.
     */
    public String encrypt(String plainText) throws NoSuchAlgorithmException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(first16(KEY), "AES"),
                new IvParameterSpec(first16(IV)));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    private static byte[] first16(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(digest, 16);
    }

    /**
     * SHA-256 digests (Base64, unwrapped) of the signing certificates of packageName; empty when
     * the package or its certificates can't be read.
     */
    public List<String> getSignatures(PackageManager packageManager, String packageName) {
        List<String> signatures = new ArrayList<>();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return signatures;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Signature signature : info.signatures) {
                signatures.add(Base64.encodeToString(digest.digest(signature.toByteArray()), Base64.NO_WRAP));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signatures;
    }
}
