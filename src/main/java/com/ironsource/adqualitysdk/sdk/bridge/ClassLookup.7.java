/*
 * Builds a table of named handlers that fetch the SDK instance, read the campaign of a
 * reward-video activity, read fields from CampaignEx objects and attach a listener to a banner
 * view. getHandlers decodes each name with decryptString, which XORs a slice of cipherChars under
 * a shared lock, and pairs it with an anonymous Handler2. Each handle method casts its positional
 * arguments and hands them to one static helper. Each helper also updates the shared static
 * counters counter and guardIndex around its SDK call. Callers must pass arguments in the order
 * and types each handler casts to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base whose nested subclass supplies its handler table through an inherited getHandlers.
 */
public abstract class ClassLookup extends AbstractBridge {
    private static int offset;
    private static int stateIndex = 1;
    private static long seed = 566189186660080297L;
    private static char[] keyChars = {'\ud4c9'};

    /**
     * Concrete lookup for the campaign-related operations; every field it touches is static, so
     * all instances share the same counters and cipher data.
     */
    public static final class CampaignHandlers extends ClassLookup {
        // Control-flow counters that drive the opaque branches below.
        private static int counter;
        private static int guardIndex = 1;
        /**
         * Pool of encoded chars read by decryptString; each name occupies length chars from its
         * start offset, so start plus length must not pass the array's end or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private static char[] cipherChars;
        /**
         * Mixed into every decoded char as position times this value, so the same key and offset
         * decode differently if it changes.
         */
        private static long elapsedSnapshot;

        /**
         * Builds a new HashMap on each call, so callers never share a map. If two names ever
         * decoded to the same text, the later put would replace the earlier handler.
         */
        @Override
        final Map<String, Handler2> getHandlers() {
            Map<String, Handler2> map = new HashMap<>();
            // Each name's key, length and offset combine a constant with the result of a platform
            // call, so all three are computed at run time. intern returns the pooled String for
            // the decoded text.
            map.put(decryptString((char) (62208 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2612).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Ignores both args and context and returns whatever the SDK factory currently
                    // gives.
                    return getSdkInstance();
                }
            });
            map.put(decryptString((char) (35951 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    View.MeasureSpec.getSize(0) + 13, (ViewConfiguration.getTapTimeout() >> 16) + 2627).intern(),
                    new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // Expects an MTGRewardVideoActivity first; an empty list throws
                    // IndexOutOfBoundsException and a different type throws ClassCastException.
                    return getCampaign((MTGRewardVideoActivity) args.get(0));
                }
            });
            // Only the sign of the timeout is used. The key char is 1 minus that sign, so a
            // positive timeout gives key 0 and a zero timeout gives key 1.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            map.put(decryptString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    TextUtils.indexOf("", "", 0, 0) + 14, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2640)
                    .intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // This and the other CampaignEx handlers read only args.get(0) and ignore
                    // context.
                    return getPackageName((CampaignEx) args.get(0));
                }
            });
            char key1 = (char) (13134 - KeyEvent.keyCodeFromString(""));
            // Both CPU-time readings contribute only their signs: a positive first reading cuts
            // the length from 12 to 11, and a positive second reading moves the offset from 2653
            // to 2654.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            map.put(decryptString(key1, 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 2653).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getClickUrl((CampaignEx) args.get(0));
                }
            });
            map.put(decryptString((char) (ViewConfiguration.getEdgeSlop() >> 16), 11 - View.MeasureSpec.getSize(0),
                    2665 - Color.alpha(0)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getLinkType((CampaignEx) args.get(0));
                }
            });
            char key2 = (char) KeyEvent.getDeadChar(0, 0);
            // With zero data and zero bases the fraction is 0, so the sign term leaves the length
            // at 11.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            map.put(decryptString(key2, 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 2676).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getImageUrl((CampaignEx) args.get(0));
                }
            });
            map.put(decryptString((char) (-1 - android.os.Process.getGidForName("")), 9 - TextUtils.lastIndexOf("", '0', 0, 0),
                    2687 - KeyEvent.normalizeMetaState(0)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getIconUrl((CampaignEx) args.get(0));
                }
            });
            char key3 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            map.put(decryptString(key3, 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    KeyEvent.getDeadChar(0, 0) + 2697).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getId((CampaignEx) args.get(0));
                }
            });
            map.put(decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    7 - TextUtils.indexOf("", '0', 0, 0), ExpandableListView.getPackedPositionGroup(0L) + 2704).intern(),
                    new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getAdvId((CampaignEx) args.get(0));
                }
            });
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The fraction here is also 0, so the key char stays 35328; the offset adds the sign
            // of the zoom-controls timeout to 2711.
            char key4 = (char) (35328 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            map.put(decryptString(key4, length, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2711).intern(),
                    new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getNativeVideoTrackingString((CampaignEx) args.get(0));
                }
            });
            // The byte cast keeps only the low eight bits of the modifier mask as a signed value
            // before it is subtracted from 2739.
            map.put(decryptString((char) (ViewConfiguration.getTouchSlop() >> 8),
                    23 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    2739 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    // The only handler that takes two arguments, the banner view first and the
                    // listener second; it returns null because binding produces no value.
                    bindBannerListener((MTGBannerView) args.get(0), (BannerAdListener) args.get(1));
                    return null;
                }
            });
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            float minVolume = AudioTrack.getMinVolume();
            // The key char is the timeout's sign minus 1, so a positive timeout gives key 0. The
            // CPU-time sign is added to a length of 8, and the minimum volume's sign is subtracted
            // from 2763.
            map.put(decryptString((char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 1),
                    (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 8,
                    2763 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, CallContext context) {
                    return getAdType((CampaignEx) args.get(0));
                }
            });
            // Updates guardIndex from counter before the map is returned. The modulo keeps it
            // within 0 to 127, since every update adds a positive step to a value that starts
            // non-negative.
            int index1 = counter + 101;
            guardIndex = index1 % 128;
            if (index1 % 2 == 0) {
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
            return map;
        }

        /**
         * Returns the factory's SDK object; apart from the counter update it reads no state of its
         * own.
         */
        private static Object getSdkInstance() {
            int index1 = counter + 91;
            guardIndex = index1 % 128;
            if (index1 % 2 == 0) {
                MIntegralSDKFactory.getMIntegralSDK();
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
            return MIntegralSDKFactory.getMIntegralSDK();
        }

        /**
         * Reads the CampaignEx held by a reward-video activity; a null activity throws
         * NullPointerException.
         */
        private static com.mintegral.msdk.base.entity.CampaignEx getCampaign(MTGRewardVideoActivity $this$campaign) {
            int index1 = counter + 57;
            guardIndex = index1 % 128;
            if (index1 % 2 == 0) {
                $this$campaign.getCampaignEx();
                throw null;
            }
            return $this$campaign.getCampaignEx();
        }

        /**
         * Returns the campaign's package name unchanged; the writes to counter before and after
         * the call do not affect the value.
         */
        private static String getPackageName(CampaignEx $this$packageName) {
            int index1 = guardIndex + 9;
            counter = index1 % 128;
            int index2 = index1 % 2;
            String packageName = $this$packageName.getPackageName();
            int index3 = guardIndex + 41;
            counter = index3 % 128;
            int index4 = index3 % 2;
            return packageName;
        }

        /**
         * Unlike getPackageName, the second update reads counter and writes guardIndex, so both
         * shared counters move in one call.
         */
        private static String getClickUrl(CampaignEx $this$clickUrl) {
            int index1 = guardIndex + 51;
            counter = index1 % 128;
            int index2 = index1 % 2;
            String clickURL = $this$clickUrl.getClickURL();
            int index3 = counter + 85;
            guardIndex = index3 % 128;
            int index4 = index3 % 2;
            return clickURL;
        }

        /**
         * Returns a primitive int, which the handler autoboxes to Integer when it returns Object.
         */
        private static int getLinkType(com.mintegral.msdk.base.entity.CampaignEx $this$linkType) {
            int index1 = guardIndex + 17;
            counter = index1 % 128;
            if (index1 % 2 != 0) {
                $this$linkType.getLinkType();
                throw null;
            }
            int linkType = $this$linkType.getLinkType();
            int index2 = counter + 49;
            guardIndex = index2 % 128;
            if (index2 % 2 == 0) {
                int i = 7 / 0;
            }
            return linkType;
        }

        /**
         * Returns the campaign's image URL as given by CampaignEx; both counter updates here read
         * guardIndex.
         */
        private static String getImageUrl(CampaignEx $this$imageUrl) {
            int index1 = guardIndex + 75;
            counter = index1 % 128;
            if (index1 % 2 != 0) {
                $this$imageUrl.getImageUrl();
                throw null;
            }
            String imageUrl = $this$imageUrl.getImageUrl();
            int index2 = guardIndex + 77;
            counter = index2 % 128;
            int index3 = index2 % 2;
            return imageUrl;
        }

        /**
         * Returns the icon URL; the second update is taken from the counter value that the first
         * update wrote.
         */
        private static String getIconUrl(CampaignEx $this$iconUrl) {
            int index1 = guardIndex + 57;
            counter = index1 % 128;
            int index2 = index1 % 2;
            String iconUrl = $this$iconUrl.getIconUrl();
            int index3 = counter + 89;
            guardIndex = index3 % 128;
            if (index3 % 2 == 0) {
                throw null;
            }
            return iconUrl;
        }

        /**
         * Like getLinkType, the int result is boxed to Integer by its handler.
         */
        private static int getAdType(com.mintegral.msdk.base.entity.CampaignEx $this$adType) {
            int index1 = guardIndex + 39;
            counter = index1 % 128;
            int index2 = index1 % 2;
            int adType = $this$adType.getAdType();
            int index3 = guardIndex + 67;
            counter = index3 % 128;
            int index4 = index3 % 2;
            return adType;
        }

        /**
         * Returns the campaign id; the first update reads counter and the second reads the
         * guardIndex value just written.
         */
        private static String getId(CampaignEx $this$id) {
            int index1 = counter + 7;
            guardIndex = index1 % 128;
            if (index1 % 2 == 0) {
                $this$id.getId();
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
            String id = $this$id.getId();
            int index2 = guardIndex + 81;
            counter = index2 % 128;
            int index3 = index2 % 2;
            return id;
        }

        /**
         * Returns the advertiser id as given by CampaignEx; both updates read guardIndex, so only
         * counter changes.
         */
        private static String getAdvId(CampaignEx $this$advId) {
            int index1 = guardIndex + 73;
            counter = index1 % 128;
            int index2 = index1 % 2;
            String advId = $this$advId.getAdvId();
            int index3 = guardIndex + 61;
            counter = index3 % 128;
            int index4 = index3 % 2;
            return advId;
        }

        /**
         * Returns the tracking string straight from CampaignEx, with no local copy.
         */
        private static String getNativeVideoTrackingString(CampaignEx $this$nativeVideoTrackingString) {
            int index1 = counter + 15;
            guardIndex = index1 % 128;
            if (index1 % 2 == 0) {
                $this$nativeVideoTrackingString.getNativeVideoTrackingString();
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
            return $this$nativeVideoTrackingString.getNativeVideoTrackingString();
        }

        /**
         * The listener is set before the counter check, so every path that reaches that call
         * leaves the banner view holding it.
         */
        private static void bindBannerListener(MTGBannerView adView, com.mintegral.msdk.out.BannerAdListener listener) {
            int index1 = counter + 103;
            guardIndex = index1 % 128;
            int index2 = index1 % 2;
            adView.setBannerAdListener(listener);
            if (index2 == 0) {
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
            int index3 = guardIndex + 107;
            counter = index3 % 128;
            if (index3 % 2 != 0) {
                int i = 41 / 0;
            }
        }

        // Decodes a lookup key of the given length from cipherChars, starting at the given position.
        private static String decryptString(char key, int length, int start) {
            String str;
            // The lock guards CipherState.count, a static index used as the loop variable. Without
            // the lock, two threads decoding at once would advance each other's index and produce
            // wrong keys.
            synchronized (CipherState.lock) {
                // A length of 0 gives an empty string without reading cipherChars, and a negative
                // length throws NegativeArraySizeException.
                char[] chars = new char[length];
                // Reset inside the lock so each call starts at its own first char.
                CipherState.count = 0;
                while (CipherState.count < length) {
                    // Each output char is the pool char XOR position times elapsedSnapshot XOR
                    // key, cut to 16 bits. For example, at position 0 the middle term is 0, so the
                    // first char is just cipherChars[start] XOR key.
                    int value = (int) (cipherChars[CipherState.count + start] ^ CipherState.count * elapsedSnapshot ^ key);
                    chars[CipherState.count] = (char) value;
                    CipherState.count++;
                }
                str = new String(chars);
            }
            return str;
        }

        // Throws the given throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so the cast is never checked at run time, and any throwable, checked or
            // not, reaches the caller without a throws clause naming it.
            throw (T) thrown;
        }

        /**
         * Calls the hashCode that CampaignHandlers inherits from ClassLookup; this class does not
         * override it.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
