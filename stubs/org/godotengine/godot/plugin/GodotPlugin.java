// Stand-in for the Godot engine's plugin base class: the hooks and calls that the plugins use.
// The engine is not rebuilt here (see README); Godot and GodotActivity play the host's part.
package org.godotengine.godot.plugin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;

public abstract class GodotPlugin {
	private final Godot godot;

	public GodotPlugin(Godot godot) {
		this.godot = godot;
	}

	protected Godot getGodot() {
		return godot;
	}

	protected Activity getActivity() {
		return godot.getActivity();
	}

	protected void runOnUiThread(Runnable action) {
		getActivity().runOnUiThread(action);
	}

	public abstract String getPluginName();

	/** The methods that scripts may call by name. */
	public List<String> getPluginMethods() {
		return Collections.emptyList();
	}

	/** The signals that the plugin may emit. */
	public Set<SignalInfo> getPluginSignals() {
		return Collections.emptySet();
	}

	public View onMainCreate(Activity activity) {
		return null;
	}

	public void onMainActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onMainRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	public void onMainPause() {
	}

	public void onMainResume() {
	}

	public void onMainDestroy() {
	}

	protected void emitSignal(String signalName, Object... signalArgs) {
		godot.emitSignal(this, signalName, signalArgs);
	}
}
