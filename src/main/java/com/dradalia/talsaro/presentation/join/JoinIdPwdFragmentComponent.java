/*
 * Declares one method through which a JoinIdPwdFragment receives its injected dependencies.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinIdPwdFragmentComponent {
  void injectJoinIdPwdFragment(JoinIdPwdFragment fragment);
}
