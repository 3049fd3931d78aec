/*
 * Wraps a named preference store so that strings are encrypted on write and decrypted on read. The
 * cipher is built from a config key, the app package name, the DeviceId value and a
 * caller-supplied secret. Every public method catches Throwable, so reads report failure as null
 * or 0, while writes and removals fail silently.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class EncryptedPrefs {
    private Context appContext;
    private PreferenceStorage storage;
    private StringCipher cipher;
    private String secretKey;

    public EncryptedPrefs(Context context, String preferencesName, String secretKey) {
        this.appContext = context.getApplicationContext();
        this.secretKey = secretKey;
        this.storage = new PreferenceStorage(this.appContext, preferencesName);
        // DeviceId.getDeviceId can write a new UUID to preferences on first use, so construction
        // may touch storage.
        this.cipher = new StringCipher(AppConfig.cipherKey, this.appContext.getPackageName(), DeviceId.getDeviceId(this.appContext), this.secretKey);
    }

    public final HashMap<String, String> getStringMap(String key, int maxLength) {
        try {
            AbstractMap prefsMap = this.storage.getStringMap(key, maxLength);
            HashMap<String, String> map = new HashMap<>();
            for (String prefsKey : (Set<String>) prefsMap.keySet()) {
                String prefsMapValue = (String) prefsMap.get(prefsKey);
                // Null or empty entries are dropped rather than decrypted.
                if (prefsMapValue == null || TextUtils.isEmpty(prefsMapValue)) continue;
                try {
                    map.put(prefsKey, this.cipher.decrypt(prefsMapValue));
                }
                catch (StringCipher.CipherException x) {
                    // values that fail to decrypt are skipped
                }
            }
            return map;
        }
        catch (Throwable e) {
            // Any failure outside decryption makes the whole result null, whereas a decryption
            // failure only drops that one entry.
            return null;
        }
    }

    public final String getString(String key) {
        String value;
        try {
            value = this.storage.getString(key);
            if (value != null && !TextUtils.isEmpty(value)) {
                try {
                    value = this.cipher.decrypt(value);
                }
                catch (StringCipher.CipherException e) {
                    // An undecryptable value reads as "", which is distinct from null; null means
                    // the key was absent or the read itself failed.
                    value = "";
                }
            }
            return value;
        }
        catch (Throwable e) {
            return null;
        }
    }

    public final int getInt(String key) {
        try {
            return this.storage.getInt(key);
        }
        catch (Throwable e) {
            // A failed read and a stored 0 both return 0 and cannot be told apart.
            return 0;
        }
    }

    public final void remove(String key) {
        try {
            this.storage.remove(key);
        }
        catch (Throwable value) {
        }
    }

    public final void putString(String key, String value) {
        try {
            // If encryption throws, nothing is stored and any previous value under the key stays.
            value = this.cipher.encrypt(value);
            this.storage.putString(key, value);
        }
        catch (Throwable value2) {
        }
    }
}
