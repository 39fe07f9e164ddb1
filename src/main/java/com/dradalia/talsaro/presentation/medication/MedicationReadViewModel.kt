/*
 * Holds the state for reading one medication post inside a pager of posts, and turns that state
 * into view events. reloadPost first tries a MedicationModel saved as JSON in savedStateHandle and
 * otherwise falls back to loadContent. apiReadPost fetches a post by id and hands the body to
 * loadBoardContent. Every load and report update runs updatePermissions and then refreshUi, so the
 * menu flags and the UpdateData event are rebuilt from the current medication. apiContentList
 * fetches one page of posts and passes their ids to updateContentList for paging.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.ApiResult.Failure
import com.dradalia.talsaro.data.retrofit.ApiResult.Success
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.medication.MedicationList
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.network.model.medication.MedicationReport
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.MedicationApi

class MedicationReadViewModel(private val medicationRepository: MedicationApi) :
    ReadViewPagerBaseViewModel() {

    /**
     * Starts as a placeholder whose id is NEW_MEDICATION_ID (-1) until a real model is restored or
     * fetched.
     */
    private var medication = MedicationModel().apply { id = NEW_MEDICATION_ID }

    var mMedicationItem: MedicationModel
        get() = medication
        set(value) {
            medication = value
        }

    val btnConfirmVisible = MutableStateFlow(false)
    /**
     * The count is stored in pref, so it persists beyond this ViewModel; updateReply shows the tip
     * only while the count is below 1.
     */
    private fun getReportTipShowCount(): Int = pref.getInt(SP_PREF_MEDICATION_REPORT_TIP_SHOW_COUNT, 0)
    private fun setReportTipShowCount(count: Int) =
        pref.putInt(SP_PREF_MEDICATION_REPORT_TIP_SHOW_COUNT, count)

    private fun showReportTipDialog() {
        showConfirmDialog(StringRes.injection_report, StringRes.medication_reply_notice_edit, ConfirmParams(StringRes.confirm), null, null)
        setReportTipShowCount(getReportTipShowCount() + 1)
    }

    private fun refreshUi() {
        // The confirm button shows only for non-parents, and only while the post has no report;
        // setting a report in updateReply hides it on the next refresh.
        btnConfirmVisible.value = !InfoManager.amIParent() && medication.report == null
        layoutScheduleEditVisible.value = isSchedulePage() && InfoManager.isUserApproved()

        fireEvent(
            UpdateData(
                childInfo = MedicationWriteUiState(medication, getArchiveModel(), isSchedulePage()),
                symptom = MedicationSymptomState(medication),
                medicines = medication.items?.map { DosageItemUiState(it) } ?: emptyList(),
                sign = MedicationSignState(medication),
                report = medication.report?.let {
                    MedicationReportState(
                        it,
                        isMyWritingPost(),
                        InfoManager.amINursery(),
                        InfoManager.amITeacher(),
                        InfoManager.amIParent(),
                        medication.date_medicated.orEmpty(),
                    )
                },
            )
        )

        fireEvent(ShowDeleteDialog)
    }

    override fun reloadPost() {
        medicationRepository.enableRoleChange()

        updateToolbar(
            if(isSchedulePage()) StringRes.scheduled_medication else StringRes.injection_details,
            ColorRes.tool_bar_font_common,
            ColorRes.tool_bar_background1,
            DrawableRes.btn_title_back_xml)


        // If the saved JSON parses to a model, the post is shown without a network call and the
        // pager is told not to delay its move; a null result falls through to loadContent.
        CommonClass.fromJSon(MedicationModel::class.java, savedStateHandle.get<String>(KEY_MEDICATION_ITEM))?.apply {
            medication = this
            updatePermissions()
            refreshUi()
            fireEvent(DelayOnMoveCurrentPage(false))
        } ?: loadContent()
    }

    override suspend fun loadBoardContent(model: BoardModel?) {
        fireEvent(Loading)
        (model as? MedicationModel)?.let { medication = it }
        updatePermissions()
        refreshUi()
        onLoadedContent()
    }

    protected fun updatePermissions() {
        val isParent: Boolean
        val isTeacher: Boolean

        // On the schedule page, both flags are computed the same way: true for a nursery user,
        // otherwise true only when the archive author's id equals the user's id, and false when
        // there is no author.
        if (isSchedulePage()) {
            isParent = if(InfoManager.amINursery()) true else {
                getArchiveModel().author?.let { author ->
                    InfoManager.getMyId() == author.id
                } ?: false
            }

            isTeacher = if(InfoManager.amINursery()) true else {
                getArchiveModel().author?.let { author ->
                    InfoManager.getMyId() == author.id
                } ?: false
            }

            fireEvent(
                OptionMenuVisible(isParent, isTeacher)
            )
        } else {
            // Off the schedule page, the first menu flag is always false. The second is true for a
            // nursery user, or for a parent while no report exists.
            isParent = InfoManager.amINursery() || (InfoManager.amIParent() && medication.report == null)
            fireEvent(
                OptionMenuVisible(false, isParent)
            )
        }
    }

    override suspend fun apiDeletePost(): ApiResult {
        return medicationRepository.deleteMedication(wrId.toLong()).also { res ->
            if (res is Failure) {
                withContext(Dispatchers.Main) {
                    // A 404 means the post is already gone, so the dialog is shown and the failure
                    // is marked as handled.
                    if (res.code == 404) {
                        showAlreadyDeletedArticleDialog()
                        res.errorHandle = true
                    }
                }
            }
        }
    }

    override suspend fun apiReadPost(id: Long) {
        // The id is set before the request, so the model carries the requested id even if the call
        // fails.
        medication.id = id
        medicationRepository.getMedication(id).also { res ->
            if (res is Success) {
                withContext(Dispatchers.Main) {
                    loadBoardContent(res.body as BoardModel?)
                }
            }
            if (res is Failure) {
                withContext(Dispatchers.Main) {
                    onRequestFailed()
                    // The exception is thrown only when onReadFail returns false and the failure
                    // was not already marked as handled.
                    onReadFail(res.code).takeIf { !it && !res.isErrorHandle }?.let {
                        throw KApiException(res)
                    }
                }
            }
        }
    }

    fun onClickPhoto() {
        fireEvent(GoPhotoDetailActivity(medication.attached_image))
    }

    override fun editContent(callback: ((Boolean) -> Unit)?) {}

    override fun isMyWritingPost(): Boolean {
        return medication.report?.reporter?.id == InfoManager.getMyId()
    }

    override suspend fun apiContentList(requestPage: String?) {
        // A null or non-numeric page falls back to 1, so null gives 1 and "3" gives 3.
        val page = requestPage.orEmpty().toLongOrNull() ?: 1L
        val map = hashMapOf<String, Long>().apply {
            put(KEY_FILTER_PAGE, page)
            // The class and child filters are added only when positive. For example, class 0 and
            // child 0 leave the map as {page=1}.
            if (currentClassNo() > 0) {
                put(KEY_FILTER_CLASS, currentClassNo())
            }
            if (selectedChildId() > 0) {
                put(KEY_FILTER_CHILD, selectedChildId())
            }
        }

        medicationRepository.getMedicationList(centerId, map).also { res ->
            if (res is Success) {
                // Only the ids of the results go to updateContentList, together with the previous
                // and next cursors.
                withContext(Dispatchers.Main) {
                    AppLog.verbose(logTag, "API_MEDICATION_LIST - onSuccess")
                    (res.body as MedicationList?)?.also { result ->
                        updateContentList(result.previous, result.next, ArrayList(result.results.map { it.id }),
                        )
                    }
                }
            }
            if (res is Failure) {
                withContext(Dispatchers.Main) {
                    AppLog.verbose(logTag, "API_MEDICATION_LIST - onFailure")
                }
            }
        }
    }

    fun notFoundPost() {
        fireEvent(ReadViewPagerBaseViewModel.DeletePostSuccess(wrId))
    }

    fun onClickWriteReport() {
        // A null report opens the report screen for a new report, while onClickReportModify passes
        // the existing one for editing.
        fireEvent(GoWriteMedicationReport(wrId, null))
    }

    fun onClickReportModify() {
        fireEvent(GoWriteMedicationReport(wrId, medication.report))
    }

    fun updateReply(reply: MedicationReport) {
        medication.report = reply
        updatePermissions()
        refreshUi()

        // Parents stop here, so they never see the tip and the page is not switched to the
        // schedule view.
        if (InfoManager.amIParent()) return
        if (getReportTipShowCount() < 1) {
            showReportTipDialog()
        }
        // After a non-parent replies, the view switches to the schedule page, which also changes
        // the toolbar title used by reloadPost and the permission path.
        setSchedulePage(true)
    }



    /**
     * Carries everything refreshUi renders in one event; report is null when the post has no
     * report yet.
     */
    data class UpdateData(
        val childInfo: MedicationWriteUiState,
        val symptom: MedicationSymptomState,
        val medicines: List<DosageItemUiState>,
        val sign: MedicationSignState,
        val report: MedicationReportState?,
    ) : BaseViewModel.ViewEvent()

    data class GoPhotoDetailActivity(val imageInfo: ImageInfo) : BaseViewModel.ViewEvent()

    data class GoWriteMedicationReport(val wrId: Long, val medicationReport: MedicationReport?) : BaseViewModel.ViewEvent()

    companion object {
        /**
         * The placeholder id marks a model that has not been loaded yet; KEY_MEDICATION_ITEM is
         * the savedStateHandle key that reloadPost reads.
         */
        private const val NEW_MEDICATION_ID = -1L
        private const val KEY_MEDICATION_ITEM = "mMedicationItem"
        private const val KEY_FILTER_PAGE = "page"
        private const val KEY_FILTER_CLASS = "cls"
        private const val KEY_FILTER_CHILD = "child"
        private const val SP_PREF_MEDICATION_REPORT_TIP_SHOW_COUNT =
            "mMedicationReportTipShowCount"
    }
}
