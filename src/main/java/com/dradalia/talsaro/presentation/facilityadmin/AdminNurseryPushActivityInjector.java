/*
 * Single-method contract for injecting dependencies into a given AdminNurseryPushActivity
 * instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminNurseryPushActivityInjector {
  void injectAdminNurseryPushActivity(AdminNurseryPushActivity adminNurseryPushActivity);
}
