package com.dradalia.talsaro.report;

import com.dradalia.talsaro.popup.PopupHelper;

/**
 * Confirm action of the older report list's past-report dialog: the list closes with result 15,
 * on which its caller opens the memories.
 */
class PastReportDialogCallback implements PopupHelper.ConfirmCallback {
	private final ReportListActivity activity;

	PastReportDialogCallback(ReportListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompleted(String strRet) {
		activity.setResult(15);
		activity.finish();
	}

	@Override
	public void onCancelled(boolean cancelType) {
	}
}
