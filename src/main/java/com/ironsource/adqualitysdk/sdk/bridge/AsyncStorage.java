package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import java.util.HashMap;

/**
 This class provides storage management functionality, which is performed in a background thread.
 */
public class AsyncStorage
{
    private static Handler workerHandler;

    public static Handler getHandler() {
        synchronized (AsyncStorage.class) {
            if (workerHandler == null) {
                     HandlerThread workerThread = new HandlerThread(decode("", View.MeasureSpec.getMode(0) + 1).intern());
                     workerThread.start();
                     workerHandler = new Handler(workerThread.getLooper());
            }
            return workerHandler;
        }
    }

    private EncryptedPrefs storage;

    public AsyncStorage(Context context, String filePrefix, String implementationKey){
        this.storage = new EncryptedPrefs(context, filePrefix, implementationKey);
    }

    /**
     Stores a value in the local storage
     @param key       A String, that defines the key to store the value by
     @param value     A String, that defines the value to be stored
     */
    public final void put(final String key, final String value){
        storage.putString(key, value);
    }

    /**
     An asynchronous version of <code>put()</code>
     * @param key       A String, that defines the key to store the value by
     * @param value     A String, that defines the value to be stored
     * */
    public final void putAsync(final String key, final String value, final CompletionCallback callback) {
        getHandler().post(new BaseTask() {
            @Override
            public void execute() {
                put(key, value);
                complete(callback);
            }
        });
    }

    /**
        Stores a value in the local storage along with the current timestamp, which is stored under a suffixed key
        @param key       A String, that defines the key to store the value by
        @param value     A String, that defines the value to be stored
    */
    public final void putWithTimestamp(String key, String value) {
        put(key, value);
        put(appendKeySuffix(key), Long.toString(FieldCacheLock.getTimestamp()));
    }

    /**
     An asynchronous version of {@link #putWithTimestamp(String, String)}
     * @param key       A String, that defines the key to store the value by
     * @param value     A String, that defines the value to be stored
     */
    public final void putWithTimestampAsync(final String key, final String value, final CompletionCallback callback) {
        getHandler().post(new BaseTask() {
            @Override
            public void execute() {
                putWithTimestamp(key, value);
                complete(callback);
            }
        });

    }

    private static String appendKeySuffix(String key) {
        return key += decode("", 1 - View.combineMeasuredStates(0, 0)).intern();
    }

    /**
     A Callback interface, used in <code>complete()</code> method.
     */
    public interface CompletionCallback {
        void onComplete();
    }

    /**
     Completes an AsyncStorage writing operation.
     * @param callback defines a Callback interface, used in <code>complete()</code> method.
     */
    private void complete(final CompletionCallback callback) {
        if (callback != null) {
            MainThread.postToMainThread(new BaseTask() {
                @Override
                public void execute() {
                    callback.onComplete();
                }
            });
        }
    }

    /**
     Retrieves a value from the local storage
     @param key       A String, that defines the key to read the value by
     @return Returns a value as String, which was stored by a specific key.
     */
    public final String getString(final String key) {
        return storage.getString(key);
    }

    /**
     Retrieves an integer value from the local storage
     @param key       A String, that defines the key to read the value by
     @return Returns a value as int, which was stored by a specific key.
     */
    public final int getInt(final String key){
        return storage.getInt(key);
    }

    /**
     Retrieves a map value from the local storage
     @param key       A String, that defines the key to read the value by
     @return Returns the map, which was stored by a specific key.
     */
    public final HashMap<String,String> getMap(final String key, int defValue){
        return storage.getStringMap(key, defValue);
    }

    /**
     Removes a stored preference from the local storage
     @param key  A String, that represents a key of the previously stored value
     */
    public final void remove(final String key) {
        storage.remove(key);
    }

    /**
     A callback interface for the result of the getString() operation
     */
    public interface ValueCallback {
        void onValue(String value);
    }

    /**
     Asynchronous version of <code>getString()</code>
     @param key  A String, that represents a key of the previously stored value
     @param callback is represented by a ValueCallback interface
     */
    public final void getStringAsync(final String key, final ValueCallback callback) {
        getHandler().post(new BaseTask() {
            @Override
            public void execute() {
                final String value = getString(key);
                MainThread.postToMainThread(new BaseTask() {
                    @Override
                    public void execute() {
                        callback.onValue(value);
                    }
                });
            }
        });
    }

    // decode
    private static long decodeKey = 2902765150525408325L;

    private static String decode(final String str, int a){
        final char[] chars;

        if(str != null){
            chars = str.toCharArray();
        }else{
            chars = null;
        }
        synchronized (CipherState.LOCK){
            char[] dressedUp = CipherState.expand(decodeKey, chars, a);

            for (CipherState.index = 4;CipherState.index < dressedUp.length;CipherState.index++) {
                CipherState.position = CipherState.index - 4;
                dressedUp[CipherState.index] = (char) (dressedUp[CipherState.index] ^ dressedUp[CipherState.index % 4] ^ (long) CipherState.position * decodeKey);
            }
            return new String(dressedUp, 4, dressedUp.length - 4);
        }
    }
}
