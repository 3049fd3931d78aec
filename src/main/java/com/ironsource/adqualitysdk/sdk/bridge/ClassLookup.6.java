/*
 * Forwards static calls about ad campaign objects, reward video activities and banner views to
 * like-named helpers. Each forwarder advances two shared static counters before and after it
 * delegates, so every call changes state that the next call reads. The forwarders and getConfigKey
 * all read and write these same two fields. getConfigKey gets a resolver from ReflectionHub and
 * looks up a value on the MTGConfiguration class, using a key built by decryptString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;
import android.text.TextUtils;
import android.util.TypedValue;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

/**
 * Abstract base for handler subclasses. It keeps its own static counters and a one-character
 * array.
 */
public abstract class ClassLookup extends AbstractBridge {

    private static int offset = 0;
    private static int counter = 1;
    private static char[] keyChars = new char[]{0xD4C9};

    public static final class CampaignHandlers extends ClassLookup {

        private static int guardIndex = 0;
        /**
         * This field hides the outer ClassLookup.counter inside CampaignHandlers. Every write to
         * counter below therefore changes only this nested field.
         */
        private static int counter = 1;
        private static char[] cipherChars;
        private static long elapsedSnapshot = 0L;

        // Each forwarder steps the two guard counters before and after delegating.
        static int forwardCampaignNumber(CampaignEx ex) {
            // Worked example: when guardIndex is at its initial 0, next is 105 and counter becomes
            // 105. Both steps in this method write counter, so guardIndex is left unchanged.
            int next = guardIndex + 105;
            counter = next % 128;
            int parity = next % 2;
            int value = campaignNumber(ex);
            // The second step reads guardIndex again instead of the counter just written. Its
            // result replaces the value stored by the first step.
            int after = guardIndex + 85;
            counter = after % 128;
            int afterParity = after % 2;
            return value;
        }

        static String forwardCampaignAttribute(CampaignEx ex) {
            // Both fields change here. Starting from guardIndex 0, counter becomes 87. Then
            // guardIndex becomes (87 + 109) % 128 = 68.
            int next = guardIndex + 87;
            counter = next % 128;
            int parity = next % 2;
            String value = campaignAttribute(ex);
            int after = counter + 109;
            guardIndex = after % 128;
            int afterParity = after % 2;
            return value;
        }

        static Object forwardSharedObject() {
            int next = guardIndex + 3;
            counter = next % 128;
            if (next % 2 == 0) {
                sharedObject();
                throw null;
            }
            return sharedObject();
        }

        /**
         * This forwarder starts from counter rather than guardIndex. The order in which forwarders
         * are called therefore decides what values they see.
         */
        static String forwardCampaignProperty(CampaignEx ex) {
            int next = counter + 69;
            guardIndex = next % 128;
            if (next % 2 != 0) {
                campaignProperty(ex);
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
            String value = campaignProperty(ex);
            int after = guardIndex + 93;
            counter = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return value;
        }

        static String forwardCampaignReference(CampaignEx ex) {
            int next = counter + 91;
            guardIndex = next % 128;
            int parity = next % 2;
            String value = campaignReference(ex);
            if (parity != 0) {
                int failure = 4 / 0;
            }
            int after = guardIndex + 81;
            counter = after % 128;
            int afterParity = after % 2;
            return value;
        }

        static String forwardCampaignDescriptor(CampaignEx ex) {
            int next = guardIndex + 57;
            counter = next % 128;
            if (next % 2 == 0) {
                campaignDescriptor(ex);
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
            return campaignDescriptor(ex);
        }

        static String forwardCampaignText(CampaignEx ex) {
            int next = counter + 111;
            guardIndex = next % 128;
            int parity = next % 2;
            String value = campaignText(ex);
            int after = counter + 89;
            guardIndex = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return value;
        }

        static int forwardCampaignCode(CampaignEx ex) {
            // Each sum is taken mod 128, so both counters stay within 0..127. For example, 127 +
            // 79 = 206 is stored as 78.
            int next = guardIndex + 79;
            counter = next % 128;
            int parity = next % 2;
            int value = campaignCode(ex);
            int after = counter + 15;
            guardIndex = after % 128;
            int afterParity = after % 2;
            return value;
        }

        /**
         * This is the only forwarder that produces a CampaignEx. Its result can be passed to the
         * forwarders that take one, such as forwardCampaignIdentifier or forwardCampaignLabel.
         */
        static CampaignEx forwardCampaignOf(MTGRewardVideoActivity activity) {
            int next = guardIndex + 13;
            counter = next % 128;
            int parity = next % 2;
            CampaignEx ex = campaignOf(activity);
            int after = counter + 107;
            guardIndex = after % 128;
            if (after % 2 != 0) {
                int failure = 37 / 0;
            }
            return ex;
        }

        static String forwardCampaignIdentifier(CampaignEx ex) {
            int next = guardIndex + 21;
            counter = next % 128;
            int parity = next % 2;
            String value = campaignIdentifier(ex);
            int after = counter + 5;
            guardIndex = after % 128;
            int afterParity = after % 2;
            return value;
        }

        /**
         * This forwarder returns nothing. Apart from what attachBannerListener does with the view
         * and listener, its only effect is on the two counters.
         */
        static void forwardAttachBannerListener(MTGBannerView view, BannerAdListener listener) {
            int next = guardIndex + 115;
            counter = next % 128;
            int parity = next % 2;
            attachBannerListener(view, listener);
            int after = counter + 7;
            guardIndex = after % 128;
            if (after % 2 != 0) {
                ((CampaignHandlers) null).superHashCode();
                throw null;
            }
        }

        static String forwardCampaignLabel(CampaignEx ex) {
            int next = guardIndex + 105;
            counter = next % 128;
            if (next % 2 == 0) {
                campaignLabel(ex);
                throw null;
            }
            return campaignLabel(ex);
        }

        /**
         * Passes the configuration string straight to the ClassLookup constructor. No other state
         * is set here.
         */
        public CampaignHandlers(final String decryptedConfig) {
            super(decryptedConfig);
        }

        @Override
        public final String getConfigKey() {
            // Both branches get the same resolver and the same MTGConfiguration class. They differ
            // only in how keyChar and keyLength are built.
            int next = counter + 45;
            guardIndex = next % 128;
            ValueResolver resolver;
            Class<MTGConfiguration> configClass;
            char keyChar;
            int keyLength;
            if (next % 2 != 0) {
                resolver = ReflectionHub.getInstance().getSecondary();
                configClass = MTGConfiguration.class;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The nested conditional turns the CPU time into its sign, -1, 0 or 1. That sign
                // is then combined with a fixed constant to give the character.
                keyChar = (char) (30607 / (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                float complexToFraction = TypedValue.complexToFraction(1, 1.0F, 2.0F);
                // The float is likewise reduced to -1, 0 or 1 by comparing it with 2.0F. That sign
                // shifts the length by at most one.
                keyLength = (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1) + 100;
            } else {
                resolver = ReflectionHub.getInstance().getSecondary();
                configClass = MTGConfiguration.class;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                keyChar = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15384);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Here the fraction is compared with 0.0F, and its sign is subtracted from 18.
                keyLength = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            }
            // decryptString receives the computed character, the length and an offset taken from
            // TextUtils.indexOf. Its result is interned, so equal keys share one String instance.
            // Whatever resolver.lookupValue returns is handed back unchanged.
            return resolver.lookupValue(configClass, decryptString(keyChar, keyLength, TextUtils.indexOf("", "", 0, 0)).intern());
        }
    }
}
