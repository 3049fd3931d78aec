/*
 * Queues work on SdkCore's task queue for the core reached through DispatcherStartTask and
 * StartOnReadyCallback. execute builds a name with decryptString and posts an SdkCore$1$4$3$3
 * under it. decryptString builds each character from the previous one plus a masked table value,
 * and the shared SharedState4 fields hold its progress under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

final class TaskQueuePostTask extends BaseTask {
   /**
    * Read only when cipherBytes is null.
    */
   private static short[] cipherShorts;
   private static int index;
   private static int seedA = 1;
   private static int keyOffset = 107;
   private static int keyMask = -1006739364;
   private static int keyBase = 1888096072;
   private static byte[] cipherBytes = {};
   final DispatcherStartTask parent;

   TaskQueuePostTask(DispatcherStartTask outer) {
      this.parent = outer;
   }

   @Override
   public final void execute() {
      SdkCore.getTaskQueue(this.parent.parent.core).post(decryptString(Color.rgb(0, 0, 0) + 1023516682, TextUtils.getTrimmedLength("") - 1888096072, -93 - Color.alpha(0), (byte)(TextUtils.lastIndexOf("", '0', 0, 0) - 119), (short)(-92 - ExpandableListView.getPackedPositionGroup(0L))).intern(), new SdkCore$1$4$3$3(this));
      // seedA starts at 1 and is never written here, so step is 26, index becomes 26, and the
      // parity test sees an even number.
      int step = seedA + 25;
      index = step % 128;
      if(step % 2 != 0) {
         throw null;
      }
   }

   // Rebuilds an obfuscated string from the cipher tables.
   private static String decryptString(int first, int start, int length, byte mask, short delta) {
      String result;
      synchronized(SharedState4.lock) {
         StringBuilder builder = new StringBuilder();
         int offset = keyOffset;
         // With the length of -93 passed from execute (Color.alpha(0) is 0), count is -93 + 107 =
         // 14, so 14 chars are produced.
         int count = length + offset;
         int extra = 0;
         // A count of exactly -1 means the real length is read from the table at keyBase + start,
         // and extra shifts the read position by one.
         if(count == -1) {
            extra = 1;
         }

         if(extra != 0) {
            byte[] bytes = cipherBytes;
            if(bytes != null) {
               count = (byte)(bytes[keyBase + start] + offset);
            } else {
               count = (short)(cipherShorts[keyBase + start] + offset);
            }
         }

         // A count of zero or less yields an empty string.
         if(count > 0) {
            // The table is read backward from this position, one entry per character after the
            // first.
            SharedState4.limitValue = start + count - 2 + keyBase + extra;
            SharedState4.flagByte = mask;
            // The first char comes straight from first plus keyMask; each later char is the
            // previous char plus the table value, which is shifted by delta and XORed with mask.
            SharedState4.separatorChar = (char)(first + keyMask);
            builder.append(SharedState4.separatorChar);
            SharedState4.delimiterChar = SharedState4.separatorChar;
            SharedState4.offsetValue = 1;
            while(SharedState4.offsetValue < count) {
               byte[] bytes = cipherBytes;
               if(bytes != null) {
                  byte value = bytes[SharedState4.limitValue--];
                  SharedState4.separatorChar = (char)(SharedState4.delimiterChar + ((byte)(value + delta) ^ SharedState4.flagByte));
               } else {
                  short value = cipherShorts[SharedState4.limitValue--];
                  SharedState4.separatorChar = (char)(SharedState4.delimiterChar + ((short)(value + delta) ^ SharedState4.flagByte));
               }

               builder.append(SharedState4.separatorChar);
               SharedState4.delimiterChar = SharedState4.separatorChar;
               SharedState4.offsetValue++;
            }
         }

         result = builder.toString();
      }
      return result;
   }
}
