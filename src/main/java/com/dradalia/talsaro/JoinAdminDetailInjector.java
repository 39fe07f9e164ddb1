/*
 * Injection contract that fills a JoinAdminDetailActivity's dependencies from a component.
 */
package com.dradalia.talsaro;

public interface JoinAdminDetailInjector {
  void injectJoinAdminDetailActivity(JoinAdminDetailActivity joinAdminDetailActivity);
}
