package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collections;
import java.util.List;

final class ActivityVisibilityListener implements ActivityEventListener {
    private static int stateA = 0;
    private static int stateB = 1;
    private static char keyChar;
    private static int keyInt;

    private static long keyLong = 3160651924052094363L;

    private List targets;
    final Scope scope;

    ActivityVisibilityListener(Scope scope, List list) {
        this.scope = scope;
        targets = list;
    }

    @Override
    public final void onShow(Activity activity) {
        int next = stateA + 57;
        stateB = next % 128;
        char ch;
        int offset;
        if (next % 2 == 0) {
            ch = (char) ((1 - MotionEvent.axisFromString("")));
            offset = 1457275120 % (ViewConfiguration.getDoubleTapTimeout() % 38);
        } else {
            ch = (char) ((MotionEvent.axisFromString("") + 1));
            offset = 1457275120 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        }
        this.sendEvent(decryptString(ch, "",
                                     "", offset, "").intern(), activity, this.targets);
        int after = stateB + 3;
        stateA = after % 128;
        if (after % 2 != 0) {
            // Always ends in a NullPointerException.
            ((ActivityVisibilityListener) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final void onHide(Activity activity) {
        int next = stateA + 117;
        stateB = next % 128;
        int parity = next % 2;

        this.sendEvent(decryptString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 2830), "",
                                     "", -639516783 - ExpandableListView.getPackedPositionChild(0L),
                                     "").intern(), activity, this.targets);
        int after = stateB + 85;
        stateA = after % 128;
        int parity2 = after % 2;
    }

    private void sendEvent(String name, Activity activity, List<String> list) {
        int next = stateA + 73;
        stateB = next % 128;
        int parity = next % 2;
        if (Scope.access$3400(activity, list)) {
            String eventName = new StringBuilder()
                                       .append(decryptString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53119),
                                                             "", "", 1227513838 - KeyEvent.getDeadChar(0, 0),
                                                             "").intern()).append(name).toString();
            Scope.access$3500(this.scope, eventName, true, false, Collections.singletonList(activity));
            MainThreadPoster.postToMain(new ActivityEventTask(this, eventName, activity));
            int after = stateA + 21;
            stateB = after % 128;
            int parity2 = after % 2;
        }
    }

    // Decodes an obfuscated string using the shared cipher state.
    private static String decryptString(char key, String seed2, String seed1, int shift, String input) {
        char[] inputChars;
        if (input != null) {
            inputChars = input.toCharArray();
        } else {
            inputChars = null;
        }

        char[] seed1Chars;
        if (seed1 != null) {
            seed1Chars = seed1.toCharArray();
        } else {
            seed1Chars = null;
        }

        char[] seed2Chars;
        if (seed2 != null) {
            seed2Chars = seed2.toCharArray();
        } else {
            seed2Chars = null;
        }

        synchronized (CipherState.lock) {
            char[] mixA = seed1Chars.clone();
            char[] mixB = seed2Chars.clone();
            mixA['\u0000'] ^= key;
            mixB['\u0002'] += (char)shift;

            int length = inputChars.length;
            char[] output = new char[ length ];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int next = (CipherState.index + 2) % 4;
                int prev = (CipherState.index + 3) % 4;
                CipherState.charKey = (char) ((mixA[CipherState.index % 4] * 32718 + mixB[next]) % 65535);
                mixB[prev] = (char) ((mixA[prev] * 32718 + mixB[next]) / 65535);
                mixA[prev] = CipherState.charKey;
                int pos = CipherState.index;
                char inChar = (char) ((inputChars[CipherState.index]));
                output[pos] = (char) ((int) (mixA[prev] ^ inChar ^ keyLong ^ keyInt ^ keyChar));
                CipherState.index++;
            }
            return new String(output);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
