/*
 * Cast target for the activity component; injects CallingPollListActivity's members.
 */
package com.dradalia.talsaro.poll;

public interface CallingPollListInjector {
  void injectCallingPollListActivity(CallingPollListActivity arg0);
}
