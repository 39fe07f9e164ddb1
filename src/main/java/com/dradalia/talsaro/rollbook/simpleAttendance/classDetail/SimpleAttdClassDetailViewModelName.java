/*
 * Returns the fully qualified name of SimpleAttdClassDetailViewModel as a fixed string.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

public abstract class SimpleAttdClassDetailViewModelName {
	public static String provide(){
		return "com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel";
	}
}
