/*
 * Holds one bridge record (three optional strings, a details value, a duplicate-free string list
 * and a JSON payload) and exposes it through the single name-based invoke entry point. invoke
 * first turns the incoming method name into an action number, then that number picks a getter, a
 * setter or one of two functions. All of these read and write the same instance fields. toJson
 * reads every field to build a fresh snapshot, and isReady reports whether any string field or the
 * list holds data. Two static helpers build the method-name strings from shared static tables,
 * each under its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every instance member other than invoke is private, so callers reach the fields only through
 * invoke's action numbers.
 */
public class JsBridge extends BaseBridge implements Invokable {

    private String mPrimary;
    private String mTertiary;
    private String mSecondary;
    /**
     * Keyed strings set through setPayloadA to setPayloadD. These are separate from the fields
     * that share the same key names, and toJson nests this object as one string under PAYLOAD.
     */
    private final JSONObject mPayload = new JSONObject();
    /**
     * Kept in insertion order, and addToList keeps out null, empty and duplicate entries.
     */
    private final List<String> mList = new ArrayList<>();
    /**
     * Written by toJson only when mPrimary is also non-null.
     */
    private BridgeDetails mDetails;

    private String getPrimary() {
        return mPrimary;
    }

    private void setPrimary(String mPrimary) {
        this.mPrimary = mPrimary;
    }

    private BridgeDetails getDetails() {
        return mDetails;
    }

    private void setDetails(BridgeDetails details) {
        this.mDetails = details;
    }

    private String getTertiary() {
        return mTertiary;
    }

    private void setTertiary(String mTertiary) {
        this.mTertiary = mTertiary;
    }

    private String getSecondary() {
        return mSecondary;
    }

    private void setSecondary(String mSecondary) {
        this.mSecondary = mSecondary;
    }

    /**
     * Returns the backing list itself, so changes made through it skip addToList's checks.
     */
    private List<String> getList() {
        return mList;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so both are dropped. contains is a
     * linear scan, so adding "a" twice leaves one entry.
     */
    private void addToList(String url) {
        if (!TextUtils.isEmpty(url) && !mList.contains(url)) {
            mList.add(url);
        }
    }

    /**
     * Each element goes through addToList, so the filtering applies to every item. A null list
     * throws NullPointerException at the loop.
     */
    private void addAllToList(List<String> list) {
        for (String url : list) {
            addToList(url);
        }
    }

    /**
     * optString gives "" when the key is absent, so callers never get null here.
     */
    private String getPayloadA() {
        return mPayload.optString(JsonKeys.PRIMARY);
    }

    private void setPayloadA(String data) {
        // Failure in put is swallowed, leaving the payload as it was. A null data value removes
        // the key, so the getter then returns "".
        try {
            mPayload.put(JsonKeys.PRIMARY, data);
        } catch (JSONException e) {
        }
    }

    private String getPayloadB() {
        return mPayload.optString(JsonKeys.TERTIARY);
    }

    private void setPayloadB(String data) {
        try {
            mPayload.put(JsonKeys.TERTIARY, data);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns the optString result, which is a String typed as Object.
     */
    private Object getPayloadC() {
        return mPayload.optString(JsonKeys.SECONDARY);
    }

    private void setPayloadC(String data) {
        try {
            mPayload.put(JsonKeys.SECONDARY, data);
        } catch (JSONException e) {
        }
    }

    private String getPayloadD() {
        return mPayload.optString(JsonKeys.LIST);
    }

    private void setPayloadD(String data) {
        try {
            mPayload.put(JsonKeys.LIST, data);
        } catch (JSONException e) {
        }
    }

    private JSONObject getPayload() {
        return mPayload;
    }

    /**
     * Counts only the three string fields and the list. mDetails and mPayload are ignored, so a
     * record with only payload keys set reports false. The boolean is autoboxed to Boolean.
     */
    private Object isReady() {
        return !TextUtils.isEmpty(mPrimary) ||
                !TextUtils.isEmpty(mTertiary) ||
                !TextUtils.isEmpty(mSecondary) ||
                mList.size() > 0;
    }

    /**
     * Builds a new object on each call. putOpt skips null values, so unset fields are left out
     * instead of being written as JSON null.
     */
    private JSONObject toJson() {
        final JSONObject json = new JSONObject();
        try {
            // Primary and details are written only as a pair. For example, mPrimary "x" with
            // mDetails null leaves out both keys.
            if (mPrimary != null && mDetails != null) {
                json.putOpt(JsonKeys.PRIMARY, mPrimary);
                json.putOpt(JsonKeys.DETAILS, mDetails.getValue());
            }
            json.putOpt(JsonKeys.TERTIARY, mTertiary);
            json.putOpt(JsonKeys.SECONDARY, mSecondary);
            // An empty list leaves the LIST key out instead of writing an empty array.
            if (mList.size() > 0) {
                json.putOpt(JsonKeys.LIST, new JSONArray(mList));
            }
            if (mPayload.length() > 0) {
                // The payload is nested as its string form, not as an object, so a reader has to
                // parse it a second time.
                json.putOpt(JsonKeys.PAYLOAD, mPayload.toString());
            }
        } catch (JSONException ignored) {

        }
        // If a JSONException occurs partway through, the keys put before it are still returned.
        return json;
    }

    /**
     * Works in two stages: it maps the name to an action number, then dispatches on that number.
     * Any name that is not recognised leaves the action at -1 and returns null.
     */
    @Override
    public final Object invoke(String methodName, List<Object> arguments, AdCallback advertising) {
        // Resolve the method name against the encoded names
        int action = -1;
        // Matching on hashCode first narrows the choice to one candidate. The equals check then
        // confirms it, because different strings can share a hash. A null methodName throws
        // NullPointerException here.
        switch (methodName.hashCode()) {
            case -2118395364: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 0;
                }
                break;
            }
            case -1836320845: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 9;
                }
                break;
            }
            case -1700761801: {
                if (methodName.equals(decryptString(new int[]{}, 10).intern())) {
                    action = 4;
                }
                break;
            }
            case -1409157227: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 8;
                }
                break;
            }
            case -1296571754: {
                if (methodName.equals(decryptString(new int[]{}, 17).intern())) {
                    action = 16;
                }
                break;
            }
            case -1247838300: {
                if (methodName.equals(decryptString(new int[]{}, 23).intern())) {
                    action = 19;
                }
                break;
            }
            case -1207642840: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 1;
                }
                break;
            }
            case -1091371232: {
                if (methodName.equals(decodeString("", true, new int[]{}).intern())) {
                    action = 10;
                }
                break;
            }
            case -869156349: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 21;
                }
                break;
            }
            case -772930430: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 3;
                }
                break;
            }
            case -407028174: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 13;
                }
                break;
            }
            case -356418934: {
                if (methodName.equals(decodeString(null, true, new int[]{}).intern())) {
                    action = 15;
                }
                break;
            }
            case -140869031: {
                if (methodName.equals(decryptString(new int[]{}, 18).intern())) {
                    action = 17;
                }
                break;
            }
            case 205499235: {
                if (methodName.equals(decryptString(new int[]{}, 21).intern())) {
                    action = 12;
                }
                break;
            }
            case 236043435: {
                if (methodName.equals(decryptString(new int[]{}, 10).intern())) {
                    action = 5;
                }
                break;
            }
            case 770797430: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 2;
                }
                break;
            }
            case 779164621: {
                if (methodName.equals(decryptString(new int[]{}, 18).intern())) {
                    action = 18;
                }
                break;
            }
            case 1308044955: {
                if (methodName.equals(decryptString(new int[]{}, 11).intern())) {
                    action = 7;
                }
                break;
            }
            case 1396624783: {
                if (methodName.equals(decodeString("", true, new int[]{}).intern())) {
                    action = 6;
                }
                break;
            }
            case 1924460979: {
                if (methodName.equals(decodeString("", false, new int[]{}).intern())) {
                    action = 20;
                }
                break;
            }
            case 1964255575: {
                if (methodName.equals(decryptString(new int[]{}, 21).intern())) {
                    action = 11;
                }
                break;
            }
            case 2056496294: {
                if (methodName.equals(decryptString(new int[]{}, 16).intern())) {
                    action = 14;
                }
                break;
            }
            default: {
                break;
            }
        }
        // Getters and the two functions return at once. Setters break and fall through to the
        // final null, so every setter call yields null.
        switch (action) {
            //PROPERTIES
            case 0: {
                return getPrimary();
            }
            case 1: {
                // The argument at index 0 is fetched as the requested type, and the same pattern
                // is used by every setter below.
                final String mPrimary = getArgument(arguments, 0, String.class);
                setPrimary(mPrimary);
                break;
            }
            case 2: {
                return getDetails() != null ? getDetails().getValue() : null;
            }
            case 3: {
                final Integer mDetails = getArgument(arguments, 0, Integer.class);
                // intValue unboxes the argument, so a null argument throws NullPointerException
                // before fromCode is reached.
                setDetails(BridgeDetails.fromCode(mDetails.intValue()));
                break;
            }
            case 4: {
                return getTertiary();
            }
            case 5: {
                final String mTertiary = getArgument(arguments, 0, String.class);
                setTertiary(mTertiary);
                break;
            }
            case 6: {
                return getSecondary();
            }
            case 7: {
                final String mSecondary = getArgument(arguments, 0, String.class);
                setSecondary(mSecondary);
                break;
            }
            case 8: {
                // Hands out the live list, not a snapshot.
                return getList();
            }
            case 9: {
                final String url = getArgument(arguments, 0, String.class);
                addToList(url);
                break;
            }
            case 10: {
                // The raw List.class leaves element types unchecked here. A non-String element
                // fails with ClassCastException inside addAllToList's loop.
                final List<String> list = getArgument(arguments, 0, List.class);
                addAllToList(list);
                break;
            }
            case 11: {
                return getPayloadA();
            }
            case 12: {
                final String data = getArgument(arguments, 0, String.class);
                setPayloadA(data);
                break;
            }
            case 13: {
                return getPayloadB();
            }
            case 14: {
                final String data = getArgument(arguments, 0, String.class);
                setPayloadB(data);
                break;
            }
            case 15: {
                return getPayloadC();
            }
            case 16: {
                final String data = getArgument(arguments, 0, String.class);
                setPayloadC(data);
                break;
            }
            case 17: {
                return getPayloadD();
            }
            case 18: {
                final String data = getArgument(arguments, 0, String.class);
                setPayloadD(data);
                break;
            }
            case 19: {
                // Returns the live payload object, so a caller's changes to it appear in later
                // toJson output.
                return getPayload();
            }
            //FUNCTIONS
            case 20: {
                return isReady();
            }
            case 21: {
                return toJson();
            }
            default: {
                break;
            }
        }
        return null;
    }

    // Decodes a string from the shared char table: unmask, rotate, optionally reverse, then shift
    private static String decodeString(final String mask, boolean reverse, int[] params) {
        // params holds, in order: the offset into sCharTable, the length, the shift and the
        // rotation.
        try {
            byte[] array = mask != null ? mask.getBytes("") : null;
            String result;
            // DecodeState.index is a static loop counter shared by every call. The lock keeps
            // concurrent decodes from overwriting each other's position.
            synchronized (DecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(sCharTable, offset, chars, 0, length);
                if (array != null) {
                    char[] unmasked = new char[length];
                    DecodeState.index = 0;
                    char previous = 0;
                    // Each output char is the input char doubled, plus one where the mask byte is
                    // 1, minus the previous output char. For example, chars {3,5} with mask {1,0}
                    // give 3*2+1-0 = 7, then 5*2-7 = 3. Because each step chains on the previous
                    // output, the order of steps matters.
                    while (DecodeState.index < length) {
                        if (array[DecodeState.index] == 1) {
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = unmasked[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
                // "cdeab": the first two chars move to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char. The step runs only for a positive shift.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Passes the original Throwable up unchanged, including checked exceptions, without
            // wrapping it.
            throw rethrow(th);
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by the shared int table
    private static String decryptString(int[] iArr, int length) {
        String result;
        // The BlockCipher index, left and right fields are static and shared, so the lock is
        // needed to stop parallel calls from mixing blocks.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the output is twice the input length. The
            // loop reads index+1, so iArr must have an even length.
            char[] out = new char[iArr.length << 1];
            // scheduleKeys works on this per-call copy, so nothing it does to the array reaches
            // sIntTable.
            int[] keys = sIntTable.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < iArr.length) {
                block[0] = (char) (iArr[BlockCipher.index] >> 16);
                block[1] = (char) iArr[BlockCipher.index];
                block[2] = (char) (iArr[BlockCipher.index + 1] >> 16);
                block[3] = (char) iArr[BlockCipher.index + 1];
                // Joins the high and low 16-bit halves back into two 32-bit words.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.scheduleKeys(keys);
                // Each round XORs the key for that round into left, mixes the result into right,
                // and then swaps the two halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.mix(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the last round's swap, then XORs keys 16 and 17 into the two halves.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                // The unsigned shift keeps the top half free of sign bits when the word is
                // negative.
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.scheduleKeys(keys);
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // length trims the decoded chars. For example, 6 ints decode to 12 chars, and a length
            // of 10 keeps the first 10.
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * The unchecked cast to the erased T lets a checked exception be thrown without declaring it.
     * The RuntimeException return type only lets callers write throw rethrow(th); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * decodeString reads a slice of this table using the offset and length from params.
     */
    private static char[] sCharTable = {};
    /**
     * decryptString clones this table on each call to get its round keys.
     */
    private static int[] sIntTable = {};
}
