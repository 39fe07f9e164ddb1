/*
 * Marks the child-detail screen's idle "none" state. Because it is a singleton through INSTANCE,
 * reference comparison identifies it without an equals override.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class ChildDetailNoneState extends BaseViewModel.ThrottleEvent {
  public static final int $stable = 0;

  public static final ChildDetailNoneState INSTANCE = new ChildDetailNoneState();

  private ChildDetailNoneState() {
  }
}
