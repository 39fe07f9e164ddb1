/*
 * Declares the single method a component implements to inject a JoinAbroadAdminActivity.
 */
package com.dradalia.talsaro;

public interface JoinAbroadAdminActivityInjector {
  void injectJoinAbroadAdminActivity(JoinAbroadAdminActivity activity);
}
