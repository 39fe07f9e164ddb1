/*
 * Declares the injection method that JoinUserInfoFragmentBase calls with itself cast to
 * JoinUserInfoFragment.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinUserInfoFragmentComponent {
  void injectJoinUserInfoFragment(JoinUserInfoFragment arg0);
}
