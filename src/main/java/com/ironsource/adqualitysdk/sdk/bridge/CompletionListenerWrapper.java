/*
 * Wraps a MediaPlayer.OnCompletionListener so a CompletionHandler runs first on each completion;
 * any Throwable from it is reported through ErrorReporter and swallowed before the wrapped
 * listener, if present, is called. The report strings are slices of table decoded by decrypt, and
 * the static counters invoke and pos choose between paths that call the same handler or listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private CompletionHandler handler;
    private static int invoke = 0;
    private static int pos = 1;
    private static char[] table = {};
    private static long key = -7651142854251627261L;

    public interface CompletionHandler {
        void handleCompletion(CompletionListenerWrapper arg1, MediaPlayer arg2);
    }

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener arg1, CompletionHandler arg2) {
        super(arg1);
        this.handler = arg2;
    }

    @Override
    public final void onCompletion(MediaPlayer arg7) {
        invoke = (pos + 37) % 128;
        try {
            if(invoke % 2 != 0) {
                this.handler.handleCompletion(this, arg7);
                super.hashCode();
                throw null;
            }
            this.handler.handleCompletion(this, arg7);
        }
        catch(Throwable e) {
            // getPackedPositionChild(0L) is -1 and getPackedPositionForGroup(0) is 0, so with both
            // timeouts below 65536 ms the first string covers 29 entries from offset 0 and the
            // second 33 entries from offset 29, right after it.
            String arg0 = decrypt((char)(6453 - TextUtils.indexOf("", '0')), ExpandableListView.getPackedPositionChild(0L) + 30, ViewConfiguration.getJumpTapTimeout() >> 16).intern();
            char arg2 = (char)(android.os.Process.myTid() >> 22);
            long arg1 = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(arg0, decrypt(arg2, 33 - (arg1 < 0L ? -1 : arg1 == 0L ? 0 : 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 29).intern(), e, false);
        }

        if(this.getValue() != null) {
            pos = (invoke + 85) % 128;
            if(pos % 2 == 0) {
                this.getValue().onCompletion(arg7);
                super.hashCode();
                throw null;
            }
            this.getValue().onCompletion(arg7);
        }

        invoke = (pos + 19) % 128;
    }

    // Decodes an obfuscated string from the table with a position-dependent XOR key.
    private static String decrypt(char arg0, int arg1, int arg2) {
        // Entry i of the slice is table[arg2 + i] XOR (i * key) XOR arg0, narrowed to a char; the
        // lock guards the static SharedState.count loop index.
        synchronized(SharedState.lock) {
            char[] arg3 = new char[arg1];
            SharedState.count = 0;
            while(SharedState.count < arg1) {
                arg3[SharedState.count] = (char)(table[arg2 + SharedState.count] ^ ((long)SharedState.count) * key ^ arg0);
                ++SharedState.count;
            }

            return new String(arg3);
        }
    }
}
