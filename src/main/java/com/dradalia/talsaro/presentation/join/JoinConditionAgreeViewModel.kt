/*
 * Drives the sign-up consent screen: it picks a country, tracks each consent checkbox as a
 * StateFlow, and then hands the joining user to the next screen. init parses the pending user from
 * saved state, clears the consents and loads the dial-code list. It then chooses a starting
 * country from remote config or the device locale. Every checkbox click toggles its flag and calls
 * updateConfirmState, which applies the rule set of the selected country. Japan ("JP") needs only
 * the service and personal consents, and other countries need six. The view reacts to the flows
 * and to events sent through fireEvent.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.join.DialcodeModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Closed
import com.dradalia.talsaro.presentation.core.Confirm
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.network.api.DialCodeService

class JoinConditionAgreeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getJoinDialCodeUseCase: DialCodeService
) : BaseViewModel() {

    /**
     * Filled first by initDialCodeList and then replaced by each non-empty emission of the service
     * flow; the selection in initCountryCode and the picker shown by showDialCodeList both read
     * it.
     */
    private val dialCodeList: ArrayList<DialcodeModel> = ArrayList<DialcodeModel>()
    /**
     * Starts as an empty model and changes only through selectCountry, which compares its code
     * with JAPAN_COUNTRY_CODE to choose the consent rules used everywhere else.
     */
    private var selectedDialCode: DialcodeModel = DialcodeModel()
    private var joinUser: UserModel = UserModel()

    // ---------------------------------------------------------------------
    // Agreement States
    // ---------------------------------------------------------------------
    val isJapanSelected = MutableStateFlow(false)

    val isAllAgreement = MutableStateFlow(false)

    val isAgeAgreement = MutableStateFlow(false)

    val isUsingServiceAgreement = MutableStateFlow(false)

    val isPersonalAgreement = MutableStateFlow(false)

    val isLocationAgreement = MutableStateFlow(false)

    val isImportantAgreement = MutableStateFlow(false)

    val isPersonalInfoToThirdAgreement = MutableStateFlow(false)

    val isPersonalInfoToThirdOptionalAgreement = MutableStateFlow(false)

    val isMarketingAgreement = MutableStateFlow(false)

    val isExpandMarketingDescription = MutableStateFlow(false)

    val isConfirmEnabled = MutableStateFlow(false)

    val countryName = MutableStateFlow("")

    /**
     * Derives isConfirmEnabled and isAllAgreement from the individual flags, so ticking the last
     * missing box also turns "all" on, and unticking any box turns it off.
     */
    private fun updateConfirmState() {
        isConfirmEnabled.value = isRequiredAgreed()
        fireEvent(SetConfirmButtonAlpha(isConfirmEnabled.value))
        isAllAgreement.value = isRequiredAgreed() && isOptionalAgreed()
    }

    /**
     * Clears the agreements with the rule set of the current selection, so only the flags that
     * belong to that country's branch are reset.
     */
    private fun resetAgreements() {
        setAllAgreement(false)
        isExpandMarketingDescription.value = false
    }

    /**
     * If "mJoinItem" is missing, or fromJSon returns null, joinUser falls back to an empty
     * UserModel, so the later steps always have a user to fill in.
     */
    fun init() {
        savedStateHandle.get<String>("mJoinItem")?.let {
            joinUser = CommonClass.fromJSon(UserModel::class.java, it) ?: UserModel()
        } ?: run {
            joinUser = UserModel()
        }

        resetAgreements()

        apiCoroutineScope.launch {
            loadingStart(-1)

            // The cached list is loaded first and the service flow is started second, so
            // initCountryCode finds whatever list is present when it runs.
            initDialCodeList()
            fetchDialCodeList()
            initCountryCode()

            loadingCompleted(true)

            // The button alpha is sent again on the main dispatcher after loading, because the
            // earlier updates came from resetAgreements before any country was chosen.
            withContext(Dispatchers.Main) {
                fireEvent(SetConfirmButtonAlpha(isConfirmEnabled.value))
            }
        }
    }

    /**
     * launch returns without waiting for emissions, so this function ends as soon as collection
     * starts; the collector lives in viewModelScope rather than apiCoroutineScope.
     */
    private suspend fun fetchDialCodeList() {
        viewModelScope.launch {
            getJoinDialCodeUseCase.getDialCodeModelList().collect { value ->
                @Suppress("UNCHECKED_CAST")
                val list = value as ArrayList<DialcodeModel>
                // An empty emission leaves the current list as it is, so a list that was loaded
                // earlier is never wiped.
                if (list.isNotEmpty()) {
                    synchronized(dialCodeList) {
                        dialCodeList.clear()
                        dialCodeList.addAll(list)
                    }
                }
            }
        }
    }

    /**
     * Gives up after 5000 ms and returns "" on timeout; initCountryCode treats that "" as "no
     * remote country".
     */
    private suspend fun fetchRemoteCountry(): String {
        return withTimeoutOrNull(5000) { RemoteConfigManager.getInstance().remoteCountryCode.uppercase() } ?: ""
    }

    /**
     * Example: if remote config gives "others" or "", the device locale is used, say "KR". If no
     * list entry has code exactly "KR", since the match is case-sensitive, the hard-coded US / "1"
     * model is selected instead.
     */
    private suspend fun initCountryCode() {
        val rawCode = fetchRemoteCountry()
            .takeUnless { it.isNullOrEmpty() || it.equals(NON_COUNTRY_CODE, ignoreCase = true) }
            ?: DeviceUtil.getLocaleCountryCode()

        val defaultDialcode = synchronized(dialCodeList) { dialCodeList.firstOrNull { rawCode == it.code } } ?: DialcodeModel().apply {
            dial_code = DEFAULT_DIAL_CODE
            name = DEFAULT_COUNTRY_NAME
            code = DEFAULT_COUNTRY_CODE
        }
        // This goes through selectCountry, so if the chosen code equals the code already selected,
        // nothing is reset or republished.
        selectCountry(defaultDialcode)

        val intentResumeBundle = MyApp.intentResumeBundle
    }

    private suspend fun initDialCodeList() {
        getJoinDialCodeUseCase.initDialCodeList()?.let { list ->
            if (list.isNotEmpty()) {
                dialCodeList.clear()
                dialCodeList.addAll(list)
            }
        }
    }

    /**
     * Example: for JP, personal plus service consent is enough even if age, location and the other
     * flags are false; for any other code all six flags listed in the else branch must be true.
     */
    private fun isRequiredAgreed(): Boolean {
        return if (selectedDialCode.code == JAPAN_COUNTRY_CODE) {
            isPersonalAgreement.value && isUsingServiceAgreement.value
        } else {
            isAgeAgreement.value &&
                isUsingServiceAgreement.value &&
                isPersonalAgreement.value &&
                isLocationAgreement.value &&
                isImportantAgreement.value &&
                isPersonalInfoToThirdAgreement.value
        }
    }

    /**
     * For JP the optional check is always true, so isAllAgreement follows the required flags
     * alone.
     */
    private fun isOptionalAgreed(): Boolean {
        return if (selectedDialCode.code == JAPAN_COUNTRY_CODE) {
            true
        } else {
            isPersonalInfoToThirdOptionalAgreement.value &&
                isMarketingAgreement.value
        }
    }

    /**
     * Writes the chosen country and both optional consents onto joinUser just before serializing
     * it, so the JSON sent with MoveJoinUserFragment reflects the checkbox state at the moment
     * Next was confirmed.
     */
    private fun sendJoinUser() {
        joinUser.apply {
            country_code = selectedDialCode.code
            usePrivacy = isPersonalInfoToThirdOptionalAgreement.value
            subscription = isMarketingAgreement.value
        }
        fireEvent(
            MoveJoinUserFragment(
                joinUserString = joinUser.toJson(),
                dialCode = selectedDialCode.dialCode
            )
        )
    }

    /**
     * isEssentialAllChecked is a snapshot of the required rule taken when the link is opened;
     * later toggles do not update the event.
     */
    private fun openTerms(
        titleRes: Int,
        url: String?,
    ) {
        fireEvent(
            OpenTermsWithWebView(
                titleRes = titleRes,
                url = url,
                isEssentialAllChecked = isRequiredAgreed(),
            ),
        )
    }

    fun clickAgeAgree() {
        isAgeAgreement.value = !isAgeAgreement.value
        updateConfirmState()
    }

    /**
     * The toggle is based on isAllAgreement, so when some but not all boxes are ticked, one click
     * ticks every box in the current country's set.
     */
    fun clickAllAgree() = setAllAgreement(!isAllAgreement.value)

    fun clickImportantAgree() {
        isImportantAgreement.value = !isImportantAgreement.value
        updateConfirmState()
    }

    fun clickImportantLink() {
        openTerms(
            titleRes = R.string.collection_and_use_of_sensitivity_info,
            url = RemoteConfigManager.getInstance().termsLinkCollectionAndUseOfSensitivityInfo,
        )
    }

    fun clickLocationAgree() {
        isLocationAgreement.value = !isLocationAgreement.value
        updateConfirmState()
    }

    fun clickLocationLink() {
        openTerms(
            titleRes = R.string.location_terms_of_service,
            url = RemoteConfigManager.getInstance().termsLinkLocationTermsOfService,
        )
    }

    fun clickMarketingAgree() {
        isMarketingAgreement.value = !isMarketingAgreement.value
        updateConfirmState()
    }

    fun clickPersonalAgree() {
        isPersonalAgreement.value = !isPersonalAgreement.value
        updateConfirmState()
    }

    fun clickPersonalInfoToThirdAgree() {
        isPersonalInfoToThirdAgreement.value = !isPersonalInfoToThirdAgreement.value
        updateConfirmState()
    }

    fun clickPersonalInfoToThirdLink() {
        openTerms(
            titleRes = R.string.personal_info_3rd_party_provision,
            url = RemoteConfigManager.getInstance().termsLinkPersonalInfo3rdPartyProvision,
        )
    }

    fun clickPersonalInfoToThirdOptionalAgree() {
        isPersonalInfoToThirdOptionalAgreement.value = !isPersonalInfoToThirdOptionalAgreement.value
        updateConfirmState()
    }

    fun clickPersonalInfoToThirdOptionalLink() {
        openTerms(
            titleRes = R.string.privacy_agreement,
            url = RemoteConfigManager.getInstance().termsLinkPrivacyOptionalInfo,
        )
    }

    fun clickPersonalLink() {
        openTerms(
            titleRes = R.string.privacy_agreement,
            url = RemoteConfigManager.getInstance().termsLinkPrivacyAgreement,
        )
    }

    fun clickUsingServiceAgree() {
        isUsingServiceAgreement.value = !isUsingServiceAgreement.value
        updateConfirmState()
    }

    fun clickUsingServiceLink() {
        openTerms(
            titleRes = R.string.terms_of_service,
            url = RemoteConfigManager.getInstance().termsLinkTermsOfService,
        )
    }

    /**
     * Returns silently unless the required consents are met. Outside Japan, a missing marketing
     * consent first shows a dialog, and Confirm turns marketing on before sending.
     */
    fun onClickBtnNext() {
        if (!isRequiredAgreed()) return

        if (selectedDialCode.code != JAPAN_COUNTRY_CODE && !isMarketingAgreement.value) {
            showConfirmDialog(
                0,
                R.string.confirm_popup_event_benefit_information_for_talsaro,
                Confirm(
                    resText = R.string.confirm,
                    listener = {
                        isMarketingAgreement.value = true
                        sendJoinUser()
                    }
                ),
                Cancel(
                    resText = R.string.cancel,
                    listener = { isConfirmed ->
                        if (isConfirmed) {
                            sendJoinUser()
                        }
                    }
                ),
                Closed {},
                null
            )
        } else {
            sendJoinUser()
        }
    }

    /**
     * resetAgreements runs before selectedDialCode is reassigned, so the flags cleared and the
     * confirm state recomputed there follow the previous country's rules.
     */
    fun selectCountry(model: DialcodeModel) {
        if (selectedDialCode.code != model.code) {
            resetAgreements()
            selectedDialCode = model
            countryName.value = selectedDialCode.name
            isJapanSelected.value = selectedDialCode.code == JAPAN_COUNTRY_CODE
        }
    }

    /**
     * The JP branch touches only three flags, so age, location and the other flags keep their
     * values while Japan is selected; they are not part of the JP rules.
     */
    fun setAllAgreement(allAgree: Boolean) {
        if (selectedDialCode.code == JAPAN_COUNTRY_CODE) {
            isAllAgreement.value = allAgree
            isUsingServiceAgreement.value = allAgree
            isPersonalAgreement.value = allAgree
        } else {
            isAllAgreement.value = allAgree
            isAgeAgreement.value = allAgree
            isUsingServiceAgreement.value = allAgree
            isPersonalAgreement.value = allAgree
            isLocationAgreement.value = allAgree
            isImportantAgreement.value = allAgree
            isPersonalInfoToThirdAgreement.value = allAgree
            isPersonalInfoToThirdOptionalAgreement.value = allAgree
            isMarketingAgreement.value = allAgree
        }
        updateConfirmState()
    }

    /**
     * The event carries the live dialCodeList instance, so later replacements by the flow
     * collector are visible through the same reference.
     */
    fun showDialCodeList() {
        fireEvent(ShowDialCodeList(list = dialCodeList))
    }

    /**
     * With Japan selected, the marketing description is always kept collapsed, whatever its
     * current state.
     */
    fun showMarketingDescription() {
        if (isJapanSelected.value) {
            isExpandMarketingDescription.value = false
        } else {
            isExpandMarketingDescription.value = !isExpandMarketingDescription.value
        }
    }

    // ---------------------------------------------------------------------
    // View Events
    // ---------------------------------------------------------------------
    data class MoveJoinUserFragment(
        val joinUserString: String,
        val dialCode: String
    ) : BaseViewModel.ViewEvent()

    /**
     * Carries the dial-code list for the country picker; the chosen entry comes back through
     * selectCountry.
     */
    data class ShowDialCodeList(
        val list: ArrayList<DialcodeModel>
    ) : BaseViewModel.ViewEvent()

    /**
     * Carries isConfirmEnabled so the view can change the Next button's appearance whenever the
     * required consent state is recalculated.
     */
    data class SetConfirmButtonAlpha(
        val isEnabled: Boolean
    ) : BaseViewModel.ViewEvent()

    /**
     * isEssentialAllChecked tells the web-view screen whether the required consents were all met
     * when the terms link was opened.
     */
    data class OpenTermsWithWebView(
        val titleRes: Int,
        val url: String?,
        val isEssentialAllChecked: Boolean
    ) : BaseViewModel.ViewEvent()

    data class ShowDebugCountryToast(val message: String) : BaseViewModel.ViewEvent()

    /**
     * DEFAULT_* form the fallback model when no list entry matches the country code.
     * NON_COUNTRY_CODE is the remote value that is ignored in favour of the device locale.
     * JAPAN_COUNTRY_CODE selects the reduced consent rules.
     */
    companion object {
        const val DEFAULT_DIAL_CODE = "1"
        const val DEFAULT_COUNTRY_NAME = "United States"
        const val DEFAULT_COUNTRY_CODE = "US"
        const val JAPAN_COUNTRY_CODE = "JP"
        const val NON_COUNTRY_CODE = "others"
    }
}
