/*
 * Handles an ad network that needs a newer version of this SDK. Unless the dispatcher already
 * holds an error for the descriptor's source pair, it posts a FAILED status for the pair, stores a
 * JSON record for it with a false flag added, copies the task manager's result text into the error
 * map, tells the init listener with AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK and a message
 * built from the descriptor, and reports the text. Because the error is stored, a repeat run for
 * the same pair stops early.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONException;
import org.json.JSONObject;

final class NewerSdkRequiredTask
  extends BaseTask
{
  // Control-flow counters inserted by the string obfuscation
  private static int branchCounter;
  // Key of the string cipher
  private static long xorKey = -4894859188117167243L;
  private static int branchState = 1;
  private EventDispatcher$6 parent;
  
  NewerSdkRequiredTask(EventDispatcher$6 param6)
  {
    parent = param6;
  }
  
  @Override
  public final void execute()
  {
    int i = branchCounter + 29;
    branchState = i % 128;
    if (i % 2 == 0)
    {
      boolean containsKey = EventDispatcher.getErrors(parent.dispatcher).containsKey(parent.descriptor.getSourcePair());
      int i1 = 61 / 0;
      if (containsKey) {
        return;
      }
    }
    else if (EventDispatcher.getErrors(parent.dispatcher).containsKey(parent.descriptor.getSourcePair()))
    {
      return;
    }
    // Work from here on runs only for a pair with no stored error yet; the error put further down
    // is what stops a second run.
    TaskManager taskManager = EventDispatcher.getTaskManager(parent.dispatcher);
    String sourcePair = parent.descriptor.getSourcePair();
    Task.Observer status = Task.Observer.FAILED;
    MainThreadPoster.post(new TaskManager$5(taskManager, sourcePair, status));
    JSONObject localJSONObject = EventDispatcher.createJson(parent.dispatcher, parent.descriptor);
    try
    {
      localJSONObject.put(decode("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern(), false);
      int i1 = branchState + 43;
      branchCounter = i1 % 128;
      int i2 = i1 % 2;
    }
    catch (JSONException localJSONException)
    {
      // continue without the flag
    }
    // The JSON record is stored before the error, under the same source pair key.
    EventDispatcher.getJsonMap(parent.dispatcher).put(parent.descriptor.getSourcePair(), localJSONObject);
    // The same text goes into the error map and into the report below.
    String str = EventDispatcher.getTaskManager(parent.dispatcher).getTaskResult(parent.descriptor.getSourcePair());
    EventDispatcher.getErrors(parent.dispatcher).put(parent.descriptor.getSourcePair(), str);
    // The listener must be non-null here; the message joins the descriptor's secondary name,
    // version and suffix with decoded separators between them.
    parent.dispatcher.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, parent.descriptor.getSecondaryName() + decode("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern() + parent.descriptor.getVersion() + decode("", View.MeasureSpec.getMode(0) + 1).intern() + parent.descriptor.getSuffix() + decode("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
    // No Throwable is attached; the report carries only the task manager's text.
    ErrorReporter.report(decode("", 1 - TextUtils.getTrimmedLength("")).intern(), str, null, true, true, true);
  }
  
  // Decodes an obfuscated string literal; the first four chars are the seed block
  private static String decode(String encoded, int seed)
  {
    char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
    String result;
    synchronized (KeyedCipherState.lock)
    {
      char[] output = KeyedCipherState.prepare(xorKey, source, seed);
      // Index and step are shared static fields, so the loop runs under the lock.
      KeyedCipherState.index = 4;
      while (KeyedCipherState.index < output.length)
      {
        KeyedCipherState.step = KeyedCipherState.index - 4;
        // Each char from index 4 on is xored with block char i mod 4 and with (i - 4) times the
        // key, cut to 16 bits; e.g. char 5 uses block char 1 and step 1.
        output[KeyedCipherState.index] = (char) (int) (output[KeyedCipherState.index] ^ output[KeyedCipherState.index % 4] ^ KeyedCipherState.step * xorKey);
        KeyedCipherState.index++;
      }
      // The four block chars are left out, so a prepared array of length n yields a string of n -
      // 4 chars.
      result = new String(output, 4, output.length - 4);
    }
    return result;
  }
}
