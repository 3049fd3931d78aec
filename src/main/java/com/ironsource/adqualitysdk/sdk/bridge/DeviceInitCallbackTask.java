/*
 * Runs the completion Runnable held by the parent DeviceInitTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeviceInitCallbackTask
  extends BaseTask
{
  private DeviceInitTask parent;
  
  DeviceInitCallbackTask(DeviceInitTask param9)
  {
    parent = param9;
  }
  
  @Override
  public final void execute()
  {
    parent.callback.run();
  }
}
