/*
 * Lets a bridge layer look up mediation SDK classes and reach a few SDK calls by name. findClass
 * turns a name into a Class in three steps: it switches on the name's hash, confirms the match
 * against a string decoded from the static character table, and maps the resulting index to a
 * class literal. Names it does not recognize yield null. getCallbacks builds a map from decoded
 * keys to handlers; each handler unpacks positional arguments and forwards them through an invoke
 * wrapper to a private helper that calls the SDK. Both lookups rely on decodeString, which holds a
 * lock while it works because it steps a shared static index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdAdapterInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInterface;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdViewBinderInterface;
import com.ironsource.mediationsdk.ads.nativead.internal.InternalNativeAdListener;
import com.ironsource.mediationsdk.ads.nativead.internal.NativeAdViewHolder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.unity3d.ironsourceads.IronSourceAds;
import com.unity3d.ironsourceads.banner.BannerAdInfo;
import com.unity3d.ironsourceads.banner.BannerAdRequest;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.ironsourceads.banner.BannerAdViewListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.ironsourceads.interstitial.InterstitialAdInfo;
import com.unity3d.ironsourceads.interstitial.InterstitialAdListener;
import com.unity3d.ironsourceads.interstitial.InterstitialAdRequest;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.ironsourceads.rewarded.RewardedAdInfo;
import com.unity3d.ironsourceads.rewarded.RewardedAdListener;
import com.unity3d.ironsourceads.rewarded.RewardedAdRequest;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Only findClass, getSdkVersion and getCallbacks are overridden here. Every other member is
 * static, and none of these methods reads the name given to the constructor, so all instances
 * answer lookups in the same way.
 */
public final class MediationBridge extends AbstractBridge {
    /**
     * stateB starts at 0 and stateA at 1. Methods keep rewriting each one as the other plus a
     * constant, reduced modulo 128. Both start in range and only non-negative constants are added,
     * so each stays within 0..127.
     */
    private static int stateB;
    private static int stateA = 1;
    /**
     * Shared character table that decodeString reads. A call picks out a run of it by offset and
     * length.
     */
    private static char[] encodedChars;
    /**
     * Multiplier that decodeString mixes into each output char, scaled by the char's position in
     * the decoded run.
     */
    private static long xorKey;

    static {
        // The table is sized at 1446 chars. Every decodeString call must keep offset plus length
        // within that bound, or the read of encodedChars throws ArrayIndexOutOfBoundsException.
        char[] cs = new char[1446];
        // ISO-8859-1 turns each source char into one byte. asCharBuffer then pairs the bytes,
        // big-endian by ByteBuffer default, into UTF-16 chars, and get copies 1446 of them into
        // the table starting at index 0.
        ByteBuffer.wrap(""
                .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 1446);
        encodedChars = cs;
        // Set once at class load. decodeString only reads it.
        xorKey = -5945946928200101299L;
    }

    /**
     * Entry point for the add-impression-listener handler in getCallbacks. It passes the listener
     * straight to addImpressionListener, which registers it with
     * IronSource.addImpressionDataListener.
     */
    static void invokeAddImpressionListener(ImpressionDataListener listener) {
        stateB = (stateA + 35) % 128;
        int i = (stateA + 35) % 2;
        addImpressionListener(listener);
        if (i != 0) {
            throw null;
        }
    }

    /**
     * Entry point for the banner-placement handler. It returns whatever getBannerPlacementName
     * yields; that helper does not check for null, so a null layout surfaces as a
     * NullPointerException.
     */
    static String invokeGetBannerPlacementName(IronSourceBannerLayout layout) {
        stateA = (stateB + 21) % 128;
        String placementName = getBannerPlacementName(layout);
        stateA = (stateB + 9) % 128;
        return placementName;
    }

    /**
     * Entry point for the remove-impression-listener handler. It forwards to
     * removeImpressionListener, which calls IronSource.removeImpressionDataListener with the same
     * listener object that was added.
     */
    static void invokeRemoveImpressionListener(ImpressionDataListener listener) {
        stateA = (stateB + 53) % 128;
        int i = (stateB + 53) % 2;
        removeImpressionListener(listener);
        if (i == 0) {
            int intu = 75 / 0;
        }
        int next = stateB + 89;
        stateA = next % 128;
        if (next % 2 == 0) {
            ((MediationBridge) null).hashCode();
            throw null;
        }
    }

    /**
     * Entry point for the native-ad handler. It forwards the ad and listener, in that order, to
     * setNativeAdListener, which installs the listener on the ad itself.
     */
    static void invokeSetNativeAdListener(LevelPlayNativeAd ad, LevelPlayNativeAdListener listener) {
        stateA = (stateB + 11) % 128;
        setNativeAdListener(ad, listener);
        stateB = (stateA + 87) % 128;
    }

    /**
     * Entry point for the server-data handler. The result is AdData.getServerData from the helper,
     * and a null AdData fails inside the helper with a NullPointerException.
     */
    static String invokeGetAdServerData(AdData data) {
        int next = stateA + 97;
        stateB = next % 128;
        if (next % 2 != 0) {
            getAdServerData(data);
            throw null;
        }
        String serverData = getAdServerData(data);
        stateB = (stateA + 55) % 128;
        return serverData;
    }

    /**
     * Entry point for the placement-name handler. The helper it calls is the only one in this
     * class that checks its argument for null, returning null in that case.
     */
    static String invokeGetPlacementName(Placement placement) {
        int next = stateB + 67;
        stateA = next % 128;
        if (next % 2 == 0) {
            getPlacementName(placement);
            ((MediationBridge) null).hashCode();
            throw null;
        }
        return getPlacementName(placement);
    }

    /**
     * Entry point for the impression-data handler. It returns the JSONObject from
     * ImpressionData.getAllData through getImpressionAllData, which does not guard against a null
     * argument.
     */
    static JSONObject invokeGetImpressionAllData(ImpressionData data) {
        int next = stateA + 73;
        stateB = next % 128;
        if (next % 2 != 0) {
            getImpressionAllData(data);
            ((MediationBridge) null).hashCode();
            throw null;
        }
        return getImpressionAllData(data);
    }

    /**
     * Passes the name to AbstractBridge. The methods of this class keep no per-instance fields.
     */
    public MediationBridge(String name) {
        super(name);
    }

    /**
     * Maps a name to a class literal in two passes. The first switch turns the name's hash, plus
     * an exact string match, into an index from 0 to 57, or -1 when the name is unknown. The
     * second switch turns that index into a Class. For example, a name with hash -498060603 that
     * also equals its decoded string gets index 1 and resolves to Placement.class; a different
     * name with that same hash gets -1 and resolves to null.
     */
    @Override
    public final Class findClass(String name) {
        // String.hashCode is used first so that at most one decoded string is compared per call. A
        // null name throws NullPointerException here, before any lookup.
        int hashCode = name.hashCode();

        // Each case is the hash of one known name. The local variable that held the hash is reused
        // to carry the chosen index into the second switch.
        switch (hashCode) {
            // Inside every case, the decoded string is interned and compared with equals. Two
            // names with equal hashes therefore cannot both match: any text other than the decoded
            // one falls to -1.
            case -2063883567:
                if (name.equals(decodeString((char)((SystemClock.currentThreadTimeMillis() == -1 ? 0 : (SystemClock.currentThreadTimeMillis() <= -1 ? -1 : 1)) - 1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18, 627 - TextUtils.indexOf("", '0')).intern())) {
                    hashCode = 26;
                } else {
                    hashCode = -1;
                }
                break;
            case -2054763962:
                if (name.equals(decodeString((char)KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : (ViewConfiguration.getZoomControlsTimeout() <= 0 ? -1 : 1)) + 24, (Process.myTid() >> 22) + 603).intern())) {
                    hashCode = 25;
                } else {
                    hashCode = -1;
                }
                break;
            case -2044561387:
                if (name.equals(decodeString((char)Color.alpha(0), 20 - TextUtils.lastIndexOf("", '0', 0), 731 - TextUtils.indexOf("", "", 0)).intern())) {
                    hashCode = 31;
                } else {
                    hashCode = -1;
                }
                break;
            case -2012752057:
                if (name.equals(decodeString((char)((ViewConfiguration.getTapTimeout() >> 16) + 9037), 23 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1242).intern())) {
                    hashCode = 56;
                } else {
                    hashCode = -1;
                }
                break;
            case -1879025222:
                if (name.equals(decodeString((char)(62495 - ExpandableListView.getPackedPositionChild(0L)), 9 - Color.blue(0), 369 - View.getDefaultSize(0, 0)).intern())) {
                    hashCode = 15;
                } else {
                    hashCode = -1;
                }
                break;
            case -1810844504:
                // This arm also updates stateB, but every path through it still yields index 47,
                // the BannerAdViewListener slot.
                if (name.equals(decodeString((char)(-1 - TextUtils.lastIndexOf("", '0')), TextUtils.indexOf("", '0') + 21, 1088 - KeyEvent.normalizeMetaState(0)).intern())) {
                    {
                        stateB = (stateA + 33) % 128;
                        if (!((stateA + 33) % 2 != 0)) {
                            hashCode = 47;
                        } else {
                            hashCode = 47;
                        }
                    }
                } else {
                    hashCode = -1;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString((char)TextUtils.indexOf("", ""), (ViewConfiguration.getLongPressTimeout() >> 16) + 20, TextUtils.indexOf("", '0', 0) + 91).intern())) {
                    hashCode = 4;
                } else {
                    hashCode = -1;
                }
                break;
            case -1678289205:
                if (name.equals(decodeString((char)TextUtils.indexOf("", "", 0, 0), 48 - Color.alpha(0), 43 - (SystemClock.currentThreadTimeMillis() == -1 ? 0 : (SystemClock.currentThreadTimeMillis() <= -1 ? -1 : 1))).intern())) {
                    hashCode = 3;
                } else {
                    hashCode = -1;
                }
                break;
            case -1406023077:
                if (name.equals(decodeString((char)((TypedValue.complexToFraction(0, 0, 0) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0.0f ? 0 : -1)) + 28035), 50 - View.resolveSizeAndState(0, 0, 0), Color.green(0) + 110).intern())) {
                    hashCode = 5;
                } else {
                    hashCode = -1;
                }
                break;
            case -1323215337:
                // Both branches under this match set index 10, so the ISBannerSize result does not
                // depend on the counter update.
                if (name.equals(decodeString((char)((TypedValue.complexToFraction(0, 0, 0) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0.0f ? 0 : -1)) + 60184), 12 - TextUtils.indexOf("", ""), 292 - Color.green(0)).intern())) {
                    {
                        stateA = (stateB + 85) % 128;
                        if ((stateB + 85) % 2 == 0) {
                            hashCode = 10;
                        } else {
                            hashCode = 10;
                        }
                    }
                } else {
                    hashCode = -1;
                }
                break;
            case -1282106699:
                if (name.equals(decodeString((char)(34077 - (ViewConfiguration.getScrollBarSize() >> 8)), (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 49, Gravity.getAbsoluteGravity(0, 0) + 906).intern())) {
                    hashCode = 40;
                } else {
                    hashCode = -1;
                }
                break;
            case -1276273849:
                if (name.equals(decodeString((char)(12778 - (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : (ViewConfiguration.getZoomControlsTimeout() <= 0 ? -1 : 1))), (ViewConfiguration.getLongPressTimeout() >> 16) + 22, (Process.myTid() >> 22) + 347).intern())) {
                    hashCode = 14;
                } else {
                    hashCode = -1;
                }
                break;
            case -1115843213:
                if (name.equals(decodeString((char)((AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) + 39687), 14 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 333).intern())) {
                    hashCode = 13;
                } else {
                    hashCode = -1;
                }
                break;
            case -1088585376:
                // Besides choosing index 41, a match here updates stateA. The class returned for
                // this name is LevelPlayBannerAdViewListener.
                if (name.equals(decodeString((char)(PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 29 - (Process.myPid() >> 22), 957 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))).intern())) {
                    stateA = (stateB + 71) % 128;
                    hashCode = 41;
                } else {
                    hashCode = -1;
                }
                break;
            case -989825485:
                if (name.equals(decodeString((char)(TypedValue.complexToFraction(0, 0, 0) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0.0f ? 0 : -1)), 19 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.getOffsetAfter("", 0) + 646).intern())) {
                    stateA = (stateB + 111) % 128;
                    hashCode = 27;
                } else {
                    hashCode = -1;
                }
                break;
            case -838208757:
                if (name.equals(decodeString((char)(TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), TextUtils.lastIndexOf("", '0', 0, 0) + 19, 666 - (SystemClock.elapsedRealtime() == 0 ? 0 : (SystemClock.elapsedRealtime() <= 0 ? -1 : 1))).intern())) {
                    hashCode = 28;
                } else {
                    hashCode = -1;
                }
                break;
            case -643050252:
                if (name.equals(decodeString((char)(Color.green(0) + 38728), (Process.myTid() >> 22) + 45, 175 - TextUtils.indexOf("", "")).intern())) {
                    hashCode = 7;
                } else {
                    hashCode = -1;
                }
                break;
            case -609786639:
                // A match yields index 52 whichever way the parity test goes, resolving to
                // RewardedAd.class.
                if (name.equals(decodeString((char)(TextUtils.indexOf("", "", 0, 0) + 33290), (ViewConfiguration.getWindowTouchSlop() >> 8) + 10, 1183 + (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : (ExpandableListView.getPackedPositionForGroup(0) <= 0 ? -1 : 1))).intern())) {
                    {
                        stateB = (stateA + 33) % 128;
                        if (!((stateA + 33) % 2 != 0)) {
                            hashCode = 52;
                        } else {
                            hashCode = 52;
                        }
                    }
                } else {
                    hashCode = -1;
                }
                break;
            case -559540471:
                if (name.equals(decodeString((char)(ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 30, 500 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))).intern())) {
                    hashCode = 20;
                } else {
                    hashCode = -1;
                }
                break;
            case -498709917:
                if (name.equals(decodeString((char)(Gravity.getAbsoluteGravity(0, 0) + 44120), (Process.myPid() >> 22) + 22, 1140 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    hashCode = 50;
                } else {
                    hashCode = -1;
                }
                break;
            case -498060603:
                if (name.equals(decodeString((char)(TextUtils.getOffsetBefore("", 0) + 4389), 8 - TextUtils.indexOf("", '0'), 15 - Color.green(0)).intern())) {
                    hashCode = 1;
                } else {
                    hashCode = -1;
                }
                break;
            case -393802555:
                if (name.equals(decodeString((char)(Color.rgb(0, 0, 0) + 16790130), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18, 1208 - (Process.getElapsedCpuTime() == 0 ? 0 : (Process.getElapsedCpuTime() <= 0 ? -1 : 1))).intern())) {
                    hashCode = 54;
                } else {
                    hashCode = -1;
                }
                break;
            case -284636416:
                if (name.equals(decodeString((char)(ViewConfiguration.getTapTimeout() >> 16), 15 - (Process.getThreadPriority(0) + 20 >> 6), 1015 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    hashCode = 44;
                } else {
                    hashCode = -1;
                }
                break;
            case -154075626:
                if (name.equals(decodeString((char)TextUtils.indexOf("", "", 0, 0), 21 - View.MeasureSpec.makeMeasureSpec(0, 0), (Process.myPid() >> 22) + 816).intern())) {
                    hashCode = 35;
                } else {
                    hashCode = -1;
                }
                break;
            case -153002112:
                if (name.equals(decodeString((char)((byte) KeyEvent.getModifierMetaStateMask() + 30341), 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1042 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    hashCode = 46;
                } else {
                    hashCode = -1;
                }
                break;
            case 30304559:
                if (name.equals(decodeString((char)(Color.red(0) + 41279), Color.argb(0, 0, 0, 0) + 36, 530 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    hashCode = 21;
                } else {
                    hashCode = -1;
                }
                break;
            case 85893348:
                if (name.equals(decodeString((char)(54958 - TextUtils.lastIndexOf("", '0', 0)), 19 - Gravity.getAbsoluteGravity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 985).intern())) {
                    hashCode = 42;
                } else {
                    hashCode = -1;
                }
                break;
            case 149942051:
                if (name.equals(decodeString((char)((SystemClock.elapsedRealtime() == 0 ? 0 : (SystemClock.elapsedRealtime() <= 0 ? -1 : 1)) - 1), 10 - KeyEvent.getDeadChar(0, 0), 324 - (SystemClock.uptimeMillis() == 0 ? 0 : (SystemClock.uptimeMillis() <= 0 ? -1 : 1))).intern())) {
                    hashCode = 12;
                } else {
                    hashCode = -1;
                }
                break;
            case 204897024:
                if (name.equals(decodeString((char)(1 + (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : (ExpandableListView.getPackedPositionForChild(0, 0) <= 0 ? -1 : 1))), 21 - KeyEvent.keyCodeFromString(""), 1163 + (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                    hashCode = 51;
                } else {
                    hashCode = -1;
                }
                break;
            case 307677661:
                // A match always ends at index 43, which the second switch maps to
                // BannerAdInfo.class.
                if (name.equals(decodeString((char)((AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)) + 38083), 13 - (Process.getElapsedCpuTime() == 0 ? 0 : (Process.getElapsedCpuTime() <= 0 ? -1 : 1)), 1005 + (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : (ExpandableListView.getPackedPositionForChild(0, 0) <= 0 ? -1 : 1))).intern())) {
                    {
                        stateA = (stateB + 103) % 128;
                        if (!((stateB + 103) % 2 == 0)) {
                            hashCode = 43;
                        } else {
                            hashCode = 43;
                        }
                    }
                } else {
                    hashCode = -1;
                }
                break;
            case 308060116:
                if (name.equals(decodeString((char)(MotionEvent.axisFromString("") + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, 1030 - TextUtils.indexOf("", '0', 0)).intern())) {
                    hashCode = 45;
                } else {
                    hashCode = -1;
                }
                break;
            case 320151695:
                if (name.equals(decodeString((char)ExpandableListView.getPackedPositionType(0L), 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1108 + (TypedValue.complexToFraction(0, 0, 0) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0.0f ? 0 : -1))).intern())) {
                    hashCode = 48;
                } else {
                    hashCode = -1;
                }
                break;
            case 334118616:
                if (name.equals(decodeString((char)(19456 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 23 - (ViewConfiguration.getLongPressTimeout() >> 16), 409 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    hashCode = 17;
                } else {
                    hashCode = -1;
                }
                break;
            case 663296747:
                if (name.equals(decodeString((char)(Process.myPid() >> 22), View.resolveSize(0, 0) + 18, 24 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    hashCode = 2;
                } else {
                    hashCode = -1;
                }
                break;
            case 766880816:
                if (name.equals(decodeString((char)(ViewConfiguration.getTouchSlop() >> 8), 26 + (SystemClock.uptimeMillis() == 0 ? 0 : (SystemClock.uptimeMillis() <= 0 ? -1 : 1)), 838 + MotionEvent.axisFromString("")).intern())) {
                    hashCode = 36;
                } else {
                    hashCode = -1;
                }
                break;
            case 779287609:
                if (name.equals(decodeString((char)View.resolveSizeAndState(0, 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 23, 220 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    hashCode = 8;
                } else {
                    hashCode = -1;
                }
                break;
            case 823061407:
                if (name.equals(decodeString((char)(ViewConfiguration.getScrollDefaultDelay() >> 16), ExpandableListView.getPackedPositionGroup(0L) + 17, 779 + (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    hashCode = 33;
                } else {
                    hashCode = -1;
                }
                break;
            case 894546539:
                if (name.equals(decodeString((char)(24353 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 24 - View.resolveSizeAndState(0, 0, 0), 683 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    hashCode = 29;
                } else {
                    hashCode = -1;
                }
                break;
            case 1052532031:
                if (name.equals(decodeString((char)View.combineMeasuredStates(0, 0), 14 + (ViewConfiguration.getTouchSlop() >> 8), 1193 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    hashCode = 53;
                } else {
                    hashCode = -1;
                }
                break;
            case 1069602180:
                if (name.equals(decodeString((char)TextUtils.getOffsetBefore("", 0), 72 - AndroidCharacter.getMirror('0'), 707 + (Process.myPid() >> 22)).intern())) {
                    hashCode = 30;
                } else {
                    hashCode = -1;
                }
                break;
            case 1081984916:
                if (name.equals(decodeString((char)(1 + ExpandableListView.getPackedPositionChild(0L)), 20 - Color.alpha(0), 797 - (SystemClock.currentThreadTimeMillis() == -1 ? 0 : (SystemClock.currentThreadTimeMillis() <= -1 ? -1 : 1))).intern())) {
                    hashCode = 34;
                } else {
                    hashCode = -1;
                }
                break;
            case 1180349927:
                // Both branches choose index 9, which shares the IronSourceBannerLayout result
                // with index 8.
                if (name.equals(decodeString((char)(TextUtils.indexOf("", '0', 0, 0) + 1), 50 - TextUtils.getTrimmedLength(""), 242 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    {
                        stateA = (stateB + 87) % 128;
                        if (!((stateB + 87) % 2 == 0)) {
                            hashCode = 9;
                        } else {
                            hashCode = 9;
                        }
                    }
                } else {
                    hashCode = -1;
                }
                break;
            case 1226831433:
                if (name.equals(decodeString((char)(37572 + ExpandableListView.getPackedPositionType(0L)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, (Process.myPid() >> 22) + 870).intern())) {
                    hashCode = 38;
                } else {
                    hashCode = -1;
                }
                break;
            case 1266525324:
                if (name.equals(decodeString((char)(6002 - View.resolveSizeAndState(0, 0, 0)), 21 - (ViewConfiguration.getJumpTapTimeout() >> 16), 885 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    hashCode = 39;
                } else {
                    hashCode = -1;
                }
                break;
            case 1267145181:
                if (name.equals(decodeString((char)(2955 - TextUtils.indexOf("", '0')), (ViewConfiguration.getFadingEdgeLength() >> 16) + 18, 1122 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    hashCode = 49;
                } else {
                    hashCode = -1;
                }
                break;
            case 1304950957:
                // Index 0 resolves to AbstractAdapter.class.
                if (name.equals(decodeString((char)(ViewConfiguration.getDoubleTapTimeout() >> 16), 15 - KeyEvent.normalizeMetaState(0), ViewConfiguration.getScrollBarFadeDuration() >> 16).intern())) {
                    hashCode = 0;
                } else {
                    hashCode = -1;
                }
                break;
            case 1432059210:
                if (name.equals(decodeString((char)(ViewConfiguration.getJumpTapTimeout() >> 16), 39 + TextUtils.getTrimmedLength(""), 461 + (Process.myPid() >> 22)).intern())) {
                    hashCode = 19;
                } else {
                    hashCode = -1;
                }
                break;
            case 1517126868:
                // A match yields index 6, which the second switch groups with index 7 under
                // OpenUrlActivity.
                if (name.equals(decodeString((char)(10508 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), 15 + View.combineMeasuredStates(0, 0), 160 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    {
                        stateA = (stateB + 25) % 128;
                        if (!((stateB + 25) % 2 == 0)) {
                            hashCode = 6;
                        } else {
                            hashCode = 6;
                        }
                    }
                } else {
                    hashCode = -1;
                }
                break;
            case 1628896204:
                if (name.equals(decodeString((char)(19296 - (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : (PointF.length(0.0f, 0.0f) <= 0.0f ? -1 : 1))), 26 + (SystemClock.elapsedRealtime() == 0 ? 0 : (SystemClock.elapsedRealtime() <= 0 ? -1 : 1)), 752 + ExpandableListView.getPackedPositionType(0L)).intern())) {
                    hashCode = 32;
                } else {
                    hashCode = -1;
                }
                break;
            case 1773831812:
                if (name.equals(decodeString((char)(49002 + (Process.myTid() >> 22)), 13 + (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), 589 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    hashCode = 24;
                } else {
                    hashCode = -1;
                }
                break;
            case 1870849118:
                if (name.equals(decodeString((char)(30172 - KeyEvent.getDeadChar(0, 0)), 17 - TextUtils.indexOf("", "", 0), 1225 + (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    hashCode = 55;
                } else {
                    hashCode = -1;
                }
                break;
            case 1910059890:
                // Both parity branches choose index 23, the LevelPlayNativeAd slot.
                if (name.equals(decodeString((char)(-16729417 - Color.rgb(0, 0, 0)), 17 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 572 + TextUtils.getTrimmedLength("")).intern())) {
                    {
                        stateA = (stateB + 43) % 128;
                        if (!((stateB + 43) % 2 == 0)) {
                            hashCode = 23;
                        } else {
                            hashCode = 23;
                        }
                    }
                } else {
                    hashCode = -1;
                }
                break;
            case 1910219460:
                if (name.equals(decodeString((char)(23354 - (Process.getElapsedCpuTime() == 0 ? 0 : (Process.getElapsedCpuTime() <= 0 ? -1 : 1))), 19 + TextUtils.indexOf("", ""), 304 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    hashCode = 11;
                } else {
                    hashCode = -1;
                }
                break;
            case 1955369613:
                if (name.equals(decodeString((char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 5 - TextUtils.lastIndexOf("", '0', 0, 0), 864 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    hashCode = 37;
                } else {
                    hashCode = -1;
                }
                break;
            case 1955530641:
                if (name.equals(decodeString((char)(ViewConfiguration.getMinimumFlingVelocity() >> 16), 6 - (ViewConfiguration.getPressedStateDuration() >> 16), 567 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))).intern())) {
                    hashCode = 22;
                } else {
                    hashCode = -1;
                }
                break;
            case 2019413793:
                if (name.equals(decodeString((char)TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 32, 378 - Color.blue(0)).intern())) {
                    hashCode = 16;
                } else {
                    hashCode = -1;
                }
                break;
            case 2019599576:
                if (name.equals(decodeString((char)Color.argb(0, 0, 0, 0), 30 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), 432 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    hashCode = 18;
                } else {
                    hashCode = -1;
                }
                break;
            case 2102577435:
                if (name.equals(decodeString((char)(8941 + Color.alpha(0)), 31 + ExpandableListView.getPackedPositionGroup(0L), 1265 + View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    hashCode = 57;
                } else {
                    hashCode = -1;
                }
                break;
            // A hash outside the known set skips string decoding entirely and resolves to no
            // class.
            default:
                hashCode = -1;
                break;
        }

        // Holds the result of the second pass. It stays null only on the default arm.
        Class<?> clazz;
        // Several arms fall through in pairs, so two distinct names can resolve to the same class.
        // Each index listed here, however, yields exactly one class.
        switch (hashCode) {
            case 0:
                clazz = AbstractAdapter.class;
                break;
            case 1:
                clazz = Placement.class;
                break;
            case 2:
            // Indices 2 and 3 come from two different names and both resolve to
            // ControllerActivity.
            case 3:
                clazz = ControllerActivity.class;
                break;
            case 4:
            // Indices 4 and 5 share InterstitialActivity. Either of the two matching names returns
            // the same literal.
            case 5:
                clazz = InterstitialActivity.class;
                break;
            case 6:
            // Indices 6 and 7 share OpenUrlActivity.
            case 7:
                clazz = OpenUrlActivity.class;
                break;
            case 8:
            // Indices 8 and 9 share IronSourceBannerLayout.
            case 9:
                clazz = IronSourceBannerLayout.class;
                break;
            case 10:
                clazz = ISBannerSize.class;
                break;
            case 11:
                clazz = BannerSmashListener.class;
                break;
            case 12:
                clazz = IronSource.class;
                break;
            case 13:
                clazz = ImpressionData.class;
                break;
            case 14:
                clazz = ImpressionDataListener.class;
                break;
            case 15:
            // Indices 15 and 16 share DTBAdView.
            case 16:
                clazz = DTBAdView.class;
                break;
            case 17:
                clazz = LevelPlayBannerListener.class;
                break;
            case 18:
                clazz = LevelPlayInterstitialListener.class;
                break;
            case 19:
                clazz = LevelPlayRewardedVideoAutomaticListener.class;
                break;
            case 20:
                clazz = LevelPlayRewardedVideoListener.class;
                break;
            case 21:
                clazz = LevelPlayRewardedVideoManualListener.class;
                break;
            case 22:
                clazz = AdInfo.class;
                break;
            case 23:
                clazz = LevelPlayNativeAd.class;
                break;
            case 24:
                clazz = NativeAdLayout.class;
                break;
            case 25:
                clazz = LevelPlayNativeAdListener.class;
                break;
            case 26:
                stateB = (stateA + 89) % 128;
                clazz = LevelPlayMediaView.class;
                break;
            case 27:
                clazz = AdapterNativeAdData.class;
                break;
            case 28:
                clazz = NativeAdViewHolder.class;
                break;
            case 29:
                clazz = InternalNativeAdListener.class;
                break;
            case 30:
                clazz = NativeAdAdapterInterface.class;
                break;
            case 31:
                clazz = NativeAdDataInterface.class;
                break;
            case 32:
                clazz = NativeAdInteractionListener.class;
                break;
            case 33:
                clazz = NativeAdInterface.class;
                break;
            case 34:
                clazz = NativeAdLoadListener.class;
                break;
            case 35:
                clazz = NativeAdSmashListener.class;
                break;
            case 36:
                clazz = NativeAdViewBinderInterface.class;
                break;
            case 37:
                clazz = AdData.class;
                break;
            case 38:
                clazz = LevelPlayAdInfo.class;
                break;
            case 39:
            // Indices 39 and 40 share LevelPlayBannerAdView.
            case 40:
                clazz = LevelPlayBannerAdView.class;
                break;
            case 41:
                clazz = LevelPlayBannerAdViewListener.class;
                break;
            case 42:
                // The result is the nested AdFormat type inside IronSourceAds, not IronSourceAds
                // itself.
                clazz = IronSourceAds.AdFormat.class;
                break;
            case 43:
                clazz = BannerAdInfo.class;
                break;
            case 44:
                clazz = BannerAdRequest.class;
                break;
            case 45:
            // Indices 45 and 46 share BannerAdView.
            case 46:
                clazz = BannerAdView.class;
                break;
            case 47:
                clazz = BannerAdViewListener.class;
                break;
            case 48:
                clazz = InterstitialAd.class;
                break;
            case 49:
                clazz = InterstitialAdInfo.class;
                break;
            case 50:
                clazz = InterstitialAdListener.class;
                break;
            case 51:
                clazz = InterstitialAdRequest.class;
                break;
            case 52:
                clazz = RewardedAd.class;
                break;
            case 53:
                clazz = RewardedAdInfo.class;
                break;
            case 54:
                clazz = RewardedAdListener.class;
                break;
            case 55:
                clazz = RewardedAdRequest.class;
                break;
            case 56:
                clazz = LevelPlayInterstitialAd.class;
                break;
            case 57:
                clazz = LevelPlayInterstitialAdListener.class;
                break;
            // Reached only for index -1, that is, an unknown name or a hash hit whose text did not
            // match. Callers must be ready for a null Class.
            default:
                clazz = null;
                break;
        }
        return clazz;
    }

    /**
     * Reports the version string returned by IronSourceUtils.getSDKVersion. No caching happens
     * here, so each call asks the utility again.
     */
    @Override
    public final String getSdkVersion() {
        stateB = (stateA + 123) % 128;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        stateA = (stateB + 49) % 128;
        return sdkVersion;
    }

    /**
     * Builds and returns a new map on every call; nothing is cached. Each key is a decoded,
     * interned string. Each value is an anonymous Handler2 that reads its arguments by position
     * from params and returns the SDK result, or null for calls with no result.
     */
    @Override
    final Map<String, Handler2> getCallbacks() {
        // A plain HashMap, so callers own the returned instance. It is not safe to share across
        // threads without their own locking.
        Map<String, Handler2> callbacks = new HashMap<>();

        // Placement-name handler. params must hold a Placement, or null, at position 0; any other
        // type throws ClassCastException and an empty list throws IndexOutOfBoundsException.
        callbacks.put(decodeString((char)(13749 + TextUtils.indexOf("", '0')), 16 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1296 - KeyEvent.keyCodeFromString("")).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, AdCallback callback) {
                return MediationBridge.invokeGetPlacementName((Placement)params.get(0));
            }
        });
        // Banner-placement handler. Position 0 must be an IronSourceBannerLayout, and a null there
        // ends in a NullPointerException inside the helper.
        callbacks.put(decodeString((char)(39540 + KeyEvent.getDeadChar(0, 0)), 29 + ImageFormat.getBitsPerPixel(0), 1311 - ImageFormat.getBitsPerPixel(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, AdCallback callback) {
                return MediationBridge.invokeGetBannerPlacementName((IronSourceBannerLayout)params.get(0));
            }
        });
        // Impression-data handler. Position 0 must be an ImpressionData, and the JSONObject from
        // getAllData is returned unchanged.
        callbacks.put(decodeString((char)(18613 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), 21 - (Process.myTid() >> 22), 1340 - (TypedValue.complexToFloat(0) == 0.0f ? 0 : (TypedValue.complexToFloat(0) <= 0.0f ? -1 : 1))).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, AdCallback callback) {
                return MediationBridge.invokeGetImpressionAllData((ImpressionData)params.get(0));
            }
        });
        // Add-listener handler. It has no value to return, so it gives back null once the listener
        // at position 0 is registered.
        callbacks.put(decodeString((char)(29942 - MotionEvent.axisFromString("")), 25 + Color.alpha(0), 1361 - Gravity.getAbsoluteGravity(0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, AdCallback callback) {
                MediationBridge.invokeAddImpressionListener((ImpressionDataListener) params.get(0));
                return null;
            }
        });
        // Remove-listener handler. Like the add handler, it returns null after forwarding the
        // listener at position 0.
        callbacks.put(decodeString((char)(40533 + (Process.myTid() >> 22)), 28 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 1387 - (SystemClock.uptimeMillis() == 0 ? 0 : (SystemClock.uptimeMillis() <= 0 ? -1 : 1))).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, AdCallback callback) {
                MediationBridge.invokeRemoveImpressionListener((ImpressionDataListener) params.get(0));
                return null;
            }
        });
        // Native-ad handler, the only one that reads two arguments. Position 0 is the
        // LevelPlayNativeAd and position 1 the LevelPlayNativeAdListener, so a list shorter than
        // two throws IndexOutOfBoundsException.
        callbacks.put(decodeString((char)(1 - (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : (ViewConfiguration.getGlobalActionKeyTimeout() <= 0 ? -1 : 1))), (ViewConfiguration.getPressedStateDuration() >> 16) + 19, 1414 - TextUtils.getCapsMode("", 0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, AdCallback callback) {
                MediationBridge.invokeSetNativeAdListener((LevelPlayNativeAd) params.get(0), (LevelPlayNativeAdListener) params.get(1));
                return null;
            }
        });
        // Server-data handler. Position 0 must be an AdData, and its getServerData string is
        // returned.
        callbacks.put(decodeString((char)(1 + TextUtils.lastIndexOf("", '0')), 14 - (SystemClock.currentThreadTimeMillis() == -1 ? 0 : (SystemClock.currentThreadTimeMillis() <= -1 ? -1 : 1)), 1433 - TextUtils.getOffsetBefore("", 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> params, AdCallback callback) {
                return MediationBridge.invokeGetAdServerData((AdData) params.get(0));
            }
        });
        stateA = (stateB + 117) % 128;
        if ((stateB + 117) % 2 == 0) {
            int intu = 4 / 0;
        }
        // Seven handlers are registered. If two decoded keys were equal, the later put would
        // replace the earlier handler.
        return callbacks;
    }

    /**
     * Both branches return null for a null placement before getPlacementName is called, so a
     * missing placement yields a null name instead of an exception.
     */
    private static String getPlacementName(Placement placement) {
        stateB = (stateA + 99) % 128;
        if ((stateA + 99) % 2 != 0) {
            int intu = 45 / 0;
            if (placement == null) {
                return null;
            }
        } else if (placement == null) {
            return null;
        }
        // Reached only with a non-null placement. The name comes straight from
        // Placement.getPlacementName.
        String placementName = placement.getPlacementName();
        stateA = (stateB + 83) % 128;
        return placementName;
    }

    /**
     * Reads the placement name from the banner layout without a null check.
     */
    private static String getBannerPlacementName(IronSourceBannerLayout ironSourceBannerLayout) {
        stateA = (stateB + 69) % 128;
        String placementName = ironSourceBannerLayout.getPlacementName();
        stateA = (stateB + 51) % 128;
        if ((stateB + 51) % 2 == 0) {
            ((MediationBridge) null).hashCode();
            throw null;
        }
        return placementName;
    }

    /**
     * Returns the ImpressionData's full JSONObject as given by getAllData; this class neither
     * copies nor alters it.
     */
    private static JSONObject getImpressionAllData(ImpressionData impressionData) {
        stateA = (stateB + 83) % 128;
        int i = (stateB + 83) % 2;
        JSONObject jSONObject = impressionData.getAllData();
        if (i == 0) {
            int intu = 8 / 0;
        }
        return jSONObject;
    }

    /**
     * Registers the listener globally through the IronSource static API, so it stays attached
     * until removeImpressionListener is called with the same object.
     */
    private static void addImpressionListener(ImpressionDataListener listener) {
        stateA = (stateB + 27) % 128;
        int i = (stateB + 27) % 2;
        IronSource.addImpressionDataListener(listener);
        if (i == 0) {
            throw null;
        }
    }

    /**
     * Unregisters through IronSource.removeImpressionDataListener. It must get the same listener
     * instance that was added for the removal to match.
     */
    private static void removeImpressionListener(ImpressionDataListener impressionDataListener) {
        stateB = (stateA + 43) % 128;
        IronSource.removeImpressionDataListener(impressionDataListener);
        stateB = (stateA + 115) % 128;
        if ((stateA + 115) % 2 != 0) {
            int intu = 87 / 0;
        }
    }

    /**
     * Installs the listener on the given native ad with setListener. The ad then reports its
     * events to that listener.
     */
    private static void setNativeAdListener(LevelPlayNativeAd levelPlayNativeAd, LevelPlayNativeAdListener levelPlayNativeAdListener) {
        stateB = (stateA + 61) % 128;
        levelPlayNativeAd.setListener(levelPlayNativeAdListener);
        if (!((stateA + 61) % 2 != 0)) {
            return;
        }
        Object super_hashCode_obj = null;
        super_hashCode_obj.hashCode();
    }

    /**
     * Reads the server-data string from the AdData. A null adData throws NullPointerException on
     * this call.
     */
    private static String getAdServerData(AdData adData) {
        stateB = (stateA + 97) % 128;
        int i = (stateA + 97) % 2;
        String serverData = adData.getServerData();
        if (i != 0) {
            int intu = 37 / 0;
        }
        stateA = (stateB + 51) % 128;
        return serverData;
    }

    // Decodes a string from the shared character table: each char is XORed with its index times the key and with the given char.
    private static String decodeString(char key, int length, int offset) {
        // Filled inside the lock and returned after it is released.
        String s;
        // DecodeState.index is a shared static counter. Holding DecodeState.lock keeps two threads
        // from resetting and advancing it at the same time, which would scramble both outputs.
        synchronized (DecodeState.lock) {
            // The output is exactly length chars long. A negative length throws
            // NegativeArraySizeException before any table read.
            char[] cs = new char[length];
            // The counter is reset for each call, because position 0 of every decoded run starts
            // the key scaling at zero.
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // The table char is widened to long and XORed with index times xorKey, where the
                // product wraps in 64 bits, and then with key. Casting through int to char keeps
                // only the low 16 bits.
                cs[DecodeState.index] = (char) (int) (encodedChars[DecodeState.index + offset] ^ DecodeState.index * xorKey ^ key);
                DecodeState.index++;
            }
            // Built from the filled array. Callers intern the result before using it as a map key
            // or comparing it by equals.
            s = new String(cs);
        }
        return s;
    }
}
