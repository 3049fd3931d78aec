package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewClientHolder {
   private static char key = '\ua6f2';
   private static int counter;
   private static int offset = 1;
   private static long lastTime;
   private static int salt;
   private WeakReference<ClientWrappers.Callback> listenerRef;
   private boolean attached;
   private WeakReference<WebView> webViewRef;

   public WebViewClientHolder(WebView webView) {
      this.webViewRef = new WeakReference<>(webView);
   }

   public final WebView getWebView() {
      int next = counter + 121;
      offset = next % 128;
      int parity = next % 2;
      WebView webView = this.webViewRef.get();
      next = counter + 93;
      offset = next % 128;
      int nextParity = next % 2;
      return webView;
   }

   public final ClientWrappers.Callback getListener() {
      int next = counter + 3;
      int nextOffset = next % 128;
      offset = nextOffset;
      if (next % 2 == 0) {
         ((WebViewClientHolder) null).hashCode();
         throw null;
      } else if (this.listenerRef != null) {
         return this.listenerRef.get();
      } else {
         nextOffset += 53;
         counter = nextOffset % 128;
         if (nextOffset % 2 != 0) {
            ((WebViewClientHolder) null).hashCode();
            throw null;
         } else {
            return null;
         }
      }
   }

   private void setListener(ClientWrappers.Callback listener) {
      this.listenerRef = new WeakReference<>(listener);
      int next = offset + 103;
      counter = next % 128;
      int parity = next % 2;
   }

   private static void wrapListener(ClientWrappers.Callback listener) {
      new WeakReference<>(listener);
      int next = offset + 85;
      counter = next % 128;
      int parity = next % 2;
   }

   public final void injectWebViewClient(WebViewClient webViewClient) {
      int next = offset + 71;
      counter = next % 128;
      if (next % 2 != 0) {
         this.getWebView();
         ((WebViewClientHolder) null).hashCode();
         throw null;
      } else {
         WebView webView = this.getWebView();
         if (webView != null) {
            try {
               WebViewClient currentClient = WebViewHooks.getWebViewClient(webView);
               ChainedWebViewClient chainedClient = new ChainedWebViewClient(currentClient, webViewClient);
               this.setListener(chainedClient);
               webView.setWebViewClient(chainedClient);
               this.attached = true;
            } catch (Exception e) {
               String tag = decodeText((char)((ViewConfiguration.getJumpTapTimeout() >> 16) + 39540), "\u0000\u0000\u0000\u0000", "", ViewConfiguration.getLongPressTimeout() >> 16, "").intern();
               char messageSeed = (char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41788);
               long cpuTime = android.os.Process.getElapsedCpuTime();
               ErrorReporter.report(tag, decodeText(messageSeed, "\u0000\u0000\u0000\u0000", "", (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) - 2125688229, "").intern(), e, false);
               this.attached = false;
               return;
            }

            next = counter + 59;
            offset = next % 128;
            int parity = next % 2;
         } else {
            this.attached = false;
         }

      }
   }

   public final void injectChromeClient(WebChromeClient webChromeClient) {
      WebView webView = this.getWebView();
      if (webView != null) {
         int next = offset + 93;
         counter = next % 128;
         int parity = next % 2;

         Exception error;
         failed: {
            WebChromeClient currentClient;
            wrap: {
               try {
                  if (parity == 0) {
                     currentClient = WebViewHooks.getWebChromeClient(webView);
                     if (currentClient != null) {
                        break wrap;
                     }

                     return;
                  }

                  currentClient = WebViewHooks.getWebChromeClient(webView);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }

               try {
                  int trap = 86 / 0;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }

               if (currentClient == null) {
                  return;
               }
            }

            try {
               if (!(currentClient instanceof WebChromeClientWrapper)) {
                  WebChromeClientWrapper wrapper = new WebChromeClientWrapper(currentClient, webChromeClient);
                  wrapListener(wrapper);
                  webView.setWebChromeClient(wrapper);
               }

               return;
            } catch (Exception e) {
               error = e;
            }
         }

         ErrorReporter.report(decodeText((char)(39539 - TextUtils.lastIndexOf("", '0', 0, 0)), "\u0000\u0000\u0000\u0000", "", TextUtils.indexOf("", "", 0), "").intern(), decodeText((char)(38215 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "\u0000\u0000\u0000\u0000", "", -1111106175 - TextUtils.getCapsMode("", 0, 0), "").intern(), error, false);
      }

      int last = counter + 51;
      offset = last % 128;
      int lastParity = last % 2;
   }

   public final boolean isAttached() {
      int next = offset + 15;
      counter = next % 128;
      if (next % 2 != 0) {
         ((WebViewClientHolder) null).hashCode();
         throw null;
      } else {
         return this.attached;
      }
   }

   // Decodes an obfuscated string with a rolling four-slot state.
   private static String decodeText(char seed, String state, String keys, int shift, String data) {
      char[] dataChars = data != null ? data.toCharArray() : null;
      char[] keyChars = keys != null ? keys.toCharArray() : null;
      char[] stateChars = state != null ? state.toCharArray() : null;
      String decoded;
      synchronized(CipherState.lock) {
         char[] working = keyChars.clone();
         char[] carry = stateChars.clone();
         working[0] = (char)(seed ^ working[0]);
         carry[2] += (char)shift;
         int length = dataChars.length;
         char[] result = new char[length];
         CipherState.index = 0;

         while (CipherState.index < length) {
            int carryIndex = (CipherState.index + 2) % 4;
            int slot = (CipherState.index + 3) % 4;
            CipherState.charKey = (char)((working[CipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
            carry[slot] = (char)((working[slot] * 32718 + carry[carryIndex]) / 65535);
            working[slot] = CipherState.charKey;
            int position = CipherState.index;
            char current = dataChars[CipherState.index];
            result[position] = (char)(int)(working[slot] ^ current ^ lastTime ^ salt ^ key);
            ++CipherState.index;
         }
         decoded = new String(result);
      }
      return decoded;
   }
}
