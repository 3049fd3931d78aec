package com.syvora.game;

import org.godotengine.godot.GodotActivity;

/**
 * The game's launcher activity: the engine's activity hosts the game and the plugins that the
 * manifest registers.
 */
public class GodotApp extends GodotActivity {
}
