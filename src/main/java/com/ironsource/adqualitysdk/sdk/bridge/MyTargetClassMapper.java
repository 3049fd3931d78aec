/*
 * Gives the bridge layer lookups into the ad library. getVersion reads the library's version
 * string through reflection, resolveClass turns a string key into one of the library's classes,
 * and getHandlers registers a callable that returns a reward's type. Every name these methods
 * compare against or read is built at runtime by decodeString or decodeKeyed from the keys and
 * tables set in the static initializer. The two cursor counters are shared static state that most
 * methods rewrite, and resolveClass and getRewardType read their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Concrete bridge for the ad library. AbstractBridge calls the overridden methods, and a key
 * passed to resolveClass or used to find a handler must equal a decoded name exactly.
 */
public final class MyTargetClassMapper
        extends AbstractBridge {

    /**
     * Shared counter kept in 0..127 by the "% 128" updates; resolveClass and getRewardType test
     * its parity in some branches.
     */
    private static int cursorB;

    /**
     * Partner counter to cursorB. Each update writes one counter from the other plus a constant,
     * modulo 128; for example, cursorB 0 plus 109 gives cursorA 109.
     */
    private static int cursorA;

    static {
        // Runs once when the class is initialized, so every decode key and table below is set
        // before any instance method decodes a name.
        cursorB = 0;
        cursorA = 1;
        keyBias = 84;
        seedValue = 719089285;
        mixKeyA = '\u1017';
        mixKeyB = '\u3209';
        mixKeyC = '\u91c1';
        mixKeyD = '\u091d';
        tableBase = -2085595838;
        // byteTable is assigned here and shortTable never is, so both table reads in decodeKeyed
        // take the byte branch.
        byteTable = new byte[]{};
    }

    /**
     * Package-level entry point used by the handler built in getHandlers; it updates cursorB
     * before and after calling the private reader.
     */
    static String rewardTypeOf(final Reward reward) {
        cursorB = (cursorA + 11) % 128;
        String type = getRewardType(reward);
        cursorB = (cursorA + 97) % 128;
        return type;
    }

    /**
     * Passes the ad network name up to AbstractBridge unchanged.
     */
    public MyTargetClassMapper(final String adNetwork) {
        super(adNetwork);
    }

    /**
     * Returns the library's version string, trying a direct static field read first and the
     * reflection helper second.
     */
    @Override
    public final String getVersion() {
        cursorA = (cursorB + 109) % 128;
        String value;
        try {
            // The field name is decoded at runtime and read with get(null), which works because
            // the field is static. Any failure, such as a missing field or an access error, drops
            // into the catch below.
            value = (String) MyTargetVersion.class.getDeclaredField(decodeString("", 7 - KeyEvent.keyCodeFromString("")).intern()).get(null);
        } catch (Exception e) {
            try {
                // Fall back to the reflection helper when the field cannot be read directly.
                return ReflectionHub.getInstance().getSecondary().readStringField(MyTargetVersion.class, decodeKeyed((short) (TextUtils.indexOf("", '0', 0) - 99), TextUtils.getCapsMode("", 0, 0) - 719089191, -72 - TextUtils.indexOf("", "", 0, 0), (byte) (Color.rgb(0, 0, 0) + 16777216), 2085595838 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
            } catch (Exception e2) {
                // Both lookups failed, so the caller gets null instead of an exception and must
                // handle a missing version.
                return null;
            }
        }
        // Reached only when the direct read succeeds; the fallback path returns before this
        // counter update.
        cursorA = (cursorB + 105) % 128;
        return value;
    }

    @Override
    final Class resolveClass(final String path) {
        // Two-stage lookup. The hash picks a candidate case, and equals confirms the key against
        // the decoded name so that a hash collision cannot select the wrong class. The second
        // switch then maps the chosen index to a class.
        final int n = path.hashCode();
        // Starts at 12, so a matching case that leaves the index untouched selects the
        // interstitial listener class.
        int n2 = 12;
        // Each decode argument below is an arithmetic expression over platform queries and
        // constants, evaluated again on every call before the name is compared.
        switch (n) {
            case -2103294848:
                if (path.equals(decodeKeyed((short) (71 - AndroidCharacter.getMirror('0')), -719089220 - (ViewConfiguration.getWindowTouchSlop() >> 8), Drawable.resolveOpacity(0, 0) - 75, (byte) Color.green(0), 2085595912 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    n2 = 9;
                    break;
                }
                n2 = -1;
                break;
            case -1850459313:
                if (path.equals(decodeKeyed((short) (-81 - TextUtils.getOffsetBefore("", 0)), -719089204 - MotionEvent.axisFromString(""), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 78, (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getSize(0) + 2085595937).intern())) {
                    n2 = 13;
                    break;
                }
                n2 = -1;
                break;
            case -1766129765:
                if (path.equals(decodeString("", 15 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    cursorA = (cursorB + 23) % 128;
                    n2 = 2;
                    break;
                }
                n2 = -1;
                break;
            case -1282477456: {
                short delta = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 56);
                int firstChar = View.resolveSize(0, 0) - 719089208;
                int length = -69 - KeyEvent.keyCodeFromString("");
                byte key = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (path.equals(decodeKeyed(delta, firstChar, length, key, 2085595863 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    n2 = 1;
                    break;
                }
                n2 = -1;
                break;
            }
            case -958537051:
                if (path.equals(decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9).intern())) {
                    n2 = 7;
                    break;
                }
                n2 = -1;
                break;
            case -609786639:
                if (path.equals(decodeString("", TextUtils.indexOf("", '0', 0) + 11).intern())) {
                    cursorB = (cursorA + 59) % 128;
                    n2 = 14;
                    break;
                }
                n2 = -1;
                break;
            case -498709917: {
                if (!path.equals(decodeString("", Color.alpha(0) + 22).intern())) {
                    n2 = -1;
                    break;
                }
                int round = cursorB + 51;
                cursorA = round % 128;
                if (round % 2 == 0) {
                    n2 = 117;
                }
                break;
            }
            case -393802555: {
                short delta = (short) (1 - ImageFormat.getBitsPerPixel(0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int firstChar = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 719089204;
                int length = -16777282 - Color.rgb(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (path.equals(decodeKeyed(delta, firstChar, length, (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), TextUtils.indexOf("", "", 0) + 2085595942).intern())) {
                    n2 = 15;
                    break;
                }
                n2 = -1;
                break;
            }
            case 65555862: {
                short delta = (short) (Color.rgb(0, 0, 0) + 16777309);
                int firstChar = ExpandableListView.getPackedPositionType(0L) - 719089208;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (path.equals(decodeKeyed(delta, firstChar, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 65, (byte) TextUtils.getCapsMode("", 0, 0), 2085595975 - Color.red(0)).intern())) {
                    n2 = 19;
                    break;
                }
                n2 = -1;
                break;
            }
            case 320151695:
                if (path.equals(decodeString("", 14 - View.MeasureSpec.getSize(0)).intern())) {
                    cursorA = (cursorB + 93) % 128;
                    n2 = 11;
                    break;
                }
                n2 = -1;
                break;
            case 421929408: {
                short delta = (short) (Color.red(0) + 127);
                int firstChar = TextUtils.getOffsetAfter("", 0) - 719089219;
                float maxVolume = AudioTrack.getMaxVolume();
                if (path.equals(decodeKeyed(delta, firstChar, -65 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (byte) Color.alpha(0), 2085595920 - TextUtils.indexOf("", "")).intern())) {
                    n2 = 10;
                    break;
                }
                n2 = -1;
                break;
            }
            case 448638071:
                if (!path.equals(decodeString("", 12 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    n2 = -1;
                    break;
                }
                n2 = 16;
                break;
            case 487251537:
                if (path.equals(decodeString("", 14 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    n2 = 5;
                    break;
                }
                n2 = -1;
                break;
            case 544598087: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (path.equals(decodeKeyed((short) (40 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), -719089186 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) - 47, (byte) TextUtils.indexOf("", ""), ExpandableListView.getPackedPositionGroup(0L) + 2085595876).intern())) {
                    n2 = 4;
                    break;
                }
                n2 = -1;
                break;
            }
            case 1125320581:
                if (path.equals(decodeString("", 9 - Color.blue(0)).intern())) {
                    n2 = 8;
                    break;
                }
                n2 = -1;
                break;
            case 1146816194: {
                short delta = (short) (TextUtils.indexOf("", "") + 39);
                int firstChar = TextUtils.getCapsMode("", 0, 0) - 719089208;
                int length = Color.alpha(0) - 72;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (path.equals(decodeKeyed(delta, firstChar, length, (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 2085595958 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    n2 = 17;
                    break;
                }
                n2 = -1;
                break;
            }
            case 1413638316:
                if (path.equals(decodeString("", 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    n2 = 3;
                    break;
                }
                n2 = -1;
                break;
            case 1955824356:
                if (path.equals(decodeKeyed((short) (TextUtils.getCapsMode("", 0, 0) - 61), (ViewConfiguration.getJumpTapTimeout() >> 16) - 719089220, -78 - View.resolveSize(0, 0), (byte) View.MeasureSpec.getSize(0), View.combineMeasuredStates(0, 0) + 2085595970).intern())) {
                    int round = cursorA + 29;
                    cursorB = round % 128;
                    n2 = round % 2 != 0 ? 114 : 18;
                    break;
                }
                n2 = -1;
                break;
            case 1982630644: {
                int length = ViewConfiguration.getPressedStateDuration() >> 16;
                // The index is set before the comparison and reset to -1 when the decoded name
                // does not match.
                n2 = 6;
                if (path.equals(decodeString("", length + 6).intern())) {
                    break;
                }
                n2 = -1;
                break;
            }
            case 2040577055: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (path.equals(decodeKeyed((short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 54), -719089208 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getTouchSlop() >> 8) - 70, (byte) Drawable.resolveOpacity(0, 0), 2085595848 - TextUtils.indexOf("", '0')).intern())) {
                    n2 = 0;
                    break;
                }
                n2 = -1;
                break;
            }
            default:
                n2 = -1;
                break;
        }
        // Indices 0 to 19 map to library classes. A -1 from a failed match, or any other value,
        // reaches default and yields null.
        switch (n2) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            // Two different keys resolve to the same activity class.
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17: {
                Class<MyTargetView> cls = MyTargetView.class;
                cursorB = (cursorA + 33) % 128;
                return cls;
            }
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            // An unknown path gives null, so callers must check the result before using it.
            default:
                return null;
        }
    }

    @Override
    final Map<String, AbstractBridge.CallHandler> getHandlers() {
        // A new map is built on each call, so changes a caller makes to it do not carry into later
        // calls.
        final Map<String, AbstractBridge.CallHandler> map = new HashMap<String, AbstractBridge.CallHandler>();
        short delta = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 52);
        int firstChar = -719089183 - android.os.Process.getGidForName("");
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The only entry is keyed by a decoded name. The length argument is -71 unless the thread
        // time is -1 or lower.
        map.put(decodeKeyed(delta, firstChar, -70 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (byte) KeyEvent.getDeadChar(0, 0), ImageFormat.getBitsPerPixel(0) + 2085595995).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object handle(final List<Object> list, final AdCallback adCallback) {
                // Expects the first list element to be a Reward. An empty list or an element of
                // another type throws instead of returning, and adCallback is not consulted.
                return MyTargetClassMapper.rewardTypeOf((Reward) list.get(0));
            }
        });
        cursorA = (cursorB + 53) % 128;
        return map;
    }

    private static String getRewardType(final Reward reward) {
        int round = cursorB + 3;
        cursorA = round % 128;
        // Returns the reward's public type field as it is, so a null type passes straight through.
        String type = reward.type;
        if (round % 2 == 0) {
            int unused = 52 / 0;
        }
        return type;
    }

    /**
     * decodeKeyed adds this to the requested length to get the character count; a sum of exactly
     * -1 means the count is read from the table instead.
     */
    private static int keyBias;
    /**
     * Table that decodeKeyed reads only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Added to firstChar in decodeKeyed to produce the first output character.
     */
    private static int seedValue;
    /**
     * mixKeyA to mixKeyD are the four keys mixed into each decodeString round.
     */
    private static char mixKeyA;
    private static char mixKeyB;
    private static char mixKeyC;
    private static char mixKeyD;
    /**
     * Added to the offset argument to form a table index, so the large offsets callers pass cancel
     * against it.
     */
    private static int tableBase;
    private static byte[] byteTable;

    // Decodes pairs of chars with a 16-round block cipher and keeps the first "length" chars.
    private static String decodeString(String obfuscated, int length) {
        // Input chars are read two at a time, so the encoded length must be even. The decoded
        // array has the same length and is then cut to length chars, which must not exceed it.
        char[] encoded = (char[]) (obfuscated != null ? obfuscated.toCharArray() : obfuscated);
        String result;
        // The loop position is kept in the shared SyncCounter.value field, so the lock stops
        // concurrent calls from moving each other's position.
        synchronized (SyncCounter.LOCK) {
            char[] decoded = new char[encoded.length];
            SyncCounter.value = 0;
            char[] block = new char[2];
            while (SyncCounter.value < encoded.length) {
                block[0] = encoded[SyncCounter.value];
                block[1] = encoded[SyncCounter.value + 1];
                // The round constant starts at 58224 and falls by 40503 each round. Results are
                // cast to char, so only its low 16 bits matter; for example, the second round uses
                // 17721.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // Each round first updates the second char from the first char, the round
                    // constant, mixKeyC and mixKeyB. It then updates the first char from the new
                    // second char with mixKeyA and mixKeyD. The char casts make each subtraction
                    // wrap modulo 65536.
                    char newHigh = (char) (high - (((low + sum) ^ ((low << 4) + mixKeyC)) ^ ((low >>> 5) + mixKeyB)));
                    block[1] = newHigh;
                    int mixed = (newHigh + sum) ^ ((newHigh << 4) + mixKeyA);
                    block[0] = (char) (low - (((newHigh >>> 5) + mixKeyD) ^ mixed));
                    sum -= 40503;
                }
                decoded[SyncCounter.value] = block[0];
                decoded[SyncCounter.value + 1] = block[1];
                SyncCounter.value += 2;
            }
            // Decoded chars past the requested length are dropped.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    // Rebuilds a string by adding table-derived deltas to a running character.
    private static String decodeKeyed(short delta, int firstChar, int length, byte key, int offset) {
        String result;
        // The loop state lives in shared static fields of KeyedDecodeState, so the whole build
        // runs under its lock.
        synchronized (KeyedDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = keyBias;
            // For example, a requested length of -72 with keyBias 84 gives 12 characters. A count
            // of zero or less produces an empty string.
            int count = length + bias;
            int fromTable = 0;
            // A count of exactly -1 signals that the real count is stored in the table at index
            // tableBase + offset.
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored entry plus keyBias becomes the count, cast back to byte so it
                    // wraps within -128..127.
                    count = (byte) (bytes[tableBase + offset] + bias);
                } else {
                    count = (short) (shortTable[tableBase + offset] + bias);
                }
            }
            if (count > 0) {
                // Index of the first entry to read. count - 1 entries are read downward from here
                // to tableBase + offset + fromTable, which skips the stored count when it came
                // from the table. For example, with tableBase + offset equal to 10, count 4 and
                // fromTable 0, entries 12, 11 and 10 are read.
                KeyedDecodeState.limitValue = offset + count - 2 + tableBase + fromTable;
                KeyedDecodeState.flagByte = key;
                // The first char is firstChar plus seedValue, cut to 16 bits by the char cast.
                KeyedDecodeState.separatorChar = (char) (firstChar + seedValue);
                builder.append(KeyedDecodeState.separatorChar);
                KeyedDecodeState.delimiterChar = KeyedDecodeState.separatorChar;
                KeyedDecodeState.offsetValue = 1;
                while (KeyedDecodeState.offsetValue < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte entry = bytes[KeyedDecodeState.limitValue--];
                        // Each next char is the previous char plus (entry + delta), wrapped to a
                        // byte and then XORed with key. For example, previous 100, entry 3, delta
                        // 2 and key 0 give 105.
                        KeyedDecodeState.separatorChar = (char) (KeyedDecodeState.delimiterChar + ((byte) (entry + delta) ^ KeyedDecodeState.flagByte));
                    } else {
                        short entry = shortTable[KeyedDecodeState.limitValue--];
                        KeyedDecodeState.separatorChar = (char) (KeyedDecodeState.delimiterChar + ((short) (entry + delta) ^ KeyedDecodeState.flagByte));
                    }
                    builder.append(KeyedDecodeState.separatorChar);
                    KeyedDecodeState.delimiterChar = KeyedDecodeState.separatorChar;
                    KeyedDecodeState.offsetValue++;
                }
            }
            // When the count is zero or less the builder stays empty and an empty string is
            // returned.
            result = builder.toString();
        }
        return result;
    }

}
