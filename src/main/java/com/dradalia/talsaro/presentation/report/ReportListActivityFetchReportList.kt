package com.dradalia.talsaro.presentation.report

/**
 * 리포트 목록을 다시 불러옵니다.
 * 실제 로딩은 `apiReportList()`가 수행합니다.
 */
internal suspend fun ReportListActivity.fetchReportList() {
    // Setup data is not reloaded here, unlike loadSetupData.
    apiReportList()
}
