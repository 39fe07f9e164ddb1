/*
 * The component implements this contract so the read fragment base can request field injection.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeReadFragmentInjector {
  void injectReturnHomeReadFragment(ReturnHomeReadFragment returnHomeReadFragment);
}
