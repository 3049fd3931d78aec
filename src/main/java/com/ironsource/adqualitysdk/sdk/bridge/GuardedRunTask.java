/*
 * Runs one named dispatcher task inside a catch-all: it logs the name, calls runTask, and on any
 * Throwable records the failure instead of letting it escape. On failure it posts an ERROR status
 * for the name to the task manager on the main thread when one exists, stores the formatted error
 * under the id in the dispatcher's error map, and reports it through ErrorReporter. Log and report
 * texts come from decode, an xor routine run under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

final class GuardedRunTask
  extends BaseTask
{
  // Control-flow counters inserted by the string obfuscation
  private static int branchCounter;
  // Key of the string cipher
  private static long xorKey = 4615313913069892567L;
  private static int branchState = 1;
  private EventDispatcher dispatcher;
  private String name;
  private Context context;
  /**
   * Key under which a failure is stored in the dispatcher's error map.
   */
  private String id;
  private List items;
  private BaseTask next;
  
  GuardedRunTask(EventDispatcher paramEventDispatcher, String paramString1, Context paramContext, String paramString2, List paramList, BaseTask paramBaseTask)
  {
    dispatcher = paramEventDispatcher;
    name = paramString1;
    context = paramContext;
    id = paramString2;
    items = paramList;
    next = paramBaseTask;
  }
  
  @Override
  public final void execute()
  {
    long l = SystemClock.elapsedRealtime();
    // The log message is a decoded prefix followed by the task name.
    Logger.log(decode("", (l < 0L ? -1 : l == 0L ? 0 : 1) + 62772).intern(), decode("", 56123 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern() + name);
    try
    {
      EventDispatcher.runTask(dispatcher, context, id, name, items, next);
    }
    catch (Throwable localThrowable)
    {
      // The task manager may be absent; the status post is then skipped, but the error is still
      // stored and reported.
      if (EventDispatcher.getTaskManager(dispatcher) != null)
      {
        TaskManager taskManager = EventDispatcher.getTaskManager(dispatcher);
        String taskName = name;
        Task.Observer status = Task.Observer.ERROR;
        MainThreadPoster.post(new TaskManager$5(taskManager, taskName, status));
        int i = branchCounter + 125;
        branchState = i % 128;
        int i1 = i % 2;
      }
      // Errors are keyed by id, while the status post and the report use the name.
      EventDispatcher.getErrors(dispatcher).put(id, ErrorReporter.format(localThrowable).toString());
      ErrorReporter.report(decode("", 62773 - TextUtils.getOffsetBefore("", 0)).intern(), decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 39709).intern() + name, localThrowable, true, true, true);
      int i = branchState + 3;
      branchCounter = i % 128;
      int i1 = i % 2;
      // A failed run returns here and never reaches the code after the try block.
      return;
    }
    int i = branchCounter + 55;
    branchState = i % 128;
    if (i % 2 == 0)
    {
      ((GuardedRunTask) null).super$hashCode();
      throw null;
    }
  }
  
  // Decodes an obfuscated string literal
  private static String decode(String encoded, int multiplier)
  {
    char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
    String result;
    synchronized (XorCipherState.lock)
    {
      // Multiplier and index are shared static fields, hence the lock around the whole loop.
      XorCipherState.multiplier = multiplier;
      char[] output = new char[source.length];
      XorCipherState.index = 0;
      while (XorCipherState.index < source.length)
      {
        // Char i is xored with i times the multiplier and with the key, then cut to 16 bits; e.g.
        // at i = 0 only the key changes the char, and at i = 2 with multiplier 3 the extra mask is
        // 6.
        output[XorCipherState.index] = (char) (int) (source[XorCipherState.index] ^ XorCipherState.index * XorCipherState.multiplier ^ xorKey);
        XorCipherState.index++;
      }
      result = new String(output);
    }
    return result;
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
}
