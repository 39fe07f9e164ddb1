/*
 * Implemented by the fragment component so that the base class can inject a
 * SimpleAttdChildDetailFragment's fields.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

public interface SimpleAttdChildDetailFragmentInjector {
  void injectSimpleAttdChildDetailFragment(SimpleAttdChildDetailFragment fragment);
}
