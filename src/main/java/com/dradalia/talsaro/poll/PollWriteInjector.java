/*
 * Cast target for the activity component; injects PollWriteActivity's members.
 */
package com.dradalia.talsaro.poll;

public interface PollWriteInjector {
  void injectPollWriteActivity(PollWriteActivity arg0);
}
