/*
 * Marks the child-detail screen's loading state. Since the constructor is private, INSTANCE is the
 * one value callers can emit or compare by identity.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class ChildDetailLoadingState extends BaseViewModel.ThrottleEvent {
  public static final int $stable = 0;

  public static final ChildDetailLoadingState INSTANCE = new ChildDetailLoadingState();

  private ChildDetailLoadingState() {
  }
}
