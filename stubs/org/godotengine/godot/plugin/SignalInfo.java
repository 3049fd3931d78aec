// Stand-in for the Godot engine's SignalInfo: a signal's name and argument types (see README).
package org.godotengine.godot.plugin;

public final class SignalInfo {
	private final String name;
	private final Class<?>[] paramTypes;

	public SignalInfo(String signalName, Class<?>... paramTypes) {
		this.name = signalName;
		this.paramTypes = paramTypes;
	}

	public String getName() {
		return name;
	}

	public Class<?>[] getParamTypes() {
		return paramTypes;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof SignalInfo && name.equals(((SignalInfo) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
