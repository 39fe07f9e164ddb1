/*
 * Shows the update-check popup over the fragment's activity for a non-null CheckInfo. A null
 * result shows nothing.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.datacall.extension.showUpdateCheckPopup
import com.dradalia.talsaro.network.model.datacall.CheckInfo

/**
 * 업데이트 확인 결과로 팝업 표시.
 */
class UpdateCheckListener(
    private val fragment: MainDataCallFragment
) : (CheckInfo?) -> Unit {
    override fun invoke(appInfo: CheckInfo?) {
        appInfo?.let {
            appInfo.showUpdateCheckPopup(fragment.requireActivity())
        }
    }
}
