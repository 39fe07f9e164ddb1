/*
 * Injection contract that SearchAdminComponentActivity calls to fill a SearchAdminActivity's
 * fields.
 */
package com.dradalia.talsaro;

public interface SearchAdminInjector {
  void injectSearchAdminActivity(SearchAdminActivity searchAdminActivity);
}
