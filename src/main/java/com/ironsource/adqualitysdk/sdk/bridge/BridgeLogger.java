/*
 * Sends debug lines to DebugLog and exceptions to ErrorReporter. Each call puts a fixed prefix,
 * built by decode, in front of the caller's tag. logMessage writes to DebugLog.debug directly.
 * logException passes its arguments on to report, which adds a hex key taken from the message. The
 * static counters are rewritten modulo 128 on every call, and no lock guards them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.Gravity;

public final class BridgeLogger {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static int[] blockKey = {};

    public static void logMessage(String tag, String message) {
        // Color.argb(0, 0, 0, 0) is 0, so the prefix has length 4. intern makes repeated prefixes
        // share one pooled String.
        DebugLog.debug(decode(new int[]{-543516199, -1671581524}, 4 - Color.argb(0, 0, 0, 0)).intern() + tag, message);
        int next = primaryCounter + 3;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void logException(String tag, String message, Throwable throwable) {
        int next = secondaryCounter + 101;
        primaryCounter = next % 128;
        int parity = next % 2;
        report(tag, message, throwable);
        if (parity == 0) {
            int unused = 54 / 0;
        }
    }

    private static void report(String tag, String message, Throwable throwable) {
        // Gravity.getAbsoluteGravity(0, 0) is 0, so this prefix is also 4 chars. The key is the
        // message hash in hex: a hash of 255 becomes "ff". Because hashCode is called on message,
        // message must not be null.
        ErrorReporter.report(decode(new int[]{-1390710404, -1118434838}, 4 - Gravity.getAbsoluteGravity(0, 0)).intern() + tag,
                message, Integer.toHexString(message.hashCode()), throwable, null, false);
        int next = primaryCounter + 123;
        secondaryCounter = next % 128;
        int parity = next % 2;
    }

    // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network.
    private static String decode(int[] blocks, int length) {
        String result;
        // The lock serialises the static left, right and index fields of BlockCipherState, which
        // every caller of this routine shares.
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int holds two chars, so two ints give four output slots. length must not exceed
            // blocks.length * 2, or the String constructor throws.
            char[] output = new char[blocks.length << 1];
            // The key is cloned, so whatever prepareKey does to it never reaches blockKey.
            int[] key = blockKey.clone();
            BlockCipherState.index = 0;
            // The loop reads index + 1 and steps by two, so blocks needs an even length.
            while (BlockCipherState.index < blocks.length) {
                block[0] = (char) (blocks[BlockCipherState.index] >> 16);
                block[1] = (char) blocks[BlockCipherState.index];
                block[2] = (char) (blocks[BlockCipherState.index + 1] >> 16);
                block[3] = (char) blocks[BlockCipherState.index + 1];
                // Rejoining the two chars rebuilds the original int bits, so left equals
                // blocks[index].
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.prepareKey(key);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with that round's key word, mixes the result into
                    // right, and then swaps the halves.
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // The extra swap cancels the final round's swap, and key[16] and key[17] whiten
                // the two halves.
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
            // Only the first length chars are kept, which trims padding from the last block.
            result = new String(output, 0, length);
        }
        return result;
    }
}
