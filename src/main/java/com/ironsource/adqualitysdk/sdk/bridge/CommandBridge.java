/*
 * Turns argument lists from bridge calls into BaseTask objects and passes each one to a
 * MainThreadPoster method: enqueue, run on main, run on a worker, run after a delay, or cancel.
 * Each dispatch method builds its task through createCommand, which either returns a BaseTask
 * found in slot 0 or wraps an ActionTarget and a list into a new task. The delayed variants read
 * their delay with parseLongArg from the same argument list. The static counters are shared by
 * every method and rewritten on most calls. decodeText builds the log text under
 * SharedState2.monitorLock, using SharedState2's static fields as its working state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Bridge commands that create tasks and hand them to {@link MainThreadPoster}.
 */
public final class CommandBridge extends BaseBridge {
    /**
     * Grid read by decodeText as rows of gridSize columns: a cell is found at index row * gridSize
     * + column.
     */
    private static char[] alphabet = {};
    private static int opCounter = 1;
    /**
     * Column count of that grid: a char code splits into row code / gridSize and column code %
     * gridSize.
     */
    private static char gridSize = 5;
    private static int opCounterCopy = 0;

    /**
     * Create BaseTask command.
     *
     * @param scope   scope info
     * @param args    args
     * @param context context
     * @return command, or null if it could not be created
     */
    public final BaseTask createCommand(final Scope scope, final List<Object> args, final Context2 context) {
        int i = opCounter + 77;
        opCounterCopy = i % 128;
        int i2 = i % 2;
        final ActionTarget target;
        final List<Object> taskArgs;
        try {
            // A BaseTask already in slot 0 is returned as it is, so that same instance reaches the
            // poster instead of a new wrapper.
            if (hasArg(args, 0, BaseTask.class)) {
                return getArg(args, 0, BaseTask.class);
            }
            // Otherwise slot 0 is read as an ActionTarget, and any exception here goes to the
            // catch below.
            target = getArg(args, 0, ActionTarget.class);
            // With at most two arguments, the task list is slot 1. With three or more, slot 1
            // holds the delay and the list moves to slot 2. For example, [target, 500, list] gives
            // taskArgs = list and a delay of 500.
            if (args.size() <= 2) {
                taskArgs = getList(args, 1);
            } else {
                taskArgs = getList(args, 2);
                int i3 = opCounterCopy + 25;
                opCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        } catch (Exception e) {
            // Failures are logged under the scope's tag and reported as null, so callers get null
            // instead of an exception.
            Logger.e(scope.getTag(), decodeText(Drawable.resolveOpacity(0, 0) + 30, (byte) (16 + Color.argb(0, 0, 0, 0)), "").intern(), e);
            return null;
        }
        try {
            // The task puts itself in front of its arguments while the target runs.
            return new BaseTask() {
                @Override
                public final void execute() {
                    // Putting the task at index 0 lets the target receive the running task as its
                    // first argument. The captured list is changed in place, so it has to support
                    // add and remove.
                    taskArgs.add(0, this);
                    target.invoke(context, scope, taskArgs);
                    // Removing the task restores the list, so each later execute call starts from
                    // the same contents.
                    taskArgs.remove(0);
                }
            };
        } catch (Exception e) {
            // Building the anonymous task is guarded in the same way: any exception is logged and
            // gives null.
            Logger.e(scope.getTag(), decodeText(Drawable.resolveOpacity(0, 0) + 30, (byte) (16 + Color.argb(0, 0, 0, 0)), "").intern(), e);
            return null;
        }
    }

    /**
     * Create command and pass it to {@link MainThreadPoster#enqueue}.
     *
     * @param scope   scope info
     * @param args    args list
     * @param context context
     * @return null
     */
    @Override
    public final Object dispatchFirst(Scope scope, List<Object> args, Context2 context) {
        int i = opCounterCopy + 37;
        opCounter = i % 128;
        int i2 = i % 2;
        // The task, or null if createCommand failed, goes to enqueue. Nothing from enqueue is
        // passed back, and the caller gets null.
        MainThreadPoster.enqueue(createCommand(scope, args, context));
        int i3 = opCounter + 93;
        opCounterCopy = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Create command and pass it to {@link MainThreadPoster#runOnMain}.
     *
     * @param scope   scope info
     * @param args    args list
     * @param context context
     */
    @Override
    public final Object dispatchSecond(Scope scope, List<Object> args, Context2 context) {
        int i = opCounter + 53;
        opCounterCopy = i % 128;
        int i2 = i % 2;
        // Same flow as dispatchFirst, but the task goes to runOnMain.
        MainThreadPoster.runOnMain(createCommand(scope, args, context));
        int i3 = opCounter + 23;
        opCounterCopy = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Create command and pass it with the parsed delay to {@link MainThreadPoster#runOnWorkerDelayed}.
     *
     * @param scope   scope info
     * @param args    args
     * @param context context
     */
    @Override
    public final Object dispatchThird(Scope scope, List<Object> args, Context2 context) {
        int i = opCounterCopy + 55;
        opCounter = i % 128;
        if (i % 2 == 0) {
            // Java evaluates arguments left to right, so createCommand runs before parseLongArg
            // reads the delay from the same list.
            MainThreadPoster.runOnWorkerDelayed(createCommand(scope, args, context), parseLongArg(args));
            super.hashCode();
            throw null;
        }
        // For [target, 1000, list], the wrapped task and 1000L go to runOnWorkerDelayed.
        MainThreadPoster.runOnWorkerDelayed(createCommand(scope, args, context), parseLongArg(args));
        return null;
    }

    /**
     * Create command and pass it to {@link MainThreadPoster#runOnWorker}.
     *
     * @param scope   scope info
     * @param args    args
     * @param context context
     */
    @Override
    public final Object dispatchFourth(Scope scope, List<Object> args, Context2 context) {
        int i = opCounterCopy + 15;
        opCounter = i % 128;
        int i2 = i % 2;
        // The task goes to runOnWorker with no delay argument.
        MainThreadPoster.runOnWorker(createCommand(scope, args, context));
        int i3 = opCounterCopy + 103;
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Cancel command
     *
     * @param scope   scope info
     * @param args    args
     * @param context context
     */
    @Override
    public final Object dispatchFifth(Scope scope, List<Object> args, Context2 context) {
        int i = opCounter + 1;
        opCounterCopy = i % 128;
        int i2 = i % 2;
        // cancel gets what createCommand returns. A task passed in slot 0 arrives as the same
        // instance; any other input builds a new wrapper.
        MainThreadPoster.cancel(createCommand(scope, args, context));
        int i3 = opCounterCopy + 105;
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Create command and pass it with the parsed delay to {@link MainThreadPoster#enqueueDelayed}.
     *
     * @param scope   scope info
     * @param args    args
     * @param context context
     */
    @Override
    public final Object dispatchSixth(Scope scope, List<Object> args, Context2 context) {
        int i = opCounterCopy + 39;
        opCounter = i % 128;
        int i2 = i % 2;
        // As in dispatchThird, the task is built first and then the delay is parsed, and both go
        // to enqueueDelayed.
        MainThreadPoster.enqueueDelayed(createCommand(scope, args, context), parseLongArg(args));
        int i3 = opCounterCopy + 35;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Parse timeout argument
     *
     * @param args args
     * @return long value
     */
    private static long parseLongArg(final List<Object> args) {
        long value;
        // An Integer in slot 1 is the delay, widened to long: [task, 250] gives 250L.
        if (args.size() > 1 && hasArg(args, 1, Integer.class)) {
            value = (long) getArg(args, 1, Integer.class).intValue();
        } else if (args.size() <= 2) {
            value = 0L;
        } else {
            int i = opCounter + 69;
            opCounterCopy = i % 128;
            // With three or more arguments and no Integer in slot 1, the counter's parity chooses
            // whether the delay is read from slot 4 or slot 2.
            value = i % 2 != 0 ? (long) getArg(args, 4, Integer.class).intValue() : (long) getArg(args, 2, Integer.class).intValue();
        }
        int i2 = opCounter + 125;
        opCounterCopy = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Decodes an obfuscated string using the character grid in {@code alphabet}.
     */
    private static String decodeText(int i, byte b, String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock is held because the loop keeps its position and its current pair in static
        // SharedState2 fields shared with other callers.
        synchronized (SharedState2.monitorLock) {
            char[] cArr = alphabet;
            char c = gridSize;
            // The output has exactly i characters, one for each input character read.
            char[] cArr2 = new char[i];
            int i2 = i % 2;
            // For an odd length, the last character is decoded alone by subtracting b. Then i is
            // reduced by one so the loop below only handles full pairs.
            if (i2 != 0) {
                i += -1;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                SharedState2.mixOffset = 0;
                while (SharedState2.mixOffset < i) {
                    SharedState2.mixChar = charArray[SharedState2.mixOffset];
                    SharedState2.xorKeyChar = charArray[SharedState2.mixOffset + 1];
                    char c2 = SharedState2.mixChar;
                    char c3 = SharedState2.xorKeyChar;
                    // A pair of two equal characters is decoded by subtracting b from both.
                    if (c2 == c3) {
                        cArr2[SharedState2.mixOffset] = (char) (c2 - b);
                        cArr2[SharedState2.mixOffset + 1] = (char) (c3 - b);
                    } else {
                        // Otherwise each character is split into a grid row (code / c) and a grid
                        // column (code % c).
                        SharedState2.mixInt = (char) (c2 / c);
                        SharedState2.tempIndex = (char) (c2 % c);
                        SharedState2.tempCount = (char) (c3 / c);
                        SharedState2.tempLength = (char) (c3 % c);
                        // When both characters share a column, each row moves back one and wraps
                        // around: (row + c - 1) % c, so with c = 5, row 0 becomes 4.
                        if (SharedState2.tempIndex == SharedState2.tempLength) {
                            SharedState2.mixInt = (char) ((SharedState2.mixInt + c) - 1);
                            SharedState2.mixInt = (char) (SharedState2.mixInt % c);
                            SharedState2.tempCount = (char) ((SharedState2.tempCount + c) - 1);
                            SharedState2.tempCount = (char) (SharedState2.tempCount % c);
                            char c4 = SharedState2.tempIndex;
                            int ordinal = (SharedState2.mixInt * c) + c4 + 0;
                            char c5 = SharedState2.tempLength;
                            int ordinal2 = (SharedState2.tempCount * c) + c5 + 0;
                            cArr2[SharedState2.mixOffset] = cArr[ordinal];
                            cArr2[SharedState2.mixOffset + 1] = cArr[ordinal2];
                        } else {
                            char c6 = SharedState2.mixInt;
                            char c7 = SharedState2.tempCount;
                            // When both characters share a row, each column moves back one with
                            // the same wrap, and the rows stay as they are.
                            if (c6 == c7) {
                                SharedState2.tempIndex = (char) ((SharedState2.tempIndex + c) - 1);
                                SharedState2.tempIndex = (char) (SharedState2.tempIndex % c);
                                SharedState2.tempLength = (char) ((SharedState2.tempLength + c) - 1);
                                SharedState2.tempLength = (char) (SharedState2.tempLength % c);
                                char c8 = SharedState2.tempIndex;
                                int ordinal3 = (SharedState2.mixInt * c) + c8 + 0;
                                char c9 = SharedState2.tempLength;
                                int ordinal4 = (SharedState2.tempCount * c) + c9 + 0;
                                cArr2[SharedState2.mixOffset] = cArr[ordinal3];
                                cArr2[SharedState2.mixOffset + 1] = cArr[ordinal4];
                            } else {
                                // When row and column both differ, the columns are swapped: the
                                // first output takes its own row with the second's column, and the
                                // second takes its own row with the first's column.
                                char c10 = SharedState2.mixInt;
                                char c11 = SharedState2.tempLength;
                                int ordinal5 = (c10 * c) + c11 + 0;
                                char c12 = SharedState2.tempIndex;
                                int ordinal6 = 0 + (c7 * c) + c12;
                                cArr2[SharedState2.mixOffset] = cArr[ordinal5];
                                cArr2[SharedState2.mixOffset + 1] = cArr[ordinal6];
                            }
                        }
                    }
                    SharedState2.mixOffset += 2;
                }
            }
            // The decoded characters replace str, and that new string is returned.
            str = new String(cArr2);
        }
        return str;
    }
}
