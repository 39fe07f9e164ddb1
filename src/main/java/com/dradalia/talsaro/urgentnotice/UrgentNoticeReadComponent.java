/*
 * Declares the single method a component uses to inject an UrgentNoticeReadFragment.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeReadComponent {
  void injectUrgentNoticeReadFragment(UrgentNoticeReadFragment fragment);
}
