/*
 * Listens for a system broadcast registered on the application context as soon as an instance is
 * built. Each broadcast is handed to a worker thread as a ConnectivityTask. Tasks such as
 * ConnectedTask then set the synchronized connected flag and call notifyConnected or
 * notifyDisconnected. Listeners live in a set guarded by this object's monitor. Notification walks
 * a snapshot, so a listener may remove itself inside onConnected. checkConnection is a separate
 * static query of the active NetworkInfo and does not touch the flag. Strings come from
 * decodeString, whose table and flags must be set by initStatics first. unregister releases the
 * registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Tracks network connectivity and notifies registered listeners when it changes.
 */
public final class NetworkStateReceiver extends BroadcastReceiver {
    static int stateCounter;
    static int stateSeed;
    private static int stateIndex;
    /**
     * Starts false and changes only through setConnected. Reads and writes share this object's
     * monitor.
     */
    private boolean connected;
    /**
     * A HashSet, so adding the same listener twice keeps one entry and notification order is
     * unspecified.
     */
    private Set<ConnectionListener> listeners;
    /**
     * The application context both registers and unregisters this receiver, so unregister works
     * even if the caller's own context is gone.
     */
    private Context context;
    static String logTag;
    private static char[] decodeTable;
    /**
     * Together with wasChecked, selects which input decodeString reads: the byte path when
     * wasChecked is set, the char path when only canCheck is set, and the int array otherwise.
     */
    private static boolean canCheck;
    private static boolean wasChecked;

    static {
        stateSeed = 1;
        // Must run before the logTag line below, because decodeString reads decodeTable,
        // stateIndex and both flags.
        initStatics();

        logTag = decodeString(null, null, TextUtils.lastIndexOf("",
                        '0', 0, 0) + 128,
                "").intern();
        int stateDelta = stateCounter + 107;
        stateSeed = stateDelta % 128;
    }

    public NetworkStateReceiver(Context context) {
        connected = false;
        listeners = new HashSet<ConnectionListener>();

        // The constructor requires a non-null context, since getApplicationContext is called on it
        // directly.
        this.context = context.getApplicationContext();

        DebugLog.debug(logTag, decodeString(null, null, 127 - ExpandableListView.getPackedPositionType(0L), "").intern());

        IntentFilter filter = new IntentFilter();
        // Registers for a single action whose name comes from decodeString. From this point
        // onReceive can fire.
        filter.addAction(decodeString(null, null, 127 - Drawable.resolveOpacity(0, 0), "").intern());
        this.context.registerReceiver(this, filter);
    }

    /**
     * Undoes the constructor's registration. Android's unregisterReceiver throws
     * IllegalArgumentException if the receiver is not currently registered, so a second call
     * fails.
     */
    public final void unregister() {
        int stateDelta = stateCounter + 15;
        stateSeed = stateDelta % 128;
        if (stateDelta % 2 == 0) {
            context.unregisterReceiver(this);
            ((NetworkStateReceiver) null).hashCode();
            throw null;
        }
        context.unregisterReceiver(this);
        stateDelta = stateSeed + 109;
        stateCounter = stateDelta % 128;
        if (stateDelta % 2 != 0) {
            ((NetworkStateReceiver) null).hashCode();
            throw null;
        }
    }

    /**
     * Synchronized with removeListener and copyListeners, so a concurrent snapshot never sees a
     * half-updated set.
     */
    public final synchronized void addListener(ConnectionListener listener) {
        int stateDelta = stateSeed + 113;
        stateCounter = stateDelta % 128;
        listeners.add(listener);
        stateDelta = stateCounter + 21;
        stateSeed = stateDelta % 128;
        if (stateDelta % 2 != 0) {
            return;
        }
        throw null;
    }

    public final synchronized void removeListener(ConnectionListener listener) {
        int stateDelta = stateCounter + 5;
        stateSeed = stateDelta % 128;
        if (stateDelta % 2 != 0) {
            listeners.remove(listener);
            stateDelta = stateCounter + 97;
            stateSeed = stateDelta % 128;
            if (stateDelta % 2 != 0) {
                return;
            }
            ((NetworkStateReceiver) null).hashCode();
            throw null;
        }
        listeners.remove(listener);
        throw null;
    }

    /**
     * Copies the set under the lock. The notify loops then run listener code without holding this
     * monitor, and changes made during callbacks affect only later snapshots.
     */
    private synchronized Set<ConnectionListener> copyListeners() {
        Set<ConnectionListener> that = new HashSet<ConnectionListener>(listeners);
        int stateDelta = stateCounter + 19;
        stateSeed = stateDelta % 128;
        if (stateDelta % 2 != 0) {
            return that;
        }
        ((NetworkStateReceiver) null).hashCode();
        throw null;
    }

    /**
     * Listener callbacks run on the calling thread, which is the worker thread when triggered
     * through onReceive.
     */
    public final void notifyConnected() {
        int stateDelta = stateCounter + 31;
        stateSeed = stateDelta % 128;
        if (stateDelta % 2 == 0) {
            copyListeners().iterator();
            throw null;
        }
        for (ConnectionListener next : copyListeners()) {
            stateDelta = stateCounter + 27;
            stateSeed = stateDelta % 128;
            if (stateDelta % 2 == 0) {
                next.onConnected();
                int i = 72 / 0;
            } else {
                next.onConnected();
            }
        }
    }

    public final void notifyDisconnected() {
        int stateDelta = stateCounter + 33;
        stateSeed = stateDelta % 128;
        Iterator<ConnectionListener> iterator = copyListeners().iterator();
        while (iterator.hasNext()) {
            stateDelta = stateSeed + 29;
            stateCounter = stateDelta % 128;
            iterator.next();
        }
        stateDelta = stateSeed + 27;
        stateCounter = stateDelta % 128;
    }

    /**
     * Returns immediately after queuing a ConnectivityTask with the broadcast's intent and
     * context, so the connectivity work runs on the worker rather than in the broadcast callback.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        MainThread.runOnWorker(new ConnectivityTask(this, intent, context));

        int stateDelta = stateSeed + 121;
        stateCounter = stateDelta % 128;
    }

    public final synchronized boolean isConnected() {
        int stateDelta = stateSeed + 63;
        stateCounter = stateDelta % 128;
        boolean z = connected;
        stateDelta = stateCounter + 103;
        stateSeed = stateDelta % 128;
        return z;
    }

    final synchronized void setConnected(boolean z) {
        int stateDelta = stateCounter + 63;
        stateSeed = stateDelta % 128;
        if (stateDelta % 2 == 0) {
            connected = z;
            try {
                int i = 30 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        connected = z;
        stateDelta = stateSeed + 5;
        stateCounter = stateDelta % 128;
    }

    /**
     * A null context yields no NetworkInfo and therefore false. When the active network reports
     * isConnected, its type name is logged and true is returned. The connected field is left
     * unchanged either way.
     */
    static boolean checkConnection(Context context) {
        NetworkInfo activeNetwork = getActiveNetwork(context);
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            int stateDelta = stateCounter + 39;
            stateSeed = stateDelta % 128;
            return false;
        }
        DebugLog.info(logTag, new StringBuilder().append(decodeString(null, null, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127, "").intern()).append(activeNetwork.getTypeName()).append(decodeString(null, null, 127 - (android.os.Process.myPid() >> 22), "").intern()).toString());
        int stateDelta2 = stateCounter + 65;
        stateSeed = stateDelta2 % 128;
        return true;
    }

    /**
     * Looks up the system service by its decoded name and asks for the active network. Android's
     * getActiveNetworkInfo returns null when there is no active network.
     */
    private static NetworkInfo getActiveNetwork(Context context) {
        int stateDelta = stateSeed + 23;
        stateCounter = stateDelta % 128;
        if (context != null) {
            stateDelta = stateSeed + 65;
            stateCounter = stateDelta % 128;
            return ((ConnectivityManager) context.getSystemService(
                    decodeString(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern()))
                    .getActiveNetworkInfo();
        }
        return null;
    }

    /**
     * Walks the chosen input from its last element to its first. The byte path adds i to each
     * value and the other two subtract it. The result indexes decodeTable, and stateIndex is
     * subtracted from the table entry. For a three-element input, output position 0 comes from
     * input position 2. The shared DecodeState index and count force the lock. Checked exceptions
     * from getBytes leave through rethrow unchanged.
     */
    private static String decodeString(int[] codes, String chars, int i, String str) {
        try {
            byte[] bArr = str != null ? str.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;

            synchronized (DecodeState.LOCK) {
                char[] cArr = decodeTable;
                int i2 = stateIndex;
                if (wasChecked) {
                    char[] decoded = new char[DecodeState.count = bArr.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.count) {
                        decoded[DecodeState.index] = (char) (cArr[bArr[(DecodeState.count - 1) - DecodeState.index] + i] - i2);
                        DecodeState.index++;
                    }
                    return new String(decoded);
                }
                if (canCheck) {
                    char[] decoded = new char[DecodeState.count = charCodes.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.count) {
                        decoded[DecodeState.index] = (char) (cArr[charCodes[(DecodeState.count - 1) - DecodeState.index] - i] - i2);
                        DecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[DecodeState.count = codes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.count) {
                    decoded[DecodeState.index] = (char) (cArr[codes[(DecodeState.count - 1) - DecodeState.index] - i] - i2);
                    DecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initStatics() {
        // Both flags true means decodeString always takes the byte path, reading from its str
        // argument.
        canCheck = true;
        wasChecked = true;
        stateIndex = 42;
        decodeTable = new char[]{};
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
