/*
 * Marks the child-detail screen's error state. The private constructor leaves INSTANCE as the only
 * object, so the default identity-based equals is enough to recognise it.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class ChildDetailErrorState extends BaseViewModel.ThrottleEvent {
  public static final int $stable = 0;

  public static final ChildDetailErrorState INSTANCE = new ChildDetailErrorState();

  private ChildDetailErrorState() {
  }
}
