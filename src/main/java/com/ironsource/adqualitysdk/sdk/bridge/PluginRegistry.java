/*
 * Builds, once at class load, a fixed table that maps decoded names to lists of ServiceDescriptor
 * instances, plus a list of default names, and reports which of those descriptors can be used on
 * this device. Names come from two decoders that read the static tables and offsets set by
 * initConstants, so the static initializer calls it before anything else. getAvailablePlugins
 * walks the table and keeps each descriptor that passes isPluginAvailable, returning a new map per
 * call. Most methods also step the shared callDepth and guardCounter fields, each kept in 0 to 127
 * by a modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PluginRegistry {
    /**
     * Source tables for the decoders: decodeShorts reads byteTable when it is non-null and
     * shortTable otherwise, while decodeChars indexes charTable.
     */
    private static byte[] byteTable = null;
    private static char[] charTable = null;
    private static int charOffset = 0;
    /**
     * Base added to the index argument of decodeShorts, turning its large negative offsets into
     * table positions; assigned by initConstants.
     */
    private static int stringPos = 0;
    /**
     * These flags pick the decodeChars branch: bytes when useByteTable is set, else chars when
     * useCharTable is set, else the int array.
     */
    private static boolean useByteTable = false;
    private static boolean useCharTable = false;
    /**
     * Added to the length argument of decodeShorts, and to a length read from a table when that
     * argument makes the sum -1.
     */
    private static int stringStep = 0;
    /**
     * Added to the first-character argument of decodeShorts.
     */
    private static int shortBase = 0;
    private static short[] shortTable = null;
    /**
     * Insertion-ordered and wrapped unmodifiable at the end of static initialization; keys are
     * interned decoded names and each value holds one or two descriptors.
     */
    private static Map<String, List<? extends ServiceDescriptor>> pluginsByName = null;
    private static List<String> defaultNames = null;
    /**
     * Step counters that methods update in turn; each update takes the other counter plus a
     * constant modulo 128, so both stay between 0 and 127.
     */
    private static int callDepth = 1;
    private static int guardCounter = 0;

    static {
        // Must run first, because both decoders read the tables and offsets it assigns and the
        // statements below decode names immediately.
        initConstants();
        // Each argument is a fixed number adjusted by an Android call with constant input, e.g.
        // TextUtils.indexOf on an empty string returns -1, so the first call passes 127; results
        // are interned.
        defaultNames = Arrays.asList(decodeChars(null, null, TextUtils.indexOf("", '0') + 128, "").intern(), decodeChars(null, null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, "").intern(), decodeChars(null, null, View.resolveSizeAndState(0, 0, 0) + 127, "").intern());
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(decodeChars(null, null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(), listOf(new ProbePlugin()));
        // With the shifted terms at zero, the length argument -71 plus stringStep 80 gives 9
        // characters, and the index argument plus stringPos gives 14, so positions 21 down to 14
        // are read for characters two to nine.
        linkedHashMap.put(decodeShorts((short) (Process.getThreadPriority(0) + 20 >> 6), 138113928 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -71 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) (55 - KeyEvent.normalizeMetaState(0)), -1346915030 - Color.alpha(0)).intern(), listOf(new BidDescriptor()));
        short deadChar = (short) KeyEvent.getDeadChar(0, 0);
        float length = PointF.length(0.0f, 0.0f);
        float length1 = PointF.length(0.0f, 0.0f);
        // PointF.length(0, 0) is 0, so both sign expressions are 0 and the length argument -72
        // gives 8 characters.
        linkedHashMap.put(decodeShorts(deadChar, 138113928 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), -72 - (length1 > 0.0f ? 1 : (length1 == 0.0f ? 0 : -1)), (byte) ((Process.myTid() >> 22) - 69), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1346915022).intern(), listOf(new MediationDescriptor()));
        // A key can hold several descriptors; getAvailablePlugins checks each one separately, so a
        // key can end up with some, all or none of them.
        linkedHashMap.put(decodeChars(null, null, Color.alpha(0) + 127, "").intern(), listOf(new ComboPlugin.First(), new ComboPlugin.Second()));
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0, so this sign is 0 and serves as the per-character
        // addend.
        short volumeSign = (short) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
        int axis = MotionEvent.axisFromString("") + 138113930;
        int positionType = ExpandableListView.getPackedPositionType(0L) - 70;
        byte trimmed = (byte) (-105 - TextUtils.getTrimmedLength(""));
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive once the device is running, so its sign adds 1 to the index
        // argument.
        linkedHashMap.put(decodeShorts(volumeSign, axis, positionType, trimmed, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1346915016).intern(), listOf(new VideoProbePlugin()));
        linkedHashMap.put(decodeChars(null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), "").intern(), listOf(new AnalyticsPlugin()));
        linkedHashMap.put(decodeShorts((short) (ViewConfiguration.getEdgeSlop() >> 16), 138113933 - (ViewConfiguration.getTouchSlop() >> 8), ExpandableListView.getPackedPositionChild(0L) - 71, (byte) (-115 - View.getDefaultSize(0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) - 1346915006).intern(), listOf(new StoragePlugin()));
        linkedHashMap.put(decodeShorts((short) (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 138113933, KeyEvent.keyCodeFromString("") - 73, (byte) (TextUtils.lastIndexOf("", '0') + 106), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1346914999).intern(), listOf(new NetworkPlugin()));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        linkedHashMap.put(decodeChars(null, null, 128 - (uptimeMillis1 < 0L ? -1 : (uptimeMillis1 == 0L ? 0 : 1)), "").intern(), listOf(new LoggingPlugin()));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        linkedHashMap.put(decodeChars(null, null, 128 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), "").intern(), listOf(new ScreenPlugin()));
        short flingSign = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 138113937;
        int metaMask = -75 - (byte) KeyEvent.getModifierMetaStateMask();
        float complexToFloat = TypedValue.complexToFloat(0);
        linkedHashMap.put(decodeShorts(flingSign, lastIndex, metaMask, (byte) (95 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))), (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1346914993).intern(), listOf(new InputPlugin()));
        linkedHashMap.put(decodeShorts((short) (KeyEvent.getMaxKeyCode() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 138113936, -69 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) (61 - (ViewConfiguration.getJumpTapTimeout() >> 16)), (Process.myPid() >> 22) - 1346914988).intern(), listOf(new MediaPlugin()));
        linkedHashMap.put(decodeChars(null, null, Color.red(0) + 127, "").intern(), listOf(new AudioPlugin()));
        linkedHashMap.put(decodeChars(null, null, 127 - TextUtils.indexOf("", "", 0, 0), "").intern(), listOf(new TimerPlugin()));
        linkedHashMap.put(decodeChars(null, null, TextUtils.getOffsetAfter("", 0) + 127, "").intern(), listOf(new PairPlugin.First(), new PairPlugin.Second()));
        linkedHashMap.put(decodeShorts((short) KeyEvent.keyCodeFromString(""), 138113940 - TextUtils.indexOf("", "", 0, 0), -74 - Gravity.getAbsoluteGravity(0, 0), (byte) (Color.green(0) + 21), TextUtils.getOffsetAfter("", 0) - 1346914978).intern(), listOf(new DevicePlugin()));
        short repeatSign = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int pidBase = 138113940 - (Process.myPid() >> 22);
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0) - 72;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        linkedHashMap.put(decodeShorts(repeatSign, pidBase, measureSpec, (byte) (-45 - (complexToFloat1 > 0.0f ? 1 : (complexToFloat1 == 0.0f ? 0 : -1))), -1346914972 - (globalActionKeyTimeout1 < 0L ? -1 : (globalActionKeyTimeout1 == 0L ? 0 : 1))).intern(), listOf(new BatteryPlugin()));
        linkedHashMap.put(decodeChars(null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127, "").intern(), listOf(new ListPlugin(), new ListPlugin.Secondary()));
        linkedHashMap.put(decodeChars(null, null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(), listOf(new SensorPlugin()));
        linkedHashMap.put(decodeChars(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern(), listOf(new PermissionPlugin()));
        linkedHashMap.put(decodeChars(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "").intern(), listOf(new AwesomeAdsInfo()));
        linkedHashMap.put(decodeShorts((short) Color.alpha(0), 138113947 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getTouchSlop() >> 8) - 74, (byte) (1 - KeyEvent.keyCodeFromString("")), -1346914966 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), listOf(new ProxyPlugin()));
        linkedHashMap.put(decodeChars(null, null, 127 - Color.alpha(0), "").intern(), listOf(new AdSdkInfo()));
        linkedHashMap.put(decodeChars(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "").intern(), listOf(new ResolverPlugin(), new ResolverPlugin.Second()));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        short threadTimeSign = (short) (1 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
        int doubleTap = 138113949 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        linkedHashMap.put(decodeShorts(threadTimeSign, doubleTap, -73 - (uptimeMillis2 < 0L ? -1 : (uptimeMillis2 == 0L ? 0 : 1)), (byte) (77 - (ViewConfiguration.getJumpTapTimeout() >> 16)), KeyEvent.getDeadChar(0, 0) - 1346914961).intern(), listOf(new ExtraPlugin.First(), new ExtraPlugin.Second()));
        linkedHashMap.put(decodeChars(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "").intern(), listOf(new HostPlugin()));
        // Wrapped so the table cannot change after class load; getAvailablePlugins only reads it.
        pluginsByName = Collections.unmodifiableMap(linkedHashMap);
        // callDepth starts at 1, so the sum here is 36 and guardCounter becomes 36.
        int i = callDepth + 35;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 33 / 0;
        }
    }

    static String getDecodedName() {
        int i = guardCounter + 61;
        callDepth = i % 128;
        // Decodes and interns the name on every call rather than caching it; for a non-negative
        // thread time the comparison with -1 yields 1, so the length argument is -65 and the
        // result has 15 characters.
        short repeatDelay = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int priority = 138113928 - (Process.getThreadPriority(0) + 20 >> 6);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String intern = decodeShorts(repeatDelay, priority, -64 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)), (byte) ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) - 129), (byte) KeyEvent.getModifierMetaStateMask() - 1346915043).intern();
        int i3 = callDepth + 91;
        guardCounter = i3 % 128;
        return intern;
    }

    static List<String> getDefaultNames() {
        int i = callDepth + 35;
        int i1 = guardCounter = i % 128;
        // Hands out the shared fixed-size list built in static initialization, not a copy, so set
        // calls on it reach later callers while add and remove throw.
        List<String> list = defaultNames;
        int i3 = i1 + 5;
        callDepth = i3 % 128;
        return list;
    }

    static ServiceDescriptor createDefaultPlugin() {
        // A fresh DefaultPlugin is built on each call; nothing is cached.
        DefaultPlugin defaultPlugin = new DefaultPlugin();
        int i = callDepth + 25;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 30 / 0;
        }
        return defaultPlugin;
    }

    static List<ServiceDescriptor> getBuiltinPlugins() {
        // A new fixed-size list of three new descriptor instances is built per call, in the order
        // listed.
        List<ServiceDescriptor> list = Arrays.asList(new ServiceDescriptor[]{new CorePlugin(), new FallbackPlugin(), new BaselinePlugin()});
        int i = guardCounter + 45;
        callDepth = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return list;
    }

    static Map<String, List<ServiceDescriptor>> getAvailablePlugins() {
        // Iterates a copy of the keys, in the table's insertion order.
        ArrayList arrayList = new ArrayList(pluginsByName.keySet());
        // A plain HashMap is returned, so each caller gets a new mutable map and the table's key
        // order is not kept.
        HashMap hashMap = new HashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            int i = callDepth + 125;
            guardCounter = i % 128;
            String str = (String) it.next();
            List<? extends ServiceDescriptor> list2 = pluginsByName.get(str);
            if (i % 2 != 0) {
                int i1 = 31 / 0;
            }
            // Keys with no list are skipped; a key whose descriptors all fail still appears,
            // mapped to an empty list.
            if (list2 == null) {
                continue;
            }
            List<ServiceDescriptor> list = new ArrayList<>();
            for (ServiceDescriptor serviceDescriptor : list2) {
                if (isPluginAvailable(serviceDescriptor)) {
                    int i2 = guardCounter + 81;
                    callDepth = i2 % 128;
                    list.add(serviceDescriptor);
                }
            }
            hashMap.put(str, list);
        }
        return hashMap;
    }

    private static List<? extends ServiceDescriptor> listOf(ServiceDescriptor... serviceDescriptorArr) {
        int i = callDepth + 95;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            Arrays.asList(serviceDescriptorArr);
            throw null;
        }
        // Returns a fixed-size list view over the varargs array.
        return Arrays.asList(serviceDescriptorArr);
    }

    public static boolean isPluginAvailable(ServiceDescriptor serviceDescriptor) {
        int i = guardCounter + 55;
        callDepth = i % 128;
        // This try also covers Prode.isActive(), so an exception from it returns false as well.
        try {
            if (!Prode.isActive()) {
                // When Prode is not active, availability means the class named by getPrimaryName
                // can be loaded; Class.forName also initializes it, and any throwable, linkage
                // errors included, gives false.
                Class.forName(serviceDescriptor.getPrimaryName());
                int i2 = guardCounter + 85;
                callDepth = i2 % 128;
                return true;
            }
        } catch (Throwable unused) {
            return false;
        }
        int i3 = callDepth + 105;
        guardCounter = i3 % 128;
        try {
            // When Prode is active, availability instead means getTargetClass returns without
            // throwing; its result is not used.
            serviceDescriptor.getTargetClass();
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    // Decodes an obfuscated string from the byte/short lookup tables.
    private static String decodeShorts(short s, int i, int i2, byte b, int i3) {
        String sb;
        // Working values live in static LogDecodeState fields, so holding this lock keeps
        // concurrent decodes from mixing them.
        synchronized (LogDecodeState.lock) {
            StringBuilder sb2 = new StringBuilder();
            int i4 = stringStep;
            int length = i2 + i4;
            // A sum of exactly -1 means the length is stored in the table at stringPos + i3
            // instead; i5 then becomes 1 and shifts the read start one place further.
            int i5 = length != -1 ? 0 : 1;
            if (i5 != 0) {
                byte[] bArr = byteTable;
                length = bArr != null ? (byte) (bArr[stringPos + i3] + i4) : (short) (shortTable[stringPos + i3] + i4);
            }
            // A zero or negative length returns an empty string without reading the tables.
            if (length > 0) {
                // The start index is i3 + length - 2 + stringPos + i5 and reading runs downward,
                // so length - 1 entries ending at stringPos + i3 + i5 are consumed.
                LogDecodeState.limitValue = (i3 + length) - 2;
                LogDecodeState.limitValue += stringPos + i5;
                LogDecodeState.flagByte = b;
                // The first character comes straight from i plus shortBase, not from a table.
                LogDecodeState.separatorChar = (char) (i + shortBase);
                sb2.append(LogDecodeState.separatorChar);
                LogDecodeState.delimiterChar = LogDecodeState.separatorChar;
                LogDecodeState.offsetValue = 1;
                while (LogDecodeState.offsetValue < length) {
                    byte[] bArr2 = byteTable;
                    if (bArr2 != null) {
                        byte b2 = bArr2[LogDecodeState.limitValue];
                        LogDecodeState.limitValue--;
                        // Each later character is the previous one plus the table entry plus s,
                        // narrowed to a byte and XORed with the flag byte b, so every output
                        // character depends on all earlier ones.
                        LogDecodeState.separatorChar = (char) (LogDecodeState.delimiterChar + ((byte) (b2 + s) ^ LogDecodeState.flagByte));
                    } else {
                        short s2 = shortTable[LogDecodeState.limitValue];
                        LogDecodeState.limitValue--;
                        // Same step for the short table, narrowing to a short instead of a byte.
                        LogDecodeState.separatorChar = (char) (LogDecodeState.delimiterChar + ((short) (s2 + s) ^ LogDecodeState.flagByte));
                    }
                    sb2.append(LogDecodeState.separatorChar);
                    LogDecodeState.delimiterChar = LogDecodeState.separatorChar;
                    LogDecodeState.offsetValue++;
                }
            }
            sb = sb2.toString();
        }
        return sb;
    }

    static void initConstants() {
        // Sets every table and offset the two decoders read; both flags are set true here, so
        // afterwards decodeChars takes its byte branch.
        stringPos = 1346915044;
        stringStep = 80;
        shortBase = -138113863;
        byteTable = new byte[]{};
        useCharTable = true;
        useByteTable = true;
        charOffset = 2;
        charTable = new char[]{};
    }

    // Decodes an obfuscated string from the char lookup table.
    private static String decodeChars(int[] iArr, String str, int i, String str2) {
        byte[] bArr;
        char[] cArr;
        String str3;
        try {
            // str2 feeds the byte branch and str the char branch; only the input matching the
            // branch the flags select is read.
            if (str2 != null) {
                bArr = str2.getBytes("");
            } else {
                bArr = null;
            }
            if (str != null) {
                cArr = str.toCharArray();
            } else {
                cArr = null;
            }
            // Counters live in static DecodeState fields, so this lock is held for the whole
            // decode.
            synchronized (DecodeState.LOCK) {
                char[] cArr2 = charTable;
                int i4 = charOffset;
                if (useByteTable) {
                    DecodeState.count = bArr.length;
                    char[] cArr3 = new char[DecodeState.count];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.count) {
                        // Input is read in reverse: output k comes from input count-1-k, offset by
                        // i, looked up in charTable and reduced by charOffset; this branch adds i
                        // while the other two subtract it.
                        cArr3[DecodeState.index] = (char) (cArr2[bArr[(DecodeState.count - 1) - DecodeState.index] + i] - i4);
                        DecodeState.index++;
                    }
                    str3 = new String(cArr3);
                } else if (useCharTable) {
                    DecodeState.count = cArr.length;
                    char[] cArr4 = new char[DecodeState.count];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.count) {
                        cArr4[DecodeState.index] = (char) (cArr2[cArr[(DecodeState.count - 1) - DecodeState.index] - i] - i4);
                        DecodeState.index++;
                    }
                    str3 = new String(cArr4);
                } else {
                    DecodeState.count = iArr.length;
                    char[] cArr5 = new char[DecodeState.count];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.count) {
                        cArr5[DecodeState.index] = (char) (cArr2[iArr[(DecodeState.count - 1) - DecodeState.index] - i] - i4);
                        DecodeState.index++;
                    }
                    str3 = new String(cArr5);
                }
            }
            return str3;
        } catch (Throwable th) {
            // Any failure, including a checked encoding exception from getBytes, is rethrown
            // unchanged without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check runs and the original throwable
        // propagates as is; the RuntimeException return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
