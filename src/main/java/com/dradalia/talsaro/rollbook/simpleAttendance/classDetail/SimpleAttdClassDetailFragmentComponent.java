/*
 * Declares one method that injects dependencies into a SimpleAttdClassDetailFragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

public interface SimpleAttdClassDetailFragmentComponent{
	void injectSimpleAttdClassDetailFragment(SimpleAttdClassDetailFragment fragment);
}
