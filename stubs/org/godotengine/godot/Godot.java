// Stand-in for the Godot engine's Godot object, which the plugins reach through getGodot().
// The engine and its renderer are not rebuilt here (see README): this holds the activity, a plain
// render view, the IO calls that the plugins use, and the host's part of the plugins, made from
// the manifest's registrations, called by name from the scripts' side and relaying their signals.
package org.godotengine.godot;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;

public class Godot {
	private static final String TAG = "godot";
	private static final String PLUGIN_PREFIX = "org.godotengine.plugin.v1.";

	/** The scripts' side of the signals. */
	public interface SignalListener {
		void onSignal(String pluginName, String signalName, Object[] args);
	}

	private final Activity activity;
	private final View view;
	private final GodotIO io;
	private final Map<String, GodotPlugin> plugins = new LinkedHashMap<>();
	private final List<SignalListener> listeners = new CopyOnWriteArrayList<>();

	Godot(Activity activity) {
		this.activity = activity;
		this.view = new View(activity);
		this.io = new GodotIO(activity);
	}

	public Activity getActivity() {
		return activity;
	}

	public GodotRenderView getRenderView() {
		return () -> view;
	}

	public GodotIO getIo() {
		return io;
	}

	/** Makes each plugin that the manifest's application meta-data registers. */
	void loadPlugins() {
		Bundle metaData;
		try {
			ApplicationInfo info = activity.getPackageManager()
					.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			metaData = info.metaData;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		if (metaData == null) {
			return;
		}
		for (String key : metaData.keySet()) {
			if (!key.startsWith(PLUGIN_PREFIX)) {
				continue;
			}
			String className = metaData.getString(key);
			try {
				GodotPlugin plugin = (GodotPlugin) Class.forName(className).getConstructor(Godot.class).newInstance(this);
				plugins.put(plugin.getPluginName(), plugin);
				Log.i(TAG, "Plugin " + plugin.getPluginName() + " made from " + className);
			} catch (ReflectiveOperationException | RuntimeException e) {
				Log.e(TAG, "Plugin " + key.substring(PLUGIN_PREFIX.length()) + " could not be made", e);
			}
		}
	}

	Collection<GodotPlugin> getPlugins() {
		return new ArrayList<>(plugins.values());
	}

	public GodotPlugin getPlugin(String pluginName) {
		return plugins.get(pluginName);
	}

	public void addSignalListener(SignalListener listener) {
		listeners.add(listener);
	}

	/**
	 * A script's call of a plugin's method by name. Only names that the plugin lists in
	 * getPluginMethods answer; arguments given as text are turned into the parameter types.
	 */
	public Object callPluginMethod(String pluginName, String methodName, Object... args) {
		GodotPlugin plugin = plugins.get(pluginName);
		if (plugin == null || !plugin.getPluginMethods().contains(methodName)) {
			Log.e(TAG, "No method " + pluginName + "." + methodName + " for scripts");
			return null;
		}
		for (Method method : plugin.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(methodName) || types.length != args.length) {
				continue;
			}
			Object[] values = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				values[i] = args[i] instanceof String ? fromText((String) args[i], types[i]) : args[i];
			}
			try {
				return method.invoke(plugin, values);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				Log.e(TAG, pluginName + "." + methodName + " failed", e.getCause());
				return null;
			}
		}
		Log.e(TAG, "No public method " + pluginName + "." + methodName + " taking " + args.length + " arguments");
		return null;
	}

	private static Object fromText(String text, Class<?> type) {
		if (type == int.class || type == Integer.class) {
			return Integer.parseInt(text);
		} else if (type == long.class || type == Long.class) {
			return Long.parseLong(text);
		} else if (type == float.class || type == Float.class) {
			return Float.parseFloat(text);
		} else if (type == double.class || type == Double.class) {
			return Double.parseDouble(text);
		} else if (type == boolean.class || type == Boolean.class) {
			return Boolean.parseBoolean(text);
		}
		return text;
	}

	/** Delivers a signal that the plugin declares, with that many arguments; drops any other. */
	public void emitSignal(GodotPlugin plugin, String signalName, Object... args) {
		for (SignalInfo info : plugin.getPluginSignals()) {
			if (info.getName().equals(signalName) && info.getParamTypes().length == args.length) {
				Log.i(TAG, "Signal " + plugin.getPluginName() + "." + signalName + Arrays.toString(args));
				for (SignalListener listener : listeners) {
					listener.onSignal(plugin.getPluginName(), signalName, args);
				}
				return;
			}
		}
		Log.e(TAG, "Signal " + plugin.getPluginName() + "." + signalName + " with " + args.length
				+ " arguments is not declared; dropped");
	}
}
