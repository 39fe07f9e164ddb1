/*
 * Declares the single call that fills a ReportListActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportListActivityComponent {
    void injectReportListActivity(ReportListActivity activity);
}
