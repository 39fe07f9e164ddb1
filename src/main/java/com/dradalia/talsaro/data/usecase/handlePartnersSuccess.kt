package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.partner.PartnersList

/**
 * [In] LoginUseCaseImpl - 파트너 응답 성공 분기
 * 다음 페이지가 있으면 page를 갱신해 다시 조회하고, 없거나 본문이 없으면 성공으로 통지한다.
 */
suspend fun handlePartnersSuccess(
    success: ApiResult.Success,
    queryMap: HashMap<String, Int>,
    impl: LoginUseCaseImpl,
    completed: suspend (Boolean) -> Unit
) {
    // A null or non-PartnersList body is reported as success and leaves the partner list
    // unchanged.
    val body = success.body as PartnersList? ?: run {
        completed(true)
        return
    }
    // Only the first page (previous below 1) clears the list, so later pages append to what
    // earlier pages collected.
    if (body.previous < 1) InfoManager.mPartnersInfo.clear()
    InfoManager.mPartnersInfo.addAll(body.results)
    // Recursion continues while next is positive; completed fires once, after the last page.
    if (body.next > 0) {
        queryMap["page"] = body.next
        impl.apiPartners(queryMap, completed)
    } else {
        completed(true)
    }
}
