// Stand-in for the Godot engine's render view; here a plain view, since no renderer runs (see README).
package org.godotengine.godot;

import android.view.View;

public interface GodotRenderView {
	View getView();
}
