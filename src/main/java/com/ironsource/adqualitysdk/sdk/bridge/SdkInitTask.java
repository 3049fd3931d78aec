/*
 * Runs SDK initialization as one task. It copies settings from ISAdQualityConfig into SdkCore and
 * its DeviceState, builds the objects that need the application context (AdLoader, AsyncStorage,
 * ConnectionManager, ActivityTracker, EventDispatcher and two bridges), and wires listeners that
 * call back into SdkCore. It then starts a session and flushes queued tasks. Order matters because
 * later steps read objects that earlier steps stored on SdkCore, such as the ConnectionManager
 * handed to AdManager and to EventDispatcher. A Throwable raised in the main block is reported
 * through ErrorReporter and turned into onInitFailed with EXCEPTION_ON_INIT.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

final class SdkInitTask extends BaseTask {
   /**
    * Subtracted from every table entry that decryptString reads.
    */
   private static int shift = 48;
   /**
    * Starts true and is never written in this class, so decryptString always takes its byte-input
    * path.
    */
   private static boolean flagA = true;
   private static boolean flagB = true;
   private static char[] charTable = {};
   /**
    * Package-visible because every anonymous listener below, and TrackerEventListener through its
    * parent field, reaches SdkCore through this field.
    */
   final SdkCore core;
   private ISAdQualityConfig config;
   /**
    * Logged and stored on DeviceState; it is separate from the config user id that is passed to
    * startSession.
    */
   private String initialUserId;
   private Application application;
   /**
    * When non-null, it is registered with ActivityHelper and used as the session start context;
    * otherwise the Application plays both roles.
    */
   private Activity launchActivity;

   SdkInitTask(SdkCore core, ISAdQualityConfig config, String initialUserId, Application application, Activity launchActivity) {
      this.core = core;
      this.config = config;
      this.initialUserId = initialUserId;
      this.application = application;
      this.launchActivity = launchActivity;
   }

   @Override
   public final void execute() throws UnsupportedEncodingException {
      try {
         // This is the id given to startSession, unless the config reports no user id set; in that
         // case it is replaced by the ActivityTracker's id further down.
         String userId = this.config.getUserId();
         // The log level is set first, so every DebugLog call that follows already obeys it.
         SdkCore.setLogLevel(this.core, this.config.getLogLevel());
         DebugLog.logInfo(decryptString(null, null, TextUtils.getCapsMode("", 0, 0) + 127, "").intern(), decryptString(null, null, 127 - View.getDefaultSize(0, 0), "").intern() + this.initialUserId);
         // The cache is built on the application context, not the activity, so it is not tied to
         // one activity's lifetime.
         CacheManager.getInstance(this.application.getApplicationContext()).init();
         SdkCore.setTestMode(this.core, this.config.isTestMode());
         if(this.config.isTestMode()) {
            DebugLog.logError(decryptString(null, null, 127 - TextUtils.indexOf("", ""), "").intern(), decryptString(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, "").intern());
         }

         // Only whether loading throws matters, since the returned Class is discarded.
         // Class.forName also runs the class's static initializer, and catching Throwable covers
         // linkage errors as well as ClassNotFoundException.
         try {
            Class.forName(decryptString(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern());
         } catch (Throwable ignored) {
            // A missing class is tolerated.
         }

         Activity activity = this.launchActivity;
         // With a launch activity, only the activity is registered; without one, only the
         // Application is registered.
         if(activity != null) {
            ActivityHelper.registerActivity(activity);
         } else {
            ActivityHelper.registerApplication(this.application);
         }

         // DeviceState is filled here before it is handed to the ActivityTracker constructor
         // below, so the tracker sees these values from the start.
         SdkCore.getDeviceState(this.core).setUserId(this.initialUserId);
         SdkCore.getDeviceState(this.core).setAppSetId(this.config.getInitializationSource());
         SdkCore.getDeviceState(this.core).setTrackingEnabled(this.config.getCoppa());
         SdkCore.getDeviceState(this.core).setDeviceIdType(this.config.getDeviceIdType());
         SdkCore.getDeviceState(this.core).setExtras(this.config.getMetaData());
         Context applicationContext = this.application.getApplicationContext();
         SdkCore.setContext(this.core, applicationContext);
         // From here on every long-lived object gets the application context, never the activity.
         SdkCore.setAdLoader(this.core, new AdLoader(applicationContext));
         SdkCore.getStringDecoder(this.core);
         String defaultTag = StringDecoder.getDefaultTag();
         String encodedValue = new String(new char[]{});
         SdkCore.setAsyncStorage(this.core, new AsyncStorage(applicationContext, defaultTag, encodedValue));
         // AdManager is a singleton, so this init call and the callbacks added below act on state
         // shared with every other task that calls AdManager.getInstance.
         AdManager.getInstance().init(applicationContext, SdkCore.getAppKey(this.core), SdkCore.getStringDecoder(this.core), new SdkCore$5$1(this), SdkCore.getSdkFlag(this.core));
         // This must exist before AdManager.setConnectionManager and the EventDispatcher
         // constructor, which both read it back from SdkCore.
         SdkCore.setConnectionManager(this.core, new ConnectionManager(applicationContext, SdkCore.getAppKey(this.core), SdkCore.getStringDecoder(this.core).getSeparator()));
         // Final so the anonymous ready callback can capture it; the same value also goes to
         // ActivityTracker and EventDispatcher.
         final String versionName = AppInfoCollector.getVersionName(applicationContext);
         // When AdManager becomes ready, this callback calls onInitReady only if AdManager.matches
         // returns false for versionName.
         AdManager.getInstance().addReadyCallback(new ReadyCallback() {
            // These counters are static, so they are shared by every instance of this callback
            // class and they persist across calls.
            private static int index = 1;
            private static int flipCounter;
            private static int[] keyArray = {};
            private SdkInitTask outer;

            {
               this.outer = SdkInitTask.this;
            }

            @Override
            public final void onSdkReady() {
               // With the counters at their starting values (flipCounter 0, index 1), step is 53,
               // which is odd, so the second matches call is used. next is then 53 + 31 = 84,
               // which is even, so the else branch calls onInitReady.
               int step = flipCounter + 53;
               index = step % 128;
               if(step % 2 == 0
                     ? !AdManager.getInstance().matches(decryptString(new int[]{}, 103 - View.resolveSize(1, 1)).intern(), versionName)
                     : !AdManager.getInstance().matches(decryptString(new int[]{}, 6 - View.resolveSize(0, 0)).intern(), versionName)) {
                  int next = index + 31;
                  flipCounter = next % 128;
                  if(next % 2 != 0) {
                     SdkCore.onInitReady(this.outer.core);
                     int failure = 39 / 0;
                  } else {
                     SdkCore.onInitReady(this.outer.core);
                  }
               }
            }

            // Decodes an obfuscated string with a 16-round block cipher.
            private static String decryptString(int[] blocks, int length) {
               String result;
               // The lock guards BlockCipher's static index, left and right, which every caller
               // shares; without it, two threads would overwrite each other's halves.
               synchronized(BlockCipher.lock) {
                  char[] block = new char[4];
                  char[] output = new char[blocks.length << 1];
                  // The key array is cloned because transform is given this array, so the static
                  // keyArray stays unchanged between calls.
                  int[] key = keyArray.clone();
                  BlockCipher.index = 0;
                  // Each pass consumes two ints, so blocks.length must be even, or the read at
                  // index + 1 goes out of bounds.
                  while(BlockCipher.index < blocks.length) {
                     block[0] = (char)(blocks[BlockCipher.index] >> 16);
                     block[1] = (char)blocks[BlockCipher.index];
                     block[2] = (char)(blocks[BlockCipher.index + 1] >> 16);
                     block[3] = (char)blocks[BlockCipher.index + 1];
                     // Splitting each int into high and low chars and joining them again leaves
                     // left equal to blocks[index] and right equal to blocks[index + 1].
                     BlockCipher.left = (block[0] << 16) + block[1];
                     BlockCipher.right = (block[2] << 16) + block[3];
                     BlockCipher.transform(key);
                     // Each of the 16 rounds XORs left with that round's key word, mixes it into
                     // right, and swaps the halves.
                     for(int round = 0; round < 16; round++) {
                        BlockCipher.right = BlockCipher.mix(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                     }

                     // This undoes the last round's swap, then XORs the halves with key words 16
                     // and 17.
                     int swap = BlockCipher.left;
                     BlockCipher.left = BlockCipher.right;
                     BlockCipher.right = swap;
                     BlockCipher.right = swap ^ key[16];
                     BlockCipher.left ^= key[17];
                     block[0] = (char)(BlockCipher.left >>> 16);
                     block[1] = (char)BlockCipher.left;
                     block[2] = (char)(BlockCipher.right >>> 16);
                     block[3] = (char)BlockCipher.right;
                     BlockCipher.transform(key);
                     // Each block yields four chars at twice the int index; for example, index 2
                     // fills output[4] to output[7].
                     output[BlockCipher.index << 1] = block[0];
                     output[(BlockCipher.index << 1) + 1] = block[1];
                     output[(BlockCipher.index << 1) + 2] = block[2];
                     output[(BlockCipher.index << 1) + 3] = block[3];
                     BlockCipher.index += 2;
                  }

                  // Only the first length chars are kept, so length may not exceed twice
                  // blocks.length.
                  result = new String(output, 0, length);
               }
               return result;
            }
         });
         // AdManager receives the same ConnectionManager instance that is stored on the core.
         AdManager.getInstance().setConnectionManager(SdkCore.getConnectionManager(this.core));
         // This runs after the context, AdLoader, AsyncStorage and ConnectionManager are all
         // stored on the core.
         SdkCore.initCore(this.core, applicationContext);
         DeviceState deviceState = SdkCore.getDeviceState(this.core);
         StringDecoder decoder = SdkCore.getStringDecoder(this.core);
         boolean hasActivity = this.launchActivity != null;
         // The listener looks up the EventDispatcher from the core only when an event arrives, so
         // it can be created before the dispatcher is stored below.
         TrackerEventListener eventListener = new TrackerEventListener(this);
         SdkCore.setActivityTracker(this.core, new ActivityTracker(applicationContext, deviceState, decoder, hasActivity, versionName, eventListener));
         // Without a configured user id, DeviceState is marked initialized and the tracker's own
         // id becomes the session user id.
         if(!this.config.isUserIdSet()) {
            SdkCore.getDeviceState(this.core).markInitialized();
            userId = SdkCore.getActivityTracker(this.core).getUserId();
         }

         // Session events are forwarded to Reporter under SESSION_EVENT only when reporting is
         // enabled at this moment; a later change does not add or remove the listener.
         if(this.core.isReportingEnabled()) {
            SdkCore.getActivityTracker(this.core).registerJsonListener(new JsonListener() {
               private SdkInitTask outer;

               {
                  this.outer = SdkInitTask.this;
               }

               @Override
               public void onEventReceived(JSONObject event) throws UnsupportedEncodingException {
                  Reporter.report(SdkCore.getContext(this.outer.core), JsonKeys.SESSION_EVENT, event);
               }
            });
         }

         // Storage readiness leads to onInitReady, the same target as the AdManager ready callback
         // above, so two separate events can trigger it.
         SdkCore.getActivityTracker(this.core).setReadyListener(new AsyncStorage.ReadyListener() {
            private SdkInitTask outer;

            {
               this.outer = SdkInitTask.this;
            }

            @Override
            public final void onReady() {
               SdkCore.onInitReady(this.outer.core);
            }
         });
         // Each init builds a fresh DispatcherState for its own EventDispatcher.
         DispatcherState dispatcherState = new DispatcherState();
         ConnectionManager connectionManager = SdkCore.getConnectionManager(this.core);
         ActivityTracker activityTracker = SdkCore.getActivityTracker(this.core);
         // This translates the public init listener interface into onInitSucceeded and
         // onInitFailed calls on the core.
         ISAdQualityInitListener initListener = new ISAdQualityInitListener() {
            private SdkInitTask outer;

            {
               this.outer = SdkInitTask.this;
            }

            @Override
            public final void adQualitySdkInitSuccess() {
               SdkCore.onInitSucceeded(this.outer.core);
            }

            @Override
            public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
               SdkCore.onInitFailed(this.outer.core, error, message);
            }
         };
         SdkCore.setEventDispatcher(this.core, new EventDispatcher(connectionManager, activityTracker, versionName, dispatcherState, initListener));
         // The public ad listener is fetched from the core on every call, so a listener set after
         // init is still reached and a null one is skipped.
         SdkCore.getEventDispatcher(this.core).setAdListener(new ISAdQualityAdListener() {
            private SdkInitTask outer;

            {
               this.outer = SdkInitTask.this;
            }

            @Override
            public final void adDisplayed(String adUnitId, ISAdQualityAdType type) {
               if(SdkCore.getAdListener(this.outer.core) != null) {
                  SdkCore.getAdListener(this.outer.core).adDisplayed(adUnitId, type);
               }
            }

            @Override
            public final void adClosed(String adUnitId, ISAdQualityAdType type) {
               if(SdkCore.getAdListener(this.outer.core) != null) {
                  SdkCore.getAdListener(this.outer.core).adClosed(adUnitId, type);
               }
            }
         });
         EventDispatcher eventDispatcher = SdkCore.getEventDispatcher(this.core);
         // The bridges wrap the dispatcher and tracker that were just stored, so they must be
         // created after both setters.
         SdkCore.setDispatcherBridge(this.core, new DispatcherBridge(eventDispatcher));
         ActivityTracker tracker = SdkCore.getActivityTracker(this.core);
         SdkCore.setTrackerBridge(this.core, new TrackerBridge(tracker));
         DebugLog.logDebug(decryptString(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern(), decryptString(null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127, "").intern() + SdkCore.getStringDecoder(this.core).getVersion());
         // The session starts with the launch activity if one was given, otherwise with the
         // application context.
         Context startContext = this.launchActivity;
         SdkCore.startSession(this.core, startContext == null ? applicationContext : startContext, userId);
         // These three calls come last, so queued tasks run only after every component above is in
         // place.
         SdkCore.finishInit(this.core, applicationContext);
         SdkCore.onInitCompleted(this.core);
         SdkCore.flushQueuedTasks(this.core);
         return;
      } catch (Throwable thrown) {
         // The message is built once and used both for the error report and for the failure
         // callback.
         String message = decryptString(null, null, View.resolveSize(0, 0) + 127, "").intern();
         ErrorReporter.reportError(decryptString(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern(), message, thrown, true, false, true);
         SdkCore.onInitFailed(this.core, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
         return;
      }
   }

   // Rebuilds an obfuscated string from the character table.
   private static String decryptString(String chars, int[] codes, int position, String encoded) throws UnsupportedEncodingException {
      // The input is chosen by the flags: encoded's bytes when flagA is set, else chars when flagB
      // is set, else codes.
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
      // SyncCounters.count and index are static and shared, so the whole decode holds
      // SyncCounters.LOCK.
      synchronized(SyncCounters.LOCK) {
         char[] table = charTable;
         int base = shift;
         if(flagA) {
            char[] output = new char[SyncCounters.count = bytes.length];
            SyncCounters.index = 0;
            while(SyncCounters.index < SyncCounters.count) {
               // The input is read backward, and the byte path adds position while the other two
               // paths subtract it; with count 3, output[0] comes from input[2].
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
   }
}
