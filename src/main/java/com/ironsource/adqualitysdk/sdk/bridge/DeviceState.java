/*
 * Holds per-process user and device settings behind getters and setters: user id, device id and
 * its type, ad-tracking flags, app set id, a string map of extras and an initialized flag. Each
 * accessor also advances two static counters, flipIndex and flipCounter, modulo 128, so all
 * instances share them and every call moves them. Only getDeviceId and setDeviceId are
 * synchronized on the instance; the other accessors read and write their fields without locking.
 * The initial device id comes from decryptString when the instance is constructed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceState {

    private String userId = "";

    /**
     * The seed is the touch slop shifted right by eight bits, and intern() returns the pooled
     * String instance for the decoded value.
     */
    private String deviceId = decryptString("", ViewConfiguration.getTouchSlop() >> 8).intern();

    /**
     * Starts true, so limited ad tracking is reported until setLimitAdTracking changes it.
     */
    private boolean limitAdTracking = true;

    private String appSetId = "";

    private boolean trackingEnabled = false;

    private ISAdQualityDeviceIdType deviceIdType;

    /**
     * Starts as an empty HashMap; setExtras replaces the reference and getExtras returns the field
     * itself, so callers share and can mutate the same map.
     */
    private Map<String, String> extras = new HashMap<>();

    /**
     * Only markInitialized writes this field, and it only ever sets it to true.
     */
    private boolean initialized = false;

    // The counter bookkeeping in the accessors only keeps the parity-guarded branches unreachable.
    public final String getUserId() {
        // Worked trace from the initial statics (flipIndex 1, flipCounter 0): next is 5, so
        // flipIndex becomes 5; after is 74, so flipCounter becomes 74; 74 is even, so the stored
        // user id is returned.
        int next = flipCounter + 5;
        flipIndex = next % 128;
        String cleared = userId;
        int after = flipIndex + 69;
        flipCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return cleared;
    }

    public final void setUserId(String userId) {
        int base = flipCounter;
        flipIndex = (base + 95) % 128;
        this.userId = userId;
        flipIndex = (base + 73) % 128;
    }

    /**
     * Synchronized on the instance together with setDeviceId, so a reader sees a completed write;
     * the static counters updated here are shared with the unsynchronized accessors of every
     * instance.
     */
    public final synchronized String getDeviceId() {
        int next = flipIndex + 17;
        flipCounter = next % 128;
        String cleared = deviceId;
        int after = flipCounter + 39;
        flipIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return cleared;
    }

    public final synchronized void setDeviceId(String deviceId) {
        int next = flipIndex + 87;
        flipCounter = next % 128;
        this.deviceId = deviceId;
        int after = flipCounter + 97;
        flipIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final boolean isLimitAdTracking() {
        int next = flipCounter + 111;
        flipIndex = next % 128;
        boolean cleared = limitAdTracking;
        flipCounter = (flipIndex + 13) % 128;
        return cleared;
    }

    public final void setLimitAdTracking(boolean limitAdTracking) {
        int next = flipCounter + 83;
        flipIndex = next % 128;
        this.limitAdTracking = limitAdTracking;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
    }

    public final String getAppSetId() {
        flipCounter = (flipIndex + 119) % 128;
        String cleared = appSetId;
        flipIndex = (flipCounter + 33) % 128;
        return cleared;
    }

    public final void setAppSetId(String appSetId) {
        flipIndex = (flipCounter + 99) % 128;
        this.appSetId = appSetId;
        int after = flipIndex + 49;
        flipCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public final boolean isTrackingEnabled() {
        int base = flipIndex;
        flipCounter = (base + 87) % 128;
        boolean cleared = trackingEnabled;
        int after = base + 21;
        flipCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 4 / 0;
        }
        return cleared;
    }

    public final void setTrackingEnabled(boolean trackingEnabled) {
        flipCounter = (flipIndex + 81) % 128;
        this.trackingEnabled = trackingEnabled;
        flipIndex = (flipCounter + 51) % 128;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int base = flipCounter;
        flipIndex = (base + 115) % 128;
        ISAdQualityDeviceIdType cleared = deviceIdType;
        int after = base + 29;
        flipIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 5 / 0;
        }
        return cleared;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int base = flipCounter;
        flipIndex = (base + 1) % 128;
        this.deviceIdType = deviceIdType;
        int after = base + 1;
        flipIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 26 / 0;
        }
    }

    public final Map<String, String> getExtras() {
        int next = flipCounter + 15;
        flipIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return extras;
    }

    public final void setExtras(Map<String, String> extras) {
        int next = flipCounter + 17;
        flipIndex = next % 128;
        // Stores the caller's map reference rather than a copy, and a null argument is stored and
        // later returned by getExtras.
        this.extras = extras;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final boolean isInitialized() {
        int base = flipCounter;
        flipIndex = (base + 43) % 128;
        boolean result = initialized;
        int after = base + 31;
        flipIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 49 / 0;
        }
        return result;
    }

    /**
     * One-way transition: with no method that resets the flag, isInitialized stays true for the
     * life of this instance once this runs.
     */
    public final void markInitialized() {
        flipCounter = (flipIndex + 17) % 128;
        initialized = true;
        flipIndex = (flipCounter + 69) % 128;
    }

    /**
     * Static, so shared across all DeviceState instances; every assignment to either counter takes
     * the value modulo 128, keeping both in the range 0 to 127.
     */
    private static int flipIndex = 1;
    private static int flipCounter;
    /**
     * Fixed 64-bit key used by every decryptString call in this class.
     */
    private static long cipherKey = -9026687386642049804L;

    // Decodes an obfuscated string literal; the first four decoded chars serve as the rolling key.
    private static String decryptString(String encoded, int seed) {
        // A null input becomes a null array that is passed directly to decodeChars.
        char[] inputChars = encoded == null ? null : encoded.toCharArray();
        String deobfuscatedValue;
        synchronized (StringDecoder2.lock) {
            char[] decryptedChars = StringDecoder2.decodeChars(cipherKey, inputChars, seed);
            // Each char from index 4 onward is XORed with the key char at index % 4 and with
            // (index - 4) times cipherKey, truncated to 16 bits by the char cast; for example,
            // index 6 uses key char 2 and position 2.
            StringDecoder2.index = 4;
            while (StringDecoder2.index < decryptedChars.length) {
                StringDecoder2.position = StringDecoder2.index - 4;
                decryptedChars[StringDecoder2.index] = (char) (decryptedChars[StringDecoder2.index] ^ decryptedChars[StringDecoder2.index % 4] ^ StringDecoder2.position * cipherKey);
                StringDecoder2.index++;
            }
            // Skips the four leading key chars, so the returned string is four characters shorter
            // than the decoded array.
            deobfuscatedValue = new String(decryptedChars, 4, decryptedChars.length - 4);
        }
        return deobfuscatedValue;
    }
}
