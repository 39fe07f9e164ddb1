package com.dradalia.talsaro.presentation.report

import android.view.View
import app.databinding.LayoutListDataFilterBinding

/**
 * 바인딩된 필터 영역을 보여줍니다.
 */
class ReportListShowFilterAction(
    private val binding: LayoutListDataFilterBinding,
) : () -> Unit {
    /**
     * 필터 Layout을 화면에 노출합니다.
     */
    override fun invoke() {
        // VISIBLE shows the layout and takes layout space again.
        binding.layoutFilter.visibility = View.VISIBLE
    }
}
