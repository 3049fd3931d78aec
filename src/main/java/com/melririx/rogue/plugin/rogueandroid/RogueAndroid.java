/*
 * Android-side Godot plugin that exposes device queries, a share sheet and deep-link delivery to
 * game scripts. Deep links arrive through two paths: the launch intent, read on each resume, and a
 * one-time Play install-referrer lookup made on the first run. Both paths store the link in
 * mLastUri for polling via getDeepLink and also emit the deep_link signal. A global layout
 * listener on the render view measures the soft keyboard, keeps its height in fields read by
 * getVirtualKeyboardHeight, and emits keyboard_shown or keyboard_hidden.
 */
package com.melririx.rogue.plugin.rogueandroid;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;

public class RogueAndroid extends GodotPlugin {

    private static final String TAG = "RogueAndroid";

    /**
     * Set once a positive keyboard height has been seen, so keyboard_hidden is emitted only after
     * at least one keyboard_shown.
     */
    boolean mKeyboardShownOnce = false;
    int mVirtualKeyboardHeight;
    /**
     * Last non-positive gap measured with the keyboard closed; its absolute value is added to
     * later keyboard heights to correct for the offset between the display size and the visible
     * frame.
     */
    int mVirtualKeyboardHeightError;
    boolean mHideSplash = false;
    String mLastUri = "";


    public RogueAndroid(Godot godot) {
        super(godot);
    }

    @Override
    public View onMainCreate(Activity activity) {
        // isFirstRun clears its flag as a side effect, so the referrer lookup happens at most once
        // per install.
        if (isFirstRun()) {
            checkForReferrer();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // disable the default focus highlight on the render view
            getGodot().getRenderView().getView().setDefaultFocusHighlightEnabled(false);
        }

        // The listener fires on every layout pass, not only on keyboard changes, so each branch
        // below can repeat its signal several times.
        getGodot().getRenderView().getView().getViewTreeObserver().
                addOnGlobalLayoutListener(() -> {
                Point screenSize = new Point();
                getGodot().getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);

                Rect rect = new Rect();
                getGodot().getRenderView().getView().getWindowVisibleDisplayFrame(rect);

                // height of the screen area covered below the visible frame
                int keyboardHeight = screenSize.y - rect.bottom;

                // With no keyboard, the gap can be negative, for example -48 when the visible
                // frame reaches past the reported display size; that value is saved as the error.
                if (keyboardHeight <= 0) {
                    mVirtualKeyboardHeightError = keyboardHeight;
                    mVirtualKeyboardHeight = 0;
                }

                // On a 1080-pixel-high screen the cutoff is 810, so only gaps above 810 are
                // skipped, leaving the stored height and flags untouched.
                if (Build.MANUFACTURER.equals("Amazon") && isTV() &&
                        keyboardHeight > screenSize.y * 0.75) {
                    // Ignore overlays covering most of the screen on Amazon TV devices.
                    return;
                }

                if (keyboardHeight > 0) {
                    // Continuing the example, 800 plus the absolute error of 48 stores 848.
                    mVirtualKeyboardHeight = keyboardHeight + Math.abs(mVirtualKeyboardHeightError);
                    mKeyboardShownOnce = true;
                    emitSignal("keyboard_shown");
                } else if (mKeyboardShownOnce) {
                    emitSignal("keyboard_hidden");
                }
            }
        );

        return null;
    }

    /**
     * Runs on each resume, so a link from a fresh launch or from a new intent set on the activity
     * is picked up here.
     */
    @Override
    public void onMainResume() {
        Intent intent = getGodot().getActivity().getIntent();
        String action = intent.getAction();
        String uri = "";

        if (intent.getData() != null) {
            uri = intent.getData().toString();
        }

        if (!uri.isEmpty()) {
            mLastUri = uri;
            Log.d(TAG, String.format("onMainResume deep_link: %s", uri));

            // Emit deep link signal
            emitSignal("deep_link", uri, false);

            // Replacing the intent with a data-less one stops the same URI from being emitted
            // again on the next resume.
            Intent newIntent = new Intent(getGodot().getActivity(), getGodot().getActivity().getClass());
            getGodot().getActivity().setIntent(newIntent);
        }
    }

    //------------------------------------------------------------------------
    // On first run set the value deep_link when PlayStore referrer is sent
    //------------------------------------------------------------------------

    public boolean isFirstRun() {
        SharedPreferences prefs = getGodot().getActivity().getApplicationContext()
                .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        boolean isFirstRun = prefs.getBoolean("isFirstRun", true);

        if (isFirstRun) {
            // If it's the first run, store a flag in SharedPreferences
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isFirstRun", false);
            // apply writes asynchronously, but the in-memory preferences update at once, so an
            // immediate second call already sees false.
            editor.apply();
        }

        return isFirstRun;
    }
    public void checkForReferrer() {
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(getGodot().getActivity().getApplicationContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Response codes other than the three listed fall through the switch and only
                // reach the disconnect below.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // The referrer query is a remote call that can throw RemoteException, so
                        // it runs on a separate thread, and the connection is closed in finally
                        // whether or not it succeeds.
                        new Thread(() -> {
                            try {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                String referrerUrl = response.getInstallReferrer();
                                // The referrer string is parsed as the query part of a URL, so a
                                // referrer such as utm_source=x&deep_link=abc yields "abc".
                                String deeplinkUri = Uri.parse("http://dummy.com?"+ referrerUrl).getQueryParameter("deep_link");
                                Log.d(TAG, "Install referrer: " + referrerUrl + " deep_link: " + deeplinkUri);
                                if (deeplinkUri != null && !deeplinkUri.isEmpty()) {
                                    mLastUri = deeplinkUri;
                                    // The signal is posted to the UI thread, the same thread on
                                    // which the layout listener and the resume handler emit.
                                    getActivity().runOnUiThread(()-> {
                                        emitSignal("deep_link", deeplinkUri, false);
                                    });
                                }
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            } finally {
                                referrerClient.endConnection();
                            }
                        }).start();
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.d(TAG, "Install Referrer API not supported");
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.d(TAG, "Install Referrer unable to connect to the service");
                        break;
                }
                // The OK path closes the connection in its worker thread, so only the other
                // outcomes close it here.
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Builds an ACTION_SEND intent and shows it through a chooser; the file or URL argument, when
     * non-empty, replaces body as the shared text. Always returns true once startActivity returns.
     */
    public boolean shareMessage(String chooseTitle, String body, String dialogTitle,
                                String subject, String mimeType, String fileUriOrUrl) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Only the exact string "EMail" selects the mail MIME type; any other value, including
        // other MIME strings, yields plain text.
        if (mimeType.equals("EMail")) {
            shareIntent.setType("message/rfc822");
        } else {
            shareIntent.setType("text/plain");
        }

        if (!subject.isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { subject });
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, chooseTitle);
        if (fileUriOrUrl != null && !fileUriOrUrl.isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, fileUriOrUrl);
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        }

        shareIntent.putExtra(Intent.EXTRA_TITLE, dialogTitle);
        Intent shareActivity = Intent.createChooser(shareIntent, dialogTitle);
        // The chooser is started from the application context rather than the activity, which
        // requires the new-task flag.
        shareActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getGodot().getActivity().getApplicationContext().startActivity(shareActivity);
        return true;
    }

    public String getAppDataDir()
    {
        String path = getGodot().getActivity().getApplicationInfo().dataDir;
        return path;
    }
    public String getModel()
    {
        String model = String.format("Manu: %s  Product: %s  Model: %s  Brand: %s  Device: %s  Display: %s  Hardware: %s",
                Build.MANUFACTURER, Build.PRODUCT, Build.MODEL, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HARDWARE);

        return model;
    }
    public String getOsName()
    {
        String SDK_INT = String.format("Android %s api: %d", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);

        return SDK_INT;
    }

    public String getAvailableMemory() {
        ActivityManager activityManager = (ActivityManager) getGodot().getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes, so the returned string is a byte count, not megabytes.
        long availableMegs = memoryInfo.availMem;

        return String.format("%d", availableMegs);
    }

    /**
     * Returns the total memory in bytes as a decimal string and logs a formatted summary of the
     * memory state as a side effect.
     */
    public String getTotalMemory() {
        Activity activity = getGodot().getActivity();
        ActivityManager activityManager = (ActivityManager) getGodot().getActivity().getSystemService(Activity.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long totalMegs = memoryInfo.totalMem;
        Log.d(TAG, String.format("MemoryInfo: Available: %s, Is Low: %b, Threshold: %s, Total: %s",
                Formatter.formatFileSize(activity, memoryInfo.availMem),
                memoryInfo.lowMemory,
                Formatter.formatFileSize(activity, memoryInfo.threshold),
                Formatter.formatFileSize(activity, memoryInfo.totalMem)));

        return String.format("%d", totalMegs);
    }

    public boolean isFullscreen()
    {
        // check for multiwindow (split screen)
        return !getGodot().getActivity().isInMultiWindowMode();
    }

    public boolean isTV()
    {
        return getGodot().getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    public boolean haveExternalWebBrowser()
    {
        // Decided only by the leanback feature: the result is false on TV-class devices and true
        // everywhere else, without querying for installed browsers.
        if (isTV()) {
            return false;
        }

        return true;
    }

    @NonNull
    @Override
    public List<String> getPluginMethods() {
        // Godot scripts can call only the methods named here, and each name must match a public
        // method of this class exactly.
        return Arrays.asList("deleteSplash", "getAppDataDir", "getAvailableMemory", "getDeepLink",
                            "getTotalMemory", "getModel", "getVirtualKeyboardHeight",
                            "getOsName", "shareMessage", "isFullscreen", "isTV", "haveExternalWebBrowser");
    }

    @NonNull
    @Override
    public Set<SignalInfo> getPluginSignals() {
        Set<SignalInfo> signals = new ArraySet<>();
        // deep_link carries the URI and a boolean; both emitters in this class pass false.
        signals.add(new SignalInfo("deep_link", String.class, Boolean.class));
        signals.add(new SignalInfo("keyboard_shown"));
        signals.add(new SignalInfo("keyboard_hidden"));
        return signals;
    }

    public void deleteSplash()
    {
        mHideSplash = true;
    }

    @NonNull
    public String getDeepLink()
    {
        return mLastUri;
    }

    @NonNull
    @Override
    public String getPluginName() {
        return "RogueAndroid";
    }

    public int getVirtualKeyboardHeight()
    {
        // Returns 0 until a keyboard has been measured and after it closes; otherwise the last
        // corrected height in pixels.
        return mVirtualKeyboardHeight;
    }
}
