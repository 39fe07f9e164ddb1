/*
 * Drives a screen that lists, registers and deletes a center's attendance reader devices, and
 * turns every result into dialogs, toasts or view events. Loading runs as a chain: reload collects
 * the selected partner, PartnerCollector then collects the reader list, and ReaderListCollector
 * fires the list events. Each change (insert, delete, swipe refresh) marks the use case's cache
 * dirty before calling reload, and the flag is cleared once a non-null list arrives. Registration
 * is gated by the description length bounds and by a limit of 10 cached readers.
 */
package com.dradalia.talsaro.autoattd.reader

import android.widget.Toast
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.AttdSettingUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.attendance.electronic.Partner
import com.dradalia.talsaro.network.model.attendance.electronic.Reader
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Closed
import com.dradalia.talsaro.presentation.core.ConfirmParams
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttdManReaderViewModel(private val usecase: AttdSettingUseCase) : BaseViewModel() {
    /**
     * Set to true by swipeRefresh and reset to false on every partner emission, whether or not a
     * partner was found.
     */
    val swipeLoading = MutableStateFlow(false)
    /**
     * Holds the user's reader description; it is sent with insertReader, carried in
     * MoveQRScanReader and cleared after a successful insert or a max-limit dialog opened with
     * isAction true.
     */
    val readerDescription = MutableStateFlow("")
    val partnerName = MutableStateFlow("")
    /**
     * Only readerOnTextChanged updates this, and only for text without leading whitespace.
     */
    val confirmEnabled = MutableStateFlow(false)

    /**
     * Inclusive bounds checked by isValidLength; with both left at 0 only an empty text passes.
     * With min 1 and max 20, "" fails and a 20-character text passes.
     */
    var inputTextMin = 0
    var inputTextMax = 0

    private fun isValidLength(length: Int): Boolean {
        return length in inputTextMin..inputTextMax
    }

    private fun updateDescription(text: CharSequence) {
        readerDescription.value = text.toString()

    }

    /**
     * Success and a 404 both end the same way: a toast, the cache marked dirty, then a reload. The
     * UI steps are switched to the main dispatcher.
     */
    private fun deleteCenterReader(readerId: Long) {
        getApiCoroutineScope().launch {
            val response = usecase.deleteCenterReader(readerId)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        showToast(StringResourceIds.message_reader_deleted, Toast.LENGTH_LONG)
                        // The flag is set before reload so the following load runs with it set;
                        // ReaderListCollector clears it once a list arrives.
                        usecase.cacheIsDirty = true
                        reload()
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        // 404: the reader no longer exists on the server
                        if (response.code == 404) {
                            showToast(StringResourceIds.message_reader_deleted_already, Toast.LENGTH_LONG)
                            usecase.cacheIsDirty = true
                            reload()
                        } else {
                            // Other failures are rethrown as KApiException unless isErrorHandle is
                            // set, in which case nothing more happens here.
                            if(!response.isErrorHandle) throw KApiException(response)
                        }

                    }
                }
            }
        }
    }

    /**
     * Each emission of the partner flow is handled by PartnerCollector, which in turn starts the
     * reader list load.
     */
    fun reload() {
        getApiCoroutineScope().launch {
            usecase.getCenterSelectedPartner().collect(PartnerCollector(this@AttdManReaderViewModel))
        }
    }

    private class PartnerCollector(private val model: AttdManReaderViewModel) : FlowCollector<Partner?> {
        override suspend fun emit(partner: Partner?) {
            model.swipeLoading.value = false
            // A partner whose id is 1 is handled the same as a missing partner: the no-partner
            // dialog closes the screen with Finish(false).
            if (partner != null && partner.id != 1L) {
                model.partnerName.value = partner.name
                model.getCenterReaderDeviceList()
            } else {
                model.showNoPartner()
            }
        }
    }

    /**
     * Suspends inside PartnerCollector.emit, so the reader list is collected inside the partner
     * emission that triggered it.
     */
    internal suspend fun getCenterReaderDeviceList() {
        val readersFlow = usecase.getCenterReaderList()
        readersFlow.collect(ReaderListCollector(this))
    }


    private class ReaderListCollector(
        private val model: AttdManReaderViewModel
    ) : FlowCollector<List<Reader>?> {
        /**
         * A non-empty list fires UpdateReaderList and then ReaderListShown, and an empty list
         * hides the list and shows the empty state. A null value only hides the list and leaves
         * cacheIsDirty as it was.
         */
        override suspend fun emit(value: List<Reader>?) {
            if (value != null) {
                if (value.isNotEmpty()) {
                    model.fireEvent(UpdateReaderList(value))
                    model.fireEvent(ReaderListShown)
                } else {
                    model.fireEvent(HideReaderList)
                    model.fireEvent(EmptyStateShown)
                }
                model.usecase.cacheIsDirty = false
            } else {
                model.fireEvent(HideReaderList)
            }
        }
    }

    /**
     * Once the dialog closes, the view goes back to QR scanning with the current description. The
     * constant true return lets the call serve as a when branch value.
     */
    internal fun showBlankCode() : Boolean {
        showConfirmDialog(
            StringResourceIds.attd_man_confirm_title_registration,
            StringResourceIds.attd_err_dialog_message_blank_code,
            ConfirmParams(StringResourceIds.confirm_ok),
            null,
            closed = Closed {
                fireEvent(MoveQRScanReader(readerDescription.value))
            }
        )
        return true
    }

    // Registration is allowed only while fewer than 10 readers are cached
    private fun hasRoomForReader(): Boolean {
        // Counts only the cached list, not the server. With 10 readers cached this returns false.
        return usecase.cachedCenterReaderList.size < 10
    }

    /**
     * With isAction true (the server reported "full"), closing the dialog also shows the list,
     * clears the description and reloads. With false (the bottom sheet checks), only the dialog is
     * shown.
     */
    fun showDialogMaxLimit(isAction: Boolean): Boolean {
        showConfirmDialog(
            StringResourceIds.attd_man_confirm_title_registration,
            StringResourceIds.reg_reader_max_limit,
            ConfirmParams(StringResourceIds.confirm_ok),
            null,
            closed = Closed {
                if(isAction) {
                    fireEvent(ReaderListShown)
                    clearReaderDescription()
                    reload()
                }
            }
        )
        return true
    }

    internal fun showDuplicatedCode() : Boolean {
        showConfirmDialog(
            StringResourceIds.attd_man_confirm_title_registration,
            StringResourceIds.attd_err_dialog_message_duplicated_code,
            ConfirmParams(StringResourceIds.confirm_ok),
            null,
            closed = Closed {
                fireEvent(MoveQRScanReader(readerDescription.value))
            }
        )
        return true
    }

    /**
     * The description is cleared only from the OK callback; no closed handler is passed here.
     */
    private fun showInvalidDescription(): Boolean {
        showConfirmDialog(
            StringResourceIds.confirm_title,
            StringResourceIds.attd_err_dialog_message_invalid_input,
            ConfirmParams(StringResourceIds.confirm_ok) {
                readerDescription.value = ""
            }
        )
        return true
    }

    internal fun showNoPartner() : Boolean {
        showConfirmDialog(
            StringResourceIds.attd_err_dialog_title_add_error,
            StringResourceIds.attd_err_dialog_message_no_partner,
            ConfirmParams(StringResourceIds.confirm_ok),
            null,
            closed = Closed {
                fireEvent(Finish(false))
            }
        )
        return true
    }

    /**
     * Sends the scanned code with the current description. Results that are neither Success nor
     * Failure.Error are ignored.
     */
    fun insertReader(code: String) {
        getApiCoroutineScope().launch {
            val response = usecase.insertCenterReader(code, readerDescription.value)
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        showToast(StringResourceIds.attd_man_success_registration, Toast.LENGTH_LONG)
                        clearReaderDescription()
                        usecase.cacheIsDirty = true
                        reload()
                    }
                }
                is ApiResult.Failure.Error -> {
                    withContext(Dispatchers.Main) {
                        // The dialog is chosen by the server's error code; anything else falls back to the default error handling
                        when(response.errCode){
                            "no_partner" -> {
                                showNoPartner()
                            }
                            "invalid_description" -> showInvalidDescription()
                            "center_has_no_partner" -> showNoPartner()
                            "blank_code" -> showBlankCode()
                            "partner_mismatch" -> {
                                showNoPartner()
                            }
                            "full" -> showDialogMaxLimit(true)

                            "invalid_code" -> showInvalidDescription()
                            "duplicated_code" -> showDuplicatedCode()
                            "blank_description" -> showInvalidDescription()
                            else -> {
                                if(!response.isErrorHandle) throw KApiException(response)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the refresh indicator and forces a dirty cache before reloading; PartnerCollector
     * hides the indicator again.
     */
    fun swipeRefresh() {
        swipeLoading.value = true
        usecase.cacheIsDirty = true
        reload()
    }

    fun onClickConfirm() {
        // Trims both ends before validating. For "  ab ", the check uses "ab" with length 2, and
        // the trimmed text is what goes to the scan.
        val description = readerDescription.value.trim()
        if (!isValidLength(description.length)) {
            showInvalidDescription()
            return
        }
        fireEvent(ReaderListShown)
        fireEvent(MoveQRScanReader(description))
    }

    fun onClickDeleteReader(reader: Reader?) {
        // Tracked before the null check, so a click with a null reader is still counted.
        AnalyticsTrackers.trackEvent("device", "delete", "autoAttdDeviceSetting")
        if (reader == null) return
        showConfirmDialog(
            StringResourceIds.confirm_reader_delete,
            StringResourceIds.confirm_reader_delete_detail,
            ConfirmParams(StringResourceIds.confirm_yes) {
                deleteCenterReader(reader.id.toLong())
            },
            Cancel(StringResourceIds.cancel_no)
        )
    }

    /**
     * Fires a warning only for a non-null reader that is not certified.
     */
    fun onClickCertified(reader: Reader?) {
        if (reader != null && !reader.isCertified) {
            fireEvent(CertifiedWarning)
        }
    }

    /**
     * For "  abc", readerDescription becomes "abc" and the method returns without touching
     * confirmEnabled on this call.
     */
    fun readerOnTextChanged(text: CharSequence) {
        // Leading whitespace is stripped before the length is validated
        if (Pattern.compile("^\\s+").matcher(text).find()) {
            updateDescription(
                text.toString().replace("^\\s+".toRegex(), "")
            )
            return
        }
        confirmEnabled.value = isValidLength(text.length)
    }

    fun checkCollapsedBottomSheet(): Boolean {
        // Returns true when the limit is reached, after showing the list and a max-limit dialog
        // that does not reload.
        return if (!hasRoomForReader()) {
            fireEvent(ReaderListShown)
            showDialogMaxLimit(false)
            true
        }
        else {
            false
        }
    }

    fun clearReaderDescription() {
        readerDescription.value = ""
    }

    /**
     * Same limit check as checkCollapsedBottomSheet, but the analytics event is always sent and
     * nothing is returned.
     */
    fun checkExpandedBottomSheet(): Unit {
        AnalyticsTrackers.trackEvent("device", "add", "autoAttdDeviceSetting")
        if (!hasRoomForReader()) {
            fireEvent(ReaderListShown)
            showDialogMaxLimit(false)
        }
    }

    /**
     * Fired only with a non-empty list from ReaderListCollector.
     */
    data class UpdateReaderList(val readers : List<Reader>): BaseViewModel.ViewEvent()

    object HideReaderList: BaseViewModel.ViewEvent()

    object EmptyStateShown: BaseViewModel.ViewEvent()

    object ReaderListShown: BaseViewModel.ViewEvent()

    data class MoveQRScanReader(val description: String): BaseViewModel.ViewEvent()

    object CertifiedWarning: BaseViewModel.ViewEvent()

    /**
     * Only showNoPartner fires this, always with false.
     */
    data class Finish(val isSuccess : Boolean): BaseViewModel.ViewEvent()
}
