/*
 * Maps encoded names to classes from the com.mbridge.msdk library, so callers can reach those
 * types by name rather than by a direct reference. The single resolveClass override hashes its
 * argument and uses the hash to pick one candidate case. It confirms that candidate by comparing
 * the argument with the string decode returns for three computed arguments. A confirmed candidate
 * sets an integer code, and a second switch turns that code into a Class, with several codes
 * sharing one class. Names that miss every case go to a smaller second lookup, anything still
 * unmatched yields null, and two static counters, counter2 and index, are rewritten on some
 * matches and steer one branch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

/**
 * Abstract base for the lookup; the nested final subclass below supplies the resolveClass override
 * that does all the name-to-class work.
 */
public abstract class ClassLookup extends AbstractBridge {
    private static int offset;
    private static long seek = 566189186660080297L;
    private static char[] keyChars = {'\ud4c9'};

    /**
     * Final lookup for com.mbridge.msdk types; it holds no instance state, only the two static
     * counters below, which persist across calls and across instances without any synchronization.
     */
    public static final class BannerAdInfo2 extends ClassLookup {
        /**
         * Starts at 1 and is reassigned only as index plus a constant, modulo 128, so after its
         * first update it stays within 0 to 127; the branch for hash -1679044855 reads it to
         * choose between two codes.
         */
        private static int counter2 = 1;
        /**
         * Starts at 0 and is reassigned only as counter2 plus a constant, modulo 128, and later
         * counter2 updates start from it, so the two values feed each other; for example, with
         * counter2 still 1, a match in the -1874906197 case sets index to 1 + 55 = 56.
         */
        private static int index;

        // Maps an encoded Mintegral class name to the matching class, or null if unknown.
        @Override
        final Class resolveClass(String s) {
            // A null argument throws NullPointerException here, before any comparison. The hash
            // only selects a case, and equal hashes do not prove equal strings, so every case
            // still confirms with equals before choosing a code.
            int hashCode = s.hashCode();
            // Starts at 25, the code for BrowserView. A confirmed case overwrites it, and any path
            // that leaves the first switch with a plain break reaches the reset to -1 below, so 25
            // survives only through a branch that breaks out of l1 without assigning.
            int match = 25;
            // Code for the second lookup. It stays -1 unless one of that lookup's four cases
            // confirms a match, and -1 ends in a null return.
            int fallback = -1;
            // Labeled block: break l1 jumps past the reset to -1 and keeps the chosen code, while
            // a plain break out of the switch falls through to that reset.
            l1: {
                switch (hashCode) {
                    // Each case pairs one hash value with one decoded string; if the hash hits but
                    // equals fails, the case ends with a plain break and counts as no match.
                    case -2107186802:
                        {
                            // Decode arguments combine constants with platform calls on fixed
                            // inputs such as zero and empty strings, plus shifted or sign-reduced
                            // terms taken from run-time values; only the resulting string matters,
                            // because it is what equals checks.
                            char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 32713);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The outcome rests on equals alone; calling intern on the decoded
                            // string changes only its identity, not the result of the comparison.
                            if (s.equals(decode(keyChar,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                                    453 - (android.os.Process.myPid() >> 22)).intern())) {
                                // Code 22 becomes NativeListener.NativeAdListener in the second
                                // switch.
                                match = 22;
                                break l1;
                            }
                            break;
                        }
                    case -1980005015:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (s.equals(decode((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 12381),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15,
                                    547 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                                // Code 27 becomes WebViewFragment; no other code returns that
                                // class.
                                match = 27;
                                break l1;
                            }
                            break;
                        }
                    case -1945308362:
                        {
                            char keyChar = (char) (MotionEvent.axisFromString("") + 1);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (s.equals(decode(keyChar,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 54,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 993).intern())) {
                                // Code 45 shares MBridgeNativeEndCardView with code 44, so two
                                // different decoded names resolve to the same class.
                                match = 45;
                                break l1;
                            }
                            break;
                        }
                    case -1940754118:
                        // Color.argb(0, 0, 0, 0) is 0, so the second argument is 18 - 0 = 18; the
                        // other two arguments subtract library results from constants in the same
                        // way.
                        if (s.equals(decode((char) (12456 - ExpandableListView.getPackedPositionType(0L)),
                                18 - Color.argb(0, 0, 0, 0), 72 - ImageFormat.getBitsPerPixel(0)).intern())) {
                            // Code 3 returns AbstractJSActivity, the same class as code 62, which
                            // a separate hash and string select.
                            match = 3;
                            break l1;
                        }
                        break;
                    case -1874906197:
                        if (s.equals(decode((char) (Gravity.getAbsoluteGravity(0, 0) + 50875),
                                24 - View.MeasureSpec.getSize(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 891)
                                .intern())) {
                            // On a match, index becomes counter2 plus 55, modulo 128; with
                            // counter2 still at its initial 1, index is 56. The code chosen is 42
                            // whatever the counters hold.
                            int next = counter2 + 55;
                            index = next % 128;
                            int parity = next % 2;
                            match = 42;
                            break l1;
                        }
                        break;
                    case -1850171958:
                        // AndroidCharacter.getMirror('0') returns '0' (48) because a digit has no
                        // mirror, so the third argument is 48 + 239 = 287. TextUtils.indexOf finds
                        // nothing in an empty string and returns -1, so the second argument is -1
                        // + 17 = 16.
                        if (s.equals(decode((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", '0', 0) + 17,
                                AndroidCharacter.getMirror('0') + 239).intern())) {
                            // Code 15 shares MBBannerWebView with code 16.
                            match = 15;
                            break l1;
                        }
                        break;
                    case -1766796574:
                        {
                            // View.combineMeasuredStates(0, 0) ORs two zero states to 0, so the
                            // first argument is 31131; Color.alpha(0) is 0, so the third argument
                            // is 431.
                            char keyChar = (char) (View.combineMeasuredStates(0, 0) + 31131);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (s.equals(decode(keyChar,
                                    23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    431 - Color.alpha(0)).intern())) {
                                // Code 21 becomes NativeListener.NativeTrackingListener.
                                match = 21;
                                break l1;
                            }
                            break;
                        }
                    case -1728440643:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            // The first argument is the sign of AudioTrack.getMinVolume() (-1, 0
                            // or 1) cast to a char. TextUtils.lastIndexOf on an empty string
                            // yields -1, giving a second argument of 46.
                            if (s.equals(decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0', 0) + 47,
                                    845 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                                // Code 41 shares MBridgeVideoView with code 40.
                                match = 41;
                                break l1;
                            }
                            break;
                        }
                    case -1702626105:
                        if (s.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                View.resolveSizeAndState(0, 0, 0) + 18, 827 - View.resolveSizeAndState(0, 0, 0))
                                .intern())) {
                            match = 40;
                            break l1;
                        }
                        break;
                    case -1679044855:
                        {
                            // View.MeasureSpec.makeMeasureSpec(0, 0) packs size 0 and mode 0 into
                            // 0, so the first argument is the zero char.
                            char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (s.equals(decode(keyChar, length,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1548).intern())) {
                                // On a match, index becomes counter2 plus 81, modulo 128, and that
                                // same value also decides the code just below.
                                int next = counter2 + 81;
                                index = next % 128;
                                // This is the only branch where the counters change the result.
                                // With counter2 still 1, next is 82, which is even, so the code is
                                // 60 (OnMBMediaViewListener); an odd next gives 55
                                // (MBridgeH5EndCardView). Matches in other branches that rewrite
                                // counter2 beforehand can therefore change which class this name
                                // returns.
                                if (next % 2 != 0) {
                                    match = 55;
                                    break l1;
                                }
                                match = 60;
                                break l1;
                            }
                            break;
                        }
                    case -1656370481:
                        if (s.equals(decode((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 15,
                                756 - KeyEvent.keyCodeFromString("")).intern())) {
                            // On a match, counter2 becomes index plus 109, modulo 128; for
                            // example, index 56 gives 165 % 128 = 37, and a later hit in the
                            // -1679044855 branch then computes 37 + 81 = 118, which is even, so
                            // that branch returns code 60.
                            int next = index + 109;
                            counter2 = next % 128;
                            int parity = next % 2;
                            // Code 38 shares WindVaneWebView with code 39.
                            match = 38;
                            break l1;
                        }
                        break;
                    case -1358506046:
                        // The (byte) cast keeps only the low 8 bits of
                        // KeyEvent.getModifierMetaStateMask(), as a signed value, before it is
                        // subtracted from 32; Color.red(0) is 0, so the third argument is 254.
                        if (s.equals(decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40164),
                                32 - (byte) KeyEvent.getModifierMetaStateMask(), 254 - Color.red(0)).intern())) {
                            match = 14;
                            break l1;
                        }
                        break;
                    case -1355055839:
                        if (s.equals(decode((char) TextUtils.indexOf("", "", 0), android.os.Process.getGidForName("") + 53,
                                915 - TextUtils.getOffsetAfter("", 0)).intern())) {
                            // Code 43 shares MBridgeVastEndCardView with code 42, which the
                            // -1874906197 case selects.
                            match = 43;
                            break l1;
                        }
                        break;
                    case -1346045035:
                        // The double negation cancels, so this is the same equals test as in the
                        // other cases; a match selects code 37 (BaseWebView).
                        if (!!s.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                48 - View.getDefaultSize(0, 0), 708 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                            match = 37;
                            break l1;
                        }
                        break;
                    case -1119480813:
                        {
                            char keyChar = (char) (TextUtils.indexOf("", "", 0, 0) + 24746);
                            int length = 21 - MotionEvent.axisFromString("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (s.equals(decode(keyChar, length,
                                    1610 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .intern())) {
                                // On a match, index becomes counter2 plus 71, modulo 128; the code
                                // is 63 (DomainMBCommonActivity) regardless of the counters.
                                int next = counter2 + 71;
                                index = next % 128;
                                int parity = next % 2;
                                match = 63;
                                break l1;
                            }
                            break;
                        }
                    case -1091491584:
                        // Color.red(0) is 0, so the first argument is the zero char; the same
                        // edge-slop shift is subtracted in both the second and third arguments.
                        if (s.equals(decode((char) Color.red(0), 46 - (ViewConfiguration.getEdgeSlop() >> 16),
                                303 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            match = 16;
                            break l1;
                        }
                        break;
                    case -1058625022:
                        {
                            char keyChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int length = KeyEvent.keyCodeFromString("") + 24;
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The third argument is 1585 plus the sign of
                            // AudioTrack.getMaxVolume(), so it depends only on whether that volume
                            // is positive, zero or negative.
                            if (s.equals(decode(keyChar, length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1585)
                                    .intern())) {
                                match = 62;
                                break l1;
                            }
                            break;
                        }
                    case -920590771:
                        {
                            char keyChar = (char) TextUtils.indexOf("", "", 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (s.equals(decode(keyChar,
                                    23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    1260 - Color.red(0)).intern())) {
                                // Code 52 shares MBridgeContainerView with code 53.
                                match = 52;
                                break l1;
                            }
                            break;
                        }
                    case -894298414:
                        if (s.equals(decode((char) (55899 - (ViewConfiguration.getTapTimeout() >> 16)),
                                TextUtils.indexOf("", '0') + 25, KeyEvent.getDeadChar(0, 0) + 1404).intern())) {
                            // On a match, counter2 becomes index plus 109, modulo 128, the same
                            // step as the -1656370481 case; the code is 56
                            // (MBridgeLandingPageView).
                            int next = index + 109;
                            counter2 = next % 128;
                            int parity = next % 2;
                            match = 56;
                            break l1;
                        }
                        break;
                    case -667901878:
                        if (s.equals(decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 1332).intern())) {
                            match = 54;
                            break l1;
                        }
                        break;
                    case -610610019:
                        // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so the second argument is
                        // 10, and Color.red(0) is 0, so the third is 1690; a match gives code 66
                        // (RewardInfo).
                        if (s.equals(decode((char) (android.os.Process.getGidForName("") + 30027),
                                10 - View.MeasureSpec.makeMeasureSpec(0, 0), 1690 - Color.red(0)).intern())) {
                            match = 66;
                            break l1;
                        }
                        break;
                    case -495785498:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The first argument is -1 minus a sign value, so it lies in -2 to 0
                            // before the char cast; a negative int cast to char wraps to a large
                            // unsigned value.
                            if (s.equals(decode((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 21,
                                    ImageFormat.getBitsPerPixel(0) + 53).intern())) {
                                match = 2;
                                break l1;
                            }
                            break;
                        }
                    case -453012127:
                        // AndroidCharacter.getMirror('0') is 48, so the third argument is 48 - 30
                        // = 18.
                        if (s.equals(decode((char) TextUtils.indexOf("", ""), 14 - ImageFormat.getBitsPerPixel(0),
                                AndroidCharacter.getMirror('0') - 30).intern())) {
                            // Code 0 becomes MBConfiguration.
                            match = 0;
                            break l1;
                        }
                        break;
                    case -374448056:
                        {
                            char keyChar = (char) TextUtils.getOffsetAfter("", 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // Both the second and third arguments take the sign of a platform
                            // value (scroll friction, zoom-controls timeout) and add a constant,
                            // so each can differ from its constant by at most one.
                            if (s.equals(decode(keyChar, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1427).intern())) {
                                match = 57;
                                break l1;
                            }
                            break;
                        }
                    case -323393690:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (s.equals(decode((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12,
                                    KeyEvent.keyCodeFromString("") + 242).intern())) {
                                match = 13;
                                break l1;
                            }
                            break;
                        }
                    case -239039370:
                        // The same touch-slop shift is added to the first and third arguments and
                        // subtracted from the second. A match gives code 64, which shares
                        // DomainMBCommonActivity with code 63.
                        if (s.equals(decode((char) ((ViewConfiguration.getTouchSlop() >> 8) + 56460),
                                48 - (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1632).intern())) {
                            match = 64;
                            break l1;
                        }
                        break;
                    case -156796625:
                        if (s.equals(decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32488),
                                TextUtils.getOffsetBefore("", 0) + 17,
                                1118 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                            match = 48;
                            break l1;
                        }
                        break;
                    case -126256187:
                        {
                            char keyChar = (char) TextUtils.getTrimmedLength("");
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // In (getThreadPriority(0) + 20 >> 6), addition binds tighter than the
                            // shift, so 20 is added before shifting right by 6.
                            if (s.equals(decode(keyChar, 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 668).intern())) {
                                // Code 34 becomes IDownloadListener.
                                match = 34;
                                break l1;
                            }
                            break;
                        }
                    case -121577375:
                        {
                            char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int length = TextUtils.indexOf("", '0') + 13;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (s.equals(decode(keyChar, length,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 623).intern())) {
                                // On a match, counter2 becomes index plus 25, modulo 128; the code
                                // is 31 (MBridgeSDK).
                                int next = index + 25;
                                counter2 = next % 128;
                                int parity = next % 2;
                                match = 31;
                                break l1;
                            }
                            break;
                        }
                    case -75274960:
                        {
                            char keyChar = (char) TextUtils.indexOf("", "");
                            // View.MeasureSpec.getMode(0) is 0, so the second argument is 8.
                            int length = 8 - View.MeasureSpec.getMode(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (s.equals(decode(keyChar, length,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 116)
                                    .intern())) {
                                // Code 6 becomes Campaign, the plain out type, as opposed to code
                                // 7's CampaignEx.
                                match = 6;
                                break l1;
                            }
                            break;
                        }
                    case -33766813:
                        {
                            // getMirror('0') returns 48, so 48 - 48 gives the zero char as the
                            // first argument.
                            char keyChar = (char) (AndroidCharacter.getMirror('0') - 48);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (s.equals(decode(keyChar,
                                    26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 156).intern())) {
                                match = 9;
                                break l1;
                            }
                            break;
                        }
                    case 114573451:
                        {
                            char keyChar = (char) Color.alpha(0);
                            float length = PointF.length(0.0F, 0.0F);
                            // PointF.length(0, 0) is 0, whose sign is 0, so the second argument is
                            // 11.
                            if (s.equals(decode(keyChar, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 578).intern())) {
                                match = 29;
                                break l1;
                            }
                            break;
                        }
                    case 154057692:
                        if (s.equals(decode((char) ((KeyEvent.getMaxKeyCode() >> 16) + 45007),
                                View.getDefaultSize(0, 0) + 17, ExpandableListView.getPackedPositionGroup(0L) + 636)
                                .intern())) {
                            // Code 32 becomes MBridgeConstans.
                            match = 32;
                            break l1;
                        }
                        break;
                    case 174921027:
                        // The third argument adds the top 8 bits of the maximum drawing-cache size
                        // (the value shifted right by 24) to 1282.
                        if (s.equals(decode((char) (8086 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                49 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1282).intern())) {
                            match = 53;
                            break l1;
                        }
                        break;
                    case 329817920:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (s.equals(decode((char) (34484
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    19 - View.resolveSizeAndState(0, 0, 0),
                                    181 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                                match = 10;
                                break l1;
                            }
                            break;
                        }
                    case 336960212:
                        // The first argument is -1 minus the group id returned for an empty name,
                        // cast to char.
                        if (s.equals(decode((char) (-1 - android.os.Process.getGidForName("")),
                                TextUtils.getOffsetBefore("", 0) + 12, 469 - TextUtils.indexOf("", "")).intern())) {
                            match = 23;
                            break l1;
                        }
                        break;
                    case 373899945:
                        // TextUtils.lastIndexOf on an empty string returns -1, so the second
                        // argument is 21.
                        if (s.equals(decode((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 22, 349 - View.combineMeasuredStates(0, 0)).intern())) {
                            match = 17;
                            break l1;
                        }
                        break;
                    case 427609920:
                        // Code 55 is also reachable here, unconditionally, giving
                        // MBridgeH5EndCardView, the same class the odd-parity path of the
                        // -1679044855 case returns.
                        if (s.equals(decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                50 - KeyEvent.keyCodeFromString(""), 1354 - (android.os.Process.myPid() >> 22)).intern())) {
                            match = 55;
                            break l1;
                        }
                        break;
                    case 604727084:
                        {
                            char keyChar = (char) View.resolveSize(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (s.equals(decode(keyChar,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 685).intern())) {
                                // On a match, index becomes counter2 plus 61, modulo 128; the code
                                // is 35, the interstitial class from the signalcommon package.
                                int next = counter2 + 61;
                                index = next % 128;
                                int parity = next % 2;
                                match = 35;
                                break l1;
                            }
                            break;
                        }
                    case 675209731:
                        // TextUtils.getTrimmedLength("") is 0, so the first argument is 16355, and
                        // Gravity.getAbsoluteGravity(0, 0) is 0, so the second is 10; a match
                        // gives code 7 (CampaignEx).
                        if (s.equals(decode((char) (TextUtils.getTrimmedLength("") + 16355),
                                Gravity.getAbsoluteGravity(0, 0) + 10,
                                125 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                            match = 7;
                            break l1;
                        }
                        break;
                    case 713779451:
                        {
                            char keyChar = (char) (27003 - (ViewConfiguration.getEdgeSlop() >> 16));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // TypedValue.complexToFloat(0) is 0.0, whose sign is 0, so the second
                            // argument is 26.
                            if (s.equals(decode(keyChar, 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1180).intern())) {
                                match = 50;
                                break l1;
                            }
                            break;
                        }
                    case 745946635:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // TextUtils.indexOf("", '0', 0) is -1, so the second argument is 13 -
                            // (-1) = 14.
                            if (s.equals(decode((char) (60195
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    13 - TextUtils.indexOf("", '0', 0),
                                    ExpandableListView.getPackedPositionChild(0L) + 418).intern())) {
                                match = 20;
                                break l1;
                            }
                            break;
                        }
                    case 824636291:
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The first argument is the sign of the process CPU time minus 1, so
                            // it is 0 for a positive time before the char cast.
                            if (s.equals(decode((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    KeyEvent.keyCodeFromString("") + 21, TextUtils.indexOf("", "", 0, 0) + 135).intern())) {
                                match = 8;
                                break l1;
                            }
                            break;
                        }
                    case 858158177:
                        // TextUtils.lastIndexOf and indexOf on an empty string both return -1, so
                        // the first argument is 22842 + 1 = 22843 and the third is 1500 + 1 =
                        // 1501.
                        if (s.equals(decode((char) (22842 - TextUtils.lastIndexOf("", '0', 0)),
                                48 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                1500 - TextUtils.indexOf("", '0', 0)).intern())) {
                            match = 59;
                            break l1;
                        }
                        break;
                    case 888727913:
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the
                        // second argument is -16777197 + 16777216 = 19; a match gives code 1
                        // (MBridgeSDKFactory).
                        if (s.equals(decode((char) (TextUtils.getOffsetBefore("", 0) + 1631),
                                -16777197 - Color.rgb(0, 0, 0), 33 - View.getDefaultSize(0, 0)).intern())) {
                            match = 1;
                            break l1;
                        }
                        break;
                    case 892841421:
                        if (s.equals(decode((char) (TextUtils.indexOf("", '0', 0) + 1),
                                10 - TextUtils.indexOf("", '0', 0, 0), MotionEvent.axisFromString("") + 494).intern())) {
                            // This break leaves l1 without assigning, so match keeps its starting
                            // value 25 and the method returns BrowserView, the same class code 26
                            // gives.
                            break l1;
                        }
                        break;
                    case 897829864:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The same packed group position is read twice: once for the second
                            // argument and once for the third.
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            if (s.equals(decode((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 697)
                                    .intern())) {
                                match = 36;
                                break l1;
                            }
                            break;
                        }
                    case 950749305:
                        {
                            char keyChar = (char) KeyEvent.keyCodeFromString("");
                            int length = 45 - (android.os.Process.myPid() >> 22);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // This compares against -1 rather than 0, so any non-negative thread
                            // time gives 1 and the third argument 1135.
                            if (s.equals(decode(keyChar, length,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1134)
                                    .intern())) {
                                match = 49;
                                break l1;
                            }
                            break;
                        }
                    case 989671232:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (s.equals(decode((char) (41638
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    25 - android.os.Process.getGidForName(""), TextUtils.getCapsMode("", 0, 0) + 967)
                                    .intern())) {
                                // Code 44 shares MBridgeNativeEndCardView with code 45.
                                match = 44;
                                break l1;
                            }
                            break;
                        }
                    case 1014009286:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // All three arguments come from sign values: 1 minus one sign, another
                            // sign plus 20, and the sign of uptime plus 1046.
                            if (s.equals(decode((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 20,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1046).intern())) {
                                match = 46;
                                break l1;
                            }
                            break;
                        }
                    case 1050400725:
                        // The double negation cancels, so this is a plain equals test; a match
                        // selects code 39 (WindVaneWebView).
                        if (!!s.equals(decode((char) View.getDefaultSize(0, 0), 56 - KeyEvent.keyCodeFromString(""),
                                771 - Color.alpha(0)).intern())) {
                            match = 39;
                            break l1;
                        }
                        break;
                    case 1074855404:
                        // TextUtils.indexOf("", '0') is -1 and Color.blue(0) is 0, so the second
                        // argument is 21 and the third is 1480.
                        if (s.equals(decode((char) (24296 - KeyEvent.getDeadChar(0, 0)), 20 - TextUtils.indexOf("", '0'),
                                Color.blue(0) + 1480).intern())) {
                            match = 58;
                            break l1;
                        }
                        break;
                    case 1118286493:
                        {
                            char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 50196);
                            int length = (ViewConfiguration.getTouchSlop() >> 8) + 35;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (s.equals(decode(keyChar, length,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 588).intern())) {
                                // Code 30 shares MBImageView with code 29.
                                match = 30;
                                break l1;
                            }
                            break;
                        }
                    case 1139753057:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (s.equals(decode((char) (21475
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    TextUtils.getOffsetBefore("", 0) + 12,
                                    481 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                                match = 24;
                                break l1;
                            }
                            break;
                        }
                    case 1297340448:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // getMirror('0') is 48, so the second argument is 68 - 48 = 20. On a
                            // match, index becomes counter2 plus 115, modulo 128, and the code is
                            // 12 (InterstitialListener).
                            if (s.equals(decode((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1), 68 - AndroidCharacter.getMirror('0'),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 222).intern())) {
                                int next = counter2 + 115;
                                index = next % 128;
                                int parity = next % 2;
                                match = 12;
                                break l1;
                            }
                            break;
                        }
                    case 1331885131:
                        // Color.blue(0) and View.MeasureSpec.getMode(0) are both 0, so the first
                        // two arguments are the zero char and 15.
                        if (s.equals(decode((char) Color.blue(0), 15 - View.MeasureSpec.getMode(0),
                                653 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                            match = 33;
                            break l1;
                        }
                        break;
                    case 1342927760:
                        {
                            char keyChar = (char) (View.MeasureSpec.getSize(0) + 62931);
                            int length = 22 - Color.alpha(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (s.equals(decode(keyChar, length, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 199)
                                    .intern())) {
                                // Code 11 becomes MBInterstitialActivity.
                                match = 11;
                                break l1;
                            }
                            break;
                        }
                    case 1357502028:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (s.equals(decode((char) (41471
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 562).intern())) {
                                match = 28;
                                break l1;
                            }
                            break;
                        }
                    case 1424096196:
                        // This is the inverted form of the same test: a mismatch takes the plain
                        // break to the reset, and only an equal string falls through to code 4
                        // (MBBaseActivity).
                        if (!s.equals(decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                Gravity.getAbsoluteGravity(0, 0) + 10,
                                91 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                            break;
                        }
                        match = 4;
                        break l1;
                    case 1492060322:
                        // KeyEvent.normalizeMetaState(0) is 0, so the third argument is 1680; a
                        // match gives code 65 (MBridgeIds).
                        if (s.equals(decode((char) (48317 - android.os.Process.getGidForName("")),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 10,
                                1680 - KeyEvent.normalizeMetaState(0)).intern())) {
                            match = 65;
                            break l1;
                        }
                        break;
                    case 1505622627:
                        // View.resolveSize(0, 0) is 0, so the second argument is 16; a match gives
                        // code 61 (BannerAdListener).
                        if (s.equals(decode((char) TextUtils.indexOf("", ""), 16 - View.resolveSize(0, 0),
                                KeyEvent.normalizeMetaState(0) + 1570).intern())) {
                            match = 61;
                            break l1;
                        }
                        break;
                    case 1664904176:
                        if (s.equals(decode((char) TextUtils.getOffsetAfter("", 0), 49 - MotionEvent.axisFromString(""),
                                1068 - View.combineMeasuredStates(0, 0)).intern())) {
                            // Code 47 shares MBridgeClickCTAView with code 46.
                            match = 47;
                            break l1;
                        }
                        break;
                    case 1855930960:
                        if (s.equals(decode((char) View.resolveSizeAndState(0, 0, 0), 26 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 370).intern())) {
                            // Code 18 becomes MBInterstitialVideoHandler.
                            match = 18;
                            break l1;
                        }
                        break;
                    case 1884374718:
                        // Drawable.resolveOpacity(0, 0) returns 0 because both opacities are
                        // equal, and Color.alpha(0) is 0, so the first two arguments are the zero
                        // char and 21. This hash also appears in the second lookup, which is
                        // reached if this comparison fails.
                        if (s.equals(decode((char) Drawable.resolveOpacity(0, 0), Color.alpha(0) + 21,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 396).intern())) {
                            match = 19;
                            break l1;
                        }
                        break;
                    case 2041991951:
                        // lastIndexOf on an empty string is -1, so the first argument is 10543. On
                        // a match, counter2 becomes index plus 65, modulo 128, and the code is 5
                        // (MBCommonActivity).
                        if (s.equals(decode((char) (10542 - TextUtils.lastIndexOf("", '0')), 16 - Color.alpha(0),
                                101 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            int next = index + 65;
                            counter2 = next % 128;
                            int parity = next % 2;
                            match = 5;
                            break l1;
                        }
                        break;
                    case 2073767153:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The first argument adds the sign of uptime to 11269, and the second
                            // is 53 - (-1) = 54.
                            if (s.equals(decode((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11269),
                                    53 - TextUtils.lastIndexOf("", '0'), 1206 - Color.alpha(0)).intern())) {
                                match = 51;
                                break l1;
                            }
                            break;
                        }
                    case 2118015322:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            if (s.equals(decode((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 6298),
                                    43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    504 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                // Code 26 returns BrowserView, the same class as the default code
                                // 25.
                                match = 26;
                                break l1;
                            }
                            break;
                        }
                    // A hash that matches no case also takes a plain break and lands on the reset
                    // below.
                    default:
                        break;
                }
                // Reached after every plain break, whether no case matched the hash or a hash
                // matched but equals failed; -1 sends control to the default branch of the switch
                // below.
                match = -1;
            }
            // Turns the confirmed code into a class. Paired codes such as 13 and 14 return the
            // same class, and codes 3 and 62 both return AbstractJSActivity, so several decoded
            // names can resolve to one type.
            switch (match) {
                case 0:
                    return MBConfiguration.class;
                case 1:
                    return MBridgeSDKFactory.class;
                case 2:
                    return MBRewardVideoActivity.class;
                case 3:
                    return AbstractJSActivity.class;
                case 4:
                    return MBBaseActivity.class;
                case 5:
                    return MBCommonActivity.class;
                case 6:
                    return Campaign.class;
                case 7:
                    return CampaignEx.class;
                case 8:
                    return InterVideoOutListener.class;
                case 9:
                    return InterstitialVideoListener.class;
                case 10:
                    return RewardVideoListener.class;
                case 11:
                    return MBInterstitialActivity.class;
                case 12:
                    return InterstitialListener.class;
                case 13:
                case 14:
                    return MBBannerView.class;
                case 15:
                case 16:
                    return MBBannerWebView.class;
                case 17:
                    return MBInterstitialHandler.class;
                case 18:
                    return MBInterstitialVideoHandler.class;
                case 19:
                    return MBRewardVideoHandler.class;
                case 20:
                    return NativeListener.class;
                case 21:
                    return NativeListener.NativeTrackingListener.class;
                case 22:
                    return NativeListener.NativeAdListener.class;
                case 23:
                    return CampaignUnit.class;
                case 24:
                    return BaseFragment.class;
                case 25:
                case 26:
                    return BrowserView.class;
                case 27:
                    return WebViewFragment.class;
                case 28:
                    return CommonJumpLoader.class;
                case 29:
                case 30:
                    return MBImageView.class;
                case 31:
                    return MBridgeSDK.class;
                case 32:
                    return MBridgeConstans.class;
                case 33:
                    return LoadingActivity.class;
                case 34:
                    return IDownloadListener.class;
                case 35:
                    return interstitial.class;
                case 36:
                case 37:
                    return BaseWebView.class;
                case 38:
                case 39:
                    return WindVaneWebView.class;
                case 40:
                case 41:
                    return MBridgeVideoView.class;
                case 42:
                case 43:
                    return MBridgeVastEndCardView.class;
                case 44:
                case 45:
                    return MBridgeNativeEndCardView.class;
                case 46:
                case 47:
                    return MBridgeClickCTAView.class;
                case 48:
                case 49:
                    return MBridgeBaseView.class;
                case 50:
                case 51:
                    return MBridgeClickMiniCardView.class;
                case 52:
                case 53:
                    return MBridgeContainerView.class;
                case 54:
                case 55:
                    return MBridgeH5EndCardView.class;
                case 56:
                case 57:
                    return MBridgeLandingPageView.class;
                case 58:
                case 59:
                    return MBridgePlayableView.class;
                case 60:
                    return OnMBMediaViewListener.class;
                case 61:
                    return BannerAdListener.class;
                case 62:
                    return AbstractJSActivity.class;
                case 63:
                case 64:
                    return DomainMBCommonActivity.class;
                case 65:
                    return MBridgeIds.class;
                case 66:
                    return RewardInfo.class;
                default:
                    // Names not found above may belong to the newer "newout" API.
                    switch (s.hashCode()) {
                        // These four cases compare against their own decoded strings. Fallback
                        // codes 0 to 3 choose among the newout MBRewardVideoHandler,
                        // MBBidRewardVideoHandler, IMBRRewardVideoHandler and the newout
                        // RewardVideoListener.
                        case -1258619456:
                            {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                if (s.equals(decode((char) (54987 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        KeyEvent.normalizeMetaState(0) + 22,
                                        1745 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                    // Code 3 returns the RewardVideoListener from the newout
                                    // package, not the one from the out package that code 10
                                    // returns.
                                    fallback = 3;
                                }
                                break;
                            }
                        case 834115686:
                            if (s.equals(decode((char) (64885 - TextUtils.indexOf("", "", 0, 0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 23,
                                    1700 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                                // On a match, counter2 becomes index plus 63, modulo 128, before
                                // fallback is set to 1 (MBBidRewardVideoHandler).
                                int next = index + 63;
                                counter2 = next % 128;
                                int parity = next % 2;
                                fallback = 1;
                            }
                            break;
                        case 1499766450:
                            if (s.equals(decode((char) (TextUtils.indexOf("", "", 0, 0) + 54232),
                                    22 - KeyEvent.normalizeMetaState(0),
                                    1723 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                                // Code 2 returns IMBRRewardVideoHandler.
                                fallback = 2;
                            }
                            break;
                        // Same hash as the MBRewardVideoHandler case in the first switch, but
                        // reached only after that comparison failed; a name with this hash that
                        // equals this second decoded string returns the newout
                        // MBRewardVideoHandler instead.
                        case 1884374718:
                            {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The first argument is the sign of scroll friction minus 1, which
                                // is 0 for positive friction before the char cast.
                                if (s.equals(decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                        - 1), 21 - KeyEvent.getDeadChar(0, 0),
                                        396 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                                    fallback = 0;
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    // The nested tests read fallback from the innermost out: 3 gives the newout
                    // RewardVideoListener, 2 IMBRRewardVideoHandler, 1 MBBidRewardVideoHandler and
                    // 0 the newout MBRewardVideoHandler. For example, the empty string hashes to
                    // 0, matches no case in either switch, keeps fallback at -1 and returns null.
                    if (fallback != 0) {
                        if (fallback != 1) {
                            if (fallback != 2) {
                                if (fallback != 3) {
                                    // Any value other than 0 to 3, which in practice means the
                                    // untouched -1, ends the lookup with null instead of throwing.
                                    return null;
                                }
                                return com.mbridge.msdk.newout.RewardVideoListener.class;
                            }
                            return IMBRRewardVideoHandler.class;
                        }
                        return MBBidRewardVideoHandler.class;
                    }
                    // Fallback 0 returns the MBRewardVideoHandler from the newout package,
                    // distinct from the out-package class that code 19 returns.
                    return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
            }
        }
    }
}
