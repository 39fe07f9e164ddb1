/*
 * Declares the one injection method that ParentFragmentBase.inject calls with its fragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

public interface SimpleAttdParentFragmentComponent {
  void injectSimpleAttdParentFragment(SimpleAttdParentFragment fragment);
}
