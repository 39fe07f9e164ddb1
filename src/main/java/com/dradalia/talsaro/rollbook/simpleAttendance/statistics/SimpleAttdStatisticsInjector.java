/*
 * Declares the member injection call that HiltBaseFragment makes through its component.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

public interface SimpleAttdStatisticsInjector {
  void injectSimpleAttdStatisticsFragment(SimpleAttdStatisticsFragment simpleAttdStatisticsFragment);
}
