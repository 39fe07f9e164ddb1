/*
 * Declares the single method a component calls to inject the fields of a BabyRegisterActivity.
 */
package com.dradalia.talsaro;

public interface BabyRegisterActivityInjector {
  void injectBabyRegisterActivity(BabyRegisterActivity babyRegisterActivity);
}
