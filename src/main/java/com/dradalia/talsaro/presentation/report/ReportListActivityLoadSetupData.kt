package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.manager.InfoManager

/**
 * 초기 로딩 시 학생/클래스 선행 데이터를 확보한 뒤 리포트 목록을 불러옵니다.
 * 부모는 자녀 데이터를, 그 외에는 등록/클래스 정보를 먼저 불러옵니다.
 * 이후 실제 리포트 로딩은 `apiReportList()`가 담당합니다.
 */
internal suspend fun ReportListActivity.loadSetupData() {
    // 역할에 따라 선행 API를 분기합니다.
    if (InfoManager.amIParent()) {
        // Parents fetch child data first; enrollment and class lists are skipped for them.
        childRepository.updateChildListAll(1) { false }
    } else {
        // These complete before apiReportList because each suspend call returns before the next
        // starts.
        enrollmentRepository.getEnrollmentList()
        classRepository.fetchClassList()
    }

    // 역할 분기 이후 마지막 단계에서 리포트 목록을 불러옵니다.
    apiReportList()
}
