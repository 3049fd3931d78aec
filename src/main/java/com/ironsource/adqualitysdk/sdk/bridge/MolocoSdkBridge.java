package com.ironsource.adqualitysdk.sdk.bridge;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MolocoSdkBridge extends AbstractBridge {
    private static int opIndex = 1;
    private static long keySeed = 3875181771210490945L;
    private static int keyShift = 0;
    private static long keyMix = 0;
    private static char keyChar = '\u62d2';
    private static int opCounter = 0;

    // Entry points used by the handlers registered in createHandlers()
    static Object loadMolocoInstance() {
        int i = opCounter + 123;
        opIndex = i % 128;
        Object instance = getMolocoInstance();
        int i2 = opCounter + 91;
        opIndex = i2 % 128;
        return instance;
    }

    static BannerAdShowListener readBannerListener(Banner banner) {
        int i = opCounter + 117;
        opIndex = i % 128;
        if (i % 2 == 0) {
            getBannerListener(banner);
            throw null;
        }
        BannerAdShowListener listener = getBannerListener(banner);
        int i2 = opIndex + 3;
        opCounter = i2 % 128;
        return listener;
    }

    static void applyBannerListener(Banner banner, BannerAdShowListener listener) {
        int i = opCounter + 29;
        opIndex = i % 128;
        int parity = i % 2;
        setBannerListener(banner, listener);
        if (parity == 0) {
            int ignored = 42 / 0;
        }
        int i2 = opCounter + 29;
        opIndex = i2 % 128;
    }

    public MolocoSdkBridge(String className) {
        super(className);
    }

    @Override
    public final String getSdkVersion() {
        int i = opIndex + 69;
        opCounter = i % 128;
        try {
            if (i % 2 != 0) {
                return ReflectionHub.getInstance().getSecondary().lookup(BuildConfig.class, decodeString("", 30720 << android.graphics.Color.green(0)).intern());
            }
            return ReflectionHub.getInstance().getSecondary().lookup(BuildConfig.class, decodeString("", android.graphics.Color.green(0) + 13217).intern());
        } catch (Throwable e) {
            return null;
        }
    }

    // Maps an encoded class name to the Moloco class it stands for
    @Override
    final Class findClass(String className) {
        char c;
        switch (className.hashCode()) {
            case -1984684559:
                if (className.equals(decodeString("", 63028 - android.text.TextUtils.indexOf("", '0', 0)).intern())) {
                    c = 1;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1940439161:
                if (className.equals(decodeChars((char) (57100 - android.text.AndroidCharacter.getMirror('0')), "\u0000\u0000\u0000\u0000", "", android.view.KeyEvent.getMaxKeyCode() >> 16, "").intern())) {
                    int i = opIndex + 15;
                    opCounter = i % 128;
                    if (i % 2 != 0) {
                        c = 0;
                        break;
                    } else {
                        c = 0;
                        break;
                    }
                } else {
                    c = 65535;
                    break;
                }
            case -1921270373:
                if (className.equals(decodeString("", android.view.KeyEvent.keyCodeFromString("") + 29501).intern())) {
                    c = 18;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1483746188: {
                char initial = (char) (-1 - android.view.MotionEvent.axisFromString(""));
                float maxVolume = android.media.AudioTrack.getMaxVolume();
                if (className.equals(decodeChars(initial, "\u0000\u0000\u0000\u0000", "", (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1, "").intern())) {
                    c = 3;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            }
            case -1473265726:
                if (className.equals(decodeChars((char) (793 - android.graphics.drawable.Drawable.resolveOpacity(0, 0)), "\u0000\u0000\u0000\u0000", "", android.text.AndroidCharacter.getMirror('0') - 908500735, "").intern())) {
                    c = 6;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1435839138:
                if (className.equals(decodeString("", 39863 - (android.view.ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    c = '\b';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -1413560652: {
                float maxVolume = android.media.AudioTrack.getMaxVolume();
                if (className.equals(decodeString("", 48158 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern())) {
                    int i2 = opIndex + 1;
                    opCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        c = 4;
                        break;
                    } else {
                        c = 4;
                        break;
                    }
                } else {
                    c = 65535;
                    break;
                }
            }
            case -1323289850:
                if (className.equals(decodeString("", 54036 - android.graphics.ImageFormat.getBitsPerPixel(0)).intern())) {
                    int i3 = opIndex + 19;
                    opCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        c = '\r';
                        break;
                    } else {
                        c = 17;
                        break;
                    }
                } else {
                    c = 65535;
                    break;
                }
            case -789262976:
                if (className.equals(decodeString("", (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41387).intern())) {
                    int i4 = opIndex + 83;
                    opCounter = i4 % 128;
                    c = 16;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -671875674:
                if (className.equals(decodeString("", android.graphics.ImageFormat.getBitsPerPixel(0) + 62654).intern())) {
                    c = 11;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case -556413696:
                if (className.equals(decodeChars((char) (android.widget.ExpandableListView.getPackedPositionType(0L) + 55498), "\u0000\u0000\u0000\u0000", "", android.widget.ExpandableListView.getPackedPositionGroup(0L), "").intern())) {
                    int i5 = opIndex + 23;
                    opCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        c = 127;
                        break;
                    } else {
                        c = '\n';
                        break;
                    }
                } else {
                    c = 65535;
                    break;
                }
            case -543102915:
                if (className.equals(decodeString("", android.view.View.getDefaultSize(0, 0) + 37339).intern())) {
                    int i6 = opIndex + 47;
                    opCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        c = '\f';
                        break;
                    } else {
                        c = '\f';
                        break;
                    }
                } else {
                    c = 65535;
                    break;
                }
            case -517600968: {
                char initial = (char) (23206 - android.text.TextUtils.lastIndexOf("", '0', 0));
                long globalActionKeyTimeout = android.view.ViewConfiguration.getGlobalActionKeyTimeout();
                if (className.equals(decodeChars(initial, "\u0000\u0000\u0000\u0000", "", -655265978 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), "").intern())) {
                    int i7 = opIndex + 51;
                    opCounter = i7 % 128;
                    if (i7 % 2 != 0) {
                        c = 'L';
                        break;
                    } else {
                        c = 15;
                        break;
                    }
                } else {
                    c = 65535;
                    break;
                }
            }
            case -316379660:
                if (className.equals(decodeString("", 8243 - (android.view.ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    c = 2;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 320151695:
                if (className.equals(decodeString("", 63839 - (android.view.ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    c = '\t';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 664452134:
                if (className.equals(decodeString("", android.text.TextUtils.getOffsetBefore("", 0) + 16747).intern())) {
                    c = 19;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 704479150:
                if (className.equals(decodeString("", 22195 - android.text.AndroidCharacter.getMirror('0')).intern())) {
                    c = '\r';
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1395486086:
                if (className.equals(decodeString("", 34283 - android.view.KeyEvent.getDeadChar(0, 0)).intern())) {
                    c = 14;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            case 1928690944: {
                float complexToFraction = android.util.TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (className.equals(decodeString("", (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 23269).intern())) {
                    int i8 = opCounter + 105;
                    opIndex = i8 % 128;
                    if (i8 % 2 == 0) {
                        c = '`';
                        break;
                    } else {
                        c = 7;
                        break;
                    }
                } else {
                    c = 65535;
                    break;
                }
            }
            case 1982491468:
                if (className.equals(decodeChars((char) (android.view.MotionEvent.axisFromString("") + 18607), "\u0000\u0000\u0000\u0000", "", android.os.Process.getGidForName("") + 1, "").intern())) {
                    int i9 = opIndex + 93;
                    opCounter = i9 % 128;
                    c = 5;
                    break;
                } else {
                    c = 65535;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            return MolocoInitParams.class;
        }
        if (c == 1) {
            return Moloco.class;
        }
        if (c == 2) {
            return MolocoAd.class;
        }
        if (c == 3) {
            return AdFormatType.class;
        }
        if (c == 4) {
            return AdShowListener.class;
        }
        if (c == 5 || c == 6) {
            return Banner.class;
        }
        if (c == 7) {
            return BannerAdShowListener.class;
        }
        if (c == '\b') {
            return FullscreenAd.class;
        }
        if (c == '\t') {
            return InterstitialAd.class;
        }
        if (c == '\n') {
            return InterstitialAdShowListener.class;
        }
        if (c == 11) {
            return MediationInfo.class;
        }
        if (c == '\f') {
            return RewardedInterstitialAd.class;
        }
        if (c == '\r') {
            return RewardedInterstitialAdShowListener.class;
        }
        if (c == 14 || c == 15) {
            return MraidActivity.class;
        }
        if (c == 16 || c == 17) {
            return StaticAdActivity.class;
        }
        if (c == 18 || c == 19) {
            return VastActivity.class;
        }
        return null;
    }

    @Override
    final Map<String, MethodHandler> createHandlers() {
        Map<String, MethodHandler> handlers = new HashMap<>();
        handlers.put(decodeString("", 4493 - android.view.View.MeasureSpec.getMode(0)).intern(), new MethodHandler() {
            @Override
            public final Object handle(List<Object> list, AdCallback callback) {
                return MolocoSdkBridge.loadMolocoInstance();
            }
        });
        handlers.put(decodeString("", 44351 - android.text.TextUtils.getTrimmedLength("")).intern(), new MethodHandler() {
            @Override
            public final Object handle(List<Object> paramValues, AdCallback callback) {
                return MolocoSdkBridge.readBannerListener((Banner) paramValues.get(0));
            }
        });
        handlers.put(decodeString("", 28771 - (android.view.ViewConfiguration.getTapTimeout() >> 16)).intern(), new MethodHandler() {
            @Override
            public final Object handle(List<Object> paramValues, AdCallback callback) {
                MolocoSdkBridge.applyBannerListener((Banner) paramValues.get(0), (BannerAdShowListener) paramValues.get(1));
                return null;
            }
        });
        int i = opIndex + 13;
        opCounter = i % 128;
        if (i % 2 != 0) {
            ((MolocoSdkBridge) null).superHashCode();
            throw null;
        }
        return handlers;
    }

    private static Object getMolocoInstance() {
        int i = opCounter + 99;
        opIndex = i % 128;
        Moloco moloco = Moloco.INSTANCE;
        int i2 = opIndex + 75;
        opCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return moloco;
    }

    private static BannerAdShowListener getBannerListener(Banner banner) {
        int i = opCounter + 105;
        opIndex = i % 128;
        BannerAdShowListener adShowListener = banner.getAdShowListener();
        int i2 = opCounter + 97;
        opIndex = i2 % 128;
        return adShowListener;
    }

    private static void setBannerListener(Banner banner, BannerAdShowListener listener) {
        int i = opIndex + 61;
        opCounter = i % 128;
        banner.setAdShowListener(listener);
        if (i % 2 != 0) {
            ((MolocoSdkBridge) null).superHashCode();
            throw null;
        }
    }

    // XOR decoder keyed by the character position and the given seed
    private static String decodeString(String encoded, int seed) {
        char[] encoded2 = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            StringDecoder.position = seed;
            char[] decoded = new char[encoded2.length];
            StringDecoder.index = 0;
            while (StringDecoder.index < encoded2.length) {
                decoded[StringDecoder.index] = (char) ((StringDecoder.index * StringDecoder.position) ^ encoded2[StringDecoder.index] ^ keySeed);
                StringDecoder.index++;
            }
            return new String(decoded);
        }
    }

    // Stream decoder driven by two rolling four-character key blocks
    private static String decodeChars(char initialChar, String xoxor, String xor, int rot, String encoded) {
        char[] encoded2 = encoded != null ? encoded.toCharArray() : null;
        char[] xor2 = xor != null ? xor.toCharArray() : null;
        char[] xoxor2 = xoxor != null ? xoxor.toCharArray() : null;
        synchronized (CipherState.lock) {
            char[] xor3 = (char[]) xor2.clone();
            char[] xoxor3 = (char[]) xoxor2.clone();
            xor3[0] = (char) (xor3[0] ^ initialChar);
            xoxor3[2] = (char) (xoxor3[2] + ((char) rot));
            char[] decoded = new char[encoded2.length];
            CipherState.index = 0;
            while (CipherState.index < encoded2.length) {
                int next = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                CipherState.charKey = (char) (((xor3[CipherState.index % 4] * 32718) + xoxor3[next]) % 65535);
                xoxor3[slot] = (char) (((xor3[slot] * 32718) + xoxor3[next]) / 65535);
                xor3[slot] = CipherState.charKey;
                decoded[CipherState.index] = (char) ((encoded2[CipherState.index] ^ xor3[slot] ^ keyMix) ^ keyShift ^ keyChar);
                CipherState.index++;
            }
            return new String(decoded);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
