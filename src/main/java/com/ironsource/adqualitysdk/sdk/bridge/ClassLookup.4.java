/*
 * Exposes MBridge ad SDK calls through maps from string names to handlers, which a caller looks up
 * and invokes with a list of arguments. BannerAdInfo2.buildFunctions makes each name with decode
 * and interns it. It pairs the name with an anonymous Handler2 whose invoke casts list entries to
 * CampaignEx, MBridgeIds, RewardInfo, MBBannerView or BannerAdListener and forwards them to one
 * private static accessor. Each accessor calls one SDK method and, on its normal path, returns the
 * result, while stepping the branchState and branchCounter pair that the class shares. Decoding
 * keeps its loop index in DecoderState and holds DecoderState.lock while it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base type for the nested bridges below; each nested class redeclares fields with these names, so
 * code inside a nested class reads its own copies and not these.
 */
public abstract class ClassLookup extends AbstractBridge {

    /**
     * These outer counters are shadowed inside both nested classes, so the accessors shown never
     * read or write them.
     */
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * The outer key and one-character table; decode inside BannerAdInfo2 resolves decodeKey and
     * decodeTable to that class's own fields, not these.
     */
    private static long decodeKey = 566189186660080297L;
    private static char[] decodeTable = {'\ud4c9'};

    /**
     * Bridge for MBridge banner, campaign, id and reward objects: buildFunctions supplies the
     * name-to-handler map, and the private static methods make the actual SDK calls.
     */
    public static final class BannerAdInfo2 extends ClassLookup {
        /**
         * Counter pair shared by every static method of this class; each step adds an odd constant
         * to one field and stores the sum modulo 128 in the other, so both stay within 0..127 once
         * written.
         */
        private static int branchState = 1;
        private static int branchCounter;
        /**
         * Source characters and multiplier for decode; every map key built in buildFunctions is
         * read from a slice of this table.
         */
        private static char[] decodeTable;
        private static long decodeKey;

        @Override
        final Map<String, AbstractBridge.Handler2> buildFunctions() {
            Map<String, AbstractBridge.Handler2> map = new HashMap<>();
            BannerAdInfo2 self = this;
            // Each key is decode(key char, length, offset) with the arguments mixed from literals
            // and platform calls evaluated at runtime, then interned so equal names share one
            // String instance. The base offset 1767 plus base length 15 gives 1782, the next
            // entry's base offset, and later entries step the same way.
            map.put(decode((char) (2228 - ExpandableListView.getPackedPositionChild(0L)),
                    (android.os.Process.myPid() >> 22) + 15, ExpandableListView.getPackedPositionType(0L) + 1767)
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // This handler ignores its argument list and returns the SDK singleton as a
                    // plain Object.
                    return BannerAdInfo2.getSdkInstance();
                }
            });
            map.put(decode((char) ((android.os.Process.myTid() >> 22) + 33866),
                    14 - (ViewConfiguration.getEdgeSlop() >> 16), 1782 - (android.os.Process.myTid() >> 22)).intern(),
                    new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // The first list element is cast before the accessor runs; an empty list
                    // throws IndexOutOfBoundsException and a wrong type throws ClassCastException,
                    // while a null element passes the cast and fails inside the accessor.
                    return BannerAdInfo2.getPackageName((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (android.os.Process.myPid() >> 22) + 11, 1796 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getClickUrl((CampaignEx) list.get(0));
                }
            });
            // The nested conditional turns the volume into its sign, -1, 0 or 1, which feeds the
            // key char; the same sign pattern recurs below for other floats and longs.
            float minVolume = AudioTrack.getMinVolume();
            map.put(decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 11, 1807 - KeyEvent.keyCodeFromString(""))
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // The int link type is boxed to Integer because invoke returns Object.
                    return BannerAdInfo2.getLinkType((CampaignEx) list.get(0));
                }
            });
            // The key char and scroll-friction sign are computed first, then passed as the first
            // two decode arguments.
            char opacityKey = (char) Drawable.resolveOpacity(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            map.put(decode(opacityKey, 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    View.getDefaultSize(0, 0) + 1818).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getImageUrl((CampaignEx) list.get(0));
                }
            });
            float maxVolume = AudioTrack.getMaxVolume();
            map.put(decode((char) (47648 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10,
                    1829 - ExpandableListView.getPackedPositionType(0L)).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getIconUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) (4814 - ExpandableListView.getPackedPositionChild(0L)),
                    7 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1839 - View.MeasureSpec.makeMeasureSpec(0, 0))
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getId((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    23 - (ViewConfiguration.getLongPressTimeout() >> 16), 1846 - (KeyEvent.getMaxKeyCode() >> 16))
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // Takes two arguments in order, the banner view then the listener; since the
                    // bridge method is void, the handler returns null to its caller.
                    BannerAdInfo2.bindBannerAdListener((MBBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            map.put(decode((char) TextUtils.getOffsetAfter("", 0), 9 - View.MeasureSpec.getSize(0),
                    1869 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getAdType((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21410),
                    15 - View.resolveSizeAndState(0, 0, 0), 1878 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getEndScreenUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) (View.MeasureSpec.getSize(0) + 52575),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17, Drawable.resolveOpacity(0, 0) + 1893)
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getCampaignUnitId((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) (-1 - TextUtils.indexOf("", '0', 0)), 14 - KeyEvent.getDeadChar(0, 0),
                    View.MeasureSpec.getMode(0) + 1910).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getCampaignPlacementId((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "") + 12,
                    TextUtils.getOffsetBefore("", 0) + 1924).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getBannerUrl((CampaignEx) list.get(0));
                }
            });
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            map.put(decode((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42097),
                    8 - KeyEvent.normalizeMetaState(0), 1936 - View.resolveSize(0, 0)).intern(),
                    new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getAdZip((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) (45789 - (ViewConfiguration.getTapTimeout() >> 16)),
                    17 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "") + 1944).intern(),
                    new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getVideoUrlEncode((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) KeyEvent.getDeadChar(0, 0), 13 - View.combineMeasuredStates(0, 0),
                    View.combineMeasuredStates(0, 0) + 1961).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // The long creative id is boxed to Long on return.
                    return BannerAdInfo2.getCreativeId((CampaignEx) list.get(0));
                }
            });
            // Key char and length for this entry come from a mirror lookup, an index search and a
            // float sign computed just before the put.
            char mirrorKey = (char) (48 - AndroidCharacter.getMirror('0'));
            int i = TextUtils.indexOf("", "", 0) + 9;
            float complexToFloat = TypedValue.complexToFloat(0);
            map.put(decode(mirrorKey, i, 1974 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                    new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getAdHtml((CampaignEx) list.get(0));
                }
            });
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9322),
                    13 - View.MeasureSpec.getSize(0), 1983 - Color.blue(0)).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getBannerHtml((CampaignEx) list.get(0));
                }
            });
            long uptimeMillis = SystemClock.uptimeMillis();
            map.put(decode((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    (ViewConfiguration.getTouchSlop() >> 8) + 12, View.MeasureSpec.getMode(0) + 1996).intern(),
                    new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getPkgSource((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) Color.green(0), 9 - TextUtils.lastIndexOf("", '0', 0, 0),
                    2008 - KeyEvent.keyCodeFromString("")).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getHtmlUrl((CampaignEx) list.get(0));
                }
            });
            map.put(decode((char) TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21, (android.os.Process.myPid() >> 22) + 2018)
                    .intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // This and the next handler expect an MBridgeIds as the first argument rather
                    // than a CampaignEx.
                    return BannerAdInfo2.getPlacementId((MBridgeIds) list.get(0));
                }
            });
            map.put(decode((char) (55898 - View.getDefaultSize(0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 16,
                    ExpandableListView.getPackedPositionType(0L) + 2039).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getUnitId((MBridgeIds) list.get(0));
                }
            });
            map.put(decode((char) (TextUtils.indexOf("", '0', 0, 0) + 35496), TextUtils.indexOf("", '0', 0) + 21,
                    2055 - Gravity.getAbsoluteGravity(0, 0)).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // The next three handlers take a RewardInfo; the boolean result here is boxed
                    // to Boolean.
                    return BannerAdInfo2.isCompleteView((RewardInfo) list.get(0));
                }
            });
            map.put(decode((char) (37193 - View.getDefaultSize(0, 0)), ImageFormat.getBitsPerPixel(0) + 14,
                    (byte) KeyEvent.getModifierMetaStateMask() + 2076).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getRewardName((RewardInfo) list.get(0));
                }
            });
            float maxVolume1 = AudioTrack.getMaxVolume();
            map.put(decode((char) (65021 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
                    KeyEvent.keyCodeFromString("") + 15, 2088 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                    new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    return BannerAdInfo2.getRewardAmount((RewardInfo) list.get(0));
                }
            });
            map.put(decode((char) View.MeasureSpec.getMode(0), 28 - View.MeasureSpec.getMode(0),
                    2103 - View.resolveSize(0, 0)).intern(), new AbstractBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> list, CallContext callContext) {
                    // Last entry; like the others it forwards only the first list element, so any
                    // extra elements are ignored.
                    return BannerAdInfo2.getNativeVideoTrackingString((CampaignEx) list.get(0));
                }
            });
            // One counter step per build: for example, branchState 1 gives 124, and 124 modulo 128
            // leaves branchCounter at 124.
            int i1 = branchState + 123;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return map;
        }

        /**
         * Returns the MBridgeSDKFactory singleton as Object. Trace from branchCounter 0: 0 + 67 =
         * 67 is odd, so the SDK is fetched; branchState becomes 67, then 67 + 93 = 160 gives
         * branchCounter 32, which is even, so the instance is returned.
         */
        private static Object getSdkInstance() {
            int i = branchCounter + 67;
            branchState = i % 128;
            if (i % 2 == 0) {
                MBridgeSDKFactory.getMBridgeSDK();
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            Object mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            int i1 = branchState + 93;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            return mBridgeSDK;
        }

        /**
         * Only an odd branchCounter + 31 reaches the final return; for example, branchCounter 0
         * gives 31, so the package name is returned and branchState becomes 31.
         */
        private static String getPackageName(CampaignEx ex) {
            int i = branchCounter + 31;
            branchState = i % 128;
            if (i % 2 == 0) {
                ex.getPackageName();
                throw null;
            }
            return ex.getPackageName();
        }

        /**
         * The URL is read after the first step writes branchCounter, and the second step reads
         * branchState again, so branchCounter ends as (branchState + 51) modulo 128.
         */
        private static String getClickUrl(CampaignEx ex) {
            int i = branchState + 107;
            branchCounter = i % 128;
            int i1 = i % 2;
            String clickURL = ex.getClickURL();
            int i2 = branchState + 51;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return clickURL;
        }

        /**
         * A null CampaignEx throws NullPointerException at the getter, before the second counter
         * step.
         */
        private static int getLinkType(CampaignEx ex) {
            int i = branchState + 37;
            branchCounter = i % 128;
            int i1 = i % 2;
            int linkType = ex.getLinkType();
            int i2 = branchCounter + 41;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            return linkType;
        }

        /**
         * i1 holds the parity of branchCounter + 17; the image URL is read before that parity is
         * tested.
         */
        private static String getImageUrl(CampaignEx ex) {
            int i = branchCounter + 17;
            branchState = i % 128;
            int i1 = i % 2;
            String imageUrl = ex.getImageUrl();
            if (i1 == 0) {
                int i2 = 57 / 0;
            }
            return imageUrl;
        }

        /**
         * The placement id is read from the MBridgeIds; the later parity is taken from
         * branchCounter + 117, which uses the value the first step just wrote.
         */
        private static String getPlacementId(MBridgeIds ids) {
            int i = branchState + 61;
            branchCounter = i % 128;
            int i1 = i % 2;
            String placementId = ids.getPlacementId();
            int i2 = branchCounter + 117;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return placementId;
        }

        /**
         * The parity of branchState + 107 picks the path; for example, branchState 1 gives 108,
         * which is even, so the unit id is read and then checked against branchState + 47.
         */
        private static String getUnitId(MBridgeIds ids) {
            int i = branchState + 107;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                ids.getUnitId();
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            String unitId = ids.getUnitId();
            int i1 = branchState + 47;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return unitId;
        }

        /**
         * Both steps read branchState and write branchCounter, so branchState is unchanged and
         * branchCounter ends as (branchState + 89) modulo 128; with branchState 1 that is 90.
         */
        private static boolean isCompleteView(RewardInfo info) {
            int i = branchState + 51;
            branchCounter = i % 128;
            int i1 = i % 2;
            boolean completeView = info.isCompleteView();
            int i2 = branchState + 89;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return completeView;
        }

        /**
         * Both steps read branchCounter and write branchState, so branchState ends as
         * (branchCounter + 107) modulo 128; with branchCounter 0 that is 107.
         */
        private static String getRewardName(RewardInfo info) {
            int i = branchCounter + 67;
            branchState = i % 128;
            int i1 = i % 2;
            String rewardName = info.getRewardName();
            int i2 = branchCounter + 107;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return rewardName;
        }

        /**
         * The reward amount comes back as a String from RewardInfo and is returned unchanged.
         */
        private static String getRewardAmount(RewardInfo info) {
            int i = branchState + 49;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                info.getRewardAmount();
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            String rewardAmount = info.getRewardAmount();
            int i1 = branchState + 89;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return rewardAmount;
        }

        /**
         * The icon URL is read before the parity of branchState + 11 is tested.
         */
        private static String getIconUrl(CampaignEx ex) {
            int i = branchState + 11;
            branchCounter = i % 128;
            int i1 = i % 2;
            String iconUrl = ex.getIconUrl();
            if (i1 != 0) {
                int i2 = 40 / 0;
            }
            return iconUrl;
        }

        /**
         * Both steps write branchState from branchCounter, so branchState ends as (branchCounter +
         * 121) modulo 128 while branchCounter is untouched.
         */
        private static int getAdType(CampaignEx ex) {
            int i = branchCounter + 93;
            branchState = i % 128;
            int i1 = i % 2;
            int adType = ex.getAdType();
            int i2 = branchCounter + 121;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return adType;
        }

        /**
         * The id is read after the first step; the second step recomputes branchCounter from the
         * unchanged branchState plus 37.
         */
        private static String getId(CampaignEx ex) {
            int i = branchState + 9;
            branchCounter = i % 128;
            int i1 = i % 2;
            String id = ex.getId();
            int i2 = branchState + 37;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 92 / 0;
            }
            return id;
        }

        /**
         * The steps chain: branchCounter becomes (branchState + 45) modulo 128, then branchState
         * becomes (that value + 121) modulo 128; from branchState 1 this gives 46 and then 39.
         */
        private static String getEndScreenUrl(CampaignEx ex) {
            int i = branchState + 45;
            branchCounter = i % 128;
            int i1 = i % 2;
            String endScreenUrl = ex.getEndScreenUrl();
            int i2 = branchCounter + 121;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return endScreenUrl;
        }

        /**
         * Returns the campaign's unit id, which is separate from the MBridgeIds unit id returned
         * by getUnitId.
         */
        private static String getCampaignUnitId(CampaignEx ex) {
            int i = branchState + 37;
            branchCounter = i % 128;
            int i1 = i % 2;
            String campaignUnitId = ex.getCampaignUnitId();
            int i2 = branchState + 51;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 35 / 0;
            }
            return campaignUnitId;
        }

        /**
         * Reads CampaignEx.getPlacementId; the name differs from getPlacementId above, which reads
         * the same-named getter on MBridgeIds.
         */
        private static String getCampaignPlacementId(CampaignEx ex) {
            int i = branchState + 125;
            branchCounter = i % 128;
            int i1 = i % 2;
            String placementId = ex.getPlacementId();
            int i2 = branchCounter + 123;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            return placementId;
        }

        /**
         * branchState becomes (branchCounter + 107) modulo 128, then branchCounter becomes (that
         * value + 97) modulo 128; from branchCounter 0 this gives 107 and then 76.
         */
        private static String getBannerUrl(CampaignEx ex) {
            int i = branchCounter + 107;
            branchState = i % 128;
            int i1 = i % 2;
            String bannerUrl = ex.getBannerUrl();
            int i2 = branchState + 97;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return bannerUrl;
        }

        /**
         * Only an even branchState + 73 reaches the zip read; for example, branchState 1 gives 74.
         */
        private static String getAdZip(CampaignEx ex) {
            int i = branchState + 73;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                ex.getAdZip();
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            String adZip = ex.getAdZip();
            int i1 = branchState + 19;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return adZip;
        }

        /**
         * Only an odd branchCounter + 29 returns the encoded video URL; branchCounter 0 gives 29,
         * which qualifies.
         */
        private static String getVideoUrlEncode(CampaignEx ex) {
            int i = branchCounter + 29;
            branchState = i % 128;
            if (i % 2 == 0) {
                ex.getVideoUrlEncode();
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            return ex.getVideoUrlEncode();
        }

        /**
         * Both steps write branchState from branchCounter, leaving branchState at (branchCounter +
         * 59) modulo 128.
         */
        private static long getCreativeId(CampaignEx ex) {
            int i = branchCounter + 41;
            branchState = i % 128;
            int i1 = i % 2;
            long creativeId = ex.getCreativeId();
            int i2 = branchCounter + 59;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return creativeId;
        }

        /**
         * branchCounter becomes (branchState + 27) modulo 128 and then feeds the second step,
         * which sets branchState.
         */
        private static String getAdHtml(CampaignEx ex) {
            int i = branchState + 27;
            branchCounter = i % 128;
            int i1 = i % 2;
            String adHtml = ex.getAdHtml();
            int i2 = branchCounter + 85;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return adHtml;
        }

        /**
         * Only an odd branchCounter + 97 returns the banner HTML; branchCounter 0 gives 97, which
         * qualifies.
         */
        private static String getBannerHtml(CampaignEx ex) {
            int i = branchCounter + 97;
            branchState = i % 128;
            if (i % 2 == 0) {
                ex.getBannerHtml();
                throw null;
            }
            return ex.getBannerHtml();
        }

        /**
         * Only an even branchState + 1 returns the package source, which means branchState must be
         * odd; the default of 1 gives 2.
         */
        private static String getPkgSource(CampaignEx ex) {
            int i = branchState + 1;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                ex.getPkgSource();
                throw null;
            }
            return ex.getPkgSource();
        }

        /**
         * Both steps write branchState from branchCounter, leaving it at (branchCounter + 47)
         * modulo 128.
         */
        private static String getHtmlUrl(CampaignEx ex) {
            int i = branchCounter + 75;
            branchState = i % 128;
            int i1 = i % 2;
            String htmlUrl = ex.getHtmlUrl();
            int i2 = branchCounter + 47;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return htmlUrl;
        }

        /**
         * The tracking string is read before either parity test, and the second test uses
         * branchState + 81.
         */
        private static String getNativeVideoTrackingString(CampaignEx ex) {
            int i = branchState + 7;
            branchCounter = i % 128;
            int i1 = i % 2;
            String nativeVideoTrackingString = ex.getNativeVideoTrackingString();
            if (i1 != 0) {
                int i2 = 91 / 0;
            }
            int i2 = branchState + 81;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((BannerAdInfo2) null).superHashCode();
                throw null;
            }
            return nativeVideoTrackingString;
        }

        /**
         * The listener is attached before any parity test, so the registration happens on every
         * path that gets past the casts.
         */
        private static void bindBannerAdListener(MBBannerView view, BannerAdListener listener) {
            int i = branchState + 87;
            branchCounter = i % 128;
            int i1 = i % 2;
            view.setBannerAdListener(listener);
            if (i1 != 0) {
                int i2 = 27 / 0;
            }
            int i2 = branchState + 49;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        // Decodes a string of the given length from the table, starting at offset.
        private static String decode(char key, int length, int offset) {
            // The result is built inside the lock and returned after it is released.
            String s;
            // The loop index is the shared DecoderState.index rather than a local, so holding the
            // lock keeps concurrent decodes from moving each other's index.
            synchronized (DecoderState.lock) {
                // A negative length throws NegativeArraySizeException here; a length of 0 skips
                // the loop.
                char[] cs = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    // Output char i is table[offset + i] XOR (i * decodeKey) XOR key, narrowed to
                    // 16 bits; at i = 0 the middle term is 0, so the first char is table[offset]
                    // XOR key. offset + length beyond the table throws
                    // ArrayIndexOutOfBoundsException.
                    cs[DecoderState.index] = (char) (int) (decodeTable[DecoderState.index + offset] ^ DecoderState.index * decodeKey ^ key);
                    DecoderState.index++;
                }
                s = new String(cs);
            }
            return s;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Declares only its own counter pair and decode fields, which shadow the outer fields of the
     * same names; it defines no methods.
     */
    public static final class CampaignHandlers extends ClassLookup {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] decodeTable;
        private static long decodeKey;
    }
}
