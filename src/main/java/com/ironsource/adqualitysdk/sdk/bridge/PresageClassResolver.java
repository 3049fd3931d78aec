/*
 * Connects an ad SDK to the AbstractBridge contract through three services: mapping an incoming
 * name to one of the SDK's classes, mapping action names to Handler objects, and reporting the SDK
 * version. None of the names it compares against are literals; decodeString and decodeName rebuild
 * them at runtime from static tables, each under its own lock. resolveClass checks a hash first
 * and then confirms the match by full string equality. The handlers returned by createHandlers
 * reach the SDK only through the static helpers, which forward to getInstance or the two callback
 * setters. Most methods also rewrite the shared static counters guardIndex and guardCounter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageClassResolver
extends AbstractBridge {
    /**
     * Counters that most methods read and rewrite: each call adds a constant to one, stores the
     * sum modulo 128 in the other, and tests its parity. No lock guards these two fields.
     */
    private static int guardIndex = 1;
    private static int guardCounter;
    /**
     * decodeString adds this to its offset argument to find a table position, and charBase is
     * added to firstChar to give the first decoded character.
     */
    private static int indexBase = 138510813;
    private static int charBase = -1508697356;
    /**
     * Fallback table for decodeString, read only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to lengthSeed to give the decoded length, and added to a table entry when the length
     * comes from the table.
     */
    private static int lengthBase = 73;
    private static byte[] byteTable = {};
    /**
     * Input selectors for decodeName: useByteInput is tested first, so with both flags true only
     * the byte branch runs.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    /**
     * Subtracted from every character looked up in charTable by decodeName.
     */
    private static int charShift = 196;
    private static char[] charTable = {};

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Entry point used by the first handler in createHandlers; it delegates to
     * getPresageInstanceOrNull for the actual lookup.
     */
    static Presage getPresageInstance() {
        int counter = guardCounter + 43;
        guardIndex = counter % 128;
        Presage presage;
        if (counter % 2 == 0) {
            presage = getPresageInstanceOrNull();
            int trap = 90 / 0;
        } else {
            presage = getPresageInstanceOrNull();
        }
        return presage;
    }

    /**
     * Called by the third handler in createHandlers with the two list elements already cast; it
     * forwards them to bindOptinVideoCallback.
     */
    static void applyOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        int counter = guardIndex + 69;
        guardCounter = counter % 128;
        int parity = counter % 2;
        bindOptinVideoCallback(presageOptinVideo, presageOptinVideoCallback);
        if (parity != 0) {
            ((PresageClassResolver) null).superHashCode();
            throw null;
        }
    }

    /**
     * Called by the second handler in createHandlers; it forwards to bindInterstitialCallback,
     * which calls setInterstitialCallback on the ad object.
     */
    static void applyInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        int counter = guardCounter + 21;
        guardIndex = counter % 128;
        int parity = counter % 2;
        bindInterstitialCallback(presageInterstitial, presageInterstitialCallback);
        if (parity == 0) {
            ((PresageClassResolver) null).superHashCode();
            throw null;
        }
    }

    /**
     * Passes the key to AbstractBridge unchanged and sets up no state of its own.
     */
    public PresageClassResolver(String sdkKey) {
        super(sdkKey);
    }

    private static Presage getPresageInstanceOrNull() {
        int counter = guardIndex + 115;
        guardCounter = counter % 128;
        int parity = counter % 2;
        // Returns whatever Presage.getInstance returns, with no null check at this level, so
        // callers of the first handler receive that value directly.
        Presage presage = Presage.getInstance();
        int next = guardCounter + 63;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 58 / 0;
        }
        return presage;
    }


    /**
     * Resolves in two steps: the first switch uses the name's hashCode to choose one candidate,
     * then confirms it with equals against a freshly decoded name, so a hash collision falls to -1
     * instead of returning the wrong class; the second switch turns the index into a class. A null
     * name throws NullPointerException at hashCode, and any name without a match returns null.
     */
    @Override
    final Class resolveClass(String string) {
        int hashCode = string.hashCode();
        // Starts at 6 because one case confirms its match by simply breaking, and that leaves 6 in
        // place so the name resolves to PresageSdk.class.
        int index = 6;
        switch (hashCode) {
            case -2101347995:
                if (string.equals(decodeName(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127,
                        "").intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1907784110: {
                // PointF.length(0, 0) is 0, so the sign expression gives 0 and decodeName receives
                // a shift of 127.
                float length = PointF.length(0.0F, 0.0F);
                if (string.equals(decodeName(null, null, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127,
                        "").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case -1704786309: {
                float complexToFloat = TypedValue.complexToFloat(0);
                short key = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int firstChar = 1508697429 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (string.equals(decodeString(key, firstChar, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 75,
                        (byte) (Color.blue(0) + 66), TextUtils.indexOf("", "", 0, 0) - 138510769).intern())) {
                    int counter = guardIndex + 31;
                    guardCounter = counter % 128;
                    int parity = counter % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            // The only confirmed match that assigns nothing, so index keeps its starting value of
            // 6.
            case -938422005:
                if (string.equals(decodeName(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127,
                        "").intern())) {
                    break;
                }
                index = -1;
                break;
            case -610604286:
                if (string.equals(decodeString((short) (AndroidCharacter.getMirror('0') - 48),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1508697438,
                        TextUtils.getCapsMode("", 0, 0) - 74,
                        (byte) (-79 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        -138510678 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -126768170: {
                float length = PointF.length(0.0F, 0.0F);
                if (string.equals(decodeString((short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        ImageFormat.getBitsPerPixel(0) + 1508697462, -75 - MotionEvent.axisFromString(""),
                        (byte) (-115 - (android.os.Process.myPid() >> 22)),
                        MotionEvent.axisFromString("") - 138510812).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 76142724: {
                short key = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                int firstChar = 1508697435 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int lengthSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 74;
                byte mask = (byte) (View.MeasureSpec.getMode(0) + 24);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (string.equals(decodeString(key, firstChar, lengthSeed, mask,
                        -138510702 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                        .intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            case 698887547:
                if (string.equals(decodeString((short) KeyEvent.keyCodeFromString(""),
                        1508697436 - (ViewConfiguration.getScrollBarSize() >> 8), -74 - Color.alpha(0),
                        (byte) (86 - View.resolveSizeAndState(0, 0, 0)),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) - 138510697).intern())) {
                    int counter = guardIndex + 123;
                    guardCounter = counter % 128;
                    index = counter % 2 != 0 ? 56 : 7;
                    break;
                }
                index = -1;
                break;
            case 1067648736:
                if (string.equals(decodeName(null, null, 126 - MotionEvent.axisFromString(""),
                        "").intern())) {
                    int counter = guardCounter + 31;
                    guardIndex = counter % 128;
                    int parity = counter % 2;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1346371759: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!string.equals(decodeName(null, null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        "").intern())) {
                    index = -1;
                    break;
                }
                int counter = guardCounter + 61;
                guardIndex = counter % 128;
                int parity = counter % 2;
                index = 5;
                break;
            }
            case 1871097647:
                if (string.equals(decodeName(null, null, KeyEvent.normalizeMetaState(0) + 127,
                        "").intern())) {
                    int counter = guardCounter + 39;
                    guardIndex = counter % 128;
                    int parity = counter % 2;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 2109755994: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (!string.equals(decodeString((short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        1508697461 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        -75 - MotionEvent.axisFromString(""), (byte) (TextUtils.indexOf("", '0', 0) - 34),
                        -138510749 - KeyEvent.keyCodeFromString("")).intern())) {
                    index = -1;
                    break;
                }
                int counter = guardIndex + 105;
                guardCounter = counter % 128;
                int parity = counter % 2;
                index = 2;
                break;
            }
            case 2128976055: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (!string.equals(decodeName(null, null,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128,
                        "").intern())) {
                    index = -1;
                    break;
                }
                index = 10;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Indexes 0 and 1 accept two different names for the same activity class, and 2 and 3 do
        // the same for the activity in the ui package. The two InterstitialActivity classes live
        // in different packages, so the second one is written with its full name.
        switch (index) {
            case 0: 
            case 1:
                return InterstitialActivity.class;
            case 2: 
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7: {
                Class<PresageInterstitial> presageInterstitialClass = PresageInterstitial.class;
                int counter = guardIndex + 3;
                guardCounter = counter % 128;
                int parity = counter % 2;
                return presageInterstitialClass;
            }
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlers() {
        // Builds a fresh map from decoded action names to handlers on every call. Each handler
        // ignores its AdCallback argument. The two callback handlers expect list.get(0) to be the
        // ad object and list.get(1) its callback, so a shorter list throws
        // IndexOutOfBoundsException and wrong element types throw ClassCastException.
        HashMap<String, Handler> handlers = new HashMap<String, Handler>();
        handlers.put(
                decodeName(null, null, 127 - View.MeasureSpec.getSize(0), "").intern(),
                new Handler() {
                    @Override
                    public final Object handle(List<Object> list, AdCallback adCallback) {
                        // Returns the SDK singleton itself as the handler's result, while the two
                        // callback handlers below return null.
                        return PresageClassResolver.getPresageInstance();
                    }
                }
        );
        handlers.put(
                decodeName(null, null, TextUtils.lastIndexOf("", '0', 0) + 128, "").intern(),
                new Handler() {
                    @Override
                    public final Object handle(List<Object> list, AdCallback adCallback) {
                        PresageClassResolver.applyInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                        return null;
                    }
                }
        );
        // The sign of the scroll friction feeds the key argument: a positive friction gives 1 - 1
        // = 0.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(
                decodeString((short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        1508697471 - Color.red(0), -74 - Color.alpha(0),
                        (byte) (42 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 138510668).intern(),
                new Handler() {
                    @Override
                    public final Object handle(List<Object> list, AdCallback adCallback) {
                        PresageClassResolver.applyOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                        return null;
                    }
                }
        );
        int counter = guardCounter + 71;
        guardIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return handlers;
    }

    /**
     * Sets the callback directly on the given interstitial, so a null interstitial throws
     * NullPointerException here instead of being skipped.
     */
    private static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        int counter = guardIndex + 107;
        guardCounter = counter % 128;
        int parity = counter % 2;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (parity != 0) {
            ((PresageClassResolver) null).superHashCode();
            throw null;
        }
        int next = guardCounter + 107;
        guardIndex = next % 128;
        int nextParity = next % 2;
    }



    /**
     * Shortens the full version string by splitting it on a decoded separator and keeping element
     * 0. String.split treats that separator as a regular expression, and a string with no match
     * comes back whole as element 0. A null from fetchVersionString gives null.
     */
    @Override
    public final String getSdkVersion() {
        int counter = guardCounter + 47;
        guardIndex = counter % 128;
        if (counter % 2 == 0) {
            this.fetchVersionString();
            throw null;
        }
        String string = this.fetchVersionString();
        if (string != null) {
            int next = guardCounter + 113;
            guardIndex = next % 128;
            int parity = next % 2;
            // While elapsedRealtime is positive its sign is 1, so the key passed to decodeString
            // is 0.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String majorPart = string.split(decodeString((short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    AndroidCharacter.getMirror('0') + 1508697353,
                    -74 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (byte) (TextUtils.getTrimmedLength("") + 89), -138510648 - ImageFormat.getBitsPerPixel(0)).intern())[0];
            int last = guardIndex + 31;
            guardCounter = last % 128;
            if (last % 2 != 0) {
                ((PresageClassResolver) null).superHashCode();
                throw null;
            }
            return majorPart;
        }
        return null;
    }

    /**
     * Looks up a class by a decoded name and invokes one of its public no-argument static methods
     * reflectively, since invoke is given null as its target, then casts the result to String.
     */
    @Override
    public final String fetchVersionString() {
        int counter = guardIndex + 57;
        guardCounter = counter % 128;
        int parity = counter % 2;
        String string;
        try {
            short key = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int firstChar = 1508697460 - TextUtils.indexOf("", '0', 0, 0);
            int lengthSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 74;
            byte mask = (byte) (13 - Color.red(0));
            float maxVolume = AudioTrack.getMaxVolume();
            // Any Exception on this path falls to the fallback: a missing class or method, a
            // failure inside the invoked method, or a non-String result.
            string = (String) Class.forName(decodeString(key, firstChar, lengthSeed, mask,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 138510647).intern())
                    .getMethod(decodeString((short) Color.green(0), TextUtils.getOffsetBefore("", 0) + 1508697453,
                            View.MeasureSpec.getMode(0) - 74, (byte) (-111 - (KeyEvent.getMaxKeyCode() >> 16)),
                            (android.os.Process.myTid() >> 22) - 138510599).intern()).invoke(null);
        }
        catch (Exception exception) {
            try {
                // Fallback that asks PresageSdk directly. Any Throwable here, including a linkage
                // error when that class is absent, turns into a null version.
                return PresageSdk.getAdsSdkVersion();
            }
            catch (Throwable throwable) {
                return null;
            }
        }
        int next = guardCounter + 121;
        guardIndex = next % 128;
        int nextParity = next % 2;
        return string;
    }

    // Decodes an obfuscated string from the static byte or short table.
    private static String decodeString(short key, int firstChar, int lengthSeed, byte mask, int offset) {
        String result;
        // Every intermediate value lives in static fields of SharedState4, so the whole decode
        // holds its lock to keep concurrent calls from overwriting each other's cursor and
        // characters.
        synchronized (SharedState4.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int base = lengthBase;
            // The length is lengthSeed plus lengthBase, so a seed of -74 with the base of 73 gives
            // -1, and that value means the length must be read from the table.
            int length = lengthSeed + base;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The sum is narrowed to byte, or to short for shortTable, so it wraps inside
                    // that type's range before being used as the count.
                    length = (byte) (bytes[indexBase + offset] + base);
                } else {
                    length = (short) (shortTable[indexBase + offset] + base);
                }
            }
            // A zero or negative length skips decoding and yields an empty string.
            if (length > 0) {
                // The cursor starts at the last entry of the run and moves backwards. When the
                // length came from the table, the extra +1 makes the run cover positions
                // indexBase+offset+1 up to indexBase+offset+length-1, so the length entry itself
                // is never read as a character.
                SharedState4.limitValue = offset + length - 2 + indexBase + fromTable;
                SharedState4.flagByte = mask;
                // The first character comes only from firstChar and charBase; no table entry is
                // used for it.
                SharedState4.separatorChar = (char) (firstChar + charBase);
                stringBuilder.append(SharedState4.separatorChar);
                SharedState4.delimiterChar = SharedState4.separatorChar;
                SharedState4.offsetValue = 1;
                // Each further character is the previous character plus ((entry + key) narrowed,
                // XOR mask), so the table holds differences between neighbouring characters. A
                // length of 4 reads three entries after the first character, and the cast to char
                // wraps the sum modulo 65536.
                while (SharedState4.offsetValue < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte entry = bytes[SharedState4.limitValue--];
                        SharedState4.separatorChar = (char) (SharedState4.delimiterChar + ((byte) (entry + key) ^ SharedState4.flagByte));
                    } else {
                        short entry = shortTable[SharedState4.limitValue--];
                        SharedState4.separatorChar = (char) (SharedState4.delimiterChar + ((short) (entry + key) ^ SharedState4.flagByte));
                    }
                    stringBuilder.append(SharedState4.separatorChar);
                    SharedState4.delimiterChar = SharedState4.separatorChar;
                    SharedState4.offsetValue++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    // Decodes an obfuscated string through the static char table, reading the input in reverse.
    private static String decodeName(int[] codes, String text, int shift, String data) {
        try {
            byte[] bytes = data != null ? data.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String decoded;
            // The loop counter and length are the static fields SyncCounters.index and count, so
            // the lock keeps concurrent decodes from sharing them.
            synchronized (SyncCounters.LOCK) {
                char[] table = charTable;
                int tableShift = charShift;
                // Output position i reads input position count-1-i, so for three bytes result[0]
                // comes from bytes[2] and result[2] from bytes[0]. Adding shift moves signed byte
                // values into table positions: with a shift of 128, byte -128 maps to index 0 and
                // byte 127 maps to index 255.
                if (useByteInput) {
                    char[] result = new char[SyncCounters.count = bytes.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        result[SyncCounters.index] = (char) (table[bytes[SyncCounters.count - 1 - SyncCounters.index] + shift] - tableShift);
                        SyncCounters.index++;
                    }
                    return new String(result);
                }
                // The char branch subtracts shift instead of adding it, because char values are
                // never negative.
                if (useCharInput) {
                    char[] result = new char[SyncCounters.count = chars.length];
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        result[SyncCounters.index] = (char) (table[chars[SyncCounters.count - 1 - SyncCounters.index] - shift] - tableShift);
                        SyncCounters.index++;
                    }
                    return new String(result);
                }
                // Reached only when both input flags are false.
                char[] result = new char[SyncCounters.count = codes.length];
                SyncCounters.index = 0;
                while (SyncCounters.index < SyncCounters.count) {
                    result[SyncCounters.index] = (char) (table[codes[SyncCounters.count - 1 - SyncCounters.index] - shift] - tableShift);
                    SyncCounters.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable throwable) {
            // Checked exceptions raised while encoding or decoding leave unchanged through
            // rethrow, so this method needs no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so any checked throwable escapes
        // undeclared. The RuntimeException return type exists only so callers can write throw
        // rethrow(...) and the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Sets the opt-in video callback directly on the given ad object, so a null presageOptinVideo
     * throws NullPointerException here.
     */
    private static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        int counter = guardCounter + 77;
        guardIndex = counter % 128;
        int parity = counter % 2;
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        int next = guardIndex + 39;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
