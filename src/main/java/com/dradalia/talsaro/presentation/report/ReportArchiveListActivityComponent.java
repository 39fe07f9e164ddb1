/*
 * Declares the single call that fills a ReportArchiveListActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportArchiveListActivityComponent {
  void injectReportArchiveListActivity(ReportArchiveListActivity activity);
}
