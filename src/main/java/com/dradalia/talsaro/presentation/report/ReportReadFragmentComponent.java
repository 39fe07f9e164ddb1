/*
 * Declares the single call that fills a ReportReadFragment's injected fields.
 */
package com.dradalia.talsaro.presentation.report;

public interface ReportReadFragmentComponent {
    void injectReportReadFragment(ReportReadFragment fragment);
}
