/*
 * Contract a component implements to fill a CallConnectingFragment's fields.
 */
package com.dradalia.talsaro.datacall.call.connect;

public interface CallConnectingFragmentInjector {
   void injectCallConnectingFragment(CallConnectingFragment fragment);
}
