/*
 * Declares the single method a component uses to inject an UrgentNoticeActivity.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeActivityComponent {
  void injectUrgentNoticeActivity(UrgentNoticeActivity activity);
}
