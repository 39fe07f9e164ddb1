/*
 * Contract a component implements to fill a ConnectingActivity's fields.
 */
package com.dradalia.talsaro.datacall.call.connect;

public interface ConnectingActivityInjector {
   void injectConnectingActivity(ConnectingActivity activity);
}
