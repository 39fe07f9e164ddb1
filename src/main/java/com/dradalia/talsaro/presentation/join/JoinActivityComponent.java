/*
 * Declares the one injection method that JoinActivityBase calls with itself cast to JoinActivity.
 */
package com.dradalia.talsaro.presentation.join;

public interface JoinActivityComponent {
  void injectJoinActivity(JoinActivity arg0);
}
