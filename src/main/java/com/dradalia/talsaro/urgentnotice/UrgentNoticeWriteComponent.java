/*
 * Declares the single method a component uses to inject an UrgentNoticeWriteFragment.
 */
package com.dradalia.talsaro.urgentnotice;

public interface UrgentNoticeWriteComponent {
  void injectUrgentNoticeWriteFragment(UrgentNoticeWriteFragment fragment);
}
