/*
 * Declares the single call that fills a ReportWriteActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportWriteActivityComponent {
    void injectReportWriteActivity(ReportWriteActivity activity);
}
