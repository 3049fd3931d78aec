/*
 * Builds a scan setup from string commands. ScriptCommandHandler receives a command name through
 * invoke and finds the fixed name it equals. It applies that command to a ScanConfig.Builder or a
 * MatchContext.Builder. Most commands return the handler, so calls can be chained. The build
 * command creates the MatchContext and returns the ScriptBridge. build then makes a ScanConfig
 * from that builder, the names list and the mode given to the handler's constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Its fields are set only by the nested handler. names, mode and configBuilder come from the
 * handler's constructor, and context comes from its build command.
 */
public class ScriptBridge {
    private List<String> names;
    private ScanConfig.Builder configBuilder;
    /**
     * Stored unchanged and passed to create.
     */
    private int mode;
    /**
     * Stays null until the handler's buildBridge runs.
     */
    private MatchContext context;

    /**
     * The handler keeps changing this same configBuilder. Commands sent after the bridge is
     * returned therefore still affect later build calls.
     */
    public final ScanConfig build(ScriptEnvironment environment) {
        return this.configBuilder.create(environment, this.names, this.mode);
    }

    public final MatchContext getContext() {
        return this.context;
    }

    /**
     * Each handler owns one ScriptBridge for its whole life. Every command edits the same two
     * builders, and each build command returns that same bridge.
     */
    public static final class ScriptCommandHandler extends BaseBridge implements Invokable {
        // Counters that drive the parity checks spread through this class.
        private static int primaryCounter = 1;
        /**
         * Subtracted from every char in decodeShifted after the per-call offset is added.
         */
        private static int charOffset = 31;
        private static int secondaryCounter;
        /**
         * Cloned for each decode, so the stored key is never changed.
         */
        private static int[] blockKey = {};
        private ScriptBridge bridge = new ScriptBridge();
        /**
         * Collects the class rules. These become a MatchContext only when buildBridge runs.
         */
        private MatchContext.Builder contextBuilder;

        /**
         * Each handler gets fresh builders. The list reference is kept as given, so later changes
         * to it are seen by build.
         */
        public ScriptCommandHandler(List<String> list, int i) {
            this.bridge.configBuilder = new ScanConfig.Builder();
            this.bridge.names = list;
            this.bridge.mode = i;
            this.contextBuilder = new MatchContext.Builder();
        }

        /**
         * Builds the context from the rules collected so far. A repeated call replaces the stored
         * context with a new one from the builder's current state.
         */
        private ScriptBridge buildBridge() {
            int next = primaryCounter + 71;
            secondaryCounter = next % 128;
            int parity = next % 2;
            this.bridge.context = this.contextBuilder.build();
            ScriptBridge scriptBridge = this.bridge;
            int check = secondaryCounter + 17;
            primaryCounter = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return scriptBridge;
        }

        @Override
        public final Object invoke(String str, List<Object> list, CallContext callContext) {
            int counter = secondaryCounter + 91;
            primaryCounter = counter % 128;
            if (counter % 2 == 0) {
                str.hashCode();
                ((ScriptCommandHandler) null).superHashCode();
                throw null;
            }
            // Dispatch has two stages. The hash switch narrows the name to one candidate, and
            // equals against the decoded string confirms it, because different strings can share a
            // hash. A confirmed match sets command, and a miss sets -1.
            int hashCode = str.hashCode();
            // alternate stays 14 unless the -941967812 case sets it to 3. So a match under case
            // 923334616 with odd parity yields command 14, which adds a target.
            int alternate = 14;
            // The default of 1 selects setMinLevel. It survives only where a matching case breaks
            // without assigning: case 1766229249, or case -770599694 when its counter sum is odd.
            int command = 1;
            switch (hashCode) {
                case -1930334554:
                    if (str.equals(decodeBlocks(new int[]{}, 15 - Color.red(0)).intern())) {
                        int next = primaryCounter + 43;
                        secondaryCounter = next % 128;
                        command = next % 2 != 0 ? 102 : 7;
                        break;
                    }
                    command = -1;
                    break;
                case -1826216039: {
                    // These calls on zero or empty inputs give fixed values. resolveOpacity(0, 0)
                    // is 0, so length is 10. The trimmed length of "" is 0, so offset is 137.
                    // complexToFloat(0) is 0.0, so rotation is 7.
                    int length = 10 - Drawable.resolveOpacity(0, 0);
                    int offset = TextUtils.getTrimmedLength("") + 137;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeShifted(length, false, offset,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7,
                            "").intern())) {
                        command = 12;
                        break;
                    }
                    command = -1;
                    break;
                }
                case -994397843:
                    if (str.equals(decodeShifted(17 - TextUtils.indexOf("", '0', 0, 0), false,
                            (android.os.Process.myPid() >> 22) + 132, Drawable.resolveOpacity(0, 0) + 4,
                            "").intern())) {
                        command = 6;
                        break;
                    }
                    command = -1;
                    break;
                case -941967812:
                    alternate = 3;
                    if (str.equals(decodeShifted(TextUtils.getOffsetAfter("", 0) + 18, true, 135 - Color.red(0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                            "").intern())) {
                        command = alternate;
                        break;
                    }
                    command = -1;
                    break;
                case -770599694:
                    if (str.equals(decodeShifted(19 - (ViewConfiguration.getFadingEdgeLength() >> 16), false,
                            130 - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.lastIndexOf("", '0') + 13,
                            "").intern())) {
                        int next = primaryCounter + 119;
                        secondaryCounter = next % 128;
                        // An odd sum breaks with command still 1 (setMinLevel). An even sum
                        // selects 0 (setMinDepth).
                        if (next % 2 != 0) {
                            break;
                        }
                        command = 0;
                        break;
                    }
                    command = -1;
                    break;
                case -235079533: {
                    int length = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = 130 - (android.os.Process.myTid() >> 22);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decodeShifted(length, false, offset,
                            13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            "").intern())) {
                        command = 10;
                        break;
                    }
                    command = -1;
                    break;
                }
                case -213689933:
                    if (str.equals(decodeShifted(23 - View.MeasureSpec.getSize(0), false, KeyEvent.keyCodeFromString("") + 134,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                            "").intern())) {
                        command = 5;
                        break;
                    }
                    command = -1;
                    break;
                case 94094958:
                    if (str.equals(decodeShifted(4 - (byte) KeyEvent.getModifierMetaStateMask(), true,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 136,
                            MotionEvent.axisFromString("") + 3, "").intern())) {
                        int next = primaryCounter + 27;
                        secondaryCounter = next % 128;
                        // Parity picks between 2 (setMinLevelUnlimited) and 15, which builds and
                        // returns the bridge.
                        if (next % 2 != 0) {
                            command = 2;
                            break;
                        }
                        command = 15;
                        break;
                    }
                    command = -1;
                    break;
                case 841006591:
                    // The test is inverted here, but the effect is the same as the other cases: a
                    // mismatch gives -1 and a match gives 8.
                    if (!str.equals(decodeShifted(Drawable.resolveOpacity(0, 0) + 25, false, 133 - TextUtils.indexOf("", "", 0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25,
                            "").intern())) {
                        command = -1;
                        break;
                    }
                    command = 8;
                    break;
                case 902024524:
                    if (str.equals(decodeBlocks(new int[]{}, 10 - TextUtils.indexOf("", "", 0)).intern())) {
                        int next = secondaryCounter + 5;
                        primaryCounter = next % 128;
                        command = next % 2 == 0 ? 81 : 13;
                        break;
                    }
                    command = -1;
                    break;
                case 923334616:
                    if (str.equals(decodeBlocks(new int[]{}, 17 - KeyEvent.keyCodeFromString("")).intern())) {
                        int next = secondaryCounter + 15;
                        primaryCounter = next % 128;
                        if (next % 2 == 0) {
                            command = 39;
                            break;
                        }
                        command = alternate;
                        break;
                    }
                    command = -1;
                    break;
                case 1080975014:
                    if (str.equals(decodeShifted(22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), false,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 133,
                            8 - (ViewConfiguration.getTouchSlop() >> 8),
                            "").intern())) {
                        command = 9;
                        break;
                    }
                    command = -1;
                    break;
                case 1083215325:
                    if (str.equals(decodeShifted(Gravity.getAbsoluteGravity(0, 0) + 16, true,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 133, Color.argb(0, 0, 0, 0) + 13,
                            "").intern())) {
                        command = 11;
                        break;
                    }
                    command = -1;
                    break;
                case 1202614773: {
                    int[] blocks = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decodeBlocks(blocks, 22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        int next = primaryCounter + 23;
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        command = 2;
                        break;
                    }
                    command = -1;
                    break;
                }
                case 1689765750:
                    if (str.equals(decodeBlocks(new int[]{}, 28 - Color.red(0)).intern())) {
                        int next = primaryCounter + 109;
                        secondaryCounter = next % 128;
                        command = next % 2 != 0 ? 3 : 4;
                        break;
                    }
                    command = -1;
                    break;
                case 1766229249:
                    if (str.equals(decodeBlocks(new int[]{}, 26 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        int next = secondaryCounter + 61;
                        primaryCounter = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    command = -1;
                    break;
                default:
                    command = -1;
                    break;
            }
            // Each code maps to one builder call. Any code not listed goes to default and returns
            // null. This includes -1 and the 102, 81 and 39 produced by parity branches.
            switch (command) {
                case 0:
                    // Settings read slot 0 as an Integer for counts and levels, or as a Boolean
                    // for the unlimited and enabled flags. A value of the wrong kind is left to
                    // the argument helper.
                    this.bridge.configBuilder.setMinDepth(argument(list, 0, Integer.class).intValue());
                    return this;
                case 1:
                    this.bridge.configBuilder.setMinLevel(argument(list, 0, Integer.class).intValue());
                    return this;
                case 2:
                    this.bridge.configBuilder.setMinLevelUnlimited(argument(list, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    this.bridge.configBuilder.setLevel(argument(list, 0, Integer.class).intValue());
                    return this;
                case 4:
                    this.bridge.configBuilder.setMinSize(argument(list, 0, Integer.class).intValue());
                    return this;
                case 5:
                    this.bridge.configBuilder.setMinSizeUnlimited(argument(list, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    this.bridge.configBuilder.setMinCount(argument(list, 0, Integer.class).intValue());
                    return this;
                case 7:
                    this.bridge.configBuilder.setMinCountUnlimited(argument(list, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    this.bridge.configBuilder.setMinLimit(argument(list, 0, Integer.class).intValue());
                    return this;
                case 9:
                    this.bridge.configBuilder.setMinLimitUnlimited(argument(list, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    this.bridge.configBuilder.setEnabled(argument(list, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    // Codes 11, 12 and 13 feed a Class into the context builder as an added class,
                    // an excluded class or an added subclass.
                    this.contextBuilder.addClass(argument(list, 0, Class.class));
                    return this;
                case 12:
                    this.contextBuilder.excludeClass(argument(list, 0, Class.class));
                    return this;
                case 13: {
                    this.contextBuilder.addSubclass(argument(list, 0, Class.class));
                    int next = secondaryCounter + 67;
                    primaryCounter = next % 128;
                    if (next % 2 == 0) {
                        ((ScriptCommandHandler) null).superHashCode();
                        throw null;
                    }
                    return this;
                }
                case 14: {
                    // The same TargetSpec goes to both builders, so the context and the scan
                    // config share one target.
                    TargetSpec target = argument(list, 0, TargetSpec.class);
                    this.contextBuilder.addTarget(target);
                    this.bridge.configBuilder.setPayload(target);
                    return this;
                }
                case 15:
                    // Returns the bridge instead of this. That ends a chain and gives the caller
                    // the value to call build or getContext on.
                    return buildBridge();
                default:
                    return null;
            }
        }

        // Shifts each char, then optionally rotates and reverses the result.
        private static String decodeShifted(int length, boolean reverse, int offset, int rotation, String source) {
            // A null source gives null chars. Any positive length then fails at the first read, so
            // source needs at least length chars.
            char[] chars = source != null ? source.toCharArray() : null;
            String result;
            // The lock serialises CharShiftState's static index, current and rotation fields.
            synchronized (CharShiftState.lock) {
                char[] decoded = new char[length];
                CharShiftState.index = 0;
                while (CharShiftState.index < length) {
                    CharShiftState.current = chars[CharShiftState.index];
                    // Each char is shifted up by offset and then down by charOffset. With offset
                    // 137, a char of 65 becomes 65 + 137 - 31 = 171.
                    decoded[CharShiftState.index] = (char) (CharShiftState.current + offset);
                    decoded[CharShiftState.index] -= charOffset;
                    CharShiftState.index++;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length, or arraycopy throws.
                if (rotation > 0) {
                    CharShiftState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - CharShiftState.rotation, CharShiftState.rotation);
                    System.arraycopy(copy, CharShiftState.rotation, decoded, 0, length - CharShiftState.rotation);
                }
                // Reversal happens after rotation. Swapping these two steps would give a different
                // string for the same inputs.
                if (reverse) {
                    char[] reversed = new char[length];
                    CharShiftState.index = 0;
                    while (CharShiftState.index < length) {
                        reversed[CharShiftState.index] = decoded[length - CharShiftState.index - 1];
                        CharShiftState.index++;
                    }
                    decoded = reversed;
                }
                result = new String(decoded);
            }
            return result;
        }

        // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network.
        private static String decodeBlocks(int[] blocks, int length) {
            String result;
            synchronized (BlockCipherState.lock) {
                char[] block = new char[4];
                // Two chars come from each int, so length must not exceed blocks.length * 2.
                char[] output = new char[blocks.length << 1];
                int[] key = blockKey.clone();
                BlockCipherState.index = 0;
                // Steps two ints at a time and reads index + 1, so blocks needs an even length.
                while (BlockCipherState.index < blocks.length) {
                    block[0] = (char) (blocks[BlockCipherState.index] >> 16);
                    block[1] = (char) blocks[BlockCipherState.index];
                    block[2] = (char) (blocks[BlockCipherState.index + 1] >> 16);
                    block[3] = (char) blocks[BlockCipherState.index + 1];
                    BlockCipherState.left = (block[0] << 16) + block[1];
                    BlockCipherState.right = (block[2] << 16) + block[3];
                    BlockCipherState.prepareKey(key);
                    for (int round = 0; round < 16; round++) {
                        // Each of the 16 rounds XORs left with its key word, mixes it into right,
                        // and then swaps the halves.
                        BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                    }
                    // The extra swap cancels the final round's swap before key[16] and key[17] are
                    // applied.
                    int swapped = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swapped;
                    BlockCipherState.right = swapped ^ key[16];
                    BlockCipherState.left ^= key[17];
                    int leftValue = BlockCipherState.left;
                    int rightValue = BlockCipherState.right;
                    block[0] = (char) (BlockCipherState.left >>> 16);
                    block[1] = (char) BlockCipherState.left;
                    block[2] = (char) (BlockCipherState.right >>> 16);
                    block[3] = (char) BlockCipherState.right;
                    BlockCipherState.prepareKey(key);
                    output[BlockCipherState.index << 1] = block[0];
                    output[(BlockCipherState.index << 1) + 1] = block[1];
                    output[(BlockCipherState.index << 1) + 2] = block[2];
                    output[(BlockCipherState.index << 1) + 3] = block[3];
                    BlockCipherState.index += 2;
                }
                // Keeps only the first length chars, which drops padding from the last block.
                result = new String(output, 0, length);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
