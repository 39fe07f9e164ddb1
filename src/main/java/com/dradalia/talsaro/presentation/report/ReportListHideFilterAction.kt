package com.dradalia.talsaro.presentation.report

import android.view.View
import app.databinding.LayoutListDataFilterBinding

/**
 * 바인딩된 필터 영역을 숨깁니다.
 */
class ReportListHideFilterAction(
    private val binding: LayoutListDataFilterBinding,
) : () -> Unit {
    /**
     * 필터 뷰를 다시 숨깁니다.
     */
    override fun invoke() {
        // GONE rather than INVISIBLE, so the hidden filter takes no layout space.
        binding.layoutFilter.visibility = View.GONE
    }
}
