/*
 * Declares the one injection call for an AdminWorkTimeActivity instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminWorkTimeActivityInjector {
  void injectAdminWorkTimeActivity(AdminWorkTimeActivity adminWorkTimeActivity);
}
