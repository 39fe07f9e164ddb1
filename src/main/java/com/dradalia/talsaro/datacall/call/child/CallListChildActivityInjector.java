/*
 * Contract a component implements to fill a CallListChildActivity's fields.
 */
package com.dradalia.talsaro.datacall.call.child;

public interface CallListChildActivityInjector {
   void injectCallListChildActivity(CallListChildActivity activity);
}
