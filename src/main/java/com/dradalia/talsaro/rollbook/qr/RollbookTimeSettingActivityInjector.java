/*
 * Declares one method that receives a qr RollbookTimeSettingActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookTimeSettingActivityInjector {
  void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity rollbookTimeSettingActivity);
}
