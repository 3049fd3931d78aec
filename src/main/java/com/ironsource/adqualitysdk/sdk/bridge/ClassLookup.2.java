/*
 * Exposes, through a nested subclass of ClassLookup, static forwarders that read values from
 * MBridge campaign, reward and ID objects or attach a banner listener, plus a getConfigValue
 * override that resolves a value declared on MBConfiguration. Each forwarder steps one of two
 * shared static counters, index and counter2, by a fixed amount modulo 128 before delegating to a
 * helper, and many step again afterwards. The parity of a new counter value picks the path a call
 * takes. Because the counters are static, the path of any call depends on every earlier call in
 * the process.
 */
package com.ironsource.adqualitysdk.sdk.bridge;
import android.graphics.drawable.Drawable;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Abstract base whose static fields are shared by all of its nested subclasses; the nested
 * BannerAdInfo2 keeps its own index and counter2 instead of these.
 */
public abstract class ClassLookup extends AbstractBridge {
    // Control-flow counters, updated on each call.
    private static int baseIndex;
    private static int baseCounter = 1;
    // Data for decoding the class's strings.
    private static long cipherSeed = 566189186660080297L;
    private static char[] cipherTable = {'\ud4c9'};

    /**
     * Reads a value declared on {@link MBConfiguration}.
     */
    public static final class BannerAdInfo2 extends ClassLookup {

        // Control-flow counters, updated on each call.
        private static int index = 1;
        /**
         * counter2 starts at 0 and index at 1; every write stores a non-negative sum reduced mod
         * 128, so both stay within 0..127.
         */
        private static int counter2;
        // Data for decoding the class's strings.
        private static char[] lookupCipherTable;
        private static long lookupCipherSeed;

        // Accessors forwarding to the outer class's static helpers.

        static String access$3400(CampaignEx ex) {
            // With counter2 at 0, i = 13 and index becomes 13; the later step sets counter2 to (13
            // + 83) % 128 = 96, which is even, so the string from firstCampaignText is returned.
            int i = counter2 + 13;
            index = i % 128;
            int i1 = i % 2;
            String s = firstCampaignText(ex);
            int i2 = index + 83;
            counter2 = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return s;
        }

        static String access$3500(CampaignEx ex) {
            // With index at 1, i = 70 is even, so the guarded branch is skipped and
            // secondCampaignText is called once for the return value.
            int i = index + 69;
            counter2 = i % 128;
            if (i % 2 != 0) {
                secondCampaignText(ex);
                ((ClassLookup.BannerAdInfo2) null).super$hashCode();
                throw null;
            }
            return secondCampaignText(ex);
        }

        static String access$3600(CampaignEx ex) {
            // Only index is written here; with counter2 at 0, i = 123 gives index 123 and i1 = 1,
            // so the guarded step is skipped and the string is returned.
            int i = counter2 + 123;
            index = i % 128;
            int i1 = i % 2;
            String s = thirdCampaignText(ex);
            if (i1 == 0) {
                int i2 = 52 / 0;
            }
            return s;
        }

        static String access$3700(CampaignEx ex) {
            int i = index + 77;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = fourthCampaignText(ex);
            if (i1 != 0) {
                int i2 = 75 / 0;
            }
            int i2 = counter2 + 25;
            index = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static long access$3800(CampaignEx ex) {
            // campaignLongValue is called on both branches, so the helper runs before any parity
            // check; with index at 1, i = 40 is even and the else branch runs.
            int i = index + 39;
            counter2 = i % 128;
            long l;
            if (i % 2 != 0) {
                l = campaignLongValue(ex);
                int i1 = 41 / 0;
            } else {
                l = campaignLongValue(ex);
            }
            // This step reads index again, not the counter2 just written, so counter2 is
            // overwritten; with index at 1 it ends at 104, which is even.
            int i1 = index + 103;
            counter2 = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 77 / 0;
            }
            return l;
        }

        static String access$3900(CampaignEx ex) {
            // Both writes go to counter2 and both read index; with index at 1, counter2 is first
            // 30 and then 20, and 20 is even, so the string is returned.
            int i = index + 29;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = fifthCampaignText(ex);
            int i2 = index + 19;
            counter2 = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return s;
        }

        static String access$4000(CampaignEx ex) {
            // Sets counter2 from index, then index from the new counter2; with index at 1,
            // counter2 = 20 and then index = 25.
            int i = index + 19;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = sixthCampaignText(ex);
            int i2 = counter2 + 5;
            index = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static String access$4100(CampaignEx ex) {
            // With index at 1, i = 54 is even, so seventhCampaignText is called once; the
            // follow-up step leaves counter2 at 78.
            int i = index + 53;
            counter2 = i % 128;
            if (i % 2 != 0) {
                seventhCampaignText(ex);
                throw null;
            }
            String s = seventhCampaignText(ex);
            int i1 = index + 77;
            counter2 = i1 % 128;
            int i2 = i1 % 2;
            return s;
        }

        static String access$4200(CampaignEx ex) {
            // With counter2 at 0, index becomes 113 and counter2 then (113 + 53) % 128 = 38, which
            // is even, so the result is returned.
            int i = counter2 + 113;
            index = i % 128;
            int i1 = i % 2;
            String s = eighthCampaignText(ex);
            int i2 = index + 53;
            counter2 = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return s;
        }

        static String access$4300(CampaignEx ex) {
            // Here it is the even sum that leads away from the normal return; with counter2 at 0,
            // i = 27 is odd and ninthCampaignText's result is returned directly.
            int i = counter2 + 27;
            index = i % 128;
            if (i % 2 == 0) {
                ninthCampaignText(ex);
                throw null;
            }
            return ninthCampaignText(ex);
        }

        static int access$4400(CampaignEx ex) {
            // i1 is taken before the call but tested after it, so firstCampaignInt runs before the
            // parity check; with counter2 at 0, i1 = 1 and index ends at 27.
            int i = counter2 + 17;
            index = i % 128;
            int i1 = i % 2;
            int i2 = firstCampaignInt(ex);
            if (i1 == 0) {
                int i3 = 25 / 0;
            }
            int i3 = counter2 + 27;
            index = i3 % 128;
            int i4 = i3 % 2;
            return i2;
        }

        static String access$4500(CampaignEx ex) {
            // With index at 1, i = 58 and i1 = 0; the second step gives counter2 = 24, which is
            // even, so the string is returned.
            int i = index + 57;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = tenthCampaignText(ex);
            int i2 = index + 23;
            counter2 = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 67 / 0;
            }
            return s;
        }

        static String access$4600(CampaignEx ex) {
            int i = index + 33;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = eleventhCampaignText(ex);
            int i2 = counter2 + 65;
            index = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static Object access$4700() {
            // Takes no argument and forwards to staticValue; with counter2 at 0, i = 67 is odd, so
            // its result is returned.
            int i = counter2 + 67;
            index = i % 128;
            if (i % 2 == 0) {
                staticValue();
                ((ClassLookup.BannerAdInfo2) null).super$hashCode();
                throw null;
            }
            return staticValue();
        }

        static String access$4800(CampaignEx ex) {
            int i = counter2 + 123;
            index = i % 128;
            int i1 = i % 2;
            String s = twelfthCampaignText(ex);
            int i2 = index + 77;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static String access$4900(CampaignEx ex) {
            int i = counter2 + 61;
            index = i % 128;
            int i1 = i % 2;
            String s = thirteenthCampaignText(ex);
            if (i1 == 0) {
                int i2 = 11 / 0;
            }
            return s;
        }

        static String access$5000(RewardInfo info) {
            // With counter2 at 0, index becomes 9 and then counter2 becomes 116, and
            // firstRewardText's result is returned unchanged.
            int i = counter2 + 9;
            index = i % 128;
            int i1 = i % 2;
            String s = firstRewardText(info);
            int i2 = index + 107;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static String access$5100(CampaignEx ex) {
            int i = counter2 + 11;
            index = i % 128;
            int i1 = i % 2;
            String s = fourteenthCampaignText(ex);
            if (i1 == 0) {
                int i2 = 65 / 0;
            }
            return s;
        }

        static void access$5200(MBBannerView view, BannerAdListener listener) {
            // Nothing is returned; attachBannerListener is called with the view and listener
            // exactly as given, and no parity value is tested, so the call happens on every path.
            int i = counter2 + 33;
            index = i % 128;
            int i1 = i % 2;
            attachBannerListener(view, listener);
            int i2 = counter2 + 123;
            index = i2 % 128;
            int i3 = i2 % 2;
        }

        static boolean access$5300(RewardInfo info) {
            // With counter2 at 0, index becomes 111 and then counter2 becomes (111 + 101) % 128 =
            // 84, which is even, so rewardFlag's result is returned.
            int i = counter2 + 111;
            index = i % 128;
            int i1 = i % 2;
            boolean z = rewardFlag(info);
            int i2 = index + 101;
            counter2 = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 16 / 0;
            }
            return z;
        }

        static String access$5400(CampaignEx ex) {
            int i = counter2 + 1;
            index = i % 128;
            int i1 = i % 2;
            String s = fifteenthCampaignText(ex);
            int i2 = index + 93;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static String access$5500(MBridgeIds ids) {
            // With index at 1, counter2 becomes 72 and then index becomes 77; firstIdsText's
            // result is returned as is.
            int i = index + 71;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = firstIdsText(ids);
            int i2 = counter2 + 5;
            index = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static String access$5600(RewardInfo info) {
            int i = index + 53;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = secondRewardText(info);
            int i2 = counter2 + 65;
            index = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static String access$5700(CampaignEx ex) {
            int i = counter2 + 125;
            index = i % 128;
            int i1 = i % 2;
            String s = sixteenthCampaignText(ex);
            int i2 = index + 83;
            counter2 = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        static int access$5800(CampaignEx ex) {
            // With index at 1, i = 32 gives i1 = 0, so the guarded step is skipped and
            // secondCampaignInt's result is returned.
            int i = index + 31;
            counter2 = i % 128;
            int i1 = i % 2;
            int i2 = secondCampaignInt(ex);
            if (i1 != 0) {
                int i3 = 81 / 0;
            }
            return i2;
        }

        static String access$5900(MBridgeIds ids) {
            // With index at 1, counter2 becomes 22 and then index becomes 39; secondIdsText's
            // result is returned unchanged.
            int i = index + 21;
            counter2 = i % 128;
            int i1 = i % 2;
            String s = secondIdsText(ids);
            int i2 = counter2 + 17;
            index = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }

        /**
         * Passes the given name to {@link AbstractBridge}.
         *
         * @param value the name.
         */
        public BannerAdInfo2(String value) { super(value); }


        /**
         * Reads a value of {@link MBConfiguration} through the registry's resolver.
         *
         * @return the resolved value.
         */
        @Override
        public final String getConfigValue() {
            // The sum counter2 + 47 picks the branch: with counter2 at 0, i = 47 is odd and the
            // second call is used, while with counter2 at 1, i = 48 selects the first.
            final int i = counter2 + 47;
            index = i % 128;
            // Both branches ask the registry's secondary resolver for a value keyed by
            // MBConfiguration.class and a name built by decodeChars; its three arguments are
            // computed at run time from Process.getElapsedCpuTime,
            // ExpandableListView.getPackedPositionGroup and Drawable.resolveOpacity, and the
            // decoded name is interned before use.
            return i % 2 == 0 ? SdkRegistry.getInstance().getSecondary().getValue(MBConfiguration.class,
                    decodeChars((char) (Long.compare(android.os.Process.getElapsedCpuTime(), 1L) + 1),
                            ExpandableListView.getPackedPositionGroup(0L) * 114, Drawable.resolveOpacity(1, 1)).intern()
            ) : SdkRegistry.getInstance().getSecondary().getValue(MBConfiguration.class,
                    decodeChars((char) (1 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)),
                            ExpandableListView.getPackedPositionGroup(0L) + 18, Drawable.resolveOpacity(0, 0)).intern()
            );
        }
    }


}
