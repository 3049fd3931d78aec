/*
 * Decides how to load one key. If AdManager reports the key as up to date against the dispatcher's
 * settings, it starts a load with a LoadAllIfReadyTask as continuation. Otherwise it stores a
 * JSONObject filled with defaults under the key in the dispatcher's JSON map and schedules
 * DefaultsLoadAllTask after AdManager's delay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class UpToDateCheckTask
  extends BaseTask
{
  /**
   * The final package-visible fields are the ones the continuation tasks are given through this
   * object.
   */
  final EventDispatcher dispatcher;
  private String key;
  final Context context;
  private String source;
  private List list;
  final Map extras;
  final Runnable callback;
  
  UpToDateCheckTask(EventDispatcher paramEventDispatcher, String paramString1, Context paramContext, String paramString2, List paramList, Map paramMap, Runnable paramRunnable)
  {
    dispatcher = paramEventDispatcher;
    key = paramString1;
    context = paramContext;
    source = paramString2;
    list = paramList;
    extras = paramMap;
    callback = paramRunnable;
  }
  
  @Override
  public final void execute()
  {
    if (AdManager.getInstance().isUpToDate(key, EventDispatcher.getSettings(dispatcher)))
    {
      EventDispatcher.startLoad(dispatcher, context, source, key, list, new LoadAllIfReadyTask(this));
      return;
    }
    // Defaults are written and stored in the map before the delayed task is scheduled, so the
    // entry already exists when it runs.
    JSONObject localJSONObject = new JSONObject();
    EventDispatcher.putDefaults(dispatcher, key, localJSONObject);
    EventDispatcher.getJsonMap(dispatcher).put(key, localJSONObject);
    MainThreadPoster.postDelayed(new DefaultsLoadAllTask(this), AdManager.getInstance().getDelay());
  }
}
