// Stand-in for the Godot engine's GodotIO: only the URI opening that the plugins call (see README).
package org.godotengine.godot;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class GodotIO {
	private static final String TAG = "godot";
	private final Activity activity;

	GodotIO(Activity activity) {
		this.activity = activity;
	}

	/** Returns 0 when an activity was started to view the URI, else 1. */
	public int openURI(String uri) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			return 0;
		} catch (ActivityNotFoundException e) {
			Log.w(TAG, "openURI: nothing opens " + uri);
			return 1;
		}
	}
}
