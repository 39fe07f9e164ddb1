/*
 * Declares the single injection method for NewsFragment.
 */
package com.dradalia.talsaro.ui.main.alarmcenter;

public interface NewsFragmentComponent {
  void injectNewsFragment(NewsFragment newsFragment);
}
