/*
 * Bridges the maio ad SDK into AbstractBridge. resolveClass maps a name string to one of the maio
 * classes, getSdkVersion reports the version from MaioAds, and getHandlers exposes one named
 * handler that installs a listener through MaioAds.setMaioAdsListener. Every name it compares
 * against or uses as a key is produced at run time by unscrambleString, not written as a literal.
 * Most methods also step the static counters stateIndex and lastState modulo 128, and some throw a
 * NullPointerException depending on the parity of a counter sum.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AbstractBridge {
    /**
     * Subtracted from every char in unscrambleString after i2 is added, so the net shift per char
     * is i2 - 102.
     */
    private static int cipherKey = 102;
    /**
     * stateIndex and lastState are static counters kept in 0..127 by % 128. They are shared by all
     * instances, and each method reads one and writes the other, so their values depend on the
     * order of calls.
     */
    private static int stateIndex = 1;
    private static int lastState;

    public MaioAdapter(String appId) {
        super(appId);
    }

    @Override
    public final String getSdkVersion() {
        // Example: with lastState 0, stateIndex becomes 103, and i2 is 35, which is odd, so the
        // version is returned. When i2 is even, the method throws a NullPointerException after the
        // version has been fetched.
        int i = lastState + 103;
        stateIndex = i % 128;
        int i1 = i % 2;
        String adsSdkVersion = MaioAds.getSdkVersion();
        int i2 = lastState + 35;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return adsSdkVersion;
    }

    @Override
    final Class resolveClass(String str) {
        char c;
        // The first switch narrows by hashCode, and the equals check against the decoded name then
        // confirms the match, so a different string with a colliding hash still leaves c at 65535.
        // c carries a case code from 0 to 7 into the second switch.
        switch (str.hashCode()) {
            case -1799290762: {
                int length = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Each unscrambleString call takes its length, shift and rotate amount from
                // platform calls folded into constants. Sign tests such as elapsedRealtime < 0 ?
                // -1 : ... add -1, 0 or 1.
                if (!(str.equals(unscrambleString(length, true, 196 + (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1), 2 + (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern()))) {
                    c = 65535;
                    break;
                } else {
                    c = 0;
                    break;
                }
            }
            case -1455130644:
                if (!(str.equals(unscrambleString(40 - TextUtils.indexOf("", ""), false, 200 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getEdgeSlop() >> '\u0010') + 28, "").intern()))) {
                    c = 65535;
                    break;
                } else {
                    c = 2;
                    break;
                }
            case -1303622385:
                if (!(str.equals(unscrambleString(23 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), true, 202 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 20 - ExpandableListView.getPackedPositionChild(0), "").intern()))) {
                    c = 65535;
                    break;
                } else {
                    c = 7;
                    break;
                }
            case -1069735125:
                if (!(str.equals(unscrambleString(15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true, 201 - (ViewConfiguration.getPressedStateDuration() >> 16), 10 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1), "").intern()))) {
                    c = 65535;
                    break;
                } else {
                    c = 5;
                    break;
                }
            case -278703286:
                // Color.red(0) is 0, so the rotate amount here is 12.
                if (!(str.equals(unscrambleString(14 - TextUtils.indexOf("", '0', 0), true, 201 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1), 12 - Color.red(0), "").intern()))) {
                    c = 65535;
                    break;
                } else {
                    // The parity test sets c to 6 either way; only lastState changes.
                    int i2 = stateIndex + 83;
                    lastState = i2 % 128;
                    if (i2 % 2 != 0) {
                        c = 6;
                        break;
                    }
                    c = 6;
                    break;
                }
            case 357386522:
                if (!(str.equals(unscrambleString(19 + ExpandableListView.getPackedPositionGroup(0), true, 201 - (ViewConfiguration.getWindowTouchSlop() >> '\b'), 12 + (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), "").intern()))) {
                    c = 65535;
                    break;
                } else {
                    lastState = (stateIndex + 25) % 128;
                    int i3 = lastState % 2 == 0 ? 1 : 3;
                    c = 3;
                    break;
                }
            case 1819361677:
                if (!(str.equals(unscrambleString(20 + TextUtils.indexOf("", "", 0, 0), true, 204 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 8 + ExpandableListView.getPackedPositionType(0), "").intern()))) {
                    c = 65535;
                    break;
                } else {
                    c = 1;
                    break;
                }
            case 1914325723: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(unscrambleString(39 + (ViewConfiguration.getPressedStateDuration() >> 16), false, 198 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 33 + (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), "").intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            }
            default:
                c = 65535;
                break;
        }
        // Two names map to AdFullscreenActivity (codes 1 and 2) and two to HtmlBasedAdActivity
        // (codes 3 and 4). Code 65535, or any other value, falls through to null, so callers must
        // handle null for an unknown name.
        switch (c) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                lastState = (stateIndex + 19) % 128;
                int i4 = lastState % 2 == 0 ? 29 : 22;
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AbstractBridge.Handler2> getHandlers() {
        // Holds exactly one entry, keyed by a decoded name, whose handler receives a call's
        // argument list.
        Map<String, AbstractBridge.Handler2> hashMap = new HashMap<>();
        hashMap.put(unscrambleString(19 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1), false, 204 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 8 + (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Expects the listener as the first argument. An empty list throws
                // IndexOutOfBoundsException, and an argument of another type throws
                // ClassCastException.
                MaioAdsListenerInterface maioAdsListenerInterface = (MaioAdsListenerInterface) list.get(0);
                int i = stateIndex + 93;
                lastState = i % 128;
                int parity = i % 2;
                registerListener(maioAdsListenerInterface);
                // Registration happens before the parity test. So when i is odd, the listener is
                // already set by the time the NullPointerException is thrown; otherwise the
                // handler returns null.
                if (parity != 0) {
                    throw null;
                }
                return null;
            }
        });
        // The map is complete before this check. When i is even, a NullPointerException is thrown
        // instead of the map being returned.
        int i = lastState + 17;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashMap;
    }

    private static void registerListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        lastState = (stateIndex + 45) % 128;
        int i = lastState % 2 == 0 ? 25 : 'K';
        // Hands the listener straight to MaioAds. The counter steps before and after leave
        // lastState and stateIndex updated for the next caller.
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        stateIndex = (lastState + '}') % 128;
        int i2 = stateIndex % 2 == 0 ? 'N' : 'V';
    }

    // Shifts each char, rotates the result left by i3 and optionally reverses it.
    private static String unscrambleString(int i, boolean z, int i2, int i3, String str) {
        // Only the first i chars of str are read, and every array built below has length i.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // The loop index, the current char and the rotate offset live in static fields of
        // DecodeState, so the whole decode runs under DecodeState.lock. Without the lock,
        // concurrent calls would share one index.
        synchronized (DecodeState.lock) {
            char[] cArr = new char[i];
            DecodeState.index = 0;
            while (DecodeState.index < i) {
                DecodeState.charValue = charArray[DecodeState.index];
                // Example: with i2 of 200, each char rises by 200 - 102 = 98, and the char cast
                // wraps the result within the 16-bit range.
                cArr[DecodeState.index] = (char) (DecodeState.charValue + i2);
                cArr[DecodeState.index] = (char) (cArr[DecodeState.index] - cipherKey);
                DecodeState.index++;
            }
            charArray = cArr;
            // Rotates left by i3. cArr2 is a snapshot whose first i3 chars move to the end and
            // whose rest moves to the front; with i = 5 and i3 = 2, positions 0..4 become
            // 2,3,4,0,1. An i3 of zero or less skips the rotation.
            if (i3 > 0) {
                DecodeState.offset = i3;
                char[] cArr2 = new char[i];
                System.arraycopy(charArray, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, charArray, i - DecodeState.offset, DecodeState.offset);
                System.arraycopy(cArr2, DecodeState.offset, charArray, 0, i - DecodeState.offset);
            }
            // Reversal runs after the rotation, so with z true the example above ends as
            // 1,0,4,3,2.
            if (z) {
                char[] cArr3 = new char[i];
                DecodeState.index = 0;
                while (DecodeState.index < i) {
                    cArr3[DecodeState.index] = charArray[(i - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                charArray = cArr3;
            }
        }
        // The String is built outside the lock from the array of the final step; each caller then
        // interns it.
        return new String(charArray);
    }
}
