/*
 * The component implements this contract so the list activity base can request field injection.
 */
package com.dradalia.talsaro.presentation.returnhome;

public interface ReturnHomeListActivityInjector {
  void injectReturnHomeListActivity(ReturnHomeListActivity returnHomeListActivity);
}
