/*
 * Singleton ThrottleEvent with no fields. The private constructor makes INSTANCE the only object,
 * so reference equality is enough.
 */
package com.dradalia.talsaro.datacall.call;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class CallIdleState extends BaseViewModel.ThrottleEvent {
   public static final int $stable = 0;
   public static final CallIdleState INSTANCE = new CallIdleState();

   private CallIdleState() {
   }
}
