/*
 * Loads the article list once per process from an encrypted asset and keeps it in a static
 * singleton. Decryption has two stages. First, the asset key1, or key2 when that yields nothing,
 * is DES-decrypted with a Base64 SHA digest of the app's signing certificate to give a password.
 * That password then DES-decrypts loseweight.dat, which holds a serialized List of strings. Caught
 * failures leave articleList null, which getAllArticles then returns.
 */
package com.torradex.apps.weight.loss.tips;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class WeightLossTipsHelper {
    private List<String> articleList = null;
    private Context context;
    private static WeightLossTipsHelper singleinstance = null;

    private WeightLossTipsHelper(Context ctx) {
        this.context = ctx;
        init();
    }

    /**
     * Only the first call's context is kept. Later calls return the same instance whatever context
     * they pass, so the assets are read once.
     */
    public static WeightLossTipsHelper getInstance(Context ctx) {
        if (singleinstance == null) {
            singleinstance = new WeightLossTipsHelper(ctx);
        }
        return singleinstance;
    }

    /**
     * Returns the helper's own list, so every screen shares one instance.
     */
    public List<String> getAllArticles() {
        return this.articleList;
    }

    private void init() {
        try {
            // The key is obtained first because it is the password for decrypting this asset.
            InputStream ins = getStream("loseweight.dat", getKey());
            ObjectInputStream ob = new ObjectInputStream(ins);
            this.articleList = (List) ob.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (OptionalDataException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (ClassNotFoundException e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Opens an asset as a stream that DES-decrypts as it is read. Returns null if the key or
     * cipher cannot be set up or the asset cannot be opened.
     */
    private InputStream getStream(String filename, String passwd) {
        try {
            byte[] buf = passwd.getBytes();
            // DESKeySpec uses the first 8 bytes of the password's default-charset bytes. A
            // password shorter than 8 bytes throws InvalidKeyException, which gives null.
            DESKeySpec desKeySpec = new DESKeySpec(buf);
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, key);
            AssetManager mgr = this.context.getAssets();
            return new CipherInputStream(mgr.open(filename), cipher);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (StreamCorruptedException e2) {
            e2.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e3) {
            e3.printStackTrace();
            return null;
        } catch (InvalidKeySpecException e4) {
            e4.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e5) {
            e5.printStackTrace();
            return null;
        } catch (IOException e6) {
            e6.printStackTrace();
            return null;
        }
    }

    /**
     * Tries key1 first and falls back to key2 only when reading key1 yields null.
     */
    private String getKey() {
        String key = readKey("key1");
        if (key == null) {
            return readKey("key2");
        }
        return key;
    }

    private String readKey(String df) {
        String key = null;
        try {
            // Each key file is itself encrypted, with the signing-certificate digest as its
            // password. Any failure here, including a null stream, is caught as Throwable and
            // leaves null.
            ObjectInputStream ob = new ObjectInputStream(getStream(df, getHash()));
            key = (String) ob.readObject();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return key;
    }

    private String getHash() {
        String toret = null;
        try {
            PackageManager pm = this.context.getPackageManager();
            // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures array
            // to be filled.
            PackageInfo packageInfo = pm.getPackageInfo(this.context.getPackageName(), 64);
            Signature[] signatureArr = packageInfo.signatures;
            // Each pass overwrites toret, so with several signatures the digest of the last one is
            // returned. With an empty array the result stays null.
            for (Signature signature : signatureArr) {
                MessageDigest m = MessageDigest.getInstance("SHA");
                m.update(signature.toByteArray());
                byte[] raw = m.digest();
                // Flag 0 is Base64.DEFAULT.
                toret = Base64.encodeToString(raw, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e2) {
        }
        return toret;
    }
}
