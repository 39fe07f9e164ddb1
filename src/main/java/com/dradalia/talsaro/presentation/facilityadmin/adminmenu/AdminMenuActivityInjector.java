/*
 * HiltAdminMenuActivity casts its generated component to this type so that it can inject
 * AdminMenuActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

public interface AdminMenuActivityInjector {
  void injectAdminMenuActivity(AdminMenuActivity adminMenuActivity);
}
