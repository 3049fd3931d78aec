/*
 * Lifecycle callback contract extended with show and hide notifications for a single activity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    void showActivity(Activity activity);
    void hideActivity(Activity activity);
}
