/*
 * Declares the callback a component uses to fill a ParticipationActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.notice.participation;

public interface ParticipationActivityInjector {
  void injectParticipationActivity(ParticipationActivity participationActivity);
}
