/*
 * An activity edits the special-note text of a medication report and sends it as a new reply or an
 * update for the article named by the "wr_id" extra. onCreate works out the starting report and
 * mode from saved state or the launching intent, and initViews then fills the toolbar and text
 * field from them. The send menu item calls submitReport, which fills in the report and calls
 * requestApi. requestApi runs the create (1804) or update (1805) call on apiCoroutineScope, then
 * switches to the main thread to finish with the returned report or to handle the error.
 */
package com.dradalia.talsaro.presentation.medication

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.medication.MedicationReport
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InjectionReportWriteBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.MedicationApi

// 투약의 뢰서 > 투약보고서 작성
@AndroidEntryPoint
class MedicationReplyActivity : HiltMedicationReplyActivity() {

    private var articleId: Long = 0
    private lateinit var medicationReport: MedicationReport
    /**
     * Decides the screen name, toolbar title, menu label and API code, and whether reporter_name
     * is filled in.
     */
    private var isCreateMode: Boolean = false

    private lateinit var binding: InjectionReportWriteBinding

    override val trackScreenName: String
        get() =
            if (isCreateMode) {
                "투약의뢰서_투약보고서작성"
            } else {
                "투약의뢰서_투약보고서수정"
            }

    lateinit var medicationRepository: MedicationApi

    private fun submitReport() {
        // Returns early while the activity is finishing or progress is showing, so repeated taps
        // on send do not submit twice.
        if (isFinishing || isProgressShowing()) return
        medicationReport.requestInit()
        val apiCode = if (isCreateMode) 1804 else 1805
        // Trims characters up to and including space from both ends, so "  ok\n" becomes "ok".
        medicationReport.special_note = binding.edtComment.text.toString().trim { it <= ' ' }
        // Only creation sets the reporter name; an update keeps whatever reporter_name the report
        // already has.
        if (isCreateMode) medicationReport.reporter_name = InfoManager.getMyName()
        queryPopup(apiCode)
        requestApi(apiCode)
    }

    private fun finishWithReport(report: MedicationReport?) {
        // Result code 304 carries the returned report as JSON under "reply", or a null extra when
        // the body is null.
        setResult(304, Intent().putExtra("reply", report?.toJson()))
        finish()
    }

    /**
     * Returns the report and the create flag. On a fresh launch, a non-blank "reply" extra is
     * parsed and only its special_note is copied into a new report. The mode is create when the
     * parsed source has no created value or the parse yields null. A missing or blank extra gives
     * an empty report in create mode. On restore, the saved report and flag are used, and a parse
     * failure falls back to an empty report in create mode.
     */
    private fun resolveInitialReport(savedInstanceState: Bundle?): Pair<MedicationReport, Boolean> {
        return if (savedInstanceState == null) {
            val replyJson = intent.getStringExtra("reply")
            replyJson
                ?.takeIf { it.isNotBlank() }
                ?.let { json ->
                    val source = CommonClass.fromJSon(MedicationReport::class.java, json)
                    MedicationReport().apply { special_note = source?.special_note } to (source?.created == null)
                }
                ?: (MedicationReport() to true)
        } else {
            CommonClass.fromJSon(MedicationReport::class.java, savedInstanceState.getString("report"))
                ?.let { it to savedInstanceState.getBoolean("isModeCreate") }
                ?: (MedicationReport() to true)
        }
    }

    // 1804 투약의뢰서 투약보고서 작성
// 1805 투약의뢰서 투약보고서 수정
    private fun requestApi(whichApi: Int) {
        apiCoroutineScope.launch {
            AppLog.i(TAG, "request data =" + medicationReport.toJson())
            // Codes other than 1804 and 1805 launch the coroutine but make no call.
            when (whichApi) {
                1804 -> {
                    when (val result = medicationRepository.createMedicationReply(articleId, medicationReport)) {
                        is ApiResult.Success -> withContext(Dispatchers.Main) {
                            finishWithReport(result.body as MedicationReport?)
                            closeProgress()
                        }
                        is ApiResult.Failure -> withContext(Dispatchers.Main) {
                            // For 400 or 404 a dialog is shown and nothing is thrown. Other codes
                            // close progress and then throw KApiException unless
                            // result.isErrorHandle is set.
                            if (handleRequestError(this@MedicationReplyActivity, result.code)) return@withContext
                            if (!result.isErrorHandle) throw KApiException(result)
                        }
                    }
                }
                1805 -> {
                    when (val result = medicationRepository.updateMedicationReply(articleId, medicationReport)) {
                        is ApiResult.Success -> withContext(Dispatchers.Main) {
                            finishWithReport(result.body as MedicationReport?)
                            closeProgress()
                        }
                        is ApiResult.Failure -> withContext(Dispatchers.Main) {
                            if (handleRequestError(this@MedicationReplyActivity, result.code)) return@withContext
                            if (!result.isErrorHandle) throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * 중복 업로드 불가: 이미 글을 작성 및 글 수정 (400)
     * 이미 글이 삭제될 경우 (404)
     */
    private fun handleRequestError(activity: MedicationReplyActivity, code: Int): Boolean {
        // Any code other than 400 or 404 closes progress and returns false, so a 500 leaves the
        // throw decision to the caller.
        if (!(code == 400 || code == 404)) {
            activity.closeProgress()
            return false
        }
        activity.showAlreadyWrittenDialog(code)
        return true
    }

    private fun showAlreadyWrittenDialog(errCode: Int) {
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.notification)
            .content(R.string.already_write_and_deleted_article)
            .confirm(R.string.confirm) {
                // Only 404 sets result 404; a 400 finishes with the default result.
                if (errCode == 404) {
                    setResult(404)
                }
                finish()
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    private fun initViews() {
        val h = binding
        h.includedToolbar.toolbar.title = toCapWords(if (isCreateMode) R.string.injection_report_write else R.string.injection_report_modify)
        h.edtComment.requestFocus()
        val edttd = medicationReport.special_note
        // The saved note is shown only when it has non-whitespace content, and the cursor is
        // placed at its end.
        if (edttd != null && edttd.trim { it <= ' ' }.isNotEmpty()) {
            h.edtComment.setText(edttd)
            h.edtComment.setSelection(edttd.length)
        }
    }

    /// BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InjectionReportWriteBinding.inflate(layoutInflater)
        val h = binding
        val toolBar = h.includedToolbar.toolbar
        setContentView(h.root)
        // Sets the create title first; initViews later replaces it according to the resolved mode.
        updateUIToolbar(toolBar, R.string.injection_report_write)

        articleId = intent.getLongExtra("wr_id", -1)
        // Must run before initViews, which reads medicationReport and isCreateMode.
        resolveInitialReport(savedInstanceState).let { (report, createMode) ->
            medicationReport = report
            isCreateMode = createMode
        }

        initViews()
    }

    /// Options Menu

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_medication_reply, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val sendItem = menu.findItem(ViewIdConstants.menu_send)
        // The same item reads "send" when creating and "confirm" when editing.
        sendItem.setTitle(if (isCreateMode) R.string.send else R.string.confirm)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIdConstants.menu_send -> {
                AnalyticsTrackers.reportEvent(trackScreenName, if (isCreateMode) "투약의뢰서_투약보고서작성_보내기" else "투약의뢰서_투약보고서수정_확인")
                submitReport()
                true
            }
            else -> super.selectOptionsItem(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // special_note here holds only the initial note or what submitReport last copied from the
        // field, not unsent typing.
        outState.putString("report", medicationReport.toJson())
        outState.putBoolean("isModeCreate", isCreateMode)
        super.onSaveInstanceState(outState)
    }
}
