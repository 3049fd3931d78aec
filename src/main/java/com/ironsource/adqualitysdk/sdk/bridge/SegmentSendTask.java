/*
 * Sends an ISAdQualitySegment to SdkCore's segment reporter when the SDK is ready and a reporter
 * exists; otherwise it logs an error and drops the segment. Static counters choose between code
 * paths, and decryptString produces the log tag and message from table positions, reading its
 * input in reverse. decryptString rethrows any failure through sneakyThrow, so its checked
 * exceptions need no throws clause.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

final class SegmentSendTask extends BaseTask {
   private static boolean flagA = true;
   /**
    * Written on each execute, but no branch in this class reads it.
    */
   private static int counter;
   private static int seed = 1;
   /**
    * Subtracted from every table entry that decryptString reads.
    */
   private static int offset = 58;
   private static boolean flagB = true;
   private static char[] charTable = {};
   private SdkCore core;
   private ISAdQualitySegment segment;

   SegmentSendTask(SdkCore core, ISAdQualitySegment segment) {
      this.core = core;
      this.segment = segment;
   }

   @Override
   public final void execute() {
      // seed starts at 1 and is never written here, so step is 54, which is even, and the
      // readiness check below runs.
      int step = seed + 53;
      counter = step % 128;
      if(step % 2 != 0) {
         SdkCore.isReady(this.core);
         super.hashCode();
         throw null;
      }

      // A segment sent before the SDK is ready is not queued; it is only logged and then lost.
      if(!SdkCore.isReady(this.core)) {
         // next is 1 + 23 = 24, which is even, so the second pair of tag and position values is
         // used.
         int next = seed + 23;
         counter = next % 128;
         String tag;
         int position;
         if(next % 2 != 0) {
            tag = decryptString(null, null, 111 % Color.blue(1), "").intern();
            position = 46 >>> ExpandableListView.getPackedPositionChild(0L);
         } else {
            tag = decryptString(null, null, Color.blue(0) + 127, "").intern();
            position = 126 - ExpandableListView.getPackedPositionChild(0L);
         }

         DebugLog.logError(tag, decryptString(null, null, position, "").intern());
         return;
      }

      // Having no segment reporter is treated as nothing to do, with no log.
      if(SdkCore.getSegmentReporter(this.core) != null) {
         SdkCore.getSegmentReporter(this.core).sendSegment(this.segment);
      }
   }

   // Rebuilds an obfuscated string from the character table.
   private static String decryptString(String chars, int[] codes, int position, String encoded) {
      try {
         byte[] bytes;
         if(encoded != null) {
            bytes = encoded.getBytes("");
         } else {
            bytes = null;
         }

         char[] source;
         if(chars != null) {
            source = chars.toCharArray();
         } else {
            source = null;
         }

         String result;
         // SyncCounters fields are static and shared with other classes' decoders, so they are
         // read and written only under SyncCounters.LOCK.
         synchronized(SyncCounters.LOCK) {
            char[] table = charTable;
            int base = offset;
            if(flagA) {
               char[] output = new char[SyncCounters.count = bytes.length];
               SyncCounters.index = 0;
               while(SyncCounters.index < SyncCounters.count) {
                  // Input is read from last to first; the byte path adds position, and the char
                  // and code paths subtract it.
                  output[SyncCounters.index] = (char)(table[bytes[SyncCounters.count - 1 - SyncCounters.index] + position] - base);
                  SyncCounters.index++;
               }
               return new String(output);
            }

            if(flagB) {
               char[] output = new char[SyncCounters.count = source.length];
               SyncCounters.index = 0;
               while(SyncCounters.index < SyncCounters.count) {
                  output[SyncCounters.index] = (char)(table[source[SyncCounters.count - 1 - SyncCounters.index] - position] - base);
                  SyncCounters.index++;
               }
               return new String(output);
            }

            char[] output = new char[SyncCounters.count = codes.length];
            SyncCounters.index = 0;
            while(SyncCounters.index < SyncCounters.count) {
               output[SyncCounters.index] = (char)(table[codes[SyncCounters.count - 1 - SyncCounters.index] - position] - base);
               SyncCounters.index++;
            }
            result = new String(output);
         }
         return result;
      } catch (Throwable thrown) {
         // Any Throwable, including a checked one from getBytes, escapes unchanged as if it were
         // unchecked.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
