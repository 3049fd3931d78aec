/*
 * Builds a JavaScript snippet from a template held in a static ConfigSettings and loads it into a
 * WebView. inject builds the script on a worker thread, then posts it to the main thread, where
 * WebViewHooks.loadScript runs it. buildScript dereferences dataSource, so setDataSource must have
 * been called before any injection. Patterns returned by decodeString are replaced in the template
 * with the user agent, the app key, an optional version and the script name, each passed through
 * Matcher.quoteReplacement so that characters such as $ and \ are inserted literally.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.regex.Matcher;

public final class WebViewScriptInjector {
   static int sequence = 1;
   private static boolean useRawBytes = true;
   static int offset;
   private static boolean useCharPath = true;
   private static int key = 294;
   /**
    * Shared by all injector instances and read by every buildScript call.
    */
   private static ConfigSettings dataSource;
   private static char[] table = new char[]{};
   /**
    * Inserted by the last replacement in buildScript.
    */
   private final String scriptName;
   /**
    * Chooses whether the version from dataSource is put into the script, or its pattern is
    * replaced with the empty string.
    */
   private final boolean inline;

   public WebViewScriptInjector(String scriptName, boolean inline) {
      this.scriptName = scriptName;
      this.inline = inline;
   }

   /**
    * The build runs on the worker thread, and only the load is posted to the main thread, where
    * Android requires WebView methods to be called.
    */
   public final void inject(final WebView webView) {
      try {
         MainThread.postToWorker(new BaseTask() {
            @Override
            public final void perform() {
               int next = sequence + 23;
               offset = next % 128;
               int parity = next % 2;
               // Held in a final local so the nested main-thread task can capture it.
               final String script = WebViewScriptInjector.this.buildScript();
               next = sequence + 109;
               offset = next % 128;
               parity = next % 2;
               MainThread.postToMain((new BaseTask() {
                  @Override
                  public final void perform() {
                     WebViewHooks.loadScript(webView, script);
                  }
               }));
            }
         });
      } catch (Exception e) {
         // Catches only failures thrown while posting the worker task; errors inside either task
         // never reach this block. The log message is a decoded prefix followed by the exception's
         // localized message.
         DebugLog.log(decodeString((int[])null, (String)null, 127 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(), decodeString((int[])null, (String)null, 127 - KeyEvent.getDeadChar(0, 0), "").intern() + e.getLocalizedMessage());
         return;
      }
      int next = offset + 49;
      sequence = next % 128;
      int parity = next % 2;
   }

   /**
    * Replaces the configuration for every injector; scripts already built keep the values they
    * read earlier.
    */
   public static void setDataSource(ConfigSettings settings) {
      int next = offset + 51;
      sequence = next % 128;
      int parity = next % 2;
      dataSource = settings;
      next = offset + 103;
      sequence = next % 128;
      int nextParity = next % 2;
   }

   final String buildScript() {
      int next = sequence + 25;
      int nextOffset = next % 128;
      offset = nextOffset;
      int parity = next % 2;
      // replaceAll treats each decoded pattern as a regular expression and replaces every match,
      // not only the first. The replacement order is user agent, then app key, then version or
      // empty string depending on inline, and finally scriptName.
      String script = dataSource.getTemplate().replaceAll(decodeString((int[])null, (String)null, 127 + (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), Matcher.quoteReplacement(getUserAgent())).replaceAll(decodeString((int[])null, (String)null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern(), Matcher.quoteReplacement(dataSource.getAppKey()));
      if (this.inline) {
         next = offset + 57;
         sequence = next % 128;
         script = script.replaceAll(decodeString((int[])null, (String)null, next % 2 == 0 ? 56 / View.MeasureSpec.makeMeasureSpec(0, 0) : 127 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern(), Matcher.quoteReplacement(dataSource.getVersion()));
      } else {
         script = script.replaceAll(decodeString((int[])null, (String)null, 127 - ExpandableListView.getPackedPositionGroup(0L), "").intern(), "");
      }

      return script.replaceAll(decodeString((int[])null, (String)null, 127 + (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1)), "").intern(), Matcher.quoteReplacement(this.scriptName));
   }

   private static String getUserAgent() {
      int next = offset + 97;
      sequence = next % 128;
      int parity = next % 2;
      // Read afresh on each build, so a changed user agent shows up in the next injection.
      String userAgent = AdManager.getInstance().getSettings().getUserAgent();
      next = offset + 41;
      sequence = next % 128;
      int nextParity = next % 2;
      return userAgent;
   }

   // Decodes an obfuscated string by reading the lookup table in reverse index order.
   private static String decodeString(int[] codes, String chars, int shift, String bytes) {
      // The static flags pick one of three inputs: bytes when useRawBytes is set, otherwise chars
      // when useCharPath is set, otherwise codes. In each case output position i takes input
      // element length-1-i, adjusts it by shift to index the table, and subtracts key from that
      // table entry. For an input of length 3, result[0] comes from input[2] and result[2] from
      // input[0].
      try {
         byte[] byteData = bytes != null ? bytes.getBytes("") : null;
         char[] charData = chars != null ? chars.toCharArray() : null;
         String decoded;
         // DecoderState's index and length are shared statics, so the lock keeps concurrent
         // decodes from overwriting each other's loop state.
         synchronized (DecoderState.lock) {
            char[] lookup = table;
            int base = key;
            if (useRawBytes) {
               char[] result = new char[DecoderState.length = byteData.length];
               DecoderState.index = 0;
               while (DecoderState.index < DecoderState.length) {
                  result[DecoderState.index] = (char) (lookup[byteData[DecoderState.length - 1 - DecoderState.index] + shift] - base);
                  DecoderState.index++;
               }
               return new String(result);
            }
            if (useCharPath) {
               char[] result = new char[DecoderState.length = charData.length];
               DecoderState.index = 0;
               while (DecoderState.index < DecoderState.length) {
                  result[DecoderState.index] = (char) (lookup[charData[DecoderState.length - 1 - DecoderState.index] - shift] - base);
                  DecoderState.index++;
               }
               return new String(result);
            }
            char[] result = new char[DecoderState.length = codes.length];
            DecoderState.index = 0;
            while (DecoderState.index < DecoderState.length) {
               result[DecoderState.index] = (char) (lookup[codes[DecoderState.length - 1 - DecoderState.index] - shift] - base);
               DecoderState.index++;
            }
            decoded = new String(result);
         }
         return decoded;
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged, so callers need not declare it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original Throwable is thrown as is. The
    * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
    * the path end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
