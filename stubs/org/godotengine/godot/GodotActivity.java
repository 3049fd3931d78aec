// Stand-in for the Godot engine's activity base class, the host's part (see README): it creates
// the engine with a plain render view as its content, makes the registered plugins and forwards
// the activity's events to them.
package org.godotengine.godot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.godotengine.godot.plugin.GodotPlugin;

public abstract class GodotActivity extends Activity {
	private Godot godot;

	public Godot getGodot() {
		return godot;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		godot = new Godot(this);
		setContentView(godot.getRenderView().getView());
		godot.loadPlugins();
		for (GodotPlugin plugin : godot.getPlugins()) {
			plugin.onMainCreate(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (GodotPlugin plugin : godot.getPlugins()) {
			plugin.onMainResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		for (GodotPlugin plugin : godot.getPlugins()) {
			plugin.onMainPause();
		}
	}

	@Override
	protected void onDestroy() {
		for (GodotPlugin plugin : godot.getPlugins()) {
			plugin.onMainDestroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (GodotPlugin plugin : godot.getPlugins()) {
			plugin.onMainActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		for (GodotPlugin plugin : godot.getPlugins()) {
			plugin.onMainRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}
}
