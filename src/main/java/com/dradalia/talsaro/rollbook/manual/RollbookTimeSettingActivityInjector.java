/*
 * RollbookHiltActivity casts its component to this type and calls it once per activity.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollbookTimeSettingActivityInjector {
  void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity rollbookTimeSettingActivity);
}
