/*
 * Declares the injection method that the class list base fragment calls to fill the fragment's
 * injected fields.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

public interface SimpleAttdClassListFragmentComponent {
    void injectSimpleAttdClassListFragment(SimpleAttdClassListFragment fragment);
}
