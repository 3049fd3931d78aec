package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class EventDispatcher$3
  extends BaseTask
{
  final EventDispatcher dispatcher;
  private String key;
  final Context context;
  private String source;
  private List list;
  final Map extras;
  final Runnable callback;
  
  EventDispatcher$3(EventDispatcher paramEventDispatcher, String paramString1, Context paramContext, String paramString2, List paramList, Map paramMap, Runnable paramRunnable)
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
      EventDispatcher.startLoad(dispatcher, context, source, key, list, new EventDispatcher$3$5(this));
      return;
    }
    JSONObject localJSONObject = new JSONObject();
    EventDispatcher.putDefaults(dispatcher, key, localJSONObject);
    EventDispatcher.getJsonMap(dispatcher).put(key, localJSONObject);
    MainThreadPoster.postDelayed(new EventDispatcher$3$2(this), AdManager.getInstance().getDelay());
  }
}
