/*
 * Returns a fixed, fully qualified class name string for CallListChildViewModel.
 */
package com.dradalia.talsaro.datacall.call.child;

public abstract class CallListChildClassName {
   public static String provide() {
      return "com.dradalia.talsaro.datacall.call.child.CallListChildViewModel";
   }
}
