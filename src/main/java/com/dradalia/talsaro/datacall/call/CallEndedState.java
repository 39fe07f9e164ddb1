/*
 * Singleton ThrottleEvent that carries no data. The private constructor leaves INSTANCE as its
 * only value, so callers can compare by identity.
 */
package com.dradalia.talsaro.datacall.call;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class CallEndedState extends BaseViewModel.ThrottleEvent {
   public static final int $stable = 0;
   public static final CallEndedState INSTANCE = new CallEndedState();

   private CallEndedState() {
   }
}
