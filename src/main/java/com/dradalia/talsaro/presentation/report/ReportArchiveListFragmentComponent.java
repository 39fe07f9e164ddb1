/*
 * Declares the single call that fills a ReportArchiveListFragment's injected fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportArchiveListFragmentComponent {
  void injectReportArchiveListFragment(ReportArchiveListFragment fragment);
}
