/*
 * Forwards one tracker event name to the core's EventDispatcher by calling dispatch with a fixed
 * decoded event key and a one-element list holding the name. The dispatcher is looked up from
 * SdkCore each time the task runs, and decryptString XORs each char with a term that depends on
 * its position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

import java.util.Collections;

final class TrackerEventDispatchTask extends BaseTask {
   private static int index = 1;
   private static int indexB;
   private static long keyLong = 3631945431594515198L;
   private TrackerEventListener outer;
   private String eventName;

   TrackerEventDispatchTask(TrackerEventListener outer, String eventName) {
      this.outer = outer;
      this.eventName = eventName;
   }

   @Override
   public final void execute() {
      // indexB starts at 0 and is never written here, so step is 95, which is odd, and the second
      // branch is taken; both branches fetch the same dispatcher.
      int step = indexB + 95;
      index = step % 128;
      EventDispatcher dispatcher;
      int key;
      if(step % 2 == 0) {
         dispatcher = SdkCore.getEventDispatcher(this.outer.parent.core);
         key = ExpandableListView.getPackedPositionGroup(1L) * 53047;
      } else {
         dispatcher = SdkCore.getEventDispatcher(this.outer.parent.core);
         key = ExpandableListView.getPackedPositionGroup(0L) + 53047;
      }

      // singletonList yields an immutable list of exactly one element.
      dispatcher.dispatch(decryptString("", key).intern(), Collections.singletonList(this.eventName));
   }

   // Rebuilds an obfuscated string with a position-dependent XOR key.
   private static String decryptString(String chars, int key) {
      char[] source;
      if(chars != null) {
         source = chars.toCharArray();
      } else {
         source = null;
      }

      String result;
      // SharedState3.position and index are static and shared, so they are set and advanced only
      // under SharedState3.lock.
      synchronized(SharedState3.lock) {
         SharedState3.position = key;
         char[] output = new char[source.length];
         SharedState3.index = 0;
         while(SharedState3.index < source.length) {
            // At index 0 the position term is zero, so the first char is XORed with keyLong alone;
            // the cast to char keeps only the low 16 bits.
            output[SharedState3.index] = (char)(int)(source[SharedState3.index] ^ SharedState3.index * SharedState3.position ^ keyLong);
            SharedState3.index++;
         }
         result = new String(output);
      }
      return result;
   }
}
