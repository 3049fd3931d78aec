package com.syvora.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.godotengine.godot.Godot;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command's example (README): plays the game scripts' part. It launches GodotApp, calls
 * the plugin methods that the script file names, one a line as
 * {@code Plugin.method ["argument", ...]}, lets the main looper run what is due after each call,
 * and prints each return value and each signal that arrives. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptRun {

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "example/game.script");
		ActivityController<GodotApp> controller = Robolectric.buildActivity(GodotApp.class).create();
		Godot godot = controller.get().getGodot();
		godot.addSignalListener((plugin, signal, args) ->
				System.out.println("  signal " + plugin + "." + signal + " " + Arrays.toString(args)));
		controller.start().postCreate(null).resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		for (String line : Files.readAllLines(Paths.get(script))) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			int space = line.indexOf(' ');
			String call = space < 0 ? line : line.substring(0, space);
			JSONArray json = new JSONArray(space < 0 ? "[]" : line.substring(space + 1));
			Object[] args = new Object[json.length()];
			for (int i = 0; i < args.length; i++) {
				args[i] = json.get(i);
			}
			int dot = call.indexOf('.');
			System.out.println(line);
			Object result = godot.callPluginMethod(call.substring(0, dot), call.substring(dot + 1), args);
			System.out.println("  -> " + result);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
