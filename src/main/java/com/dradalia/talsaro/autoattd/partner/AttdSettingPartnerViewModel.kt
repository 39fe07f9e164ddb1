/*
 * Drives a screen for choosing the center's attendance partner. load fetches the partner list,
 * preselects the entry matching the given id, and fires events that set the confirm button and
 * deliver the sorted list. onClickConfirm compares the user's choice with the partner preselected
 * by load, treating id 1 or null as no partner. Depending on that comparison it finishes directly,
 * updates the center's partner through the use case, or shows a confirmation dialog first. Since
 * only load sets selectedPartner, confirm results depend on load having succeeded beforehand.
 */
package com.dradalia.talsaro.autoattd.partner

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.AttdSettingUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.electronic.Partner
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.getString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttdSettingPartnerViewModel(private val usecase: AttdSettingUseCase) : BaseViewModel() {

    /**
     * Stays null when load fails, when the id passed is below 0, or when no partner has that id;
     * onClickConfirm then treats it as id 1.
     */
    private var selectedPartner: Partner? = null

    fun load(selectedPartnerId: Long) {
        getApiCoroutineScope().launch {
            val response = usecase.getPartnerList()

            if (response is ApiResult.Success) {
                val partners = response.body as List<Partner>?
                if (selectedPartnerId > -1) {
                    selectedPartner = partners?.find { it.id == selectedPartnerId }
                }

                // The button starts enabled only when the preselected id matched an entry in the
                // list.
                fireEvent(ChangeConfirmButton(selectedPartner != null))
                fireEvent(UpdatePartner(sortPartnerList(partners), selectedPartner))
            }
        }
    }

    fun onChooseItem(partner: Partner?) {
        fireEvent(ChangeConfirmButton(partner != null))
    }

    fun onClickConfirm(partner: Partner?) {
        getApiCoroutineScope().launch {
            // A null choice maps to 1, the same as choosing the partner with id 1; with nothing
            // preselected, that combination finishes with false and makes no API call.
            val choosePartnerId = partner?.id ?: 1L
            val selectedPartnerId = selectedPartner?.id ?: 1L

            if (selectedPartnerId == 1L) {
                // 출석부 사용 x
                if (choosePartnerId != 1L) {
                    // 출석부 사용 x > 출석부 o
                    changeCenterPartner(choosePartnerId)
                } else {
                    // event 보내고 끝
                    fireEvent(Finish(false))
                }
            } else {
                // 출석부 사용 o
                if (selectedPartnerId == choosePartnerId) {
                    // Re-choosing the current partner only asks for confirmation, and yes finishes
                    // with true without calling the use case.
                    showConfirm1Partner(partner?.name)
                } else {
                    // Switching to a different partner, including id 1, needs the user to confirm
                    // before the center's partner is updated.
                    showConfirm2RemovePartner(choosePartnerId)
                }
            }
        }
    }

    /**
     * Only a successful response fires Finish(true); any other result fires no event, so the
     * screen stays open.
     */
    private fun changeCenterPartner(partnerId: Long) {
        getApiCoroutineScope().launch {
            val response = usecase.updateCenterPartner(partnerId)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    fireEvent(Finish(true))
                }
            }
        }
    }

    private fun showConfirm1Partner(partnerName: String?) {
        showConfirmDialog(
            partnerName,
            getString(StringResourceIds.attd_show_confirm_1_partner),
            ConfirmParams(
                resText = StringResourceIds.confirm_yes,
                listener = { fireEvent(Finish(true)) }
            ),
            Cancel(
                resText = StringResourceIds.cancel_no
            )
        )
    }

    private fun showConfirm2RemovePartner(partnerId: Long) {
        showConfirmDialog(
            StringResourceIds.confirm_title,
            StringResourceIds.attd_show_confirm_2_remove_partner,
            ConfirmParams(
                resText = StringResourceIds.confirm_yes,
                listener = { changeCenterPartner(partnerId) }
            ),
            Cancel(
                resText = StringResourceIds.cancel_no
            )
        )
    }

    /**
     * Returns null for a null or empty list. For example, names B and A plus an id 1 entry named Z
     * come back as A, B, Z.
     */
    private fun sortPartnerList(partnerList: List<Partner>?): List<Partner>? {
        var customPartner: Partner? = null
        val sortedPartnerList = mutableListOf<Partner>()

        partnerList?.run {
            if (isNotEmpty()) {
                for (partner in partnerList) {
                    if (partner.id != 1L) {
                        sortedPartnerList.add(partner)
                    } else {
                        customPartner = partner
                    }
                }
                // Uses case-sensitive String.compareTo on names, so uppercase names sort before
                // lowercase ones.
                sortedPartnerList.sortWith { left, right -> left.name.compareTo(right.name) }
                // the partner with id 1 always goes to the end of the list
                customPartner?.let { sortedPartnerList.add(it) }
                return sortedPartnerList.toList()
            }
        }

        return null
    }

    data class Finish(val isResultOk: Boolean) : ViewEvent()
    data class ChangeConfirmButton(val enabled: Boolean) : ViewEvent()
    data class UpdatePartner(val partners: List<Partner>?, val currentPartner: Partner?) : ViewEvent()
}
