/*
 * Declares the single method a component uses to inject an UrgentNoticeListFragment.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeListComponent {
  void injectUrgentNoticeListFragment(UrgentNoticeListFragment fragment);
}
