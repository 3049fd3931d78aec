/*
 * Exposes classes and getters of the GDT ad SDK by name: findClass turns a class name into a Class
 * object, and getFunctionMap hands out named handlers that each forward their first list argument
 * to a package-level callGet* wrapper, which calls a private getter on the SDK object. The
 * expected class names and the handler keys are built at run time by two private decoders,
 * decryptString and decryptValue. Each decoder works on shared static scratch fields held under
 * its own helper's lock. Two static counters, stateIndex and stateCounter, are read and rewritten
 * modulo 128 by most methods, so every call shares and changes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtClassResolver extends AbstractBridge {
    /**
     * Lookup table for decryptValue: each decoded char is an entry of this table, found by a
     * source code plus or minus the shift, with keyOffset then subtracted.
     */
    private static char[] keyTable = {};
    /**
     * Subtracted from every table entry decryptValue reads, before the result is cast to a char.
     */
    private static int keyOffset = 296;
    /**
     * Selects decryptValue's charSource mode, but only when useByteKey is false, since the byte
     * mode is tested first.
     */
    private static boolean useStringKey = true;
    /**
     * When true, decryptValue reads its codes from the bytes of inputRef; it is checked before
     * useStringKey, so with both set the byte mode wins.
     */
    private static boolean useByteKey = true;
    /**
     * Key used by decryptString twice: passed to StringDecoder2.expand and multiplied by each
     * char's offset in the XOR step.
     */
    private static long secretKey = -624169613722817482L;
    /**
     * Each counter update adds a fixed step to one counter and stores the result modulo 128 in the
     * other, so both stay in the range 0 to 127.
     */
    private static int stateCounter = 1;
    private static int stateIndex;

    /**
     * Package-level entry point used by the manager handler in getFunctionMap; it returns
     * getGdtAdManager's result unchanged and advances the shared counters before and after the
     * call.
     */
    static IGDTAdManager callGetGdtAdManager() {
        int i = stateIndex + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        IGDTAdManager manager = getGdtAdManager();
        int i2 = stateIndex + 93;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 23 / 0;
        }
        return manager;
    }

    /**
     * Entry point for the app id handler; it forwards the APPStatus to getAppId and returns the
     * String it gets back.
     */
    static String callGetAppId(APPStatus status) {
        int i = stateCounter + 105;
        stateIndex = i % 128;
        int i1 = i % 2;
        String appId = getAppId(status);
        int i2 = stateCounter + 61;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((GdtClassResolver) null).superHashCode();
            throw null;
        }
        return appId;
    }

    /**
     * Entry point for the extra-info handler; the map from getExtraInfo is passed on unchanged,
     * typed as a raw Map.
     */
    static Map callGetExtraInfo(LiteAbstractAD ad) {
        int i = stateCounter + 59;
        stateIndex = i % 128;
        int i1 = i % 2;
        Map<String, Object> map = getExtraInfo(ad);
        int i2 = stateCounter + 47;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((GdtClassResolver) null).superHashCode();
            throw null;
        }
        return map;
    }

    /**
     * Entry point for the exts handler on reward video ads; it forwards to getExts and returns
     * that map.
     */
    static Map callGetExts(RewardVideoAD ad) {
        int i = stateCounter + 11;
        stateIndex = i % 128;
        int i1 = i % 2;
        Map<String, String> map = getExts(ad);
        int i2 = stateIndex + 25;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 35 / 0;
        }
        return map;
    }

    /**
     * Entry point for the interstitial ext handler; it forwards to getExt and returns the raw map.
     */
    static Map callGetExt(UnifiedInterstitialAD ad) {
        int i = stateCounter + 115;
        stateIndex = i % 128;
        int i1 = i % 2;
        Map map = getExt(ad);
        int i2 = stateCounter + 39;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 75 / 0;
        }
        return map;
    }

    /**
     * Entry point for the reward type handler; the int from getRewardAdType is returned as is and
     * boxed by the handler.
     */
    static int callGetRewardAdType(RewardVideoAD ad) {
        int i = stateIndex + 67;
        stateCounter = i % 128;
        int i1 = i % 2;
        int rewardAdType = getRewardAdType(ad);
        int i2 = stateCounter + 43;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((GdtClassResolver) null).superHashCode();
            throw null;
        }
        return rewardAdType;
    }

    /**
     * Passes the promotion name through to AbstractBridge unchanged; this class has no instance
     * fields of its own, since all its fields are static.
     */
    public GdtClassResolver(String promotionName) {
        super(promotionName);
    }

    /**
     * Returns the integration version string reported by SDKStatus.getIntegrationSDKVersion(),
     * while advancing the shared counters.
     */
    @Override
    public final String getSdkVersion() {
        int i = stateCounter + 69;
        stateIndex = i % 128;
        String integrationSDKVersion;
        if (i % 2 != 0) {
            integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
            int i2 = 97 / 0;
        } else {
            integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        }
        int i3 = stateCounter + 11;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return integrationSDKVersion;
    }

    /**
     * Resolves a name in two stages: the first switch narrows by String.hashCode and confirms with
     * equals against a decoded name, storing a small selector in i, and the second switch maps
     * that selector to a Class. The equals check stops a different name with a colliding hash from
     * matching. Unknown names, and hash matches that fail equals, set i to -1 and get null.
     */
    @Override
    final Class findClass(String className) {
        int i2 = stateIndex + 61;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            className.hashCode();
            throw null;
        }
        // matched is only an alias of className; a null name throws NullPointerException at the
        // hashCode call below before any lookup.
        String matched = className;
        // The initial selector 21 (APPStatus) survives only on a path that breaks without
        // reassigning i; every other path overwrites it.
        int i = 21;
        switch (matched.hashCode()) {
            case -1950656211:
                // Each case compares against a name built at run time by a decoder; intern()
                // returns the canonical instance, but equals compares contents either way.
                if (matched.equals(decryptString(ViewConfiguration.getMaximumFlingVelocity() >> 16, "").intern())) {
                    i = 5;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -1537668511: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (!matched.equals(decryptString(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern())) {
                    i = -1;
                    break;
                } else {
                    i = 13;
                    break;
                }
            }
            case -1192770783:
                if (matched.equals(decryptValue(null, null, KeyEvent.getDeadChar(0, 0) + 127, "").intern())) {
                    i = 9;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -1125491209:
                if (matched.equals(decryptValue(null, null, 127 - View.resolveSizeAndState(0, 0, 0), "").intern())) {
                    int i3 = stateCounter + 19;
                    stateIndex = i3 % 128;
                    i = i3 % 2 != 0 ? 28 : 25;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -1040623465:
                if (matched.equals(decryptString(Drawable.resolveOpacity(0, 0), "").intern())) {
                    int i3 = stateIndex + 21;
                    stateCounter = i3 % 128;
                    int i4 = i3 % 2;
                    i = 3;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -839956733:
                if (matched.equals(decryptString(-1 - android.os.Process.getGidForName(""), "").intern())) {
                    i = 18;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -570955421:
                if (matched.equals(decryptValue(null, null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, "").intern())) {
                    int i3 = stateCounter + 49;
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    i = 16;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -427681737:
                if (matched.equals(decryptString(-1 - TextUtils.indexOf("", '0'), "").intern())) {
                    i = 20;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -358530385:
                if (matched.equals(decryptString(ViewConfiguration.getPressedStateDuration() >> 16, "").intern())) {
                    i = 17;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -311779863:
                if (matched.equals(decryptString(TextUtils.lastIndexOf("", '0', 0) + 1, "").intern())) {
                    i = 10;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -301299368:
                if (!matched.equals(decryptString(KeyEvent.normalizeMetaState(0), "").intern())) {
                    i = -1;
                    break;
                } else {
                    i = 22;
                    break;
                }
            case -287046183:
                if (matched.equals(decryptValue(null, null, 127 - TextUtils.getOffsetAfter("", 0), "").intern())) {
                    int i3 = stateCounter + 89;
                    stateIndex = i3 % 128;
                    i = i3 % 2 != 0 ? 99 : 11;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case -207731435: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (matched.equals(decryptString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, "").intern())) {
                    i = 8;
                    break;
                } else {
                    i = -1;
                    break;
                }
            }
            case 2003474:
                if (matched.equals(decryptValue(null, null, 127 - Drawable.resolveOpacity(0, 0), "").intern())) {
                    i = 23;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 167349330: {
                float minVolume = AudioTrack.getMinVolume();
                if (!matched.equals(decryptString(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, "").intern())) {
                    i = -1;
                    break;
                } else {
                    i = 1;
                    break;
                }
            }
            case 555831221:
                if (matched.equals(decryptString(ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern())) {
                    i = 19;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 796884557:
                if (matched.equals(decryptString(ViewConfiguration.getLongPressTimeout() >> 16, "").intern())) {
                    i = 7;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 814717722:
                if (matched.equals(decryptValue(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, "").intern())) {
                    i = 2;
                    break;
                } else {
                    i = -1;
                    break;
                }
            // When the counter check is false, i keeps its initial 21, so this name resolves to
            // APPStatus.class.
            case 937653587:
                if (matched.equals(decryptString(ViewConfiguration.getDoubleTapTimeout() >> 16, "").intern())) {
                    int i3 = stateIndex + 73;
                    stateCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        i = 74;
                    }
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 1265986405:
                if (matched.equals(decryptString(Color.red(0), "").intern())) {
                    i = 6;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 1305853839:
                if (!matched.equals(decryptString(TextUtils.getTrimmedLength(""), "").intern())) {
                    i = -1;
                    break;
                } else {
                    int i3 = stateCounter + 95;
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                    i = 15;
                    break;
                }
            case 1336889139:
                if (matched.equals(decryptValue(null, null, 127 - KeyEvent.keyCodeFromString(""), "").intern())) {
                    int i3 = stateIndex + 27;
                    stateCounter = i3 % 128;
                    i = i3 % 2 == 0 ? 55 : 24;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 1773421109:
                if (matched.equals(decryptValue(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "").intern())) {
                    i = 14;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 1874129984: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (matched.equals(decryptString(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, "").intern())) {
                    i = 0;
                    break;
                } else {
                    i = -1;
                    break;
                }
            }
            case 1958130193:
                if (matched.equals(decryptValue(null, null, 127 - View.MeasureSpec.getSize(0), "").intern())) {
                    i = 12;
                    break;
                } else {
                    i = -1;
                    break;
                }
            case 2111488863:
                if (matched.equals(decryptString(-1 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                    i = 4;
                    break;
                } else {
                    i = -1;
                    break;
                }
            default:
                i = -1;
                break;
        }
        // Second stage: paired selectors share one return, so two accepted names can yield the
        // same class, for example selectors 1 and 2 both give ADActivity.class. Any selector
        // without a case, including -1, returns null.
        switch (i) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21: {
                int i5 = stateIndex + 7;
                stateCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 77 / 0;
                }
                return APPStatus.class;
            }
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, so one caller's changes never reach another. Keys are
     * decoded at run time. Each handler ignores the CallContext, and all but the manager handler
     * read only list.get(0), casting it to the SDK type its wrapper needs. An empty list throws
     * IndexOutOfBoundsException and a wrong argument type throws ClassCastException. A later put
     * with an equal key would replace an earlier handler.
     */
    @Override
    final Map<String, AbstractBridge.Handler2> getFunctionMap() {
        Map<String, AbstractBridge.Handler2> hashMap = new HashMap<>();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Takes no arguments: the list is never read, so any list, even an empty one, works.
        hashMap.put(decryptValue(null, null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return GdtClassResolver.callGetGdtAdManager();
            }
        });
        hashMap.put(decryptValue(null, null, Color.alpha(0) + 127, "").intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The first argument must be an APPStatus; its app id comes back as a String.
                return GdtClassResolver.callGetAppId((APPStatus) list.get(0));
            }
        });
        hashMap.put(decryptString(ViewConfiguration.getWindowTouchSlop() >> 8, "").intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The first argument must be a LiteAbstractAD; its extra-info map is returned
                // unchanged.
                return GdtClassResolver.callGetExtraInfo((LiteAbstractAD) list.get(0));
            }
        });
        hashMap.put(decryptValue(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, "").intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The int result is boxed to Integer because invoke returns Object.
                return GdtClassResolver.callGetRewardAdType((RewardVideoAD) list.get(0));
            }
        });
        hashMap.put(decryptString(-1 - MotionEvent.axisFromString(""), "").intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The first argument must be a RewardVideoAD; the result is its String-to-String
                // exts map.
                return GdtClassResolver.callGetExts((RewardVideoAD) list.get(0));
            }
        });
        hashMap.put(decryptString(KeyEvent.keyCodeFromString(""), "").intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The first argument must be a UnifiedInterstitialAD; the result is its raw ext
                // map.
                return GdtClassResolver.callGetExt((UnifiedInterstitialAD) list.get(0));
            }
        });
        int i = stateIndex + 107;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 40 / 0;
        }
        return hashMap;
    }

    /**
     * Fetches the manager through the static GDTAdSdk.getGDTAdManger() accessor, so the result
     * depends only on SDK state and not on any argument.
     */
    private static IGDTAdManager getGdtAdManager() {
        int i = stateIndex + 33;
        stateCounter = i % 128;
        IGDTAdManager gDTAdManger;
        if (i % 2 == 0) {
            gDTAdManger = GDTAdSdk.getGDTAdManger();
            int i2 = 62 / 0;
        } else {
            gDTAdManger = GDTAdSdk.getGDTAdManger();
        }
        return gDTAdManger;
    }

    /**
     * Reads the app id from the given status; a null status throws NullPointerException at
     * getAPPID.
     */
    private static String getAppId(APPStatus status) {
        int i = stateIndex + 19;
        stateCounter = i % 128;
        int i2 = i % 2;
        String aPPID = status.getAPPID();
        int i3 = stateIndex + 87;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 3 / 0;
        }
        return aPPID;
    }

    /**
     * The SDK's raw Map is returned as Map<String, Object> by an unchecked conversion; no entries
     * are checked or copied here.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD liteAbstractAD) {
        int i = stateCounter + 105;
        stateIndex = i % 128;
        int i2 = i % 2;
        Map extraInfo = liteAbstractAD.getExtraInfo();
        int i3 = stateCounter + 33;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return extraInfo;
    }

    /**
     * Returns the reward ad type int straight from the SDK object; a null ad throws
     * NullPointerException.
     */
    private static int getRewardAdType(RewardVideoAD rewardVideoAD) {
        int i = stateIndex + 89;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            rewardVideoAD.getRewardAdType();
            throw null;
        }
        int rewardAdType = rewardVideoAD.getRewardAdType();
        int i2 = stateIndex + 101;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return rewardAdType;
    }

    /**
     * The raw map from getExts is returned as Map<String, String> by an unchecked conversion, so
     * value types are checked only when a caller reads them as Strings.
     */
    private static Map<String, String> getExts(RewardVideoAD rewardVideoAD) {
        int i = stateIndex + 75;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            rewardVideoAD.getExts();
            ((GdtClassResolver) null).superHashCode();
            throw null;
        }
        Map exts = rewardVideoAD.getExts();
        int i3 = stateCounter + 97;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 76 / 0;
        }
        return exts;
    }

    /**
     * Returns the interstitial ad's ext map as a raw Map, with no key or value types assumed.
     */
    private static Map getExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        int i = stateIndex + 125;
        stateCounter = i % 128;
        int i2 = i % 2;
        Map ext = unifiedInterstitialAD.getExt();
        int i3 = stateCounter + 11;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 29 / 0;
        }
        return ext;
    }

    // Decodes an obfuscated string by XOR-ing its characters with the key.
    private static String decryptString(int serialId, String encoded) {
        // The expanded array's first four chars act as a key block: each later char at index k is
        // XORed with key char k % 4 and with (k - 4) * secretKey, and only chars from index 4 on
        // form the result. For example, the char at index 6 uses key char 2 and 2 * secretKey.
        char[] chars = null;
        String decoded;
        if (encoded != null) {
            chars = encoded.toCharArray();
        }

        // StringDecoder2's index and offset are static scratch fields, so the whole expand-and-XOR
        // pass runs under its LOCK; without it two threads would advance the same index and
        // corrupt each other's output.
        synchronized (StringDecoder2.LOCK) {
            char[] decryptedChars = StringDecoder2.expand(GdtClassResolver.secretKey, chars, serialId);
            StringDecoder2.index = 4;

            while (StringDecoder2.index < decryptedChars.length) {
                StringDecoder2.offset = StringDecoder2.index - 4;
                // The XOR is done in long arithmetic because secretKey is a long; the (char) cast
                // keeps only the low 16 bits.
                decryptedChars[StringDecoder2.index] = (char) (decryptedChars[StringDecoder2.index] ^ decryptedChars[StringDecoder2.index % 4] ^ StringDecoder2.offset * GdtClassResolver.secretKey);
                StringDecoder2.index = StringDecoder2.index + 1;
            }

            // Skips the four key chars; the expanded array must hold at least four chars, or this
            // constructor throws.
            decoded = new String(decryptedChars, 4, decryptedChars.length - 4);
        }

        return decoded;
    }

    // Decodes an obfuscated string by looking up each code, read back to front, in the key table.
    private static String decryptValue(int[] indexArray, String charSource, int shift, String inputRef) {
        // Each output char j comes from the source code at position count - 1 - j, so the codes
        // are read back to front: with three codes, output char 0 comes from the last code and
        // output char 2 from the first.
        try {
            byte[] byteKey = null;
            char[] charKey = null;

            if (inputRef != null) {
                byteKey = inputRef.getBytes("");
            }

            if (charSource != null) {
                charKey = charSource.toCharArray();
            }

            String decoded;
            // SyncCounters holds shared static count and index fields, so all three decoding loops
            // run under its LOCK.
            synchronized (SyncCounters.LOCK) {
                char[] result;

                char[] keys = GdtClassResolver.keyTable;
                int localOffsetValue = GdtClassResolver.keyOffset;

                // Mode order is byte codes, then the chars of charSource, then indexArray. The
                // byte mode adds shift to each code, while the other two subtract it.
                if (GdtClassResolver.useByteKey) {
                    result = new char[SyncCounters.count = byteKey.length];
                    SyncCounters.index = 0;

                    while (SyncCounters.index < SyncCounters.count) {
                        // Example: with shift 10 and a byte code of 3, the char is keyTable[13]
                        // minus keyOffset.
                        result[SyncCounters.index] = (char) (keys[byteKey[SyncCounters.count - 1 - SyncCounters.index] + shift] - localOffsetValue);
                        SyncCounters.index = SyncCounters.index + 1;
                    }

                    decoded = new String(result);
                } else if (GdtClassResolver.useStringKey) {
                    result = new char[SyncCounters.count = charKey.length];
                    SyncCounters.index = 0;

                    while (SyncCounters.index < SyncCounters.count) {
                        // Here shift is subtracted, so a char code c reads keys[c - shift]; a code
                        // below shift gives a negative index and ArrayIndexOutOfBoundsException.
                        result[SyncCounters.index] = (char) (keys[charKey[SyncCounters.count - 1 - SyncCounters.index] - shift] - localOffsetValue);
                        SyncCounters.index = SyncCounters.index + 1;
                    }

                    decoded = new String(result);
                } else {
                    result = new char[SyncCounters.count = indexArray.length];
                    SyncCounters.index = 0;

                    while (SyncCounters.index < SyncCounters.count) {
                        result[SyncCounters.index] = (char) (keys[indexArray[SyncCounters.count - 1 - SyncCounters.index] - shift] - localOffsetValue);
                        SyncCounters.index = SyncCounters.index + 1;
                    }

                    decoded = new String(result);
                }
            }

            return decoded;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given Throwable unchanged; the cast to T is erased, so checked exceptions pass
     * without a throws clause at the call site. It never returns; the RuntimeException return type
     * only lets callers write throw rethrow(e) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Calls the inherited hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
