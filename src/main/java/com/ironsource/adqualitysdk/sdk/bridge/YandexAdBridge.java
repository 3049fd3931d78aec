/*
 * Links a host bridge framework to the Yandex Mobile Ads SDK. resolveClass turns a class name into
 * one of the SDK's classes, getCallbacks returns a map from names to handlers, and getSdkVersion
 * reports the library version. A handler from the map casts its positional arguments to SDK types
 * and passes them to a static extract or bind method, which delegates to a private getter or
 * setter that makes the single SDK call. The class names and map keys are produced at run time by
 * decryptTable or decryptTea, each holding its own lock while it works. Most methods first update
 * the two static counters sequenceState and branchState and test the parity, so the branch a call
 * takes depends on every call made before it.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no instance fields of its own; every SDK call goes through static members, and the
 * instance only carries what the superclass constructor stores.
 */
public final class YandexAdBridge extends AbstractBridge {
    // Flow counters whose parity drives the branches below.
    private static int sequenceState = 1;
    /**
     * Starts at 0 while sequenceState starts at 1. Each update reads one counter, adds an odd
     * constant and stores the sum modulo 128 in the other, so both stay within 0..127 and the
     * parity of the stored value is always the opposite of the counter that was read.
     */
    private static int branchState;
    /**
     * Fallback table for decryptTable, indexed only when byteData is null; its entries are widened
     * to short before the salt is added.
     */
    private static short[] shortData;
    /**
     * Added to the caller's lengthOffset in decryptTable to form the character count, and added
     * again to a table entry when that count comes out as exactly -1.
     */
    private static int baseOffset = 45;
    /**
     * Added to charOffset in decryptTable; the sum, cast to char, is the first character appended
     * to the output.
     */
    private static int charBase = 306915605;
    /**
     * Added to each caller's index to form an array position in decryptTable; callers pass an
     * index close to its negation, so for example an index of -1054428000 gives position 16.
     */
    private static int indexBase = 1054428016;
    /**
     * Byte table read by decryptTable; it is chosen over shortData whenever this reference is
     * non-null, both for the stored length and for the character deltas.
     */
    private static byte[] byteData = {};
    /**
     * key2 and key3 enter the update of block[1] in decryptTea, while key0 and key1 enter the
     * update of block[0]; together the four chars are the key words of the TEA-style rounds.
     */
    private static char key2 = '\u8c90';
    private static char key1 = '\ucc79';
    private static char key3 = '\u121b';
    private static char key0 = '\u6f92';

    /**
     * Hands the plugin version to AbstractBridge and does nothing else; no SDK object is created
     * or held here.
     */
    public YandexAdBridge(final String pluginVersion) {
        super(pluginVersion);
    }

    @Override
    public final String getSdkVersion() {
        // Reads branchState and writes sequenceState. With branchState at its initial 0 the sum is
        // 33, which is odd, so the block below is skipped and the library version from MobileAds
        // is returned.
        int step = branchState + 33;
        sequenceState = step % 128;
        if (step % 2 == 0) {
            MobileAds.getLibraryVersion();
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
        return MobileAds.getLibraryVersion();
    }

    @Override
    final Class resolveClass(final String str) {
        // Updates branchState before any matching. With sequenceState at its initial 1 the step is
        // 84, so the parity is 0 and the else arm's switch below does the dispatch.
        int step = sequenceState + 83;
        branchState = step % 128;
        int parity = step % 2;
        // Starts at 7, which the final switch maps to BannerAdView; the block reached from hash
        // 308060116 leaves through matched without assigning it, so that path depends on this
        // starting value.
        int classIndex = 7;
        // The nested labels serve as jump targets: a break naming a label leaves that block and
        // continues just after its closing brace, where the check for one class name sits. Blocks
        // close in the reverse order they open, so the innermost label's code runs first after the
        // switch.
        matched: {
            unmatched: {
                rewardCheck: {
                    adActivityFound: {
                        adActivityCheck: {
                            mobileAdsCheck: {
                                videoEventListenerCheck: {
                                    bannerAdViewCheck: {
                                        adActivityAltCheck: {
                                            impressionDataCheck: {
                                                playbackListenerCheck: {
                                                    rewardDataCheck: {
                                                        rewardedAdCheck: {
                                                            adRequestFound: {
                                                                adRequestCheck: {
                                                                    rewardedListenerCheck: {
                                                                        mediaFileCheck: {
                                                                            bannerAdViewAltCheck: {
                                                                                interstitialAdCheck: {
                                                                                    videoControllerCheck: {
                                                                                        bannerListenerCheck: {
                                                                                            interstitialListenerCheck: {
                                                                                                adInfoFound: {
                                                                                                adInfoCheck: {
                                                                                                adTypeCheck: {
                                                                                                // Both arms switch on the same hash codes and send
                                                                                                // each to the same label; the parity computed above
                                                                                                // only decides which arm runs.
                                                                                                if (parity != 0) {
                                                                                                // Switching on the hash only narrows the candidates;
                                                                                                // every target block still compares the whole name
                                                                                                // with equals, because two different strings can
                                                                                                // share a hash code.
                                                                                                int hashCode = str.hashCode();
                                                                                                int trap = 49 / 0;
                                                                                                switch (hashCode) {
                                                                                                case -1850459313:
                                                                                                break rewardCheck;
                                                                                                case -1836618638:
                                                                                                break adActivityCheck;
                                                                                                case -1666698098:
                                                                                                break mobileAdsCheck;
                                                                                                case -1401317165:
                                                                                                break videoEventListenerCheck;
                                                                                                case -1338246468:
                                                                                                break bannerAdViewCheck;
                                                                                                case -1139615429:
                                                                                                break adActivityAltCheck;
                                                                                                case -1115843213:
                                                                                                break impressionDataCheck;
                                                                                                case -650052115:
                                                                                                break playbackListenerCheck;
                                                                                                case -610771047:
                                                                                                break rewardDataCheck;
                                                                                                case -609786639:
                                                                                                break rewardedAdCheck;
                                                                                                case -572702516:
                                                                                                break adRequestCheck;
                                                                                                case -564429827:
                                                                                                break rewardedListenerCheck;
                                                                                                case -150968480:
                                                                                                break mediaFileCheck;
                                                                                                case 308060116:
                                                                                                break bannerAdViewAltCheck;
                                                                                                case 320151695:
                                                                                                break interstitialAdCheck;
                                                                                                case 871099991:
                                                                                                break videoControllerCheck;
                                                                                                case 957243679:
                                                                                                break bannerListenerCheck;
                                                                                                case 1228411167:
                                                                                                break interstitialListenerCheck;
                                                                                                case 1955530641:
                                                                                                break adInfoCheck;
                                                                                                case 1955869213:
                                                                                                break adTypeCheck;
                                                                                                case 2117435870:
                                                                                                // This case leaves only the switch, not a labeled
                                                                                                // block, so control continues to the VideoAd check
                                                                                                // directly after the if-else.
                                                                                                break;
                                                                                                default:
                                                                                                // A hash code outside the listed cases goes straight
                                                                                                // to unmatched, which sets classIndex to -1, so
                                                                                                // resolveClass returns null without decoding any
                                                                                                // name.
                                                                                                break unmatched;
                                                                                                }
                                                                                                } else {
                                                                                                switch (str.hashCode()) {
                                                                                                case -1850459313:
                                                                                                break rewardCheck;
                                                                                                case -1836618638:
                                                                                                break adActivityCheck;
                                                                                                case -1666698098:
                                                                                                break mobileAdsCheck;
                                                                                                case -1401317165:
                                                                                                break videoEventListenerCheck;
                                                                                                case -1338246468:
                                                                                                break bannerAdViewCheck;
                                                                                                case -1139615429:
                                                                                                break adActivityAltCheck;
                                                                                                case -1115843213:
                                                                                                break impressionDataCheck;
                                                                                                case -650052115:
                                                                                                break playbackListenerCheck;
                                                                                                case -610771047:
                                                                                                break rewardDataCheck;
                                                                                                case -609786639:
                                                                                                break rewardedAdCheck;
                                                                                                case -572702516:
                                                                                                break adRequestCheck;
                                                                                                case -564429827:
                                                                                                break rewardedListenerCheck;
                                                                                                case -150968480:
                                                                                                break mediaFileCheck;
                                                                                                case 308060116:
                                                                                                break bannerAdViewAltCheck;
                                                                                                case 320151695:
                                                                                                break interstitialAdCheck;
                                                                                                case 871099991:
                                                                                                break videoControllerCheck;
                                                                                                case 957243679:
                                                                                                break bannerListenerCheck;
                                                                                                case 1228411167:
                                                                                                break interstitialListenerCheck;
                                                                                                case 1955530641:
                                                                                                break adInfoCheck;
                                                                                                case 1955869213:
                                                                                                break adTypeCheck;
                                                                                                case 2117435870:
                                                                                                break;
                                                                                                default:
                                                                                                break unmatched;
                                                                                                }
                                                                                                }
                                                                                                // Reached for hash 2117435870. The name must equal
                                                                                                // the decoded string, and then index 19 selects
                                                                                                // VideoAd.class; a string that only shares the hash
                                                                                                // code goes to unmatched and yields null.
                                                                                                if (str.equals(decryptTea("",
                                                                                                        7
                                                                                                        - (ViewConfiguration.getKeyRepeatDelay()
                                                                                                        >> 16)).intern())) {
                                                                                                classIndex = 19;
                                                                                                break matched;
                                                                                                }
                                                                                                break unmatched;
                                                                                                }
                                                                                                // Reached for hash 1955869213. A name match leads to
                                                                                                // index 4 (AdType.class) when branchState plus 29 is
                                                                                                // odd; an even sum leaves through adInfoFound, whose
                                                                                                // following code sets index 2.
                                                                                                if (str.equals(decryptTea("",
                                                                                                        Color.argb(0, 0, 0, 0) + 6).intern())) {
                                                                                                int innerStep = branchState + 29;
                                                                                                sequenceState = innerStep % 128;
                                                                                                if (innerStep % 2 == 0) {
                                                                                                break adInfoFound;
                                                                                                }
                                                                                                classIndex = 4;
                                                                                                break matched;
                                                                                                }
                                                                                                break unmatched;
                                                                                                }
                                                                                                // Reached for hash 1955530641. A mismatch goes to
                                                                                                // unmatched; on a match, an even sum of
                                                                                                // sequenceState plus 77 falls through to index 2
                                                                                                // (AdInfo.class), while an odd sum jumps past
                                                                                                // adRequestFound, to the code that sets index 3.
                                                                                                if (!str.equals(decryptTable((short) (android.os.Process.getThreadPriority(0)
                                                                                                        + 20 >> 6),
                                                                                                        (byte) KeyEvent.getModifierMetaStateMask()
                                                                                                        - 306915539,
                                                                                                        (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                                        >> 24) - 39,
                                                                                                        (byte) (ViewConfiguration.getKeyRepeatTimeout()
                                                                                                        >> 16),
                                                                                                        -1054427970
                                                                                                        - TextUtils.lastIndexOf("", '0'))
                                                                                                        .intern())) {
                                                                                                break unmatched;
                                                                                                }
                                                                                                int innerStep = sequenceState + 77;
                                                                                                branchState = innerStep % 128;
                                                                                                if (innerStep % 2 != 0) {
                                                                                                break adRequestFound;
                                                                                                }
                                                                                                }
                                                                                                // Landing point reached after the AdInfo check and
                                                                                                // the even-parity AdType branch; index 2 maps to
                                                                                                // AdInfo.class.
                                                                                                classIndex = 2;
                                                                                                break matched;
                                                                                            }
                                                                                            // Reached for hash 1228411167; a match gives index
                                                                                            // 13, which the final switch maps to
                                                                                            // InterstitialAdEventListener.class. Each
                                                                                            // decryptTable argument is a platform call result
                                                                                            // combined with a constant, computed into locals
                                                                                            // before the call.
                                                                                            short salt = (short) (android.os.Process.myPid()
                                                                                                    >> 22);
                                                                                            int charOffset = TextUtils.getTrimmedLength("")
                                                                                                    - 306915532;
                                                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                            if (str.equals(decryptTable(salt, charOffset,
                                                                                                    (scrollFriction > 0.0F ? 1
                                                                                                    : scrollFriction == 0.0F ? 0 : -1) - 19,
                                                                                                    (byte) (ViewConfiguration.getTouchSlop()
                                                                                                    >> 8),
                                                                                                    ImageFormat.getBitsPerPixel(0)
                                                                                                    - 1054427912).intern())) {
                                                                                                int innerStep = sequenceState + 39;
                                                                                                branchState = innerStep % 128;
                                                                                                int innerParity = innerStep % 2;
                                                                                                classIndex = 13;
                                                                                                break matched;
                                                                                            }
                                                                                            break unmatched;
                                                                                        }
                                                                                        // Reached for hash 957243679. On a match, an odd sum
                                                                                        // of branchState plus 109 gives index 11
                                                                                        // (BannerAdEventListener.class), while an even sum
                                                                                        // gives 103, which has no case in the final switch
                                                                                        // and therefore returns null.
                                                                                        short salt = (short) (ViewConfiguration.getLongPressTimeout()
                                                                                                >> 16);
                                                                                        int charOffset = Color.blue(0) - 306915539;
                                                                                        int lengthOffset = -24 - TextUtils.indexOf("", "");
                                                                                        // The thread time is compared with -1 rather than 0,
                                                                                        // so for any non-negative reading the inner
                                                                                        // expression is 1 and the mask byte works out to 1 -
                                                                                        // 1 = 0.
                                                                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                                        if (str.equals(decryptTable(salt, charOffset, lengthOffset,
                                                                                                (byte) (1 - (currentThreadTimeMillis
                                                                                                < -1L ? -1
                                                                                                : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                                                                TextUtils.indexOf("", "") - 1054427933)
                                                                                                .intern())) {
                                                                                            int innerStep = branchState + 109;
                                                                                            sequenceState = innerStep % 128;
                                                                                            classIndex = innerStep % 2 == 0 ? 103 : 11;
                                                                                            break matched;
                                                                                        }
                                                                                        break unmatched;
                                                                                    }
                                                                                    // Reached for hash 871099991; a match gives index 9
                                                                                    // (VideoController.class). Color.red(0) is 0, so the
                                                                                    // mask is 0 and the XOR in decryptTable leaves each
                                                                                    // salted entry unchanged.
                                                                                    short salt = (short) (ViewConfiguration.getScrollBarSize()
                                                                                            >> 8);
                                                                                    int charOffset = KeyEvent.normalizeMetaState(0)
                                                                                            - 306915519;
                                                                                    int lengthOffset = ExpandableListView.getPackedPositionGroup(0L)
                                                                                            - 30;
                                                                                    byte mask = (byte) Color.red(0);
                                                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                    if (str.equals(decryptTable(salt, charOffset, lengthOffset, mask,
                                                                                            (elapsedCpuTime < 0L ? -1
                                                                                            : elapsedCpuTime == 0L ? 0 : 1)
                                                                                            - 1054427965).intern())) {
                                                                                        classIndex = 9;
                                                                                        break matched;
                                                                                    }
                                                                                    break unmatched;
                                                                                }
                                                                                // Reached for hash 320151695; a match gives index 12
                                                                                // (InterstitialAd.class). The length argument is the
                                                                                // maximum drawing-cache size shifted right by 24,
                                                                                // plus 14.
                                                                                if (str.equals(decryptTea("",
                                                                                        (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                        >> 24) + 14).intern())) {
                                                                                    classIndex = 12;
                                                                                    break matched;
                                                                                }
                                                                                break unmatched;
                                                                            }
                                                                            // Reached for hash 308060116. On a match control
                                                                            // breaks to matched with classIndex still at its
                                                                            // starting value 7, so BannerAdView.class is
                                                                            // returned.
                                                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                            if (str.equals(decryptTea("",
                                                                                    12 - (packedPositionForGroup < 0L ? -1
                                                                                    : packedPositionForGroup == 0L ? 0 : 1))
                                                                                    .intern())) {
                                                                                break matched;
                                                                            }
                                                                            break unmatched;
                                                                        }
                                                                        // Reached for hash -150968480; a match gives index
                                                                        // 18, which maps to MediaFile.class.
                                                                        if (str.equals(decryptTea("",
                                                                                TextUtils.lastIndexOf("", '0') + 10)
                                                                                .intern())) {
                                                                            classIndex = 18;
                                                                            break matched;
                                                                        }
                                                                        break unmatched;
                                                                    }
                                                                    // Reached for hash -564429827; a match gives index
                                                                    // 16, which maps to RewardedAdEventListener.class.
                                                                    if (str.equals(decryptTea("",
                                                                            (ViewConfiguration.getKeyRepeatDelay() >> 16)
                                                                            + 23).intern())) {
                                                                        classIndex = 16;
                                                                        break matched;
                                                                    }
                                                                    break unmatched;
                                                                }
                                                                // Reached for hash -572702516. The length argument
                                                                // is 8 plus the sign of uptimeMillis. A match falls
                                                                // out past the closing brace of adRequestFound to
                                                                // index 3 (AdRequest.class), the same landing point
                                                                // as the odd branch of the AdInfo check.
                                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                                if (!str.equals(decryptTea("",
                                                                        (uptimeMillis < 0L ? -1
                                                                        : uptimeMillis == 0L ? 0 : 1) + 8).intern())) {
                                                                    break unmatched;
                                                                }
                                                            }
                                                            // Shared landing point for AdRequest: index 3.
                                                            classIndex = 3;
                                                            break matched;
                                                        }
                                                        // Reached for hash -609786639. Color.argb(0, 0, 0,
                                                        // 0) is 0, so the length argument is 10; a match
                                                        // gives index 15 (RewardedAd.class).
                                                        if (str.equals(decryptTea("",
                                                                Color.argb(0, 0, 0, 0) + 10).intern())) {
                                                            classIndex = 15;
                                                            break matched;
                                                        }
                                                        break unmatched;
                                                    }
                                                    // Reached for hash -610771047.
                                                    // TypedValue.complexToFraction(0, 0, 0) returns 0,
                                                    // so its sign and therefore the salt are 0; a match
                                                    // gives index 20 (RewardData.class).
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    if (!str.equals(decryptTable((short) (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1),
                                                            ExpandableListView.getPackedPositionType(0L) - 306915523,
                                                            ExpandableListView.getPackedPositionGroup(0L) - 35,
                                                            (byte) View.MeasureSpec.getSize(0),
                                                            (ViewConfiguration.getLongPressTimeout() >> 16) - 1054427865)
                                                            .intern())) {
                                                        break unmatched;
                                                    }
                                                    classIndex = 20;
                                                    break matched;
                                                }
                                                // Reached for hash -650052115. PointF.length(0, 0)
                                                // is 0, so the character offset is the constant
                                                // alone, and Color.green(0) is 0, so the length
                                                // offset is -22; a match gives index 17
                                                // (VideoAdPlaybackListener.class).
                                                short salt = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                                                float length = PointF.length(0.0F, 0.0F);
                                                int charOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 306915519;
                                                int lengthOffset = Color.green(0) - 22;
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                if (str.equals(decryptTable(salt, charOffset, lengthOffset,
                                                        (byte) (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        KeyEvent.keyCodeFromString("") - 1054427887).intern())) {
                                                    classIndex = 17;
                                                    break matched;
                                                }
                                                break unmatched;
                                            }
                                            // Reached for hash -1115843213; a match gives index 5,
                                            // which maps to ImpressionData.class.
                                            if (str.equals(decryptTea("",
                                                    ExpandableListView.getPackedPositionChild(0L) + 15).intern())) {
                                                classIndex = 5;
                                                break matched;
                                            }
                                            break unmatched;
                                        }
                                        // Reached for hash -1139615429; a match gives index 1,
                                        // which the final switch maps to AdActivity.class together
                                        // with index 0.
                                        short salt = (short) Drawable.resolveOpacity(0, 0);
                                        float length = PointF.length(0.0F, 0.0F);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        if (str.equals(decryptTable(salt, -306915506 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                -5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (byte) TextUtils.indexOf("", ""),
                                                TextUtils.indexOf("", "", 0, 0) - 1054428007).intern())) {
                                            classIndex = 1;
                                            break matched;
                                        }
                                        break unmatched;
                                    }
                                    // Reached for hash -1338246468. On a match, an odd sum of
                                    // branchState plus 53 gives index 8 (BannerAdView.class); an
                                    // even sum jumps past adActivityFound, where index 0 selects
                                    // AdActivity.class.
                                    if (str.equals(decryptTea("",
                                            41 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                                        int innerStep = branchState + 53;
                                        sequenceState = innerStep % 128;
                                        if (innerStep % 2 == 0) {
                                            break adActivityFound;
                                        }
                                        classIndex = 8;
                                        break matched;
                                    }
                                    break unmatched;
                                }
                                // Reached for hash -1401317165. The index is set to 10 before the
                                // check. On a match, an odd sum of sequenceState plus 95 replaces
                                // it with 32, which has no case and returns null; an even sum
                                // keeps 10 (VideoEventListener.class).
                                classIndex = 10;
                                short salt = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                if (str.equals(decryptTable(salt,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 306915520,
                                        TextUtils.indexOf("", '0', 0, 0) - 26, (byte) KeyEvent.keyCodeFromString(""),
                                        TextUtils.indexOf("", '0') - 1054427949).intern())) {
                                    int innerStep = sequenceState + 95;
                                    branchState = innerStep % 128;
                                    if (innerStep % 2 != 0) {
                                        classIndex = 32;
                                    }
                                    break matched;
                                }
                                break unmatched;
                            }
                            // Reached for hash -1666698098; a match gives index 6, which maps to
                            // MobileAds.class.
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (str.equals(decryptTea("",
                                    8 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                                    .intern())) {
                                classIndex = 6;
                                break matched;
                            }
                            break unmatched;
                        }
                        // Reached for hash -1836618638. After a match both parities of branchState
                        // plus 113 end in AdActivity.class: an even sum through index 1, an odd
                        // sum by falling to index 0 below.
                        float length = PointF.length(0.0F, 0.0F);
                        if (!str.equals(decryptTable((short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (KeyEvent.getMaxKeyCode() >> 16) - 306915540, -36 - TextUtils.indexOf("", '0'),
                                (byte) (-1 - TextUtils.lastIndexOf("", '0')),
                                -1054428016 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                            break unmatched;
                        }
                        int innerStep = branchState + 113;
                        sequenceState = innerStep % 128;
                        if (innerStep % 2 == 0) {
                            classIndex = 1;
                            break matched;
                        }
                    }
                    // Landing point shared by the AdActivity check and the even branch of the
                    // BannerAdView check.
                    classIndex = 0;
                    break matched;
                }
                // Reached for hash -1850459313; a match gives index 14, whose case returns
                // Reward.class after one more counter update.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decryptTea("",
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6).intern())) {
                    classIndex = 14;
                    break matched;
                }
            }
            // Every name mismatch and every unlisted hash code ends here, and -1 has no case in
            // the switch below.
            classIndex = -1;
        }
        // Maps the chosen index to a class literal. Indexes 0 and 1 share AdActivity, and 7 and 8
        // share BannerAdView; any index without a case, such as -1, 32 or 103, returns null.
        switch (classIndex) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdInfo.class;
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                return ImpressionData.class;
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                {
                    Class<Reward> rewardClass = Reward.class;
                    // Returns Reward.class when sequenceState plus 53 is even; for example a
                    // sequenceState of 1 gives 54, which sets branchState to 54 and returns the
                    // class.
                    int innerStep = sequenceState + 53;
                    branchState = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        throw null;
                    }
                    return rewardClass;
                }
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AbstractBridge.Handler2> getCallbacks() {
        // A new map is built on every call. Each entry pairs a decoded key with a Handler2 whose
        // call casts list elements by position and forwards them to one static helper. Getter
        // entries return the helper's value and binder entries return null. A wrong element type
        // throws ClassCastException, a short list throws IndexOutOfBoundsException, and a repeated
        // key would replace the earlier handler in the HashMap.
        Map<String, AbstractBridge.Handler2> hashMap = new HashMap<>();
        YandexAdBridge bridge = this;
        // Entry for AdInfo: the first list element must be an AdInfo, and the handler returns its
        // ad unit id through extractAdUnitId.
        hashMap.put(decryptTable((short) (-1 - TextUtils.lastIndexOf("", '0', 0)), AndroidCharacter.getMirror('0') - 306915550,
                -34 - ExpandableListView.getPackedPositionType(0L),
                (byte) (ViewConfiguration.getLongPressTimeout() >> 16), Color.alpha(0) - 1054427856).intern(),
                new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return YandexAdBridge.extractAdUnitId((AdInfo) list.get(0));
            }
        });
        // The decoding arguments for the ImpressionData entry are computed into locals first.
        // AudioTrack.getMaxVolume() returns 1.0, so its sign is 1 and the mask byte below is 1 - 1
        // = 0.
        short impressionSalt = (short) (-1 - TextUtils.lastIndexOf("", '0'));
        int impressionCharOffset = -306915502 - (ViewConfiguration.getTouchSlop() >> 8);
        int impressionLengthOffset = -35 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        hashMap.put(decryptTable(impressionSalt, impressionCharOffset, impressionLengthOffset,
                (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                -1054427847 - ExpandableListView.getPackedPositionChild(0L)).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Expects an ImpressionData as the only argument used and returns its raw data
                // string.
                return YandexAdBridge.extractRawData((ImpressionData) list.get(0));
            }
        });
        // Entry that takes a VideoController at position 0 and a VideoEventListener at position 1,
        // installs the listener and returns null.
        hashMap.put(decryptTea("",
                android.os.Process.getGidForName("") + 22).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                YandexAdBridge.bindVideoListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
                return null;
            }
        });
        // Returns the AdInfo of the InterstitialAd at position 0.
        hashMap.put(decryptTea("",
                android.os.Process.getGidForName("") + 21).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return YandexAdBridge.extractInterstitialInfo((InterstitialAd) list.get(0));
            }
        });
        // The length argument is 14 plus the sign of the process CPU time. The handler returns
        // extractRewardAmount's int, which is boxed to an Integer because call returns Object.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decryptTea("",
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return YandexAdBridge.extractRewardAmount((Reward) list.get(0));
            }
        });
        // Returns the type string of the Reward at position 0 through extractRewardType.
        hashMap.put(decryptTea("",
                (ViewConfiguration.getLongPressTimeout() >> 16) + 13).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return YandexAdBridge.extractRewardType((Reward) list.get(0));
            }
        });
        // KeyEvent.normalizeMetaState(0) is 0, so the salt is 0. This entry returns the AdInfo of
        // the RewardedAd at position 0.
        short rewardedSalt = (short) KeyEvent.normalizeMetaState(0);
        int rewardedCharOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 306915502;
        int rewardedLengthOffset = View.getDefaultSize(0, 0) - 28;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        hashMap.put(decryptTable(rewardedSalt, rewardedCharOffset, rewardedLengthOffset,
                (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                -1054427837 - TextUtils.getCapsMode("", 0, 0)).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return YandexAdBridge.extractRewardedInfo((RewardedAd) list.get(0));
            }
        });
        // Binds the RewardedAdEventListener at position 1 to the RewardedAd at position 0 and
        // returns null.
        hashMap.put(decryptTea("",
                26 - (android.os.Process.myPid() >> 22)).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                YandexAdBridge.bindRewardedListener((RewardedAd) list.get(0), (RewardedAdEventListener) list.get(1));
                return null;
            }
        });
        // The salt is (thread priority + 20) >> 6. Thread priorities run from -20 to 19, so the
        // sum is 0..39 and the shift always gives 0. This entry binds an interstitial listener.
        short interstitialSalt = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int interstitialCharOffset = Color.alpha(0) - 306915490;
        int interstitialLengthOffset = -16 - TextUtils.indexOf("", '0');
        float interstitialMaxVolume = AudioTrack.getMaxVolume();
        hashMap.put(decryptTable(interstitialSalt, interstitialCharOffset, interstitialLengthOffset,
                (byte) (1 - (interstitialMaxVolume > 0.0F ? 1 : interstitialMaxVolume == 0.0F ? 0 : -1)),
                TextUtils.indexOf("", "", 0, 0) - 1054427821).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // The InterstitialAd is expected at position 0 and its listener at position 1; the
                // order matters because each element is cast to a different type.
                YandexAdBridge.bindInterstitialListener((InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1));
                return null;
            }
        });
        // PointF.length(0, 0) is 0, so the length argument is 15 - 0 = 15. The handler returns the
        // URL of the MediaFile at position 0.
        float length = PointF.length(0.0F, 0.0F);
        hashMap.put(decryptTea("",
                15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return YandexAdBridge.extractMediaUrl((MediaFile) list.get(0));
            }
        });
        hashMap.put(decryptTable((short) (-1 - android.os.Process.getGidForName("")),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 306915502, android.os.Process.getGidForName("") - 25,
                (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.alpha(0) - 1054427792).intern(),
                new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Returns the MediaFile held by the VideoAd at position 0 through
                // extractMediaFile.
                return YandexAdBridge.extractMediaFile((VideoAd) list.get(0));
            }
        });
        // Entry returning the info string of a VideoAd. For any non-negative thread time the sign
        // expression below is 1, so the length offset is -30 - 1 = -31.
        short videoAdSalt = (short) (KeyEvent.getMaxKeyCode() >> 16);
        int videoAdCharOffset = View.resolveSize(0, 0) - 306915502;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        hashMap.put(decryptTable(videoAdSalt, videoAdCharOffset,
                -30 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (byte) Color.blue(0), (ViewConfiguration.getTouchSlop() >> 8) - 1054427774).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return YandexAdBridge.extractVideoAdInfo((VideoAd) list.get(0));
            }
        });
        // Binds the BannerAdEventListener at position 1 to the BannerAdView at position 0 and
        // returns null.
        hashMap.put(decryptTea("",
                24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new AbstractBridge.Handler2() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                YandexAdBridge.bindBannerListener((BannerAdView) list.get(0), (BannerAdEventListener) list.get(1));
                return null;
            }
        });
        // Last counter update before the map is returned. Starting from sequenceState 1 the sum is
        // 86, so branchState becomes 86, the parity is even, and hashMap is returned.
        int exitStep = sequenceState + 85;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
        return hashMap;
    }

    static String extractAdUnitId(AdInfo adInfo) {
        // Trace with branchState 0: the step 67 goes to sequenceState, getAdUnitId then moves
        // branchState to 62 and 102, and the exit update 67 + 77 = 144 leaves branchState at 16.
        // No branch follows either update here, so the result is always the id fetched by
        // getAdUnitId.
        int step = branchState + 67;
        sequenceState = step % 128;
        int parity = step % 2;
        String adUnitId = getAdUnitId(adInfo);
        int exitStep = sequenceState + 77;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return adUnitId;
    }

    static String extractRawData(ImpressionData impressionData) {
        // Trace with branchState 0: the step 59 is odd, and getRawData computes 59 + 59 = 118 for
        // branchState, so the raw data string is returned unchanged.
        int step = branchState + 59;
        sequenceState = step % 128;
        int parity = step % 2;
        String rawData = getRawData(impressionData);
        if (parity == 0) {
            int trap = 84 / 0;
        }
        return rawData;
    }

    static void bindVideoListener(VideoController videoController, VideoEventListener videoEventListener) {
        // setVideoListener runs before the parity test, so the listener is already installed on
        // the controller whatever the test decides. With branchState 0 the step is 7, which is
        // odd, and the method returns normally.
        int step = branchState + 7;
        sequenceState = step % 128;
        int parity = step % 2;
        setVideoListener(videoController, videoEventListener);
        if (parity == 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
    }

    static AdInfo extractInterstitialInfo(InterstitialAd interstitialAd) {
        // With sequenceState 1 the sum is 12, which is even, so the AdInfo from
        // getInterstitialInfo is returned; inside it, branchState 12 leads to the sums 97 and 87.
        int step = sequenceState + 11;
        branchState = step % 128;
        if (step % 2 != 0) {
            getInterstitialInfo(interstitialAd);
            throw null;
        }
        return getInterstitialInfo(interstitialAd);
    }

    static int extractRewardAmount(Reward reward) {
        // Both updates here read branchState, but getRewardAmount rewrites branchState in between.
        // Trace from branchState 0: 105 goes to sequenceState, the helper stores 103 and then 158
        // % 128 = 30, and the exit sum 30 + 59 = 89 is odd, so the amount is returned.
        int step = branchState + 105;
        sequenceState = step % 128;
        int parity = step % 2;
        int amount = getRewardAmount(reward);
        int exitStep = branchState + 59;
        sequenceState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
        return amount;
    }

    static String extractRewardType(Reward reward) {
        // Trace from sequenceState 1: the step 96 is even; getRewardType stores 110 in branchState
        // and 111 in sequenceState; the exit sum 111 + 123 = 234 stores 106, even, so the type
        // string is returned.
        int step = sequenceState + 95;
        branchState = step % 128;
        int parity = step % 2;
        String type = getRewardType(reward);
        if (parity != 0) {
            int trap = 38 / 0;
        }
        int exitStep = sequenceState + 123;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return type;
    }

    static AdInfo extractRewardedInfo(RewardedAd rewardedAd) {
        // Trace from branchState 0: the step 121 is odd; getRewardedInfo stores 226 % 128 = 98 and
        // then 124 in branchState; the exit sum 124 + 67 = 191 stores 63 in sequenceState, and the
        // AdInfo is returned.
        int step = branchState + 121;
        sequenceState = step % 128;
        int parity = step % 2;
        AdInfo info = getRewardedInfo(rewardedAd);
        if (parity == 0) {
            int trap = 40 / 0;
        }
        int exitStep = branchState + 67;
        sequenceState = exitStep % 128;
        int exitParity = exitStep % 2;
        return info;
    }

    static void bindRewardedListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        // The listener is set by setRewardedListener before this method's own test. Trace from
        // branchState 0: the step 93 is odd, the helper stores 112 and 217 % 128 = 89, and the
        // exit sum 89 + 27 = 116 goes to branchState.
        int step = branchState + 93;
        sequenceState = step % 128;
        int parity = step % 2;
        setRewardedListener(rewardedAd, rewardedAdEventListener);
        if (parity == 0) {
            throw null;
        }
        int exitStep = sequenceState + 27;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    static void bindInterstitialListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        // The listener is set by setInterstitialListener before the parity test below. Trace from
        // sequenceState 1: the step 74 is even, the helper stores 165 % 128 = 37 and then 131 %
        // 128 = 3, and the exit sum 74 + 17 = 91 goes to sequenceState.
        int step = sequenceState + 73;
        branchState = step % 128;
        int parity = step % 2;
        setInterstitialListener(interstitialAd, interstitialAdEventListener);
        if (parity != 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
        int exitStep = branchState + 17;
        sequenceState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    static String extractMediaUrl(MediaFile mediaFile) {
        // Trace from sequenceState 1: the step 4 is even, getMediaUrl finds 1 + 81 = 82 even and
        // returns the URL, and the exit sum 1 + 27 = 28 goes to branchState.
        int step = sequenceState + 3;
        branchState = step % 128;
        int parity = step % 2;
        String url = getMediaUrl(mediaFile);
        if (parity != 0) {
            int trap = 1 / 0;
        }
        int exitStep = sequenceState + 27;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return url;
    }

    static MediaFile extractMediaFile(VideoAd videoAd) {
        // With sequenceState 1 the sum 42 is even, so getMediaFile's result is returned; inside
        // it, branchState 42 plus 27 gives 69 for sequenceState.
        int step = sequenceState + 41;
        branchState = step % 128;
        if (step % 2 != 0) {
            getMediaFile(videoAd);
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
        return getMediaFile(videoAd);
    }

    static String extractVideoAdInfo(VideoAd videoAd) {
        // Trace from branchState 0: the step 65 is odd, getVideoAdInfo computes 65 + 75 = 140,
        // stores 12 and returns the info string, which is passed back unchanged.
        int step = branchState + 65;
        sequenceState = step % 128;
        int parity = step % 2;
        String info = getVideoAdInfo(videoAd);
        if (parity == 0) {
            int trap = 66 / 0;
        }
        return info;
    }

    static void bindBannerListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        // setBannerListener installs the listener before either test here. Trace from branchState
        // 0: the step 101 is odd, the helper stores 5 and then 32, and the exit sum 32 + 47 = 79
        // is odd, so the method returns normally.
        int step = branchState + 101;
        sequenceState = step % 128;
        int parity = step % 2;
        setBannerListener(bannerAdView, bannerAdEventListener);
        if (parity == 0) {
            int trap = 14 / 0;
        }
        int exitStep = branchState + 47;
        sequenceState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    private static String getAdUnitId(AdInfo info) {
        // Makes the one SDK call AdInfo.getAdUnitId(). Both updates read sequenceState and write
        // branchState, so the second overwrites the first.
        int step = sequenceState + 123;
        branchState = step % 128;
        int parity = step % 2;
        String adUnitId = info.getAdUnitId();
        int exitStep = sequenceState + 35;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return adUnitId;
    }

    private static String getRawData(ImpressionData data) {
        // Returns ImpressionData.getRawData() when sequenceState plus 59 is even, for example 59 +
        // 59 = 118.
        int step = sequenceState + 59;
        branchState = step % 128;
        int parity = step % 2;
        String rawData = data.getRawData();
        if (parity != 0) {
            int trap = 23 / 0;
        }
        return rawData;
    }

    private static void setVideoListener(VideoController controller, VideoEventListener listener) {
        // Calls setVideoEventListener on the controller; a null controller throws
        // NullPointerException before any counter test is reached.
        int step = sequenceState + 71;
        branchState = step % 128;
        int parity = step % 2;
        controller.setVideoEventListener(listener);
        if (parity != 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
    }

    private static AdInfo getInterstitialInfo(InterstitialAd ad) {
        // Fetches the AdInfo through InterstitialAd.getInfo(). Both updates read branchState, so
        // the exit test depends only on branchState plus 75 being odd.
        int step = branchState + 85;
        sequenceState = step % 128;
        int parity = step % 2;
        AdInfo info = ad.getInfo();
        int exitStep = branchState + 75;
        sequenceState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 99 / 0;
        }
        return info;
    }

    private static int getRewardAmount(Reward reward) {
        // Returns Reward.getAmount(). The exit update reads the sequenceState written a few lines
        // earlier, so the two sums are chained: branchState b gives (b + 103 + 55) % 128.
        int step = branchState + 103;
        sequenceState = step % 128;
        int parity = step % 2;
        int amount = reward.getAmount();
        int exitStep = sequenceState + 55;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return amount;
    }

    private static String getRewardType(Reward reward) {
        // Returns Reward.getType() when sequenceState plus 109 is even and the chained sum
        // branchState plus 1 is odd; for example sequenceState 1 gives 110 and then 111.
        int step = sequenceState + 109;
        branchState = step % 128;
        int parity = step % 2;
        String type = reward.getType();
        if (parity != 0) {
            int trap = 44 / 0;
        }
        int exitStep = branchState + 1;
        sequenceState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 14 / 0;
        }
        return type;
    }

    private static AdInfo getRewardedInfo(RewardedAd ad) {
        // Fetches RewardedAd.getInfo(). Both updates read sequenceState, so the exit parity is
        // fixed by sequenceState plus 3 being even for the value to be returned.
        int step = sequenceState + 105;
        branchState = step % 128;
        int parity = step % 2;
        AdInfo info = ad.getInfo();
        int exitStep = sequenceState + 3;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return info;
    }

    private static void setRewardedListener(RewardedAd ad, RewardedAdEventListener listener) {
        // Calls RewardedAd.setAdEventListener, then chains two updates: sequenceState s gives
        // branchState s + 19, and then sequenceState (s + 19 + 105) % 128.
        int step = sequenceState + 19;
        branchState = step % 128;
        int parity = step % 2;
        ad.setAdEventListener(listener);
        if (parity != 0) {
            int trap = 20 / 0;
        }
        int exitStep = branchState + 105;
        sequenceState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
    }

    private static void setInterstitialListener(InterstitialAd ad, InterstitialAdEventListener listener) {
        // Calls InterstitialAd.setAdEventListener. Both updates read branchState and write
        // sequenceState, so the exit test sees branchState as it was on entry.
        int step = branchState + 91;
        sequenceState = step % 128;
        int parity = step % 2;
        ad.setAdEventListener(listener);
        if (parity == 0) {
            throw null;
        }
        int exitStep = branchState + 57;
        sequenceState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
    }

    private static String getMediaUrl(MediaFile file) {
        // Returns MediaFile.getUrl() when sequenceState plus 81 is even; for example sequenceState
        // 1 gives 82.
        int step = sequenceState + 81;
        branchState = step % 128;
        if (step % 2 != 0) {
            file.getUrl();
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
        return file.getUrl();
    }

    private static MediaFile getMediaFile(VideoAd ad) {
        // Fetches VideoAd.getMediaFile() and returns it when branchState plus 27 is odd.
        int step = branchState + 27;
        sequenceState = step % 128;
        int parity = step % 2;
        MediaFile mediaFile = ad.getMediaFile();
        if (parity == 0) {
            int trap = 55 / 0;
        }
        return mediaFile;
    }

    private static String getVideoAdInfo(VideoAd ad) {
        // Returns VideoAd.getInfo() when sequenceState plus 75 is even; for example sequenceState
        // 65 gives 140, stored as 12.
        int step = sequenceState + 75;
        branchState = step % 128;
        if (step % 2 != 0) {
            ad.getInfo();
            throw null;
        }
        return ad.getInfo();
    }

    private static void setBannerListener(BannerAdView view, BannerAdEventListener listener) {
        // Calls setBannerAdEventListener on the view, then chains the updates: branchState b gives
        // sequenceState b + 5 and then branchState (b + 5 + 27) % 128, which must be even to
        // return.
        int step = branchState + 5;
        sequenceState = step % 128;
        int parity = step % 2;
        view.setBannerAdEventListener(listener);
        int exitStep = sequenceState + 27;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((YandexAdBridge) null).superHashCode();
            throw null;
        }
    }

    // Decodes a string from the byte or short table by chained XOR of successive entries.
    private static String decryptTable(short salt, int charOffset, int lengthOffset, byte mask, int index) {
        String result;
        // All working values live in TableCipherState's static fields, so the whole decode holds
        // its lock; without it, concurrent calls would overwrite each other's position and
        // previous character.
        synchronized (TableCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = YandexAdBridge.baseOffset;
            // The character count is lengthOffset plus baseOffset; for example a lengthOffset of
            // -40 gives 5 characters.
            int length = lengthOffset + base;
            int fromTable = 0;
            // A sum of exactly -1 is a marker: the count is then read from the table entry at
            // indexBase plus index, and fromTable shifts the starting position by one past the
            // stored count.
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    // The stored count is the table entry plus baseOffset, narrowed to byte for
                    // the byte table and to short for the short table.
                    length = (byte) (bytes[indexBase + index] + base);
                } else {
                    length = (short) (shortData[indexBase + index] + base);
                }
            }
            // A count of zero or less skips the loop and returns an empty string.
            if (length > 0) {
                // Reading starts at the last entry of the run and moves backwards. For a count of
                // 3 and fromTable 0 the start is indexBase + index + 1, so the two deltas come
                // from that position and the one before it.
                TableCipherState.position = index + length - 2 + indexBase + fromTable;
                TableCipherState.key = mask;
                // The first character comes from the offsets alone and uses no table entry, so a
                // count of 1 reads nothing from either table.
                TableCipherState.current = (char) (charOffset + charBase);
                builder.append(TableCipherState.current);
                TableCipherState.previous = TableCipherState.current;
                TableCipherState.count = 1;
                // Each further character is the previous one plus (entry + salt) XOR mask, so a
                // wrong entry corrupts every character after it. For example, with previous 100,
                // entry 3, salt 0 and mask 0, the next character is 103.
                while (TableCipherState.count < length) {
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        // The post-decrement moves the position down by one for each character, so
                        // entries are consumed from high index to low.
                        byte value = bytes[TableCipherState.position--];
                        TableCipherState.current = (char) (TableCipherState.previous + ((byte) (value + salt) ^ TableCipherState.key));
                    } else {
                        short value = shortData[TableCipherState.position--];
                        TableCipherState.current = (char) (TableCipherState.previous + ((short) (value + salt) ^ TableCipherState.key));
                    }
                    builder.append(TableCipherState.current);
                    TableCipherState.previous = TableCipherState.current;
                    TableCipherState.count++;
                }
            }
            // The string is built while the lock is still held, and only the finished String
            // leaves the block.
            result = builder.toString();
        }
        return result;
    }

    // TEA-style decryption over two-character blocks, 16 rounds each.
    private static String decryptTea(String data, int length) {
        // A null data string leaves input null, so input.length below throws NullPointerException
        // before any decoding.
        char[] input = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        // The block position is kept in TeaCipherState's static field, so the lock keeps
        // concurrent decodes from sharing it.
        synchronized (TeaCipherState.lock) {
            // The output has the same size as the input; only its first length characters become
            // the result.
            char[] output = new char[input.length];
            TeaCipherState.position = 0;
            char[] block = new char[2];
            // Characters are taken two at a time, so the input must have an even length; an odd
            // length makes the read at position + 1 throw ArrayIndexOutOfBoundsException.
            while (TeaCipherState.position < input.length) {
                block[0] = input[TeaCipherState.position];
                block[1] = input[TeaCipherState.position + 1];
                // The running sum starts at 58224 and drops by 40503 each round, for example
                // 58224, 17721, -22782, over 16 rounds; it is kept as an int and is not reduced to
                // char range.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // block[1] is decoded first from the old block[0], using key2 and key3, and is
                    // then used to decode block[0]; the order matters because each half depends on
                    // the other's current value.
                    char decoded = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                    block[1] = decoded;
                    int mixed = decoded + sum ^ (decoded << 4) + key0;
                    // block[0] is decoded with the freshly decoded block[1] together with key0 and
                    // key1; the char cast keeps the result in 16 bits.
                    block[0] = (char) (low - ((decoded >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                output[TeaCipherState.position] = block[0];
                output[TeaCipherState.position + 1] = block[1];
                // The two decoded characters go back to the same positions they were read from, so
                // the output keeps the input's layout.
                TeaCipherState.position += 2;
            }
            // Copies only the first length characters; a length larger than the input makes the
            // String constructor throw StringIndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
