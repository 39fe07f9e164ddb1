/*
 * Declares one method through which a JoinVerificationFragment receives its injected dependencies.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinVerificationFragmentComponent {
  void injectJoinVerificationFragment(JoinVerificationFragment fragment);
}
