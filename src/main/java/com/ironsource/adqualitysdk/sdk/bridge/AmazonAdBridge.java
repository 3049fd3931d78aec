package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class AmazonAdBridge extends AbstractBridge {
    // Parity counters checked by the guarded branches below.
    private static int counterA = 1;
    private static int counterB = 0;
    private static long seed;
    private static char[] charTable;

    static {
        try {
            char[] chars = new char[1191];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1191);
            charTable = chars;
            seed = 3330083073305630655L;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from the packed character table.
    private static String decodeString(char key, int size, int offset) {
        synchronized (SharedState.lock) {
            char[] output = new char[size];
            SharedState.count = 0;
            while (SharedState.count < size) {
                output[SharedState.count] = (char) (
                        charTable[SharedState.count + offset] ^
                                (SharedState.count * seed) ^
                                (key));
                SharedState.count += 1;
            }
            return new String(output);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public AmazonAdBridge(String bundleId) {
        super(bundleId);
    }

    @Override
    public final String getName() {
        String version = getVersion();

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Matcher versionMatcher = Pattern.compile(decodeString((char) (57385
                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                KeyEvent.getDeadChar(0, 0) + 13, Gravity.getAbsoluteGravity(0, 0)).intern()).matcher(version);

        if (versionMatcher.matches()) {
            int i = counterA + 59;
            counterB = i % 128;
            String group = versionMatcher.group(1);
            int i2 = counterB + 51;
            counterA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 67 / 0;
            }
            return group;
        }
        int i = counterB + 13;
        counterA = i % 128;
        return null;
    }

    @Override
    public final String getVersion() {
        int i = counterB + 53;
        counterA = i % 128;
        if (i % 2 == 0) {
            AdRegistration.getVersion();
            ((AmazonAdBridge) null).superHashCode();
            throw null;
        }
        String version = AdRegistration.getVersion();
        int i2 = counterB + 21;
        counterA = i2 % 128;
        return version;
    }

    // Resolves an SDK class from its name: first by hash code, then by the decoded name.
    @Override
    final Class findClass(String className) {
        int i = counterA;
        int index = 31;
        int i2 = i + 31;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            className.hashCode();
            throw null;
        }
        int hashCode = className.hashCode();
        int i3 = 15;
        lookup: {
            switch (hashCode) {
                case -2137858584:
                    {
                        i3 = 8;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (className.equals(decodeString((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                204 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                            index = i3;
                            break lookup;
                        }
                        break;
                    }
                case -2133119933:
                    if (className.equals(decodeString((char) (30748 - Color.red(0)), 14 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ExpandableListView.getPackedPositionChild(0L) + 674).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -1987686071:
                    if (className.equals(decodeString((char) (Color.blue(0) + 53316), 12 - ImageFormat.getBitsPerPixel(0),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 482).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -1885106463:
                    {
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int size = 11 - View.MeasureSpec.getSize(0);
                        float minVolume = AudioTrack.getMinVolume();
                        if (className.equals(decodeString(key, size, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27).intern())) {
                            index = 1;
                            break lookup;
                        }
                        break;
                    }
                case -1879113962:
                    {
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int size = TextUtils.indexOf("", "", 0, 0) + 9;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (className.equals(decodeString(key, size,
                                281 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                                .intern())) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    }
                case -1879025222:
                    if (className.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            9 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 240 - Color.green(0)).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case -1554728876:
                    {
                        char key = (char) (1565 - View.MeasureSpec.getMode(0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (className.equals(decodeString(key, 46 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 94).intern())) {
                            int i4 = counterB + 37;
                            counterA = i4 % 128;
                            if (i4 % 2 == 0) {
                                index = 2;
                                break lookup;
                            }
                            index = 4;
                            break lookup;
                        }
                        break;
                    }
                case -1464660218:
                    if (className.equals(decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), View.resolveSizeAndState(0, 0, 0) + 29,
                            View.getDefaultSize(0, 0) + 394).intern())) {
                        int i4 = counterA + 103;
                        counterB = i4 % 128;
                        index = 20;
                        break lookup;
                    }
                    break;
                case -1358954558:
                    if (className.equals(decodeString((char) (android.os.Process.myPid() >> 22), 15 - View.getDefaultSize(0, 0),
                            311 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        index = i3;
                        break lookup;
                    }
                    break;
                case -1293925587:
                    {
                        char key = (char) (60117 - (android.os.Process.myTid() >> 22));
                        int size = 23 - TextUtils.indexOf("", "", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (className.equals(decodeString(key, size, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 70)
                                .intern())) {
                            index = 3;
                            break lookup;
                        }
                        break;
                    }
                case -1291566264:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (className.equals(decodeString((char) (34351 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                741 - TextUtils.indexOf("", "")).intern())) {
                            index = 39;
                            break lookup;
                        }
                        break;
                    }
                case -1092884085:
                    if (className.equals(decodeString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 20079),
                            35 - View.getDefaultSize(0, 0), 152 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                            .intern())) {
                        int i4 = counterA + 23;
                        counterB = i4 % 128;
                        index = i4 % 2 != 0 ? 43 : 6;
                        break lookup;
                    }
                    break;
                case -1090060454:
                    if (className.equals(decodeString((char) TextUtils.indexOf("", ""), View.combineMeasuredStates(0, 0) + 12,
                            214 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -832298225:
                    if (className.equals(decodeString((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23362),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 16, TextUtils.indexOf("", "", 0) + 495)
                            .intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -791598050:
                    {
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int size = 11 - Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (className.equals(decodeString(key, size, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 720)
                                .intern())) {
                            index = 37;
                            break lookup;
                        }
                        break;
                    }
                case -723985259:
                    if (className.equals(decodeString((char) (13813 - KeyEvent.keyCodeFromString("")),
                            TextUtils.getTrimmedLength("") + 11, 341 - View.MeasureSpec.getMode(0)).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -696695160:
                    if (className.equals(decodeString((char) KeyEvent.getDeadChar(0, 0),
                            33 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            38 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -694845532:
                    {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        if (!className.equals(decodeString((char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 139).intern())) {
                            break;
                        }
                        index = 5;
                        break lookup;
                    }
                case -466918522:
                    if (className.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 370 - TextUtils.lastIndexOf("", '0'))
                            .intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case -341719851:
                    if (className.equals(decodeString((char) Color.argb(0, 0, 0, 0), TextUtils.lastIndexOf("", '0') + 20,
                            KeyEvent.keyCodeFromString("") + 352).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case -300800492:
                    if (className.equals(decodeString((char) TextUtils.getCapsMode("", 0, 0),
                            17 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            511 - KeyEvent.keyCodeFromString("")).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -197992833:
                    if (className.equals(decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            Color.rgb(0, 0, 0) + 16777239, android.os.Process.getGidForName("") + 529).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -27446238:
                    if (className.equals(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 27609),
                            21 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 436 - Color.argb(0, 0, 0, 0)).intern())) {
                        int i4 = counterA + 33;
                        counterB = i4 % 128;
                        index = i4 % 2 != 0 ? 72 : 22;
                        break lookup;
                    }
                    break;
                case 66052:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (className.equals(decodeString((char) (32037 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                4 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                665 - View.MeasureSpec.getMode(0)).intern())) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    }
                case 63478087:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (className.equals(decodeString((char) (47880 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                667 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                                .intern())) {
                            index = 33;
                            break lookup;
                        }
                        break;
                    }
                case 355568411:
                    {
                        char key = (char) ((android.os.Process.myTid() >> 22) + 25639);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (className.equals(decodeString(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                                688 - TextUtils.getOffsetAfter("", 0)).intern())) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    }
                case 568188517:
                    {
                        char key = (char) (10006 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int size = 15 - TextUtils.getOffsetBefore("", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (className.equals(decodeString(key, size, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 325)
                                .intern())) {
                            index = 16;
                            break lookup;
                        }
                        break;
                    }
                case 620798166:
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (className.equals(decodeString((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                13 - ExpandableListView.getPackedPositionGroup(0L),
                                226 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    }
                case 788901082:
                    {
                        char key = (char) Color.blue(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (!className.equals(decodeString(key, 14 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0, 0) + 424).intern())) {
                            break;
                        }
                        index = 21;
                        break lookup;
                    }
                case 1036908700:
                    if (className.equals(decodeString((char) View.MeasureSpec.getSize(0), View.resolveSizeAndState(0, 0, 0) + 14,
                            13 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case 1251356764:
                    if (className.equals(decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63222),
                            View.resolveSizeAndState(0, 0, 0) + 41,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 615).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 1306698049:
                    if (className.equals(decodeString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 4576),
                            TextUtils.getCapsMode("", 0, 0) + 17, 187 - (ViewConfiguration.getLongPressTimeout() >> 16))
                            .intern())) {
                        int i4 = counterA + 7;
                        counterB = i4 % 128;
                        if (i4 % 2 != 0) {
                            index = 13;
                            break lookup;
                        }
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1328085269:
                    if (className.equals(decodeString((char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0') + 26,
                            457 - KeyEvent.keyCodeFromString("")).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 1340383521:
                    {
                        char key = (char) (TextUtils.getCapsMode("", 0, 0) + 14970);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (!className.equals(decodeString(key, 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                732 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                            break;
                        }
                        int i4 = counterA + 39;
                        counterB = i4 % 128;
                        index = i4 % 2 != 0 ? 48 : 38;
                        break lookup;
                    }
                case 1340427404:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if (className.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 10, 656 - (android.os.Process.myTid() >> 22))
                                .intern())) {
                            break lookup;
                        }
                        break;
                    }
                case 1600627740:
                    {
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int size = 20 - View.resolveSize(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (!className.equals(decodeString(key, size, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 700).intern())) {
                            break;
                        }
                        index = 36;
                        break lookup;
                    }
                case 1648408950:
                    {
                        char key = (char) (TextUtils.indexOf("", "", 0, 0) + 57206);
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (className.equals(decodeString(key, 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                602 - Color.alpha(0)).intern())) {
                            int i4 = counterA + 113;
                            counterB = i4 % 128;
                            index = 29;
                            break lookup;
                        }
                        break;
                    }
                case 1713728997:
                    if (className.equals(decodeString((char) (android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) + 51,
                            551 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        int i4 = counterA + 117;
                        counterB = i4 % 128;
                        index = i4 % 2 != 0 ? 54 : 28;
                        break lookup;
                    }
                    break;
                case 2019413793:
                    if (className.equals(decodeString((char) (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 31,
                            android.os.Process.getGidForName("") + 250).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 2144664800:
                    {
                        char key = (char) (-1 - android.os.Process.getGidForName(""));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (className.equals(decodeString(key, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22,
                                MotionEvent.axisFromString("") + 290).intern())) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    }
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                return FetchManagerMap.class;
            case 26:
                return CallbackExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                {
                    Class<ApsAdActivity> activityClass = ApsAdActivity.class;
                    int i4 = counterB + 69;
                    counterA = i4 % 128;
                    return activityClass;
                }
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                return ApsAdListener.class;
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decodeString((char) (Color.blue(0) + 35854), Color.argb(0, 0, 0, 0) + 9, View.getDefaultSize(0, 0) + 753)
                .intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getAppKey();
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        handlers.put(decodeString((char) (43293 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                762 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getFetchFactory();
            }
        });
        handlers.put(decodeString((char) (android.os.Process.getGidForName("") + 1),
                ExpandableListView.getPackedPositionChild(0L) + 19, ExpandableListView.getPackedPositionGroup(0L) + 785)
                .intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getBidId((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.getOffsetAfter("", 0) + 23,
                803 - Color.alpha(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getCrid((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 826).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getImpressionUrl((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString((char) Color.red(0), 25 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                852 - View.MeasureSpec.getMode(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getRenderingMap((DTBAdResponse) args.get(0));
            }
        });
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(decodeString((char) (42465 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28,
                877 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getRenderingBundle((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString((char) TextUtils.indexOf("", ""), View.MeasureSpec.makeMeasureSpec(0, 0) + 37,
                TextUtils.getCapsMode("", 0, 0) + 905).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getVideoParams((DTBAdResponse) args.get(0));
            }
        });
        handlers.put(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                15 - (byte) KeyEvent.getModifierMetaStateMask(),
                942 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getDtbAds((DTBAdResponse) args.get(0));
            }
        });
        char key1 = (char) View.getDefaultSize(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        handlers.put(decodeString(key1, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 23, 958 - View.getDefaultSize(0, 0)).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getPricePoints((DTBAdResponse) args.get(0), (DTBAdSize) args.get(1));
            }
        });
        char key2 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        float length1 = PointF.length(0.0F, 0.0F);
        handlers.put(decodeString(key2, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17,
                (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 981).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getSlotUUID((DTBAdSize) args.get(0));
            }
        });
        char key3 = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        handlers.put(decodeString(key3, 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 998 - TextUtils.indexOf("", ""))
                .intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getAdType((DTBAdSize) args.get(0));
            }
        });
        char key4 = (char) Color.red(0);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        handlers.put(decodeString(key4, 21 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                -16776203 - Color.rgb(0, 0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getPubSettings((DTBAdSize) args.get(0));
            }
        });
        handlers.put(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), Color.rgb(0, 0, 0) + 16777238,
                1032 - MotionEvent.axisFromString("")).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return isInterstitialAd((DTBAdSize) args.get(0));
            }
        });
        handlers.put(decodeString((char) KeyEvent.normalizeMetaState(0), 29 - TextUtils.lastIndexOf("", '0', 0, 0),
                1055 - View.MeasureSpec.getSize(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return newFetchManagerMap((HashMap<String, DTBFetchManager>) args.get(0), adCallback);
            }
        });
        handlers.put(decodeString((char) (10394 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), 23 - Color.blue(0),
                1085 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return newCallbackExecutor((ThreadPoolExecutor) args.get(0), adCallback);
            }
        });
        handlers.put(decodeString((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 15 - Color.alpha(0),
                1108 - View.MeasureSpec.getSize(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getApsAdRequest((ApsAd) args.get(0));
            }
        });
        handlers.put(decodeString((char) View.MeasureSpec.getSize(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                Drawable.resolveOpacity(0, 0) + 1123).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getBidInfo((ApsAd) args.get(0));
            }
        });
        handlers.put(decodeString((char) (32855 - View.MeasureSpec.makeMeasureSpec(0, 0)), TextUtils.getOffsetAfter("", 0) + 13,
                Color.argb(0, 0, 0, 0) + 1133).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getPricePoint((ApsAd) args.get(0));
            }
        });
        char key5 = (char) (2327 - TextUtils.indexOf("", '0', 0, 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        handlers.put(decodeString(key5, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10,
                1146 - KeyEvent.normalizeMetaState(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getSlotUuid((ApsAd) args.get(0));
            }
        });
        char key6 = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        handlers.put(decodeString(key6, 15 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1), View.resolveSize(0, 0) + 1157)
                .intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getApsAdFormat((ApsAd) args.get(0));
            }
        });
        char key7 = (char) TextUtils.getCapsMode("", 0, 0);
        int keyLength = TextUtils.getOffsetAfter("", 0) + 11;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        handlers.put(decodeString(key7, keyLength, 1172 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1)).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getAdLoader((ApsAd) args.get(0));
            }
        });
        handlers.put(decodeString((char) (View.MeasureSpec.getSize(0) + 57241), KeyEvent.normalizeMetaState(0) + 9,
                (KeyEvent.getMaxKeyCode() >> 16) + 1182).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdCallback adCallback) {
                return getAdView((ApsAd) args.get(0));
            }
        });
        int i = counterA + 43;
        counterB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return handlers;
    }

    private static String getAppKey() {
        int i = counterB + 73;
        counterA = i % 128;
        String appKey;
        if (i % 2 == 0) {
            appKey = AdRegistration.getAppKey();
            int i2 = 96 / 0;
        } else {
            appKey = AdRegistration.getAppKey();
        }
        int i2 = counterA + 119;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 91 / 0;
        }
        return appKey;
    }

    private static DTBFetchFactory getFetchFactory() {
        int i = counterB + 49;
        counterA = i % 128;
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        int i2 = counterB + 13;
        counterA = i2 % 128;
        return instance;
    }

    private static String getBidId(DTBAdResponse response) {
        int i = counterB + 103;
        counterA = i % 128;
        if (i % 2 == 0) {
            response.getBidId();
            ((AmazonAdBridge) null).superHashCode();
            throw null;
        }
        return response.getBidId();
    }

    private static String getCrid(DTBAdResponse response) {
        int i = counterB + 85;
        counterA = i % 128;
        String crid = response.getCrid();
        int i2 = counterB + 87;
        counterA = i2 % 128;
        return crid;
    }

    private static String getImpressionUrl(DTBAdResponse response) {
        int i = counterB + 69;
        counterA = i % 128;
        String impressionUrl = response.getImpressionUrl();
        if (i % 2 == 0) {
            int i2 = 56 / 0;
        }
        int i2 = counterA + 97;
        counterB = i2 % 128;
        return impressionUrl;
    }

    private static HashMap<String, Object> getRenderingMap(DTBAdResponse response) {
        int i = counterB + 81;
        counterA = i % 128;
        HashMap<String, Object> renderingMap = response.getRenderingMap();
        if (i % 2 == 0) {
            int i2 = 86 / 0;
        }
        int i2 = counterA + 79;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return renderingMap;
    }

    private static Bundle getRenderingBundle(DTBAdResponse response) {
        int i = counterA + 119;
        counterB = i % 128;
        Bundle renderingBundle = response.getRenderingBundle();
        int i2 = counterA + 119;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return renderingBundle;
    }

    private static Map<String, String> getVideoParams(DTBAdResponse response) {
        int i = counterA + 63;
        counterB = i % 128;
        Map<String, String> defaultVideoAdsRequestCustomParams = response.getDefaultVideoAdsRequestCustomParams();
        int i2 = counterB + 109;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            ((AmazonAdBridge) null).superHashCode();
            throw null;
        }
        return defaultVideoAdsRequestCustomParams;
    }

    private static List<DTBAdSize> getDtbAds(DTBAdResponse response) {
        int i = counterA + 89;
        counterB = i % 128;
        if (i % 2 != 0) {
            response.getDTBAds();
            throw null;
        }
        return response.getDTBAds();
    }

    private static String getPricePoints(DTBAdResponse response, DTBAdSize dtbAdSize) {
        int i = counterA + 83;
        counterB = i % 128;
        if (i % 2 != 0) {
            response.getPricePoints(dtbAdSize);
            ((AmazonAdBridge) null).superHashCode();
            throw null;
        }
        String pricePoints = response.getPricePoints(dtbAdSize);
        int i2 = counterA + 93;
        counterB = i2 % 128;
        return pricePoints;
    }

    private static String getSlotUUID(DTBAdSize adSize) {
        int i = counterB + 11;
        counterA = i % 128;
        String slotUUID = adSize.getSlotUUID();
        if (i % 2 == 0) {
            int i2 = 88 / 0;
        }
        return slotUUID;
    }

    private static AdType getAdType(DTBAdSize adSize) {
        int i = counterB + 23;
        counterA = i % 128;
        if (i % 2 == 0) {
            adSize.getDTBAdType();
            throw null;
        }
        return adSize.getDTBAdType();
    }

    private static JSONObject getPubSettings(DTBAdSize adSize) {
        int i = counterA + 29;
        counterB = i % 128;
        JSONObject pubSettings = adSize.getPubSettings();
        int i2 = counterA + 71;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return pubSettings;
    }

    private static boolean isInterstitialAd(DTBAdSize adSize) {
        int i = counterA + 123;
        counterB = i % 128;
        boolean isInterstitialAd = adSize.isInterstitialAd();
        int i2 = counterB + 109;
        counterA = i2 % 128;
        return isInterstitialAd;
    }

    private static ApsAdRequest getApsAdRequest(ApsAd apsAd) {
        int i = counterA + 73;
        counterB = i % 128;
        ApsAdRequest apsAdRequest = apsAd.getApsAdRequest();
        int i2 = counterA + 21;
        counterB = i2 % 128;
        return apsAdRequest;
    }

    private static String getBidInfo(ApsAd apsAd) {
        int i = counterA + 31;
        counterB = i % 128;
        String bidInfo = apsAd.getBidInfo();
        int i2 = counterA + 19;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            ((AmazonAdBridge) null).superHashCode();
            throw null;
        }
        return bidInfo;
    }

    private static String getPricePoint(ApsAd apsAd) {
        int i = counterB + 39;
        counterA = i % 128;
        String pricePoint = apsAd.getPricePoint();
        int i2 = counterA + 85;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 15 / 0;
        }
        return pricePoint;
    }

    private static String getSlotUuid(ApsAd apsAd) {
        int i = counterB + 47;
        counterA = i % 128;
        String slotUuid = apsAd.getSlotUuid();
        if (i % 2 == 0) {
            int i2 = 45 / 0;
        }
        return slotUuid;
    }

    private static ApsAdFormat getApsAdFormat(ApsAd apsAd) {
        int i = counterB + 23;
        counterA = i % 128;
        ApsAdFormat apsAdFormatValue = apsAd.getApsAdFormat();
        int i2 = counterA + 113;
        counterB = i2 % 128;
        return apsAdFormatValue;
    }

    private static ApsAdRequest getAdLoader(ApsAd apsAd) {
        int i = counterA + 81;
        counterB = i % 128;
        ApsAdRequest adLoader = apsAd.getAdLoader();
        int i2 = counterA + 123;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            ((AmazonAdBridge) null).superHashCode();
            throw null;
        }
        return adLoader;
    }

    private static DTBAdView getAdView(ApsAd apsAd) {
        int i = counterA + 47;
        counterB = i % 128;
        DTBAdView adView = apsAd.getAdView();
        int i2 = counterA + 63;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return adView;
    }

    private FetchManagerMap newFetchManagerMap(HashMap<String, DTBFetchManager> fetchManagers, AdCallback callback) {
        FetchManagerMap fetchManagerMap = new FetchManagerMap(fetchManagers, callback);
        int i = counterB + 73;
        counterA = i % 128;
        return fetchManagerMap;
    }

    private CallbackExecutor newCallbackExecutor(ThreadPoolExecutor original, AdCallback callback) {
        CallbackExecutor callbackExecutor = new CallbackExecutor(original, callback);
        int i = counterA + 59;
        counterB = i % 128;
        if (i % 2 != 0) {
            ((AmazonAdBridge) null).superHashCode();
            throw null;
        }
        return callbackExecutor;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Executor that reports every submitted task to the owning bridge before running it.
    class CallbackExecutor extends ThreadPoolExecutor implements ValueHolder {
        private static int counterB;
        private static int counterA = 1;
        private static long keyLong;
        private static char keyChar = '\u61a6';
        private static int keyInt;
        private AmazonAdBridge owner;
        private AdCallback callback;

        @Override
        public final Object getValue() {
            int i = counterA + 111;
            counterB = i % 128;
            if (i % 2 != 0) {
                asExecutor();
                throw null;
            }
            return asExecutor();
        }

        public CallbackExecutor(ThreadPoolExecutor executor, AdCallback adCallback) {
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(),
                    executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            this.owner = AmazonAdBridge.this;
            this.callback = adCallback;
        }

        @Override
        public void execute(Runnable command) {
            int i = counterB + 37;
            counterA = i % 128;
            owner.runWithCallback(
                    this, callback,
                    decodeKey((char) Color.blue(0), "\u0000\u0000\u0000\u0000", "",
                            (android.os.Process.myTid() >> 22) - 1364649410, "").intern(),
                    command
            );
            super.execute(command);
            int i2 = counterA + 75;
            counterB = i2 % 128;
        }

        private ThreadPoolExecutor asExecutor() {
            int i = counterB + 93;
            int i2 = i % 128;
            counterA = i2;
            if (i % 2 == 0) {
                ((CallbackExecutor) null).superHashCode();
                throw null;
            }
            i2 += 31;
            counterB = i2 % 128;
            return this;
        }

        // Decodes a string with a rolling multiply-and-carry key stream.
        private static String decodeKey(char key, String carryKey, String stateKey, int carryOffset, String input) {
            char[] inputChars = input != null ? input.toCharArray() : null;
            char[] stateChars = stateKey != null ? stateKey.toCharArray() : null;
            char[] carryChars = carryKey != null ? carryKey.toCharArray() : null;
            String result;
            synchronized (CipherState.lock) {
                char[] state = stateChars.clone();
                char[] carry = carryChars.clone();
                state[0] = (char) (key ^ state[0]);
                carry[2] += (char) carryOffset;
                int len = inputChars.length;
                char[] chars = new char[len];
                CipherState.index = 0;
                while (CipherState.index < len) {
                    int index2 = (CipherState.index + 2) % 4;
                    int index3 = (CipherState.index + 3) % 4;
                    CipherState.charKey = (char) ((state[CipherState.index % 4] * 32718 + carry[index2]) % 65535);
                    carry[index3] = (char) ((state[index3] * 32718 + carry[index2]) / 65535);
                    state[index3] = CipherState.charKey;
                    chars[CipherState.index] = (char) (state[index3] ^ inputChars[CipherState.index] ^ keyLong ^ keyInt ^ keyChar);
                    ++CipherState.index;
                }
                result = new String(chars);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Map that reports every stored fetch manager to the owning bridge.
    class FetchManagerMap extends HashMap implements ValueHolder {
        private static char constA = '\u7ffb';
        private static int counterA = 0;
        private static int counterB = 1;
        private static char constB = '\u9752';
        private static char constC = '\ucc0c';
        private static char constD = '\u46bc';
        private AmazonAdBridge owner;
        private AdCallback callback;

        @Override
        public Object put(Object key, Object value) {
            int i = counterB + 103;
            counterA = i % 128;
            String name = (String) key;
            DTBFetchManager manager = (DTBFetchManager) value;
            if (i % 2 != 0) {
                storeManager(name, manager);
                throw null;
            }
            DTBFetchManager previous = storeManager(name, manager);
            int i2 = counterA + 69;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                ((FetchManagerMap) null).superHashCode();
                throw null;
            }
            return previous;
        }

        @Override
        public final Object getValue() {
            int i = counterA + 63;
            counterB = i % 128;
            HashMap<String, DTBFetchManager> asMap;
            if (i % 2 == 0) {
                asMap = asMap();
                int i2 = 6 / 0;
            } else {
                asMap = asMap();
            }
            return asMap;
        }

        public FetchManagerMap(HashMap<String, DTBFetchManager> map, AdCallback callback) {
            super(map);
            owner = AmazonAdBridge.this;
            this.callback = callback;
        }

        private DTBFetchManager storeManager(String key, DTBFetchManager manager) {
            int i = counterA + 91;
            counterB = i % 128;
            if (i % 2 == 0) {
                Object[] args = new Object[5];
                args[0] = key;
                args[1] = manager;
                owner.runWithCallback(
                        this, callback,
                        decipher("", 118 >>> Drawable.resolveOpacity(0, 1)).intern(),
                        args
                );
            } else {
                owner.runWithCallback(
                        this, callback,
                        decipher("", 27 - Drawable.resolveOpacity(0, 0)).intern(),
                        key, manager
                );
            }
            return (DTBFetchManager) super.put(key, manager);
        }

        private HashMap<String, DTBFetchManager> asMap() {
            int i = counterB + 53;
            int i2 = counterA = i % 128;
            int i3 = i2 + 63;
            counterB = i3 % 128;
            return this;
        }

        // Decrypts two characters at a time with a 16-round block cipher.
        private static String decipher(String str, int length) {
            char[] chars = str != null ? str.toCharArray() : null;
            String result;
            synchronized (SyncCounter.LOCK) {
                char[] output = new char[chars.length];
                SyncCounter.value = 0;
                char[] temp = new char[2];
                while (SyncCounter.value < chars.length) {
                    temp[0] = chars[SyncCounter.value];
                    temp[1] = chars[SyncCounter.value + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = temp[1];
                        char low = temp[0];
                        char newHigh = (char) (high - (low + sum ^ (low << 4) + constC ^ (low >>> 5) + constA));
                        temp[1] = newHigh;
                        int mixed = newHigh + sum ^ (newHigh << 4) + constD;
                        temp[0] = (char) (low - ((newHigh >>> 5) + constB ^ mixed));
                        sum -= 40503;
                    }
                    output[SyncCounter.value] = temp[0];
                    output[SyncCounter.value + 1] = temp[1];
                    SyncCounter.value += 2;
                }
                result = new String(output, 0, length);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
