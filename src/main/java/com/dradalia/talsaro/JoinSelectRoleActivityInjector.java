/*
 * Declares the single method a component calls to inject the fields of a JoinSelectRoleActivity.
 */
package com.dradalia.talsaro;

public interface JoinSelectRoleActivityInjector {
  void injectJoinSelectRoleActivity(JoinSelectRoleActivity joinSelectRoleActivity);
}
