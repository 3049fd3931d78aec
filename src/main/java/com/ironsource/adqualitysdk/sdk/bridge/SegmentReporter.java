/*
 * Turns an ISAdQualitySegment into a JSONObject and passes it, together with a decoded key string,
 * to the ActivityTracker supplied at construction. segmentToJson starts from the segment's custom
 * data and adds each standard attribute only when it differs from its unset marker: empty text for
 * name and gender, -1 for age and level, null for the paying flag, -1.0 for the purchase total and
 * 0 for the creation date. The static counters guardIndex and guardCounter advance modulo 128 and
 * are shared by all instances, and decryptString serializes on SharedState3.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentReporter {

    /**
     * The only destination for payloads; sendSegment calls sendPayload on it once per segment.
     */
    private final ActivityTracker sender;

    public SegmentReporter(ActivityTracker sender) {
        this.sender = sender;
    }

    public final void sendSegment(ISAdQualitySegment segment) {
        // Counter bookkeeping only keeps the parity-guarded branches unreachable.
        int next = guardCounter + 11;
        guardIndex = next % 128;
        // The JSON is built before sendPayload runs; the seed evaluates to 18617 because
        // resolveSize returns the requested size of 0 under an unspecified measure spec.
        sender.sendPayload(decryptString("", 18617 - View.resolveSize(0, 0)).intern(), segmentToJson(segment));
        int after = guardIndex + 63;
        guardCounter = after % 128;
    }

    private static JSONObject segmentToJson(ISAdQualitySegment segment) {
        // The custom-data map is copied in first, so a standard key written below replaces a
        // custom entry of the same name.
        JSONObject obj = new JSONObject(segment.getCustomData());
        try {
            if (!TextUtils.isEmpty(segment.getName())) {
                obj.put(decryptString("", TextUtils.indexOf("", "", 0) + 63853).intern(), segment.getName());
            }
            // -1 marks an unset age, and any other value, including 0, is written; the two
            // branches differ only in the seed passed to decryptString.
            if (segment.getAge() != -1) {
                int next = guardIndex + 51;
                guardCounter = next % 128;
                if (next % 2 != 0) {
                    obj.put(decryptString("", (ViewConfiguration.getScrollBarSize() >>> 126) + 7677).intern(), segment.getAge());
                } else {
                    obj.put(decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 17137).intern(), segment.getAge());
                }
            }
            if (!TextUtils.isEmpty(segment.getGender())) {
                int next = guardIndex + 97;
                guardCounter = next % 128;
                obj.put(decryptString("", TextUtils.indexOf("", "", 0, 0) + 9781).intern(), segment.getGender());
                int after = guardIndex + 81;
                guardCounter = after % 128;
            }
            if (segment.getLevel() != -1) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                obj.put(decryptString("", 52998 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))).intern(), segment.getLevel());
            }
            // A null wrapper means the paying flag is unset; otherwise the result of its get() is
            // written.
            if (segment.getIsPaying() != null) {
                obj.put(decryptString("", 45971 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), segment.getIsPaying().get());
            }
            // An exact comparison against -1.0 marks the unset total, so NaN or any other value is
            // written.
            if (segment.getInAppPurchasesTotal() != -1.0d) {
                obj.put(decryptString("", 38851 - KeyEvent.normalizeMetaState(0)).intern(), segment.getInAppPurchasesTotal());
            }
            if (segment.getUserCreationDate() != 0L) {
                obj.put(decryptString("", 8243 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), segment.getUserCreationDate());
            }
        } catch (JSONException ignored) {
        }
        return obj;
    }

    /**
     * Fixed key for decryptString; only its low 16 bits survive the char cast.
     */
    private static long cipherKey = 4306393692622303398L;
    private static int guardIndex = 1;
    private static int guardCounter;

    // Decodes an obfuscated string literal with an index-dependent XOR.
    private static String decryptString(final String encoded, final int seed) {
        char[] srcChars = encoded == null ? null : encoded.toCharArray();
        String deobfuscatedValue;
        // The lock is needed because position and index are static fields of SharedState3, and
        // concurrent callers would otherwise overwrite each other's loop state.
        synchronized (SharedState3.lock) {
            SharedState3.position = seed;
            char[] result = new char[srcChars.length];
            SharedState3.index = 0;
            while (SharedState3.index < srcChars.length) {
                // Each char is XORed with index times seed and with cipherKey; for example, index
                // 0 depends only on cipherKey, while index 1 also mixes in the seed itself.
                result[SharedState3.index] = (char) (srcChars[SharedState3.index] ^ SharedState3.index * SharedState3.position ^ cipherKey);
                SharedState3.index++;
            }
            deobfuscatedValue = new String(result);
        }
        return deobfuscatedValue;
    }
}
