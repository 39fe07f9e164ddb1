/*
 * Declares the single injection entry point for an AdminFeatureActivity instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

public interface AdminFeatureActivityInjector {
  void injectAdminFeatureActivity(AdminFeatureActivity adminFeatureActivity);
}
