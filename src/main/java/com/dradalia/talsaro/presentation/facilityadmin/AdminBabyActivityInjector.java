/*
 * Declares the one call that injects dependencies into an AdminBabyActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminBabyActivityInjector {
  void injectAdminBabyActivity(AdminBabyActivity adminBabyActivity);
}
