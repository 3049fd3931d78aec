package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class MediaInfoListenerWrapper extends ListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    private InfoCallback handler;

    public interface InfoCallback {

        boolean onInfoDispatch(MediaInfoListenerWrapper wrapper, MediaPlayer player, int what, int extra);
    }

    private static int sequence;
    private static int state;
    private static char key;
    private static int keyA;
    private static long keyB;

    static {
        MediaInfoListenerWrapper.sequence = 1;
        MediaInfoListenerWrapper.key = '\uF480';
        MediaInfoListenerWrapper.keyA = 0;
        MediaInfoListenerWrapper.keyB = 0L;
        MediaInfoListenerWrapper.state = 0;
    }

    public MediaInfoListenerWrapper(final MediaPlayer.OnInfoListener listener, final InfoCallback callback) {
        super(listener);
        this.handler = callback;
    }

    @Override
    public final boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
        final int step = MediaInfoListenerWrapper.sequence + 3;
        MediaInfoListenerWrapper.state = step % 128;
        final int parity = step % 2;
        try {
            if (parity == 0) {
                this.handler.onInfoDispatch(this, mediaPlayer, what, extra);
            }
            else {
                this.handler.onInfoDispatch(this, mediaPlayer, what, extra);
                final Object none = null;
                none.hashCode();
            }
        }
        catch (Throwable t) {
            final char mask = (char) Gravity.getAbsoluteGravity(0, 0);
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(decryptString(mask, "\u0000\u0000\u0000\u0000", "", -854116656 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), "").intern(), decryptString((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 12118), "\u0000\u0000\u0000\u0000", "", 804096151 - ExpandableListView.getPackedPositionGroup(0L), "").intern(), t, false);
        }
        boolean onInfo;
        if (this.getValue() == null) {
            onInfo = false;
        }
        else {
            final int nextStep = MediaInfoListenerWrapper.state + 41;
            MediaInfoListenerWrapper.sequence = nextStep % 128;
            if (nextStep % 2 == 0) {
                final boolean result = this.getValue().onInfo(mediaPlayer, what, extra);
                final Object none = null;
                none.hashCode();
                onInfo = result;
            }
            else {
                onInfo = this.getValue().onInfo(mediaPlayer, what, extra);
            }
        }
        return onInfo;
    }

    private static String decryptString(char mask, String seed, String keyText, int offset, String encoded) {
        char[] chars = null;
        char[] chars2 = null;
        char[] chars4 = null;

        if (encoded != null) {
            chars = encoded.toCharArray();
        }
        if (keyText != null) {
            chars2 = keyText.toCharArray();
        }
        if (seed != null) {
            chars4 = seed.toCharArray();
        }
        synchronized (CipherState.lockObj) {
            chars2 = chars2.clone();
            chars4 = chars4.clone();

            chars2[0] ^= mask;
            chars4[2] += (char) offset;

            char[] chars5 = new char[chars.length];
            CipherState.index = 0;
            while (CipherState.index < chars5.length) {
                int mixSlot = (CipherState.index + 2) % 4;
                int keySlot = (CipherState.index + 3) % 4;

                CipherState.charKey = (char) ((chars2[CipherState.index % 4] * 32718 + chars4[mixSlot]) % 65535);

                chars4[keySlot] = (char) ((chars2[keySlot] * 32718 + chars4[mixSlot]) / 65535);
                chars2[keySlot] = CipherState.charKey;
                int position = CipherState.index;
                int mixed = (int) (chars2[keySlot] ^ chars[CipherState.index] ^ keyB ^ keyA ^ key);
                chars5[position] = (char) mixed;
                CipherState.index++;
            }

            return new String(chars5);
        }
    }

}
