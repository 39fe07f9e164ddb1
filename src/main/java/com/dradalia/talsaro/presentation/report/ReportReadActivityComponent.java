/*
 * Declares the single call that fills a ReportReadActivity's injected fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportReadActivityComponent {
    void injectReportReadActivity(ReportReadActivity activity);
}
