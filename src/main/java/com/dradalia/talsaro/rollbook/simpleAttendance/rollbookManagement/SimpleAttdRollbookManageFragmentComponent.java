/*
 * Declares the injection method that RollbookManageFragmentBase.inject calls with its fragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

public interface SimpleAttdRollbookManageFragmentComponent {
  void injectSimpleAttdRollbookManageFragment(SimpleAttdRollbookManageFragment fragment);
}
