/*
 * Wraps one value reached during a reflective scan so it can be read, and in field mode written,
 * through named calls. An instance is built in one of three modes, from a Field, a Collection or a
 * Map, each paired with a target object and a delegate accessor. getValue and setValue branch on
 * the mode that was chosen. invoke maps a string method name onto those operations and the plain
 * getters. The names it compares against are produced at call time by two private static decoders,
 * each of which serialises on a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends BaseModule implements Invokable, ValueAccessor<T> {

    private Collection collection;
    private Map map;
    private Object target;
    /**
     * Only handed out through invoke; no method here reads a value through it.
     */
    private ValueAccessor delegate;
    private Field field;

    /**
     * Field mode: getValue reads the field from target and setValue writes it. Accessibility is
     * not changed here, so a field that is not accessible makes the reflective call throw, and the
     * exception is swallowed.
     */
    ReflectiveValue(final Field field, final Object target, final ValueAccessor delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Collection mode: the collection is kept only for invoke, and getValue returns the second
     * argument, not the collection.
     */
    ReflectiveValue(final Collection target, final Object secondTarget, final ValueAccessor secondDelegate) {
        collection = target;
        this.target = secondTarget;
        delegate = secondDelegate;
    }

    /**
     * Map mode behaves the same way: getValue yields target, never the map itself.
     */
    ReflectiveValue(final Map map, final Object target, final ValueAccessor delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Checks field first, then collection, then map, so an instance built with a field always
     * reads through reflection. A reflection failure, or an instance with none of the three set,
     * yields null.
     */
    @Override
    public final T getValue() {
        if (!hasField()) {
            if (!hasCollection()) {
                if (hasMap()) {
                    return (T) (Object) target;
                }
            } else {
                return (T) (Object) target;
            }
        } else {
            try {
                // Any exception from Field.get, such as a wrong target type, falls through to the
                // final return null.
                return (T) (Object) field.get(target);
            } catch (Exception unused) {
            }
        }
        return null;
    }

    /**
     * Only field mode writes; in the other modes the call is a no-op. The value reaches here
     * through an unchecked cast in invoke, so a mismatched type fails inside Field.set and is
     * dropped.
     */
    private void setValue(final T value) {
        if (!hasField()) {
            return;
        }
        try {
            field.set(target, value);
        } catch (Exception unused) {
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    private boolean hasField() {
        return (field != null);
    }

    private boolean hasCollection() {
        return (collection != null);
    }

    private boolean hasMap() {
        return (map != null);
    }

    private Collection getCollection() {
        return collection;
    }

    private Map getMap() {
        return map;
    }

    private ValueAccessor getDelegate() {
        return delegate;
    }

    private Object getTarget() {
        return target;
    }

    /**
     * Returns null for an unknown name, for a name whose hash matches but whose text differs, and
     * for the setter branch. Boolean results come back boxed. callContext is not read.
     */
    @Override
    public final Object invoke(final String method, final List<Object> args, final CallContext callContext) {
        final Object returnValue;
        // dispatch on the hash first, then compare against the decoded method name
        switch (method.hashCode()) {
            // The only branch with a side effect: it writes the first element of args through
            // setValue.
            case 1406685743: {
                if (method.equals(decodeString("", View.getDefaultSize(0, 0)).intern())) {
                    setValue((T) getArgument(args, 0, Object.class));
                }
                returnValue = null;
                break;
            }
            case 1967798203:
                returnValue = method.equals(decodeString("", ExpandableListView.getPackedPositionType(0L)).intern()) ? getValue() : null;
                break;
            case 2058833392:
                // The names in these cases come from decodeInts, whose second argument sets how
                // many deciphered chars are kept.
                returnValue = method.equals(decodeInts(new int[]{  }, 7 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? hasField() : null;
                break;
            case 1953253188:
                returnValue = method.equals(decodeString("", (-1) - (byte) KeyEvent.getModifierMetaStateMask()).intern()) ? getField() : null;
                break;
            case 429960040:
                returnValue = method.equals(decodeString("", (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()) ? hasCollection() : null;
                break;
            case -2039060844:
                returnValue = method.equals(decodeString("", (byte) KeyEvent.getModifierMetaStateMask() + 1).intern()) ? getCollection() : null;
                break;
            case 100472786:
                returnValue = method.equals(decodeInts(new int[]{  }, 5 + (ViewConfiguration.getEdgeSlop() >> 16)).intern()) ? hasMap() : null;
                break;
            case -1249356250:
                returnValue = method.equals(decodeString("", Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1).intern()) ? getMap() : null;
                break;
            case 700591008:
                returnValue = method.equals(decodeInts(new int[]{  }, 9 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern()) ? getDelegate() : null;
                break;
            case -1661939189:
                returnValue = method.equals(decodeString("", TextUtils.indexOf("", "")).intern()) ? getTarget() : null;
                break;
            default:
                returnValue = null;
                break;
        }
        return returnValue;
    }

    /**
     * Subkey table for decodeInts. Each call clones it and indexes entries 0 through 17, so the
     * static array itself is never reordered.
     */
    private static int[] cipherKeys = new int[]{};


    /**
     * Mixed into every output char by decodeString, scaled by that char's position.
     */
    private static long stringKey = 1455729848933612892L;


    /**
     * Builds a string from the prepared char array by XOR, under DecodeStateB.lock, because index
     * and position are shared static fields that concurrent calls would otherwise overwrite.
     */
    private static String decodeString(String string, int mode) {
        char[] input = string != null ? string.toCharArray() : null;
        String result;
        synchronized (DecodeStateB.lock) {
            char[] chars = DecodeStateB.prepare(stringKey, input, mode);
            // Starts at 4 because the first four chars act as a repeating key and are left out of
            // the result.
            DecodeStateB.index = 4;
            while (DecodeStateB.index < chars.length) {
                DecodeStateB.position = DecodeStateB.index - 4;
                // Example: at index 6, position is 2, so the char is XORed with chars[2] and with
                // 2 * stringKey truncated to its low 16 bits.
                chars[DecodeStateB.index] = (char) (chars[DecodeStateB.index] ^ chars[DecodeStateB.index % 4] ^ DecodeStateB.position * stringKey);
                DecodeStateB.index = DecodeStateB.index + 1;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    /**
     * Deciphers data two ints at a time into four chars per pair and keeps the first length chars.
     * data must have an even length, and length must not exceed twice data.length, or an index
     * exception is thrown.
     */
    private static String decodeInts(int[] data, int length) {
        String str;
        synchronized (BlockCipher.lock) {
            char[] chars = new char[4];
            char[] decipheredData = new char[data.length << 1];
            // The working key copy is passed to reverseKeys before the rounds and again after
            // them, so each block starts from the same ordering only if that call undoes itself.
            int[] cipherKey = (int[]) cipherKeys.clone();
            BlockCipher.position = 0;
            // each iteration deciphers one block of two ints
            while (BlockCipher.position < data.length) {
                // Splits the two ints into four 16-bit chars, which are then rejoined into the
                // left and right halves.
                chars[0] = (char) (data[BlockCipher.position] >> 16); chars[1] = (char) data[BlockCipher.position];
                chars[2] = (char) (data[BlockCipher.position + 1] >> 16); chars[3] = (char) data[BlockCipher.position + 1];
                BlockCipher.left = (chars[0] << 16) + chars[1];
                BlockCipher.right = (chars[2] << 16) + chars[3];
                BlockCipher.reverseKeys(cipherKey);
                // Sixteen rounds use subkeys 0 to 15: left is keyed, fed to feistel and mixed into
                // right, then the halves swap.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.right = BlockCipher.feistel((BlockCipher.left ^= cipherKey[i])) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                // Undoes the swap made at the end of the last round, then applies subkey 16 to the
                // right half and subkey 17 to the left.
                BlockCipher.right = swap ^ cipherKey[16]; BlockCipher.left ^= cipherKey[17];
                int t1 = BlockCipher.left; int t2 = BlockCipher.right;
                chars[0] = (char) (BlockCipher.left >>> 16); chars[1] = (char) BlockCipher.left; chars[2] = (char) (BlockCipher.right >>> 16); chars[3] = (char) BlockCipher.right;
                BlockCipher.reverseKeys(cipherKey);
                decipheredData[BlockCipher.position << 1] = chars[0]; decipheredData[(BlockCipher.position << 1) + 1] = chars[1];
                decipheredData[(BlockCipher.position << 1) + 2] = chars[2]; decipheredData[(BlockCipher.position << 1) + 3] = chars[3];
                // Advances by two ints; the output index is position doubled, so each pair fills
                // four slots.
                BlockCipher.position += 2;
            }
            str = new String(decipheredData, 0, length);
        }
        return str;
    }


}
