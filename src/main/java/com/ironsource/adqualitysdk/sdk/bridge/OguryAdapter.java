/*
 * Adapts the Ogury ad SDK to the AbstractBridge contract. resolveClass turns an incoming name into
 * one of the Ogury classes. buildHandlers registers two named handlers that attach listeners to
 * interstitial and rewarded ads, and getSdkVersion reports the SDK version. Names are compared
 * against strings rebuilt at runtime by decryptString and decodeText, which both work through
 * static decoder state under a lock. Most static methods also advance the shared flowKey and
 * flowState counters, so their values depend on the order in which calls arrive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryAdapter extends AbstractBridge {
    /**
     * Alternate 16-bit delta table, read by decodeText only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * flowState and flowKey are rolling counters. Every update adds a positive constant and
     * reduces modulo 128, so both stay within 0 to 127.
     */
    private static int flowState;
    private static int flowKey = 1;
    /**
     * Added to the offset argument of decodeText to form indexes into the delta tables.
     */
    private static int tableOffset = -1736079897;
    /**
     * Added to the firstChar argument of decodeText to produce the first output character.
     */
    private static int charBase = -1073291590;
    /**
     * Added to lengthSeed in decodeText; a sum of exactly -1 means the length is read from the
     * table instead.
     */
    private static int lengthOffset = 49;
    /**
     * Mixed into every character by decryptString together with the per-index product.
     */
    private static long xorSeed = 6689415662047784629L;
    private static byte[] byteTable = {};

    /**
     * Entry point used by the interstitial handler. It delegates to setInterstitialListener
     * between two counter updates, so the counters change on every call.
     */
    static void applyInterstitialListener(OguryInterstitialAd ad, OguryInterstitialAdListener listener) {
        int state = flowKey + 19;
        flowState = state % 128;
        setInterstitialListener(ad, listener);
        int next = flowState + 27;
        flowKey = next % 128;
        if (next % 2 == 0) {
            int fault = 63 / 0;
        }
    }

    /**
     * Rewarded counterpart of applyInterstitialListener, called by the second handler with the
     * same argument order: ad first, listener second.
     */
    static void applyRewardedListener(OguryRewardedAd ad, OguryRewardedAdListener listener) {
        int state = flowKey + 73;
        flowState = state % 128;
        setRewardedListener(ad, listener);
        int next = flowState + 117;
        flowKey = next % 128;
        if (next % 2 == 0) {
            ((OguryAdapter) null).superHashCode();
            throw null;
        }
    }

    /**
     * Passes the SDK name straight to AbstractBridge and touches no Ogury class.
     */
    public OguryAdapter(String sdkName) {
        super(sdkName);
    }

    /**
     * Installs the listener through setListener; the ad is dereferenced directly, so it must be
     * non-null.
     */
    private static void setInterstitialListener(OguryInterstitialAd ad, OguryInterstitialAdListener listener) {
        int state = flowState + 47;
        flowKey = state % 128;
        ad.setListener(listener);
        int next = flowState + 21;
        flowKey = next % 128;
        if (next % 2 == 0) {
            int fault = 27 / 0;
        }
    }

    /**
     * Same as setInterstitialListener but for rewarded ads; the parity is captured before
     * setListener runs.
     */
    private static void setRewardedListener(OguryRewardedAd ad, OguryRewardedAdListener listener) {
        int state = flowState + 89;
        flowKey = state % 128;
        int parity = state % 2;
        ad.setListener(listener);
        if (parity == 0) {
            int fault = 74 / 0;
        }
    }

    @Override
    final Class resolveClass(String name) {
        // The hash code narrows the name to one candidate cheaply, and each case then confirms
        // with equals because different strings can share a hash.
        int hashCode = name.hashCode();
        // index stays -1 when nothing matches, and the second switch maps that to null.
        int index = -1;
        switch (hashCode) {
            case -1704786309:
                {
                    short shift = (short) (-1 - ImageFormat.getBitsPerPixel(0));
                    int firstChar = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1073291663;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // lengthSeed here is -50, -49 or -51 depending on the sign of the fraction.
                    // With lengthOffset 49, -50 gives -1, which makes decodeText read the length
                    // from its table.
                    if (!name.equals(decodeText(shift, firstChar, -50 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (byte) TextUtils.indexOf("", "", 0), 1736079897 - (android.os.Process.myTid() >> 22))
                            .intern())) {
                        break;
                    }
                    int state = flowKey + 65;
                    flowState = state % 128;
                    index = 1;
                    break;
                }
            case -734879533:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short shift = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int firstChar = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1073291668;
                    int lengthSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 50;
                    long secondCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeText(shift, firstChar, lengthSeed,
                            (byte) (1 - (secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1)),
                            1736079936 - KeyEvent.keyCodeFromString("")).intern())) {
                        int state = flowKey + 119;
                        flowState = state % 128;
                        // Depending on counter parity this yields 7, giving OguryReward, or 89,
                        // which no case handles and so returns null.
                        index = state % 2 != 0 ? 89 : 7;
                    }
                    break;
                }
            case 76142724:
                // The key for decryptString is a constant adjusted by a platform query, and each
                // branch uses a different key.
                if (name.equals(decryptString("", KeyEvent.getDeadChar(0, 0) + 51343).intern())) {
                    index = 2;
                }
                break;
            case 82913255:
                if (name.equals(decryptString("",
                        6701 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    int state = flowState + 27;
                    flowKey = state % 128;
                    index = 4;
                }
                break;
            case 186993737:
                if (name.equals(decryptString("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16823).intern())) {
                    index = 6;
                }
                break;
            case 1169123445:
                if (name.equals(decryptString("",
                        1090 - TextUtils.lastIndexOf("", '0')).intern())) {
                    index = 5;
                }
                break;
            case 1789379091:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    short shift = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int firstChar = 1073291669 - (KeyEvent.getMaxKeyCode() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decodeText(shift, firstChar,
                            -50 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (byte) Color.blue(0), 1736079916 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        index = 3;
                    }
                    break;
                }
            case 1866202823:
                if (name.equals(decryptString("",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 43913).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Turns the matched index into a class; indexes 0 and 1 both give InterstitialActivity.
        switch (index) {
            case 0:
            case 1:
                {
                    Class<InterstitialActivity> activityClass = InterstitialActivity.class;
                    int state = flowKey + 25;
                    flowState = state % 128;
                    if (state % 2 != 0) {
                        int fault = 19 / 0;
                    }
                    return activityClass;
                }
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AbstractBridge.Handler> buildHandlers() {
        // Each key is a rebuilt string. Each handler casts arg 0 and arg 1, so callers must pass
        // the ad and then its listener, or the cast throws ClassCastException.
        Map<String, AbstractBridge.Handler> handlerMap = new HashMap<>();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlerMap.put(decodeText((short) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                1073291705 - KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0, 0) - 50,
                (byte) (TextUtils.lastIndexOf("", '0', 0) + 1),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1736079947).intern(), new AbstractBridge.Handler() {
                         // Sets the interstitial listener and returns null because the operation
                         // has no result.
                         @Override  public final Object handle(List<Object> arg, AdCallback cb) {
                                                        applyInterstitialListener ((OguryInterstitialAd)arg.get(0), (OguryInterstitialAdListener) arg.get(1));  return null; }});
        handlerMap.put(decryptString("",
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55001).intern(), new AbstractBridge.Handler() {
            @Override  public final Object handle(List<Object> arg, AdCallback cb) {
                                                   applyRewardedListener ((OguryRewardedAd)arg.get(0),(OguryRewardedAdListener) arg.get(1));  return null; }});
        int state = flowState + 111;
        flowKey = state % 128;
        if (state % 2 == 0) {
            int fault = 54 / 0;
        }
        return handlerMap; }

    @Override
    public final String getSdkVersion(){
        // The parity of the updated counter chooses the branch below.
        int state = flowKey + 35;
        flowState = state % 128;
        int parity = state % 2;
        String sdkVersion;
        // Catching Throwable turns any error from the Ogury call into a null result, including a
        // linkage error when the SDK class is absent, instead of letting it propagate.
        try {
            if (parity != 0) {
                Ogury.getSdkVersion();
                throw null;
            }
            sdkVersion = Ogury.getSdkVersion();
        }catch (Throwable t){
            return null;
        }
        int next = flowKey + 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((OguryAdapter) null).superHashCode();
            throw null;
        }
        return sdkVersion;
    }

    // XORs each character with its index times the key and the fixed seed.
    private static String decryptString(String str, int key){
        char[] charArray;
        if (str!=null)  charArray=str.toCharArray(); else charArray=(char[]) null;
        // The lock guards the static key and loop index in StringDecoder, so concurrent calls
        // cannot interleave their positions.
        synchronized (StringDecoder.obj){
            StringDecoder.key=key; char[] cArr=new char[charArray.length];
            StringDecoder.length=0; while (StringDecoder.length<charArray.length) {
                // For index i the mask is (i*key)^xorSeed, truncated to 16 bits by the char cast.
                // At index 0 the mask is just the low 16 bits of xorSeed.
                cArr[StringDecoder.length]=(char)(charArray[StringDecoder.length] ^ ((StringDecoder.length*StringDecoder.key) ^ xorSeed));
                StringDecoder.length++;
            }
            // The output always has exactly the input's length.
            return new String(cArr);
        } }

    // Rebuilds a string as running character deltas read backwards from the lookup table.
    private static String decodeText(short shift, int firstChar, int lengthSeed, byte xorKey, int offset) {
        String result;
        // CharDecoder's static fields carry position, key and previous character across loop
        // iterations, so the lock keeps concurrent calls from mixing them.
        synchronized (CharDecoder.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthOffset;
            // For example, lengthSeed -50 plus 49 gives -1 and sets fromTable. -49 gives 0 and an
            // empty result.
            int length = lengthSeed + base;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The table value plus the base becomes the length, cast back to byte or short
                    // width.
                    length = (byte) (bytes[tableOffset + offset] + base);
                } else {
                    length = (short) (shortTable[tableOffset + offset] + base);
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Reading starts at the far end of the span and walks backward, one entry per
                // character after the first. Adding fromTable skips the entry that held the
                // length.
                CharDecoder.position = offset + length - 2 + tableOffset + fromTable;
                CharDecoder.xorKey = xorKey;
                // The first character comes from firstChar plus charBase, not from the table.
                CharDecoder.current = (char) (firstChar + charBase);
                builder.append(CharDecoder.current);
                CharDecoder.previous = CharDecoder.current;
                CharDecoder.counter = 1;
                while (CharDecoder.counter < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte delta = bytes[CharDecoder.position--];
                        // Each character is the previous one plus the table entry shifted by shift
                        // and XORed with xorKey, so one wrong entry alters every later character.
                        CharDecoder.current = (char) (CharDecoder.previous + ((byte) (delta + shift) ^ CharDecoder.xorKey));
                    } else {
                        short delta = shortTable[CharDecoder.position--];
                        CharDecoder.current = (char) (CharDecoder.previous + ((short) (delta + shift) ^ CharDecoder.xorKey));
                    }
                    builder.append(CharDecoder.current);
                    CharDecoder.previous = CharDecoder.current;
                    CharDecoder.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Calls the inherited hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
