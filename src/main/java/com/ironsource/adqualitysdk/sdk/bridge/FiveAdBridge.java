/*
 * Exposes selected classes and members of the Five ad SDK to a generic bridge layer by name.
 * resolveClass turns a requested module name into a Five class. createHandlerMap builds a table
 * from method names to handlers; each handler casts its List arguments and calls a private static
 * helper, which reads or sets a property on a Five ad, config or custom layout. Every name either
 * method compares or stores is produced at runtime by decryptCharSeq or decryptStringKeyed from
 * the private static arrays, so the decoders, their fields and the lookup code must stay
 * consistent. Each decoder runs under its own lock because its loop counter lives in a shared
 * static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdBridge extends AbstractBridge {
    /**
     * Multiplier used in decryptCharSeq: the character at position i is XORed with i times this
     * value, so each position gets a different mask, and only the low 16 bits of the product
     * survive the cast to char.
     */
    private static long keySeed = 1983087469262066120L;
    /**
     * Selects the first branch of decryptStringKeyed, which decodes from the bytes of the key
     * argument with the offset added; when this is false, useBytesPath selects the cipherText
     * branch, and when both are false the keyBytes branch runs.
     */
    private static boolean useBytesForward = true;
    private static boolean useBytesPath = true;
    /**
     * Source characters for decryptCharSeq; a call reads keyChars[offsetIdx] through
     * keyChars[offsetIdx + idx - 1], so every caller's offset and length must stay inside this
     * array.
     */
    private static char[] keyChars = {};
    /**
     * Lookup table for decryptStringKeyed; each input element, with the caller's offset added or
     * subtracted, is used as an index into it.
     */
    private static char[] cipherTable = {};
    /**
     * Subtracted from every table entry that decryptStringKeyed reads, giving the final character
     * value.
     */
    private static int keyOffset = 164;

    /**
     * Only stores the bridge class name through AbstractBridge; no Five SDK call happens here.
     */
    public FiveAdBridge(String bridgeClassName) {
        super(bridgeClassName);
    }

    @Override
    public final String getSdkVersion() {
        return FiveAd.getSdkSemanticVersion();
    }

    // Maps an encoded class key to the matching Five SDK class, or null when unknown.
    @Override
    final Class resolveClass(String bridgeModuleName) {
        int caseIndex;
        Class classFound = null;

        // The first switch narrows by hashCode and then confirms with equals against the decoded
        // name, so a different string that shares a hash still ends at -1; the second switch maps
        // the confirmed index to a class.
        switch (bridgeModuleName.hashCode()) {
            case -1836618638: {
                // The key is the top byte of the maximum drawing cache size, so it comes from a
                // platform value rather than a literal.
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int length = 10 - TextUtils.getTrimmedLength("");
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The sign expression yields -1, 0 or 1, so the offset passed is 45, 46 or 47
                // depending on packedPosition.
                if (bridgeModuleName.equals(decryptCharSeq(key, length,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 46).intern())) {
                    caseIndex = 13;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -1782131271:
                if (bridgeModuleName.equals(decryptCharSeq((char) TextUtils.getOffsetAfter("", 0),
                        29 - android.os.Process.getGidForName(""),
                        83 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    caseIndex = 16;
                    break;
                }
                caseIndex = -1;
                break;
            case -962125644:
                // Names for several cases come from decryptStringKeyed with null keyBytes and
                // cipherText; with both flags set as declared, only the key string and the offset
                // reach the result.
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, "").intern())) {
                    caseIndex = 12;
                    break;
                }
                caseIndex = -1;
                break;
            case -939888073: {
                float complexFloat = TypedValue.complexToFloat(0);
                if (bridgeModuleName.equals(decryptCharSeq(
                        (char) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 53586),
                        12 - Color.alpha(0), 6 - View.MeasureSpec.getSize(0)).intern())) {
                    caseIndex = 2;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -853874964:
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        TextUtils.indexOf("", '0', 0, 0) + 128, "").intern())) {
                    caseIndex = 5;
                    break;
                }
                caseIndex = -1;
                break;
            case -735613671: {
                char key = (char) TextUtils.getOffsetBefore("", 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (bridgeModuleName.equals(decryptCharSeq(key,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 26,
                        56 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1)).intern())) {
                    caseIndex = 14;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -624329424:
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern())) {
                    caseIndex = 3;
                    break;
                }
                caseIndex = -1;
                break;
            case -295916403: {
                long uptime = SystemClock.uptimeMillis();
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126, "").intern())) {
                    caseIndex = 15;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case -189625759:
                if (!bridgeModuleName.equals(decryptStringKeyed(null, null,
                        127 - View.MeasureSpec.getMode(0), "").intern())) {
                    caseIndex = -1;
                    break;
                }
                caseIndex = 7;
                break;
            case -6611420:
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        Color.blue(0) + 127, "").intern())) {
                    caseIndex = 6;
                    break;
                }
                caseIndex = -1;
                break;
            case 636996201:
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        KeyEvent.keyCodeFromString("") + 127, "").intern())) {
                    caseIndex = 8;
                    break;
                }
                caseIndex = -1;
                break;
            case 890103511: {
                float complexFloat = TypedValue.complexToFloat(0);
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 127, "").intern())) {
                    caseIndex = 4;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1252059573:
                if (bridgeModuleName.equals(decryptCharSeq((char) TextUtils.getCapsMode("", 0, 0),
                        17 - TextUtils.getTrimmedLength(""), 18 - View.getDefaultSize(0, 0)).intern())) {
                    caseIndex = 9;
                    break;
                }
                caseIndex = -1;
                break;
            case 1508614908: {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                if (bridgeModuleName.equals(decryptCharSeq(
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        10 - TextUtils.indexOf("", '0'), KeyEvent.normalizeMetaState(0) + 35).intern())) {
                    caseIndex = 10;
                    break;
                }
                caseIndex = -1;
                break;
            }
            case 1835584239:
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        View.resolveSize(0, 0) + 127, "").intern())) {
                    caseIndex = 11;
                    break;
                }
                caseIndex = -1;
                break;
            case 1942443945:
                if (bridgeModuleName.equals(decryptStringKeyed(null, null,
                        TextUtils.getCapsMode("", 0, 0) + 127, "").intern())) {
                    caseIndex = 1;
                    break;
                }
                caseIndex = -1;
                break;
            case 2104624789: {
                char key = (char) (53400 - TextUtils.indexOf("", '0', 0, 0));
                float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (bridgeModuleName.equals(decryptCharSeq(key,
                        6 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1),
                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern())) {
                    caseIndex = 0;
                    break;
                }
                caseIndex = -1;
                break;
            }
            // A hash that matches none of the cases leaves caseIndex at -1, which no case of the
            // second switch handles, so classFound stays null.
            default:
                caseIndex = -1;
                break;
        }
        switch (caseIndex) {
            case 0:
                classFound = FiveAd.class;
                break;
            case 1:
                classFound = CreativeType.class;
                break;
            case 2:
                classFound = FiveAdConfig.class;
                break;
            case 3:
            // Two distinct names lead to FiveAdCustomLayout, so either one resolves to the same
            // class; cases 13 and 14 do the same for AdActivity.
            case 4:
                classFound = FiveAdCustomLayout.class;
                break;
            case 5:
                classFound = FiveAdFormat.class;
                break;
            case 6:
                classFound = FiveAdInterface.class;
                break;
            case 7:
                classFound = FiveAdInterstitial.class;
                break;
            case 8:
                classFound = FiveAdListener.class;
                break;
            case 9:
                classFound = FiveAdVideoReward.class;
                break;
            case 10:
                classFound = FiveAdState.class;
                break;
            case 11:
                classFound = FiveAdLoadListener.class;
                break;
            case 12:
                classFound = FiveAdViewEventListener.class;
                break;
            case 13:
            case 14:
                classFound = AdActivity.class;
                break;
            case 15:
                classFound = FiveAdInterstitialEventListener.class;
                break;
            case 16:
                classFound = FiveAdVideoRewardEventListener.class;
                break;
        }
        return classFound;
    }

    @Override
    final Map<String, AbstractBridge.Handler2> createHandlerMap() {
        // A new map is built on every call. Each value casts its List arguments by position, so a
        // caller must pass the expected types in order or get a ClassCastException, and a list
        // that is too short throws IndexOutOfBoundsException.
        Map<String, AbstractBridge.Handler2> handlers = new HashMap<>();
        handlers.put(
                decryptStringKeyed(
                        null, null,
                        127 - TextUtils.getOffsetAfter("", 0), ""
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Reads the appId field of the config in args[0]; the context argument is
                        // ignored here and in every other handler.
                        return getAppId((FiveAdConfig) args.get(0));
                    }
                }
        );
        handlers.put(
                decryptStringKeyed(
                        null, null,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 128, ""
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        return getSlotId((FiveAdInterface) args.get(0));
                    }
                }
        );
        char tagKey = (char) (5454 - TextUtils.getOffsetAfter("", 0));
        int tagLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
        // The sign of the scroll friction picks the offset: 113, 114 or 115 for positive, zero or
        // negative friction.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(
                decryptCharSeq(tagKey, tagLength,
                        114 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        return getFiveAdTag((FiveAdInterface) args.get(0));
                    }
                }
        );
        char creativeTypeKey = (char) (android.os.Process.getGidForName("") + 1);
        long uptime = SystemClock.uptimeMillis();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The sign of uptime gives a length of 28, 29 or 30, and threadTime compared with -1 gives
        // an offset of 132, 133 or 134.
        handlers.put(
                decryptCharSeq(creativeTypeKey, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 29,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 133).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        return getCreativeType((FiveAdInterface) args.get(0));
                    }
                }
        );
        handlers.put(
                decryptStringKeyed(
                        null, null,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, ""
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        return getAdParameter((FiveAdInterface) args.get(0));
                    }
                }
        );
        handlers.put(
                decryptCharSeq(
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 61696),
                        26 - Gravity.getAbsoluteGravity(0, 0),
                        163 - TextUtils.indexOf("", '0', 0, 0)
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        return getListener((FiveAdInterface) args.get(0));
                    }
                }
        );
        handlers.put(
                decryptCharSeq(
                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        Color.alpha(0) + 26,
                        Color.green(0) + 190
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Setter handlers pass args[0] and args[1] straight through and return
                        // null, so the bridge gets no result value; the load and view-event
                        // listener handlers below work the same way.
                        setListener((FiveAdInterface) args.get(0), (FiveAdListener) args.get(1));
                        return null;
                    }
                }
        );
        handlers.put(
                decryptStringKeyed(
                        null, null,
                        127 - (KeyEvent.getMaxKeyCode() >> 16), ""
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        // Ignores its arguments and returns the SDK singleton, so it works with an
                        // empty list.
                        return obtainFiveAd();
                    }
                }
        );
        handlers.put(
                decryptStringKeyed(
                        null, null,
                        127 - View.MeasureSpec.getSize(0), ""
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        return getAdvertiserName((FiveAdCustomLayout) args.get(0));
                    }
                }
        );
        char loadListenerKey = (char) (23397 - TextUtils.indexOf("", ""));
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom timeout is read twice: its sign sets the length (13, 14 or 15) and, on the
        // second read, the offset (214, 215 or 216).
        long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        handlers.put(
                decryptCharSeq(loadListenerKey, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 14,
                        (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1) + 215).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        setLoadListener((FiveAdInterface) args.get(0), (FiveAdLoadListener) args.get(1));
                        return null;
                    }
                }
        );
        handlers.put(
                decryptCharSeq(
                        (char) View.MeasureSpec.getSize(0),
                        20 - View.combineMeasuredStates(0, 0),
                        KeyEvent.getDeadChar(0, 0) + 231
                ).intern(),
                new AbstractBridge.Handler2() {
                    @Override
                    public final Object handle(List<Object> args, CallContext context) {
                        setViewEventListener((FiveAdInterface) args.get(0), (FiveAdViewEventListener) args.get(1));
                        return null;
                    }
                }
        );
        return handlers;
    }

    /**
     * Each helper forwards one call or field read to the Five object without a null check, so a
     * null argument raises NullPointerException inside the helper.
     */
    private static String getAppId(FiveAdConfig config) {
        return config.appId;
    }

    private static String getSlotId(FiveAdInterface fiveAd) {
        return fiveAd.getSlotId();
    }

    private static String getFiveAdTag(FiveAdInterface fiveAd) {
        return fiveAd.getFiveAdTag();
    }

    private static CreativeType getCreativeType(FiveAdInterface fiveAd) {
        return fiveAd.getCreativeType();
    }

    private static String getAdParameter(FiveAdInterface fiveAd) {
        return fiveAd.getAdParameter();
    }

    private static FiveAdListener getListener(FiveAdInterface fiveAd) {
        return fiveAd.getListener();
    }

    private static FiveAd obtainFiveAd() {
        return FiveAd.getSingleton();
    }

    private static void setViewEventListener(FiveAdInterface fiveAd, FiveAdViewEventListener listener) {
        fiveAd.setViewEventListener(listener);
    }

    private static void setLoadListener(FiveAdInterface fiveAd, FiveAdLoadListener listener) {
        fiveAd.setLoadListener(listener);
    }

    private static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        return fiveAdCustomLayout.getAdvertiserName();
    }

    private static void setListener(FiveAdInterface fiveAd, FiveAdListener listener) {
        fiveAd.setListener(listener);
    }

    // Decodes a run of keyChars starting at offsetIdx by XOR with a position-dependent key.
    private static String decryptCharSeq(char key, int idx, int offsetIdx) {
        String decrypted;
        // Holding SharedState.lock keeps another decode in this class from resetting the shared
        // count field while this loop uses it as its index.
        synchronized (SharedState.lock) {
            // idx is the output length, not a position; a negative idx makes this allocation throw
            // NegativeArraySizeException.
            char[] out = new char[idx];
            SharedState.count = 0;
            while (SharedState.count < idx) {
                // The XOR with count * keySeed is done in long arithmetic, and the casts to int
                // and then char keep only the low 16 bits, so at position 0 the mask is just key.
                // For example, idx 3 with offsetIdx 46 reads keyChars[46], keyChars[47] and
                // keyChars[48].
                out[SharedState.count] = (char) (int) (keyChars[SharedState.count + offsetIdx] ^ SharedState.count * keySeed ^ key);
                SharedState.count++;
            }
            decrypted = new String(out);
        }
        return decrypted;
    }

    // Decodes a string by looking up each (reversed) input element in cipherTable.
    private static String decryptStringKeyed(int[] keyBytes, String cipherText, int offset, String key) {
        try {
            // A null key or cipherText becomes a null array; a branch that later reads that array
            // throws NullPointerException, which the catch below passes on unchanged.
            byte[] keyArr = key != null ? key.getBytes("") : null;
            char[] cipherArr = cipherText != null ? cipherText.toCharArray() : null;
            // The lock guards SyncCounters.count and SyncCounters.index, which serve as the loop
            // bound and index of whichever branch runs.
            synchronized (SyncCounters.LOCK) {
                char[] table = cipherTable;
                int sub = keyOffset;
                // Every branch walks its input from the end, so output position i uses input
                // element count - 1 - i; for a three-element input, out[0] comes from element 2
                // and out[2] from element 0.
                if (useBytesForward) {
                    SyncCounters.count = keyArr.length;
                    char[] out = new char[SyncCounters.count];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        // This branch adds offset to the byte value before indexing cipherTable,
                        // while the other two branches subtract it. A byte of 3 with offset 127
                        // reads table[130], and the result is that entry minus keyOffset. Bytes
                        // are signed, so a byte above 127 in its encoding adds a negative value.
                        out[SyncCounters.index] = (char) (table[keyArr[SyncCounters.count - 1 - SyncCounters.index] + offset] - sub);
                        SyncCounters.index++;
                    }
                    return new String(out);
                } else if (useBytesPath) {
                    SyncCounters.count = cipherArr.length;
                    char[] out = new char[SyncCounters.count];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        // Here offset is subtracted from each cipherText character, so an input
                        // char of 200 with offset 127 reads table[73] before keyOffset is
                        // subtracted.
                        out[SyncCounters.index] = (char) (table[cipherArr[SyncCounters.count - 1 - SyncCounters.index] - offset] - sub);
                        SyncCounters.index++;
                    }
                    return new String(out);
                } else {
                    SyncCounters.count = keyBytes.length;
                    char[] out = new char[SyncCounters.count];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        out[SyncCounters.index] = (char) (table[keyBytes[SyncCounters.count - 1 - SyncCounters.index] - offset] - sub);
                        SyncCounters.index++;
                    }
                    return new String(out);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime, so the original throwable, checked or
        // not, is thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
