/*
 * Resolves a string key to one of the Mintegral or MBridge SDK classes imported here, returning
 * its Class object or null. MintegralResolver.resolve works in two stages. First it switches on
 * the key's hash code and confirms the match by comparing the key with a string that decode builds
 * from three computed arguments, recording a small integer index. A second switch then turns that
 * index into a class literal. Some matched branches also step the static counters flowCounter and
 * flowIndex, so for a few keys the chosen index, and so the returned class, depends on which
 * branches earlier calls took.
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
import com.mbridge.msdk.newreward.player.BaseActivity;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Abstract base extending ClassResolver. Its nested MintegralResolver supplies the resolve
 * override that does all of the lookup work below.
 */
public abstract class SdkClassResolver extends ClassResolver {
    /**
     * Outer-level counter. MintegralResolver declares its own static flowCounter, which hides this
     * one, so every read and write of flowCounter inside resolve uses the nested field, not this
     * one.
     */
    private static int flowCounter = 1;
    /**
     * Outer-level table. The nested class declares a field with the same name, which hides this
     * one inside MintegralResolver.
     */
    private static char[] cipherTable = {'\ud4c9'};

    /**
     * Final resolver for the Mintegral and MBridge class families. Its fields are static, so the
     * counter updates made in resolve carry over between calls on any instance.
     */
    public static final class MintegralResolver extends SdkClassResolver {
        /**
         * Starts at 0. Matched branches either write it as (flowCounter + k) % 128 or read it to
         * write flowCounter as (flowIndex + k) % 128, so the two fields feed each other. Each k is
         * positive and both fields start non-negative, so after any write both stay within 0..127.
         */
        private static int flowIndex;
        /**
         * Starts at 1 and hides the outer field. Worked example: if the first lookup ever made
         * hits hash -156796625, the sum is 1 + 53 = 54. That value is stored in flowIndex, and
         * because 54 is even the branch picks index 77.
         */
        private static int flowCounter = 1;
        private static char[] cipherTable;

        // Maps an encoded class name to the matching Mintegral / MBridge SDK class, or null if none matches.
        @Override
        final Class resolve(String name) {
            // hashCode throws NullPointerException on a null name, so callers must pass a non-null
            // key. The hash only narrows the search to one case. Each case then compares the whole
            // string, because distinct strings can share a hash, and a hash hit alone would map a
            // colliding key to the wrong class.
            int hashCode = name.hashCode();
            // The preset is 59 rather than a sentinel. The case for hash -126256187 leaves the
            // labeled block without assigning index, so a key that matches there resolves through
            // index 59 to IDownloadListener.
            int index = 59;
            // Leaving this block with break lookup keeps the index chosen by the matching branch.
            // Any other exit from the switch falls through to the assignment of -1 that follows
            // the switch.
            lookup: {
                // Every case takes the same path: it computes a seed char, a length and an offset
                // from Android API calls, passes them to decode, interns the result and tests it
                // against name. On a match the branch breaks out of the block; otherwise it breaks
                // out of the switch, so index ends as -1.
                switch (hashCode) {
                    case -2128525576:
                        {
                            // The seed is whatever TextUtils.indexOf reports for an empty needle
                            // in an empty text, narrowed to char. A negative int cast to char
                            // wraps to a large value instead of failing.
                            char seed = (char) TextUtils.indexOf("", "", 0);
                            int length = TextUtils.lastIndexOf("", '0', 0) + 12;
                            float minVolume = AudioTrack.getMinVolume();
                            // The nested ternary is a sign function on getMinVolume: 1 for a
                            // positive value, 0 for zero, and -1 otherwise (including NaN, since
                            // both tests fail). The offset therefore lies between 847 and 849.
                            if (name.equals(decode(seed, length, 848 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                                // Index 40 maps to TabListView in the second switch.
                                index = 40;
                                break lookup;
                            }
                            break;
                        }
                    case -2127096804:
                        // Shifting the maximum drawing-cache size right by 24 bits keeps only its
                        // top byte, so only a size of at least 16777216 can move the seed off
                        // 46060.
                        if (name.equals(decode((char) (46060 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                View.MeasureSpec.getMode(0) + 39,
                                554 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                            // Index 26 maps to WallFragment, the same class that index 25 gives
                            // for hash 1163838042.
                            index = 26;
                            break lookup;
                        }
                        break;
                    case -2107186802:
                        // TextUtils.lastIndexOf searches an empty text, so it cannot find '0'. The
                        // not-found result is subtracted from 14543 to form the seed.
                        if (name.equals(decode((char) (14543 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 629).intern())) {
                            // Index 29 maps to NativeListener.NativeAdListener.
                            index = 29;
                            break lookup;
                        }
                        break;
                    case -2088438133:
                        {
                            // The minimum fling velocity shifted right by 16 bits stays 0 unless
                            // that velocity reaches 65536.
                            char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decode(seed,
                                    59 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    Color.blue(0) + 1830).intern())) {
                                // Index 80 maps to MintegralClickMiniCardView, shared with index
                                // 79.
                                index = 80;
                                break lookup;
                            }
                            break;
                        }
                    case -2083223016:
                        {
                            char seed = (char) (51832 - TextUtils.getOffsetAfter("", 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Written in negated form: a mismatch breaks out of the switch early,
                            // and a match falls through to set index. The outcome is the same as
                            // in the positive form the other cases use.
                            if (!name.equals(decode(seed, 31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    488 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                break;
                            }
                            // Index 23 maps to MTGBidInterstitialVideoHandler.
                            index = 23;
                            break lookup;
                        }
                    case -2030516682:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // With a positive uptime the sign term is 1, giving a seed of 10121 -
                            // 1 = 10120. A zero reading would give 10121.
                            char seed = (char) (10121 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            int length = 53 - View.resolveSizeAndState(0, 0, 0);
                            // PointF.length(0, 0) is the length of a zero vector, which is 0. The
                            // sign term is then 0 and the offset stays 1685.
                            float pointLength = PointF.length(0.0F, 0.0F);
                            if (name.equals(decode(seed, length, 1685 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                                // Index 76 maps to MintegralClickCTAView, shared with index 75.
                                index = 76;
                                break lookup;
                            }
                            break;
                        }
                    case -1980005015:
                        {
                            char seed = (char) (TextUtils.getCapsMode("", 0, 0) + 5841);
                            int length = 15 - TextUtils.indexOf("", "", 0);
                            // complexToFraction is called with zero data and zero bases, and its
                            // sign adjusts the offset by at most one either way.
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decode(seed, length,
                                    982 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                // Index 47 maps to WebViewFragment.
                                index = 47;
                                break lookup;
                            }
                            break;
                        }
                    case -1978654101:
                        // The seed adds the group part of packed position 0L to 5746, and the
                        // offset adds the pressed-state duration's bits above 16 to 1036.
                        if (name.equals(decode((char) (ExpandableListView.getPackedPositionGroup(0L) + 5746),
                                TextUtils.indexOf("", "", 0, 0) + 38,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1036).intern())) {
                            // Index 51 maps to MTGImageView, the same class reached by index 50
                            // from hash 787683072.
                            index = 51;
                            break lookup;
                        }
                        break;
                    case -1969670564:
                        {
                            char seed = (char) (25543 - View.getDefaultSize(0, 0));
                            // getMaxVolume is read twice, once for the length and once for the
                            // offset. Both reads pass through the same sign ternary, so each
                            // shifts its base of 54 or 2142 by at most one.
                            float maxVolume = AudioTrack.getMaxVolume();
                            float maxVolume1 = AudioTrack.getMaxVolume();
                            if (name.equals(decode(seed, 54 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    2142 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)).intern())) {
                                // Index 88 maps to MintegralPlayableView, shared with index 87.
                                index = 88;
                                break lookup;
                            }
                            break;
                        }
                    case -1940754118:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // A positive zoom-controls timeout makes the sign term 1, so the seed
                            // becomes 17226 - 1 = 17225. A zero timeout leaves it at 17226.
                            if (name.equals(decode((char) (17226
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    18 - View.MeasureSpec.getSize(0),
                                    110 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                                // Index 5 maps to the AbstractJSActivity in the video.js.activity
                                // package, not the same-named class at index 91.
                                index = 5;
                                break lookup;
                            }
                            break;
                        }
                    case -1919192581:
                        // The length adds the scroll-bar fade duration's bits above 16 to 23, and
                        // the offset subtracts KeyEvent.getDeadChar(0, 0) from 260.
                        if (name.equals(decode((char) (56375 - View.resolveSize(0, 0)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23,
                                260 - KeyEvent.getDeadChar(0, 0)).intern())) {
                            // Index 14 maps to MTGInterstitialActivity.
                            index = 14;
                            break lookup;
                        }
                        break;
                    case -1876403509:
                        {
                            // The sign of the packed group position becomes the seed itself. A
                            // negative value cast to char wraps to 65535 instead of staying -1.
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decode((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), ImageFormat.getBitsPerPixel(0) + 17,
                                    738 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                                // The sum's parity picks the index: even gives 35
                                // (TabPageIndicator), odd gives 126. No case in the second switch
                                // handles 126, so an odd sum makes resolve return null for this
                                // key. At the initial flowCounter of 1, 1 + 59 = 60 is even, so
                                // the result is 35.
                                int next = flowCounter + 59;
                                flowIndex = next % 128;
                                index = next % 2 != 0 ? 126 : 35;
                                break lookup;
                            }
                            break;
                        }
                    case -1874906197:
                        {
                            // The touch slop shifted right by 8 bits changes the seed only when
                            // the slop is 256 or more.
                            char seed = (char) (38415 - (ViewConfiguration.getTouchSlop() >> 8));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decode(seed,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                                    MotionEvent.axisFromString("") + 1501).intern())) {
                                // Index 71 maps to MintegralVastEndCardView, shared with index 72.
                                index = 71;
                                break lookup;
                            }
                            break;
                        }
                    case -1812546352:
                        {
                            // A positive scroll friction gives a seed of 27315 - 1 = 27314. The
                            // length keeps only the bits of getMaxKeyCode above 16.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decode((char) (27315
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    58 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0) + 1607)
                                    .intern())) {
                                // Index 74 maps to MintegralNativeEndCardView, shared with index
                                // 73.
                                index = 74;
                                break lookup;
                            }
                            break;
                        }
                    case -1766796574:
                        // The seed is the int from keyCodeFromString cast to char, which keeps
                        // only its low 16 bits, so a negative code wraps to a high char value.
                        if (name.equals(decode((char) KeyEvent.keyCodeFromString(""), View.resolveSizeAndState(0, 0, 0) + 22,
                                606 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                            index = 28;
                            break lookup;
                        }
                        break;
                    case -1702626105:
                        // Casting getModifierMetaStateMask to byte keeps only its low eight bits,
                        // read as a signed byte. The seed is -1 minus that byte, then narrowed to
                        // char.
                        if (name.equals(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                18 - ExpandableListView.getPackedPositionType(0L),
                                1431 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                            // This branch runs the counters the other way, deriving flowCounter
                            // from flowIndex plus 111. The index is 69 whatever the sum, but the
                            // new flowCounter changes the parity that later branches reading it
                            // will see.
                            int next = flowIndex + 111;
                            flowCounter = next % 128;
                            int parity = next % 2;
                            // Index 69 maps to MintegralVideoView, shared with index 70.
                            index = 69;
                            break lookup;
                        }
                        break;
                    case -1674303146:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The seed is the sign of uptime minus one: 0 for a positive uptime,
                            // or (char) -1, which is 65535, for zero.
                            if (name.equals(decode((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    64 - AndroidCharacter.getMirror('0'), Color.green(0) + 18).intern())) {
                                // Index 0 maps to MTGConfiguration.
                                index = 0;
                                break lookup;
                            }
                            break;
                        }
                    case -1656370481:
                        // The seed is the not-found result of lastIndexOf plus one, and the offset
                        // starts at 1296.
                        if (name.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                ExpandableListView.getPackedPositionGroup(0L) + 15, TextUtils.indexOf("", "") + 1296)
                                .intern())) {
                            // Index 65 maps to the WindVaneWebView in the mtgjscommon package.
                            index = 65;
                            break lookup;
                        }
                        break;
                    case -1537112313:
                        {
                            char seed = (char) (Color.green(0) + 16162);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // A positive zoom timeout makes the length 22 - 1 = 21.
                            if (name.equals(decode(seed,
                                    22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    2324 - TextUtils.getOffsetBefore("", 0)).intern())) {
                                // Index 94 maps to the WindVaneWebView in the mtgsignalcommon
                                // package, shared with index 95.
                                index = 94;
                                break lookup;
                            }
                            break;
                        }
                    case -1522474666:
                        // View.getDefaultSize and View.combineMeasuredStates on zero arguments
                        // adjust the seed and the offset.
                        if (name.equals(decode((char) (1207 - View.getDefaultSize(0, 0)), 23 - Color.green(0),
                                2404 - View.combineMeasuredStates(0, 0)).intern())) {
                            // Index 96 maps to DomainMTGCommonActivity, shared with index 97.
                            index = 96;
                            break lookup;
                        }
                        break;
                    case -1507367077:
                        // The length and offset each subtract the high bits of a ViewConfiguration
                        // duration, so only a duration of at least 65536 alters them.
                        if (name.equals(decode((char) (2444 - MotionEvent.axisFromString("")),
                                24 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                518 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                            // Index 24 maps to MTGBidRewardVideoHandler.
                            index = 24;
                            break lookup;
                        }
                        break;
                    case -1458291270:
                        if (name.equals(decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58123),
                                MotionEvent.axisFromString("") + 18,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 140).intern())) {
                            // Index 7 maps to MTGCommonActivity.
                            index = 7;
                            break lookup;
                        }
                        break;
                    case -1325137233:
                        if (name.equals(decode((char) (View.resolveSizeAndState(0, 0, 0) + 18639),
                                11 - TextUtils.getOffsetBefore("", 0), 129 - View.getDefaultSize(0, 0)).intern())) {
                            // Index 6 maps to MTGActivity.
                            index = 6;
                            break lookup;
                        }
                        break;
                    case -1265212384:
                        {
                            char seed = (char) (49491 - TextUtils.getCapsMode("", 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // Same negated-then-assign form as hash -2083223016. Any thread CPU
                            // time of 0 or more gives a length of 16 + 1 = 17.
                            if (!name.equals(decode(seed,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16,
                                    2256 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                break;
                            }
                            // Index 92 maps to the BaseWebView in the mtgsignalcommon package,
                            // shared with index 93.
                            index = 92;
                            break lookup;
                        }
                    case -1077685820:
                        {
                            char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 36707);
                            int length = 19 - TextUtils.indexOf("", "", 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decode(seed, length,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1134).intern())) {
                                // Index 56 maps to MTGOfferWallHandler.
                                index = 56;
                                break lookup;
                            }
                            break;
                        }
                    case -1061727315:
                        {
                            char seed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 42729);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // A positive elapsed realtime gives a length of 17 - 1 = 16.
                            if (name.equals(decode(seed, 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    352 - KeyEvent.normalizeMetaState(0)).intern())) {
                                // Index 18 maps to MTGBannerWebView, the same class that index 19
                                // gives for hash 963675317.
                                index = 18;
                                break lookup;
                            }
                            break;
                        }
                    case -1058625022:
                        // makeMeasureSpec packs a size and a mode into one int. With both set to
                        // zero it contributes the packed value of an empty spec to the offset.
                        if (name.equals(decode((char) (ExpandableListView.getPackedPositionGroup(0L) + 6022),
                                23 - TextUtils.lastIndexOf("", '0', 0, 0),
                                2232 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                            // Index 91 maps to the AbstractJSActivity in the video.signal.activity
                            // package.
                            index = 91;
                            break lookup;
                        }
                        break;
                    case -931831919:
                        if (name.equals(decode((char) (-1 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getTapTimeout() >> 16) + 13, 302 - TextUtils.lastIndexOf("", '0'))
                                .intern())) {
                            // Index 16 maps to MTGBannerView, shared with index 17.
                            index = 16;
                            break lookup;
                        }
                        break;
                    case -920590771:
                        {
                            char seed = (char) (59889 - Color.alpha(0));
                            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
                            // The offset is 1889 minus the sign of elapsed realtime.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decode(seed, length, 1889 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                    .intern())) {
                                // Index 81 maps to MintegralContainerView, shared with index 82.
                                index = 81;
                                break lookup;
                            }
                            break;
                        }
                    case -894298414:
                        // Shifting the process id right by 22 bits gives 0 for any id below
                        // 4194304, so only a larger id changes the seed.
                        if (name.equals(decode((char) (android.os.Process.myPid() >> 22), 24 - View.MeasureSpec.getSize(0),
                                2040 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            // Index 85 maps to MintegralLandingPageView, shared with index 86.
                            index = 85;
                            break lookup;
                        }
                        break;
                    case -811615267:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decode((char) (29080
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    View.MeasureSpec.getMode(0) + 54,
                                    1910 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                                // flowIndex advances from flowCounter plus 5, while the index
                                // stays 82 whatever the sum's parity. The update still affects
                                // later lookups that read flowIndex.
                                int next = flowCounter + 5;
                                flowIndex = next % 128;
                                int parity = next % 2;
                                // Index 82 maps to MintegralContainerView, the same class as index
                                // 81.
                                index = 82;
                                break lookup;
                            }
                            break;
                        }
                    case -667901878:
                        {
                            char seed = (char) (Color.blue(0) + 7701);
                            int length = 22 - TextUtils.getOffsetAfter("", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decode(seed, length,
                                    1965 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                                // Index 83 maps to MintegralH5EndCardView, shared with index 84.
                                index = 83;
                                break lookup;
                            }
                            break;
                        }
                    case -558926374:
                        // The seed adds the child part of packed position 0L to 42729, the same
                        // base that the case for hash -1061727315 uses.
                        if (name.equals(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 42729),
                                54 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1986).intern())) {
                            // Index 84 maps to MintegralH5EndCardView.
                            index = 84;
                            break lookup;
                        }
                        break;
                    case -495785498:
                        if (name.equals(decode((char) (26464 - KeyEvent.keyCodeFromString("")),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 21, 2478 - TextUtils.indexOf("", ""))
                                .intern())) {
                            // Index 98 maps to MBRewardVideoActivity from the MBridge package,
                            // shared with index 99.
                            index = 98;
                            break lookup;
                        }
                        break;
                    case -464794090:
                        if (name.equals(decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 23, TextUtils.indexOf("", '0', 0) + 646).intern())) {
                            // Index 30 maps to AppWallTrackingListener.
                            index = 30;
                            break lookup;
                        }
                        break;
                    case -461263347:
                        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the offset
                        // remains 767.
                        if (name.equals(decode((char) (TextUtils.indexOf("", '0') + 1),
                                45 - (ViewConfiguration.getScrollBarSize() >> 8), 767 - Color.argb(0, 0, 0, 0)).intern())) {
                            // Index 37 maps to WallViewPager, shared with index 36.
                            index = 37;
                            break lookup;
                        }
                        break;
                    case -396369642:
                        {
                            char seed = (char) (23488 - TextUtils.getTrimmedLength(""));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decode(seed, 52 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    2427 - Color.red(0)).intern())) {
                                // Index 97 maps to DomainMTGCommonActivity.
                                index = 97;
                                break lookup;
                            }
                            break;
                        }
                    case -249445036:
                        // Color.rgb(0, 0, 0) returns opaque black with the alpha byte set, which
                        // as an int is -16777216. The length is therefore 16777229 - 16777216 =
                        // 13.
                        if (name.equals(decode((char) (-1 - TextUtils.indexOf("", '0')), Color.rgb(0, 0, 0) + 16777229,
                                802 - AndroidCharacter.getMirror('0')).intern())) {
                            // Index 36 maps to WallViewPager.
                            index = 36;
                            break lookup;
                        }
                        break;
                    case -228661957:
                        if (name.equals(decode((char) View.resolveSizeAndState(0, 0, 0), Color.green(0) + 56,
                                TextUtils.lastIndexOf("", '0') + 1525).intern())) {
                            // The parity of flowCounter + 5 picks between two targets: odd gives
                            // 67 (MTGAlertDialog) and even gives 72 (MintegralVastEndCardView). At
                            // the initial flowCounter of 1, 1 + 5 = 6 is even, so the result is
                            // 72.
                            int next = flowCounter + 5;
                            flowIndex = next % 128;
                            if (next % 2 != 0) {
                                index = 67;
                                break lookup;
                            }
                            index = 72;
                            break lookup;
                        }
                        break;
                    case -201859056:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            // The length uses the same opaque-black offset: 16777226 - 16777216 =
                            // 10.
                            if (name.equals(decode((char) (9585 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    Color.rgb(0, 0, 0) + 16777226,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1216).intern())) {
                                // Index 61 maps to BidManager.
                                index = 61;
                                break lookup;
                            }
                            break;
                        }
                    case -156796625:
                        if (name.equals(decode((char) (22160 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 17,
                                1738 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                            // The parity of flowCounter + 53 decides the target: odd gives 12
                            // (InterstitialVideoListener) and even gives 77 (MintegralBaseView).
                            int next = flowCounter + 53;
                            flowIndex = next % 128;
                            if (next % 2 != 0) {
                                index = 12;
                                break lookup;
                            }
                            index = 77;
                            break lookup;
                        }
                        break;
                    case -126256187:
                        if (name.equals(decode((char) (KeyEvent.getDeadChar(0, 0) + 56246),
                                Gravity.getAbsoluteGravity(0, 0) + 17, (ViewConfiguration.getTapTimeout() >> 16) + 1187)
                                .intern())) {
                            // On a match this branch breaks out without assigning, so index keeps
                            // its preset of 59 and resolves to IDownloadListener.
                            break lookup;
                        }
                        break;
                    case -121577375:
                        if (name.equals(decode((char) Color.green(0), 12 - View.getDefaultSize(0, 0),
                                -16776142 - Color.rgb(0, 0, 0)).intern())) {
                            // flowCounter is recomputed from flowIndex plus 105, and the index
                            // stays 52 whatever the parity.
                            int next = flowIndex + 105;
                            flowCounter = next % 128;
                            int parity = next % 2;
                            // Index 52 maps to MIntegralSDK.
                            index = 52;
                            break lookup;
                        }
                        break;
                    case -75274960:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                            // getGlobalActionKeyTimeout is read twice. The first sign, minus one,
                            // becomes the seed, so a positive timeout gives seed 0. The second
                            // sign is subtracted from 9 to form the length.
                            if (name.equals(decode((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                    9 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 177).intern())) {
                                // Index 9 maps to Campaign in the out package.
                                index = 9;
                                break lookup;
                            }
                            break;
                        }
                    case -33766813:
                        {
                            char seed = (char) (3330 - Gravity.getAbsoluteGravity(0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decode(seed, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24,
                                    217 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                                // Index 12 maps to InterstitialVideoListener, the same class that
                                // the odd branch for hash -156796625 reaches.
                                index = 12;
                                break lookup;
                            }
                            break;
                        }
                    case 148631506:
                        // One expression, the jump-tap timeout's bits above 16, shifts both the
                        // seed base 35630 and the length base 20.
                        if (name.equals(decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35630),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                                157 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            // Index 8 maps to MTGAuthorityActivity.
                            index = 8;
                            break lookup;
                        }
                        break;
                    case 154057692:
                        if (name.equals(decode((char) (41805 - TextUtils.getOffsetBefore("", 0)),
                                Color.rgb(0, 0, 0) + 16777233, 1086 - KeyEvent.getDeadChar(0, 0)).intern())) {
                            // Index 53 maps to MIntegralConstans.
                            index = 53;
                            break lookup;
                        }
                        break;
                    case 329817920:
                        if (name.equals(decode((char) (TextUtils.lastIndexOf("", '0') + 1),
                                19 - (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0') + 242).intern())) {
                            // Index 13 maps to RewardVideoListener.
                            index = 13;
                            break lookup;
                        }
                        break;
                    case 336960212:
                        if (name.equals(decode((char) (TextUtils.indexOf("", '0') + 12685),
                                TextUtils.getOffsetAfter("", 0) + 12, KeyEvent.keyCodeFromString("") + 904).intern())) {
                            // Index 43 maps to CampaignUnit in the base.entity package.
                            index = 43;
                            break lookup;
                        }
                        break;
                    case 388542383:
                        if (name.equals(decode((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 34350),
                                AndroidCharacter.getMirror('0') - 40, MotionEvent.axisFromString("") + 860).intern())) {
                            // flowIndex takes (flowCounter + 63) % 128, and the index stays 41
                            // regardless of parity.
                            int next = flowCounter + 63;
                            flowIndex = next % 128;
                            int parity = next % 2;
                            // Index 41 maps to WallView, shared with index 42.
                            index = 41;
                            break lookup;
                        }
                        break;
                    case 522506349:
                        if (name.equals(decode((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 298),
                                19 - TextUtils.lastIndexOf("", '0', 0, 0), AndroidCharacter.getMirror('0') + 27)
                                .intern())) {
                            // Index 3 maps to VideoWebViewActivity, the same class that the odd
                            // branch for hash 849576491 reaches.
                            index = 3;
                            break lookup;
                        }
                        break;
                    case 604727084:
                        if (name.equals(decode((char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, 1203 - TextUtils.indexOf("", '0'))
                                .intern())) {
                            // Index 60 maps to the class named interstitial in the
                            // interstitial.jscommon package.
                            index = 60;
                            break lookup;
                        }
                        break;
                    case 675209731:
                        if (name.equals(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                10 - TextUtils.indexOf("", "", 0, 0), 185 - View.getDefaultSize(0, 0)).intern())) {
                            // Index 10 maps to CampaignEx.
                            index = 10;
                            break lookup;
                        }
                        break;
                    case 713779451:
                        if (name.equals(decode((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 26 - Color.blue(0),
                                TextUtils.getTrimmedLength("") + 1804).intern())) {
                            // Index 79 maps to MintegralClickMiniCardView.
                            index = 79;
                            break lookup;
                        }
                        break;
                    case 745946635:
                        if (name.equals(decode((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44523),
                                14 - Color.red(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 593).intern())) {
                            // Index 27 maps to NativeListener.
                            index = 27;
                            break lookup;
                        }
                        break;
                    case 751945826:
                        {
                            char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24781);
                            int length = Gravity.getAbsoluteGravity(0, 0) + 56;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decode(seed, length,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2064)
                                    .intern())) {
                                // Index 86 maps to MintegralLandingPageView.
                                index = 86;
                                break lookup;
                            }
                            break;
                        }
                    case 787683072:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // A positive scroll friction adds 1 to 32734 for the seed, and a zero
                            // packed child position leaves the length at 11.
                            if (name.equals(decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 32734),
                                    11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    android.os.Process.getGidForName("") + 1025).intern())) {
                                // flowCounter becomes (flowIndex + 67) % 128. Even gives 99
                                // (MBRewardVideoActivity) and odd gives 50 (MTGImageView). At the
                                // initial flowIndex of 0, 0 + 67 = 67 is odd, so the result is 50.
                                int next = flowIndex + 67;
                                flowCounter = next % 128;
                                if (next % 2 == 0) {
                                    index = 99;
                                    break lookup;
                                }
                                index = 50;
                                break lookup;
                            }
                            break;
                        }
                    case 824636291:
                        if (name.equals(decode((char) (5858 - Color.blue(0)),
                                21 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", '0') + 196)
                                .intern())) {
                            // Index 11 maps to InterVideoOutListener.
                            index = 11;
                            break lookup;
                        }
                        break;
                    case 830238336:
                        if (name.equals(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 32704),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 14,
                                TextUtils.indexOf("", "") + 1120).intern())) {
                            // Index 55 maps to MtgWallHandler.
                            index = 55;
                            break lookup;
                        }
                        break;
                    case 849576491:
                        if (name.equals(decode((char) (KeyEvent.normalizeMetaState(0) + 9355),
                                18 - TextUtils.lastIndexOf("", '0', 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 698).intern())) {
                            // The parity of flowCounter + 17 picks the target: odd gives 3
                            // (VideoWebViewActivity) and even gives 33 (MintegralAdActivity). At
                            // the initial flowCounter of 1, 1 + 17 = 18 is even, so the result is
                            // 33.
                            int next = flowCounter + 17;
                            flowIndex = next % 128;
                            if (next % 2 != 0) {
                                index = 3;
                                break lookup;
                            }
                            index = 33;
                            break lookup;
                        }
                        break;
                    case 879499863:
                        if (name.equals(decode((char) (40762 - (ViewConfiguration.getTouchSlop() >> 8)), Color.green(0) + 50,
                                Color.rgb(0, 0, 0) + 16778666).intern())) {
                            // Index 70 maps to MintegralVideoView.
                            index = 70;
                            break lookup;
                        }
                        break;
                    case 888727913:
                        if (name.equals(decode((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                View.getDefaultSize(0, 0) + 34).intern())) {
                            // Index 1 maps to MIntegralSDKFactory.
                            index = 1;
                            break lookup;
                        }
                        break;
                    case 892841421:
                        {
                            char seed = (char) (KeyEvent.normalizeMetaState(0) + 20661);
                            int length = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // The zero-vector length is 0, so the sign term is 0 and the offset
                            // stays 928.
                            if (name.equals(decode(seed, length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 928).intern())) {
                                // Index 45 maps to BrowserView, shared with index 46.
                                index = 45;
                                break lookup;
                            }
                            break;
                        }
                    case 897829864:
                        if (name.equals(decode((char) View.MeasureSpec.getSize(0), 11 - KeyEvent.getDeadChar(0, 0),
                                Color.green(0) + 1238).intern())) {
                            // Index 63 maps to the BaseWebView in the mtgjscommon package, shared
                            // with index 64.
                            index = 63;
                            break lookup;
                        }
                        break;
                    case 923005467:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            // A positive minimum volume lowers the seed base 1514 by one, and a
                            // zero volume leaves it unchanged.
                            if (name.equals(decode((char) (1514 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 22,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 53).intern())) {
                                // Index 2 maps to MTGRewardVideoActivity.
                                index = 2;
                                break lookup;
                            }
                            break;
                        }
                    case 963675317:
                        {
                            char seed = (char) (30707 - View.MeasureSpec.getSize(0));
                            int length = Drawable.resolveOpacity(0, 0) + 50;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            if (name.equals(decode(seed, length, 368 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                                // flowIndex takes (flowCounter + 1) % 128, and the index stays 19
                                // regardless of parity.
                                int next = flowCounter + 1;
                                flowIndex = next % 128;
                                int parity = next % 2;
                                // Index 19 maps to MTGBannerWebView.
                                index = 19;
                                break lookup;
                            }
                            break;
                        }
                    case 985183301:
                        if (name.equals(decode((char) TextUtils.getCapsMode("", 0, 0), TextUtils.getCapsMode("", 0, 0) + 51,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 2274).intern())) {
                            // Index 93 maps to the BaseWebView in the mtgsignalcommon package.
                            index = 93;
                            break lookup;
                        }
                        break;
                    case 989671232:
                        if (name.equals(decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1580).intern())) {
                            // Index 73 maps to MintegralNativeEndCardView.
                            index = 73;
                            break lookup;
                        }
                        break;
                    case 1014009286:
                        // The seed is opaque black plus 16777216, which is 0, cast to char.
                        if (name.equals(decode((char) (Color.rgb(0, 0, 0) + 16777216),
                                20 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1664).intern())) {
                            // Index 75 maps to MintegralClickCTAView.
                            index = 75;
                            break lookup;
                        }
                        break;
                    case 1027072306:
                        if (name.equals(decode((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                36 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 316).intern())) {
                            // Index 17 maps to MTGBannerView.
                            index = 17;
                            break lookup;
                        }
                        break;
                    case 1031717908:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The sign of complexToFloat(0) becomes the seed directly, so a zero
                            // result gives the null char.
                            char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int length = Color.argb(0, 0, 0, 0) + 55;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            if (name.equals(decode(seed, length, 2499 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
                                // Index 99 maps to MBRewardVideoActivity, which the even branch
                                // for hash 787683072 also reaches.
                                index = 99;
                                break lookup;
                            }
                            break;
                        }
                    case 1074855404:
                        if (name.equals(decode((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17392),
                                21 - Gravity.getAbsoluteGravity(0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 2121).intern())) {
                            // Index 87 maps to MintegralPlayableView.
                            index = 87;
                            break lookup;
                        }
                        break;
                    case 1079743836:
                        {
                            char seed = (char) (-1 - TextUtils.indexOf("", '0'));
                            int length = android.os.Process.getGidForName("") + 23;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The offset subtracts the sign of the process CPU time, so any
                            // positive reading gives 2195 - 1 = 2194.
                            if (name.equals(decode(seed, length, 2195 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))
                                    .intern())) {
                                // Index 89 maps to OnMTGMediaViewListener.
                                index = 89;
                                break lookup;
                            }
                            break;
                        }
                    case 1090486275:
                        {
                            char seed = (char) View.MeasureSpec.getMode(0);
                            int length = 52 - ExpandableListView.getPackedPositionGroup(0L);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decode(seed, length, 1381 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))
                                    .intern())) {
                                // Index 68 maps to MTGAlertDialog, shared with index 67.
                                index = 68;
                                break lookup;
                            }
                            break;
                        }
                    case 1134055712:
                        {
                            char seed = (char) Color.red(0);
                            int length = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decode(seed, length,
                                    2555 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                                // Index 100 maps to BaseActivity from the MBridge reward player
                                // package, shared with index 101.
                                index = 100;
                                break lookup;
                            }
                            break;
                        }
                    case 1138147458:
                        {
                            char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            // A positive maximum volume gives a length of 20 - 1 = 19.
                            if (name.equals(decode(seed, 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    1153 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                                // Index 57 maps to MtgBidCommonHandler.
                                index = 57;
                                break lookup;
                            }
                            break;
                        }
                    case 1139753057:
                        if (name.equals(decode((char) ExpandableListView.getPackedPositionType(0L),
                                12 - ExpandableListView.getPackedPositionGroup(0L), 916 - Color.red(0)).intern())) {
                            // Index 44 maps to BaseFragment.
                            index = 44;
                            break lookup;
                        }
                        break;
                    case 1163838042:
                        if (name.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 13550),
                                12 - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 542).intern())) {
                            // Index 25 maps to WallFragment.
                            index = 25;
                            break lookup;
                        }
                        break;
                    case 1164173445:
                        if (name.equals(decode((char) ((ViewConfiguration.getTapTimeout() >> 16) + 28754),
                                59 - TextUtils.getTrimmedLength(""), 2344 - TextUtils.lastIndexOf("", '0', 0, 0))
                                .intern())) {
                            // Index 95 maps to the WindVaneWebView in the mtgsignalcommon package.
                            index = 95;
                            break lookup;
                        }
                        break;
                    case 1194888483:
                        if (name.equals(decode((char) (15244 - ImageFormat.getBitsPerPixel(0)),
                                TextUtils.getOffsetAfter("", 0) + 15, Color.green(0) + 668).intern())) {
                            // Index 31 maps to TabListFragment.
                            index = 31;
                            break lookup;
                        }
                        break;
                    case 1253985693:
                        if (name.equals(decode((char) TextUtils.getOffsetAfter("", 0),
                                25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 823).intern())) {
                            // Index 39 maps to ImpressionCampaignExModel.
                            index = 39;
                            break lookup;
                        }
                        break;
                    case 1297340448:
                        {
                            char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50341);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The sign is taken against -1, as for hash -2088438133, so any
                            // non-negative CPU time gives a length of 21 - 1 = 20.
                            if (name.equals(decode(seed,
                                    21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    283 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                // Index 15 maps to InterstitialListener.
                                index = 15;
                                break lookup;
                            }
                            break;
                        }
                    case 1306792763:
                        if (name.equals(decode((char) (866 - TextUtils.indexOf("", '0', 0, 0)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 27, View.combineMeasuredStates(0, 0) + 440)
                                .intern())) {
                            // Index 21 maps to MTGInterstitialVideoHandler.
                            index = 21;
                            break lookup;
                        }
                        break;
                    case 1331885131:
                        {
                            char seed = (char) TextUtils.indexOf("", "");
                            int length = KeyEvent.getDeadChar(0, 0) + 15;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            if (name.equals(decode(seed, length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1172).intern())) {
                                // Index 58 maps to LoadingActivity in the out package.
                                index = 58;
                                break lookup;
                            }
                            break;
                        }
                    case 1355875652:
                        {
                            char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // With any non-negative thread CPU time the length is 56 - 1 = 55.
                            if (name.equals(decode(seed,
                                    56 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    View.MeasureSpec.getSize(0) + 1311).intern())) {
                                // Index 66 maps to the WindVaneWebView in the mtgjscommon package.
                                index = 66;
                                break lookup;
                            }
                            break;
                        }
                    case 1357502028:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (name.equals(decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36913),
                                    16 - (ViewConfiguration.getTouchSlop() >> 8),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1008).intern())) {
                                // Index 49 maps to CommonJumpLoader.
                                index = 49;
                                break lookup;
                            }
                            break;
                        }
                    case 1448823153:
                        {
                            char seed = (char) (25968 - (ViewConfiguration.getTouchSlop() >> 8));
                            // The length is -16777200 minus opaque black, which is -16777200 +
                            // 16777216 = 16.
                            int length = -16777200 - Color.rgb(0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Negated form again: a positive elapsed realtime makes the offset 1 +
                            // 94 = 95 before the comparison.
                            if (!name.equals(decode(seed, length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 94)
                                    .intern())) {
                                break;
                            }
                            // Index 4 maps to AbstractActivity.
                            index = 4;
                            break lookup;
                        }
                    case 1491724830:
                        {
                            char seed = (char) (33454 - Color.green(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decode(seed, 38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    867 - View.combineMeasuredStates(0, 0)).intern())) {
                                // Index 42 maps to WallView.
                                index = 42;
                                break lookup;
                            }
                            break;
                        }
                    case 1505622627:
                        {
                            char seed = (char) (57137 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // Two signs are combined here: the fraction's sign shifts the length
                            // from 16, and the zoom timeout's sign shifts the offset from 2217.
                            if (name.equals(decode(seed,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16,
                                    2217 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                                // Index 90 maps to BannerAdListener.
                                index = 90;
                                break lookup;
                            }
                            break;
                        }
                    case 1541095059:
                        if (name.equals(decode((char) (52558 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                MotionEvent.axisFromString("") + 22, 716 - TextUtils.lastIndexOf("", '0', 0, 0))
                                .intern())) {
                            // Index 34 maps to BottomRefreshListView.
                            index = 34;
                            break lookup;
                        }
                        break;
                    case 1607057168:
                        if (name.equals(decode((char) (android.os.Process.myPid() >> 22), 11 - Color.red(0),
                                TextUtils.lastIndexOf("", '0', 0) + 998).intern())) {
                            // Index 48 maps to AppReceiver.
                            index = 48;
                            break lookup;
                        }
                        break;
                    case 1658563378:
                        if (name.equals(decode((char) Gravity.getAbsoluteGravity(0, 0), Color.argb(0, 0, 0, 0) + 46,
                                Color.rgb(0, 0, 0) + 16779782).intern())) {
                            // Index 101 maps to BaseActivity.
                            index = 101;
                            break lookup;
                        }
                        break;
                    case 1659288939:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The seed is the sign of the maximum volume minus one, which is 0 for
                            // a positive volume.
                            if (name.equals(decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    KeyEvent.keyCodeFromString("") + 11,
                                    812 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                                // Index 38 maps to WallService.
                                index = 38;
                                break lookup;
                            }
                            break;
                        }
                    case 1704806948:
                        {
                            char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int length = Color.red(0) + 14;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decode(seed, length, 1367 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                    .intern())) {
                                // Index 67 maps to MTGAlertDialog, which the odd branch for hash
                                // -228661957 also reaches.
                                index = 67;
                                break lookup;
                            }
                            break;
                        }
                    case 1746536452:
                        if (name.equals(decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6024),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 47, Color.red(0) + 1249).intern())) {
                            // Index 64 maps to the BaseWebView in the mtgjscommon package.
                            index = 64;
                            break lookup;
                        }
                        break;
                    case 1792690910:
                        if (name.equals(decode((char) (View.MeasureSpec.getMode(0) + 61536),
                                TextUtils.indexOf("", '0', 0) + 23, 418 - KeyEvent.getDeadChar(0, 0)).intern())) {
                            // Index 20 maps to MTGInterstitialHandler.
                            index = 20;
                            break lookup;
                        }
                        break;
                    case 1884374718:
                        if (name.equals(decode((char) TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 21,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 467).intern())) {
                            // Index 22 maps to MTGRewardVideoHandler.
                            index = 22;
                            break lookup;
                        }
                        break;
                    case 1991923194:
                        // The seed is -16767980 minus opaque black, which is 16777216 - 16767980 =
                        // 9236.
                        if (name.equals(decode((char) (-16767980 - Color.rgb(0, 0, 0)), 16 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1103).intern())) {
                            // Index 54 maps to RoverCampaignUnit.
                            index = 54;
                            break lookup;
                        }
                        break;
                    case 2004707743:
                        {
                            char seed = (char) TextUtils.getOffsetBefore("", 0);
                            int length = TextUtils.lastIndexOf("", '0', 0) + 50;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decode(seed, length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1754)
                                    .intern())) {
                                // Index 78 maps to MintegralBaseView.
                                index = 78;
                                break lookup;
                            }
                            break;
                        }
                    case 2038381641:
                        if (name.equals(decode((char) Color.argb(0, 0, 0, 0), View.MeasureSpec.getSize(0) + 15,
                                683 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                            // Index 32 maps to ShuffleFragment.
                            index = 32;
                            break lookup;
                        }
                        break;
                    case 2095560678:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The seed is 60971 minus the sign of the maximum volume, so it is
                            // 60970 for a positive volume.
                            if (name.equals(decode((char) (60971 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    12 - View.getDefaultSize(0, 0), 1225 - TextUtils.lastIndexOf("", '0')).intern())) {
                                // Index 62 maps to BidResponsed.
                                index = 62;
                                break lookup;
                            }
                            break;
                        }
                    case 2118015322:
                        if (name.equals(decode((char) (Color.argb(0, 0, 0, 0) + 56524),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                                ExpandableListView.getPackedPositionChild(0L) + 940).intern())) {
                            // Index 46 maps to BrowserView.
                            index = 46;
                            break lookup;
                        }
                        break;
                    // A hash that matches no case lands here and leaves the switch, so the key
                    // falls to index -1.
                    default:
                        break;
                }
                // Reached only when no branch left through break lookup, either because no case
                // matched the hash or because the built string differed from name. No case below
                // handles -1, so resolve returns null.
                index = -1;
            }
            // Second stage: maps the index to a class literal. Many indices come in pairs naming
            // the same class, because two different keys, or two counter parities, can lead to one
            // target. Any index without a case, such as -1 or 126, reaches default.
            switch (index) {
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    // Fully qualified because a second class named AbstractJSActivity, from the
                    // video.signal.activity package, is returned for index 91.
                    return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                case 6:
                    return MTGActivity.class;
                case 7:
                    return MTGCommonActivity.class;
                case 8:
                    return MTGAuthorityActivity.class;
                case 9:
                    return com.mintegral.msdk.out.Campaign.class;
                case 10:
                    return com.mintegral.msdk.base.entity.CampaignEx.class;
                case 11:
                    return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                // Reached from two hash cases: the odd branch for -156796625 and the plain match
                // for -33766813.
                case 12:
                    return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                case 13:
                    return com.mintegral.msdk.out.RewardVideoListener.class;
                case 14:
                    return MTGInterstitialActivity.class;
                case 15:
                    return com.mintegral.msdk.out.InterstitialListener.class;
                case 16:
                case 17:
                    return MTGBannerView.class;
                case 18:
                case 19:
                    return MTGBannerWebView.class;
                case 20:
                    return MTGInterstitialHandler.class;
                case 21:
                    return MTGInterstitialVideoHandler.class;
                case 22:
                    return MTGRewardVideoHandler.class;
                case 23:
                    return MTGBidInterstitialVideoHandler.class;
                case 24:
                    return MTGBidRewardVideoHandler.class;
                case 25:
                case 26:
                    return WallFragment.class;
                case 27:
                    return com.mintegral.msdk.out.NativeListener.class;
                case 28:
                    return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                case 29:
                    return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                case 30:
                    return AppWallTrackingListener.class;
                case 31:
                    return TabListFragment.class;
                case 32:
                    return ShuffleFragment.class;
                case 33:
                    return MintegralAdActivity.class;
                case 34:
                    return BottomRefreshListView.class;
                case 35:
                    return TabPageIndicator.class;
                case 36:
                case 37:
                    return WallViewPager.class;
                case 38:
                    return WallService.class;
                case 39:
                    return ImpressionCampaignExModel.class;
                case 40:
                    return TabListView.class;
                case 41:
                case 42:
                    return WallView.class;
                case 43:
                    return com.mintegral.msdk.base.entity.CampaignUnit.class;
                case 44:
                    return com.mintegral.msdk.base.fragment.BaseFragment.class;
                case 45:
                case 46:
                    return com.mintegral.msdk.base.webview.BrowserView.class;
                case 47:
                    return com.mintegral.msdk.base.webview.WebViewFragment.class;
                case 48:
                    return AppReceiver.class;
                case 49:
                    return com.mintegral.msdk.click.CommonJumpLoader.class;
                case 50:
                case 51:
                    return MTGImageView.class;
                case 52:
                    return MIntegralSDK.class;
                case 53:
                    return MIntegralConstans.class;
                case 54:
                    return RoverCampaignUnit.class;
                case 55:
                    return MtgWallHandler.class;
                case 56:
                    return MTGOfferWallHandler.class;
                case 57:
                    return MtgBidCommonHandler.class;
                case 58:
                    return com.mintegral.msdk.out.LoadingActivity.class;
                case 59:
                    // Reached only through the preset value of index, when the key for hash
                    // -126256187 matches.
                    return com.mintegral.msdk.out.IDownloadListener.class;
                case 60:
                    return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                case 61:
                    return BidManager.class;
                case 62:
                    return BidResponsed.class;
                case 63:
                case 64:
                    // The mtgjscommon BaseWebView, distinct from the same-named class in the
                    // mtgsignalcommon package returned for indices 92 and 93.
                    return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                case 65:
                case 66:
                    // The mtgjscommon WindVaneWebView, distinct from the mtgsignalcommon one
                    // returned for indices 94 and 95.
                    return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                case 67:
                case 68:
                    return MTGAlertDialog.class;
                case 69:
                case 70:
                    return MintegralVideoView.class;
                case 71:
                case 72:
                    return MintegralVastEndCardView.class;
                case 73:
                case 74:
                    return MintegralNativeEndCardView.class;
                case 75:
                case 76:
                    return MintegralClickCTAView.class;
                case 77:
                case 78:
                    return MintegralBaseView.class;
                case 79:
                case 80:
                    return MintegralClickMiniCardView.class;
                case 81:
                case 82:
                    return MintegralContainerView.class;
                case 83:
                case 84:
                    return MintegralH5EndCardView.class;
                case 85:
                case 86:
                    return MintegralLandingPageView.class;
                case 87:
                case 88:
                    return MintegralPlayableView.class;
                case 89:
                    return OnMTGMediaViewListener.class;
                case 90:
                    return com.mintegral.msdk.out.BannerAdListener.class;
                case 91:
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 92:
                case 93:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 94:
                case 95:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 96:
                case 97:
                    return DomainMTGCommonActivity.class;
                case 98:
                case 99:
                    // Reached from hash -495785498 and from the even branch for hash 787683072.
                    return com.mbridge.msdk.newreward.player.MBRewardVideoActivity.class;
                case 100:
                case 101:
                    // BaseActivity here is the class imported from
                    // com.mbridge.msdk.newreward.player, not an Android framework type.
                    return BaseActivity.class;
                default:
                    // Also covers 126, which the odd branch for hash -1876403509 produces, so that
                    // key can resolve to null even after a successful string match.
                    return null;
            }
        }
    }
}
