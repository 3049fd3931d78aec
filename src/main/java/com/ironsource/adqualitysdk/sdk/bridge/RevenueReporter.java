package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.json.JSONObject;

/**
 * A class that reports third-party ad's revenue by mediation network.
 */
public final class RevenueReporter {

    boolean reportPending;
    final EventDispatcher sink;

    /**
     * Instantiates a new RevenueReporter object.
     *
     * @param sink The event dispatcher.
     */
    public RevenueReporter(EventDispatcher sink) {
        this.sink = sink;
        LifecycleListener lifecycleListener = new LifecycleListener(this);
        ActivityTracker2.getInstance().addListener(lifecycleListener);
    }

    /**
     * Reports a revenue of a third-party (mediation network) ad.
     *
     * @param customMediationRevenue Data of the third-party ad.
     */
    public final void report(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        int i = callCounter + 23;
        stateCounter = i % 128;
        int i2 = i % 2;
        if (isValidRevenue(customMediationRevenue)) {
            MainThread.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    JSONObject build =
                            RevenueReporter.buildPayload(customMediationRevenue);
                    RevenueReporter revenueReporter = RevenueReporter.this;
                    revenueReporter.reportPending = true;
                    revenueReporter.sink.dispatcher(build);
                }
            }, com.ironsource.adqualitysdk.sdk.bridge.AdManager.getInstance().getTimeout());
        }
        int i3 = stateCounter + 123;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    private boolean isValidRevenue(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        if (customMediationRevenue == null) {
            return false;
        }
        if (customMediationRevenue.getRevenue() < 0.0d) {
            Logger.logError(decodePairs(
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 32,
                            (byte) (113 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            "")
                            .intern(),
                    decodeWithMapping(null, null,
                                    127 - (ViewConfiguration.getPressedStateDuration() >> 16), "")
                            .intern());
            int i = stateCounter + 109;
            callCounter = i % 128;
            int i2 = i % 2;
            return false;
        } else if (!isSupportedNetwork(customMediationRevenue.getMediationNetwork())) {
            int i3 = stateCounter + 119;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            Logger.logError(decodePairs(
                            31 - TextUtils.indexOf("", '0', 0), (byte) (112 - TextUtils.lastIndexOf("", '0', 0)), "")
                            .intern(),
                    decodePairs(
                                    62 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (byte) (ExpandableListView.getPackedPositionType(0) + 17),
                                    "")
                            .intern());
            return false;
        } else if (isSupportedAdType(customMediationRevenue.getAdType())) {
            return true;
        } else {
            int i5 = stateCounter + 5;
            callCounter = i5 % 128;
            int i6 = i5 % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger.logError(decodePairs(31 - TextUtils.indexOf("", '0', 0),
                            (byte) (112 + ((currentThreadTimeMillis > -1 ? 1 : (currentThreadTimeMillis == -1 ? 0 : -1)))),
                            "")
                            .intern(),
                    decodePairs(
                                    156 - AndroidCharacter.getMirror('0'),
                                    (byte) (23 - (packedPositionForChild > 0 ? 1 : (packedPositionForChild == 0 ? 0 : -1))),
                                    "")
                            .intern());
            return false;
        }
    }

    private static boolean isSupportedNetwork(
            ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        int i = stateCounter + 11;
        callCounter = i % 128;
        int i2 = i % 2;
        if (iSAdQualityMediationNetwork == null || TextUtils.isEmpty(
                getNetworkName(iSAdQualityMediationNetwork))) {
            return false;
        }
        int i3 = stateCounter + 77;
        int i4 = callCounter = i3 % 128;
        int i5 = i3 % 2;
        int i6 = i4 + 33;
        stateCounter = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 83 / 0;
        }
        return true;
    }

    private static boolean isSupportedAdType(ISAdQualityAdType iSAdQualityAdType) {
        int i = callCounter + 67;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            ISAdQualityAdType iSAdQualityAdType2 = ISAdQualityAdType.INTERSTITIAL;
            ((RevenueReporter) null).hashCode();
            throw null;
        } else if (iSAdQualityAdType == ISAdQualityAdType.INTERSTITIAL
                || iSAdQualityAdType == ISAdQualityAdType.VIDEO) {
            return true;
        } else {
            int i2 = callCounter + 37;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            if (iSAdQualityAdType == ISAdQualityAdType.REWARDED_VIDEO) {
                return true;
            }
            int i4 = callCounter + 95;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            return iSAdQualityAdType == ISAdQualityAdType.REWARDED;
        }
    }

    static JSONObject buildPayload(ISAdQualityCustomMediationRevenue customMediationRevenue) {
        ConfigEntry configEntry = new ConfigEntry();
        configEntry.setActive(true);
        configEntry.setRatio(customMediationRevenue.getRevenue());
        configEntry.setName(getNetworkName(customMediationRevenue.getMediationNetwork()));
        configEntry.setDescription(customMediationRevenue.getPlacement());
        JSONObject json = configEntry.toJson();
        int i = stateCounter + 69;
        callCounter = i % 128;
        int i2 = i % 2;
        return json;
    }

    private static String getNetworkName(
            ISAdQualityMediationNetwork iSAdQualityMediationNetwork) {
        if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.ADMOB) {
            int i = stateCounter + 63;
            callCounter = i % 128;
            if (i % 2 != 0) {
                return decodePairs(
                        3 - (ViewConfiguration.getFadingEdgeLength() >>> 112),
                        (byte) (Process.myPid() % 25 + 120),
                        "")
                        .intern();
            }
            return decodePairs(
                    5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (byte) (11 - (Process.myPid() >> 22)),
                    "")
                    .intern();
        } else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {
            int i2 = stateCounter + 107;
            callCounter = i2 % 128;
            if (i2 % 2 != 0) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                return decodeWithMapping(null, null,
                        (elapsedRealtime > 0 ? 1 : (elapsedRealtime == 0 ? 0 : -1)) + 15721, "")
                        .intern();
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            return decodeWithMapping(null, null,
                    128 - (elapsedRealtime > 0 ? 1 : (elapsedRealtime == 0 ? 0 : -1)), "")
                    .intern();
        } else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.HELIUM) {
            return decodePairs(
                    6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (byte) (85 + KeyEvent.normalizeMetaState(0)),
                    "")
                    .intern();
        } else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {
            int length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            return decodePairs(
                    length,
                    (byte) (65 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))),
                    "")
                    .intern();
        } else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.MAX) {
            return decodeWithMapping(null, null,
                    ExpandableListView.getPackedPositionType(0) + 127, "")
                    .intern();
        } else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.UNITY) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            return decodePairs(
                    7 + (zoomControlsTimeout > 0 ? 1 : (zoomControlsTimeout == 0 ? 0 : -1)),
                    (byte) (91 - ((byte) KeyEvent.getModifierMetaStateMask())),
                    "")
                    .intern();
        } else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            return decodeWithMapping(null, null,
                    128 - (globalActionKeyTimeout > 0 ? 1 : (globalActionKeyTimeout == 0 ? 0 : -1)), "")
                    .intern();
        } else if (iSAdQualityMediationNetwork == ISAdQualityMediationNetwork.OTHER) {
            return decodeWithMapping(null, null,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "")
                    .intern();
        } else {
            return "";
        }
    }

    private static char alphabetSize = '\u0006';
    private static char[] primaryTable = {};
    static int stateCounter = 1;
    private static boolean useCharKey = true;
    static int callCounter = 0;
    private static boolean useByteKey = true;
    private static int charOffset = 79;
    private static char[] secondaryTable = {};

    private static String decodePairs(int first, byte second, String input) {
        char[] charArray = input != null ? input.toCharArray() : null;
        synchronized (SharedState2.monitorLock) {
            char[] charArray2 = primaryTable;
            char cH = alphabetSize;
            char[] cArr = new char[first];
            if (first % 2 != 0) {
                first--;
                cArr[first] = (char) (charArray[first] - second);
            }
            if (first > 1) {
                SharedState2.mixOffset = 0;
                while (SharedState2.mixOffset < first) {
                    SharedState2.mixChar = charArray[SharedState2.mixOffset];
                    SharedState2.xorKeyChar = charArray[SharedState2.mixOffset + 1];
                    if (SharedState2.mixChar == SharedState2.xorKeyChar) {
                        cArr[SharedState2.mixOffset] = (char) (SharedState2.mixChar - second);
                        cArr[SharedState2.mixOffset + 1] = (char) (SharedState2.xorKeyChar - second);
                    } else {
                        SharedState2.mixInt = SharedState2.mixChar / cH;
                        SharedState2.tempIndex = SharedState2.mixChar % cH;
                        SharedState2.tempCount = SharedState2.xorKeyChar / cH;
                        SharedState2.tempLength = SharedState2.xorKeyChar % cH;
                        if (SharedState2.tempIndex == SharedState2.tempLength) {
                            SharedState2.mixInt = ((SharedState2.mixInt + cH) - 1) % cH;
                            SharedState2.tempCount = ((SharedState2.tempCount + cH) - 1) % cH;
                            int i2 = (SharedState2.mixInt * cH) + SharedState2.tempIndex;
                            int i3 = (SharedState2.tempCount * cH) + SharedState2.tempLength;
                            cArr[SharedState2.mixOffset] = charArray2[i2];
                            cArr[SharedState2.mixOffset + 1] = charArray2[i3];
                        } else if (SharedState2.mixInt == SharedState2.tempCount) {
                            SharedState2.tempIndex = ((SharedState2.tempIndex + cH) - 1) % cH;
                            SharedState2.tempLength = ((SharedState2.tempLength + cH) - 1) % cH;
                            int i4 = (SharedState2.mixInt * cH) + SharedState2.tempIndex;
                            int i5 = (SharedState2.tempCount * cH) + SharedState2.tempLength;
                            cArr[SharedState2.mixOffset] = charArray2[i4];
                            cArr[SharedState2.mixOffset + 1] = charArray2[i5];
                        } else {
                            int i6 = (SharedState2.mixInt * cH) + SharedState2.tempLength;
                            int i7 = (SharedState2.tempCount * cH) + SharedState2.tempIndex;
                            cArr[SharedState2.mixOffset] = charArray2[i6];
                            cArr[SharedState2.mixOffset + 1] = charArray2[i7];
                        }
                    }
                    SharedState2.mixOffset += 2;
                }
            }
            return new String(cArr);
        }
    }

    private static String decodeWithMapping(int[] data, String text, int offset, String key) {
        try {
            byte[] bArr = key != null ? key.getBytes("") : null;
            char[] charArray = text != null ? text.toCharArray() : null;
            synchronized (SyncCounters.LOCK) {
                char[] charArray2 = secondaryTable;
                int i = charOffset;
                if (useByteKey) {
                    char[] cArr = new char[bArr.length];
                    SyncCounters.count = cArr.length;
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        cArr[SyncCounters.index] = (char) (
                                charArray2[(bArr[(SyncCounters.count - 1) - SyncCounters.index]) + offset] - i);
                        SyncCounters.index++;
                    }
                    return new String(cArr);
                } else if (useCharKey) {
                    char[] cArr2 = new char[charArray.length];
                    SyncCounters.count = cArr2.length;
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        cArr2[SyncCounters.index] = (char) (
                                charArray2[(charArray[(SyncCounters.count - 1) - SyncCounters.index]) - offset] - i);
                        SyncCounters.index++;
                    }
                    return new String(cArr2);
                } else {
                    char[] cArr3 = new char[data.length];
                    SyncCounters.count = cArr3.length;
                    SyncCounters.index = 0;
                    while (SyncCounters.index < SyncCounters.count) {
                        cArr3[SyncCounters.index] = (char) (
                                charArray2[(data[(SyncCounters.count - 1) - SyncCounters.index]) - offset] - i);
                        SyncCounters.index++;
                    }
                    return new String(cArr3);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
