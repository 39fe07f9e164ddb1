/*
 * Contract a component implements to fill a CallReceiveFragment's fields.
 */
package com.dradalia.talsaro.datacall.call.connect;

public interface CallReceiveFragmentInjector {
   void injectCallReceiveFragment(CallReceiveFragment fragment);
}
