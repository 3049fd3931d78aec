/*
 * Loads everything for the current session. execute copies AdManager's current session into the
 * EventDispatcher and starts loadAll with a RetryIfReadyTask as follow-up. It then registers a
 * ready callback that, once AdManager is ready, copies the session again, logs, and tells the
 * dispatcher the load is done. Reading the session again in the callback gives the dispatcher the
 * session that is current at ready time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.ViewConfiguration;

import java.util.Map;

final class SessionLoadAllTask
  extends BaseTask
{
  /**
   * Package-visible and final because RetryIfReadyTask and the anonymous callback read it.
   */
  final EventDispatcher dispatcher;
  private Context context;
  /**
   * Raw Map passed straight to loadAll as the load's extra data.
   */
  private Map map;
  
  SessionLoadAllTask(EventDispatcher paramEventDispatcher, Context paramContext, Map paramMap)
  {
    dispatcher = paramEventDispatcher;
    context = paramContext;
    map = paramMap;
  }
  
  @Override
  public final void execute()
  {
    EventDispatcher.setSession(dispatcher, AdManager.getInstance().getSession());
    EventDispatcher.loadAll(dispatcher, context, map, new RetryIfReadyTask(this));
    AdManager.getInstance().addReadyCallback(new ReadyCallback()
    {
      // Control-flow counters inserted by the string obfuscation
      private static int branchState = 1;
      private static int branchCounter;
      // Keys of the string cipher
      private static char key0 = '\ud26e';
      private static char key1 = '\u7bc6';
      private static char key2 = '\ub49c';
      private static char key3 = '\udf1d';
      private SessionLoadAllTask owner;
      
      {
        owner = SessionLoadAllTask.this;
      }
      
      @Override
      public final void onReady()
      {
        int i = branchState + 49;
        branchCounter = i % 128;
        int i1 = i % 2;
        // The session is refreshed before notifyLoaded, so the dispatcher is notified with the
        // session that is current when AdManager became ready.
        EventDispatcher.setSession(owner.dispatcher, AdManager.getInstance().getSession());
        Logger.log(decode("", 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), decode("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32).intern());
        EventDispatcher.notifyLoaded(owner.dispatcher);
        int i2 = branchState + 37;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
      }
      
      // Decodes an obfuscated string literal, two chars per block
      private static String decode(String encoded, int length)
      {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (BlockCipherState.lock)
        {
          // Input is consumed in char pairs, so its length must be even; output has the same
          // length before being cut to length.
          char[] output = new char[source.length];
          BlockCipherState.index = 0;
          char[] block = new char[2];
          while (BlockCipherState.index < source.length)
          {
            block[0] = source[BlockCipherState.index];
            block[1] = source[BlockCipherState.index + 1];
            // sum starts at 58224 and drops by 40503 each round, so after the first round it is
            // 17721; it keeps going down, as an int, over 16 rounds.
            int sum = 58224;
            for (int round = 0; round < 16; round++)
            {
              char right = block[1];
              char left = block[0];
              // block[1] is updated first from the old block[0], then block[0] from the new
              // block[1]; each mix combines the other half shifted left by 4 and right by 5 with
              // two of the four key chars and the running sum.
              char newRight = (char) (right - (left + sum ^ (left << 4) + key3 ^ (left >>> 5) + key1));
              block[1] = newRight;
              int mix = newRight + sum ^ (newRight << 4) + key2;
              block[0] = (char) (left - ((newRight >>> 5) + key0 ^ mix));
              sum -= 40503;
            }
            output[BlockCipherState.index] = block[0];
            output[BlockCipherState.index + 1] = block[1];
            BlockCipherState.index += 2;
          }
          // Only the first length chars are kept, which lets an even-length block output carry a
          // shorter string.
          result = new String(output, 0, length);
        }
        return result;
      }
    });
  }
}
