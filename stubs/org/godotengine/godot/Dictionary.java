// Stand-in for the Godot engine's Dictionary, which the engine hands to scripts as a dictionary.
// The engine is not rebuilt here (see README).
package org.godotengine.godot;

import java.util.HashMap;

public class Dictionary extends HashMap<String, Object> {
}
