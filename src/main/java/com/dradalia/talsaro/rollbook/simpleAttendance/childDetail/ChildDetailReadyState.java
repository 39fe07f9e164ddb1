/*
 * Marks the child-detail screen's ready state. The private constructor means INSTANCE is the only
 * object, so identity is enough to match it.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class ChildDetailReadyState extends BaseViewModel.ThrottleEvent {
  public static final int $stable = 0;

  public static final ChildDetailReadyState INSTANCE = new ChildDetailReadyState();

  private ChildDetailReadyState() {
  }
}
