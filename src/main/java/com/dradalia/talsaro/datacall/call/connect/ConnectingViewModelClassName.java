/*
 * Returns a fixed, fully qualified class name string for ConnectingViewModel.
 */
package com.dradalia.talsaro.datacall.call.connect;

public abstract class ConnectingViewModelClassName {
   public static String provide() {
      return "com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel";
   }
}
