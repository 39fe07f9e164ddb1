/*
 * Shows one notice, or one survey notice, together with its paged comments, and handles
 * commenting, scheduled comments, survey voting and the edit and delete actions. It builds on
 * NoticeDetailBaseActivity, which holds the shared state used here: mNoticeItem, noticeId,
 * detailAdapter, commentList with commentPage and commentNextPage, selectedCommentId and
 * mProgress. When api_notice_read succeeds it calls onNoticeLoaded, which loads the comment list
 * and may send a read confirmation. Actions that change a survey replace mNoticeItem.survey and
 * then call refreshAfterSurveyChange, which redraws the screen and reloads the comments. Results
 * from child screens come back by request code in onActivityResult: code 1 edits a comment, code 2
 * updates read counts and code 3 passes a deletion back to the caller.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.dradalia.talsaro.DeliveredListActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PollPeopleListActivity
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ScheduleCallback
import com.dradalia.talsaro.ScheduleChecker
import com.dradalia.talsaro.SomethingWriteActivity
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.data.AppPreferences
import com.dradalia.talsaro.data.AppPreferences2
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeList
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.network.model.survey.SurveyResult
import com.dradalia.talsaro.network.model.survey.Vote
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DateUtil
import logging.AppLog
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.comparator.CommentComparator
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import com.dradalia.talsaro.widget.ThemedDialogBuilder
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class NoticeNormalReadActivity : NoticeDetailBaseActivity() {

    /**
     * Set in onCreate to "survey" or "notice" from the isSurveyNotice extra and used only as an
     * analytics label. As a lateinit property it must not be read before onCreate has run.
     */
    private lateinit var type: String
    /**
     * Stays null until the schedule dialog returns a time. Only that dialog's callback writes it,
     * so turning scheduling off leaves the last picked time in place.
     */
    private var scheduledCalendar: Calendar? = null
    /**
     * Decides whether the next send goes through the scheduled path. The schedule button toggles
     * it, and updateUI forces it on for parents during etiquette time.
     */
    private var scheduledCommentOn = false
    /**
     * Makes the etiquette reselect popup appear at most once for each activity instance. After it
     * has been shown, the next tap on send goes straight to api_comment_write even if the time was
     * not changed.
     */
    private var etiquettePopupShown: Boolean = false

    // The scheduled-comment row of activity_notice_detail.
    private val lbl_scheduled_date: TextView get() = findViewById(R.id.lbl_scheduled_date)
    /**
     * Each access runs findViewById again, so these properties resolve only after the layout is
     * set and return whatever view currently carries the id.
     */
    private val lbl_select_date_time: TextView get() = findViewById(R.id.lbl_select_date_time)
    private val layout_scheduled_time: View get() = findViewById(R.id.layout_scheduled_time)
    private val btn_scheduled_comment: ImageView get() = findViewById(R.id.btn_scheduled_comment)

    // Loads the next comment page when the "more" item is clicked
    private val loadMoreListener = View.OnClickListener {
        // commentNextPage holds the next page reported by the last list response. For example,
        // commentPage 1 with commentNextPage 2 moves to page 2 and fetches it. If commentNextPage
        // is not above commentPage, the click does nothing.
        if (commentPage < commentNextPage) {
            commentPage++
            api_comment_list(false)
        }
    }

    /**
     * Built lazily on its first show, so the dialog is created only after the activity exists and
     * is reused afterwards. Its callback stores the picked time, shows it in the DATE_FORMAT0
     * pattern, turns the select label into underlined text without an icon, and reveals the
     * scheduled-time row.
     */
    private val scheduleDialog by lazy {
        ScheduleSettingDialog(this) { cal: Calendar ->
            scheduledCalendar = cal
            lbl_scheduled_date.text =
                DateUtil.getGMTDate(DateUtil.getGMTDate(cal.time), getString(R.string.DATE_FORMAT0))
            lbl_select_date_time.setCompoundDrawables(null, null, null, null)
            lbl_select_date_time.text = getString(R.string.text_schedule)
            lbl_select_date_time.paintFlags = lbl_select_date_time.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)

            layout_scheduled_time.visibility = View.VISIBLE
        }
    }

    /**
     * The superclass handles the click first, then the view id picks the branch. Ids not listed
     * here get no extra handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_participants -> {
                // A parent may open the participant list only when result_open_type is "all",
                // compared without regard to case. In any other case the click is ignored.
                if (InfoManager.amIParent() && !"all".equals(mNoticeItem.survey.result_open_type, ignoreCase = true)) {
                    return
                }

                with(Intent(this, PollPeopleListActivity::class.java)) {
                    putExtra("wr_id", mNoticeItem.id)
                    putExtra("listType", 0)
                    // Request code 4 has no branch of its own in onActivityResult. That result
                    // goes to the superclass, and for a survey notice the survey and the comments
                    // are then reloaded.
                    startActivityForResult(this, 4)
                }
                reportGaEvent("survey", "click", "participantList", 0L)
            }
            R.id.btn_schedule -> {
                scheduleDialog.show()
            }
            R.id.btn_confirm_count -> {
                // Passes the current read and unread counts. DeliveredListActivity can send back
                // changed counts with result 304 under request code 2.
                with(mNoticeItem.read_by_parent) {
                    with(Intent(this@NoticeNormalReadActivity, DeliveredListActivity::class.java)) {
                        putExtra("wr_id", mNoticeItem.id)
                        putExtra("read_done", read_count)
                        putExtra("read_not_yet", read_not_yet)
                        startActivityForResult(this, 2)
                    }
                }
            }
            R.id.btn_scheduled_comment -> {
                // A GONE row means scheduling is off. This tap turns it on and opens the time
                // picker. Otherwise scheduling is turned off and the row hidden, but the stored
                // time is kept.
                if (layout_scheduled_time.visibility == View.GONE) {
                    scheduledCommentOn = true
                    layout_scheduled_time.visibility = View.VISIBLE
                    btn_scheduled_comment.setImageResource(R.drawable.icon_reserve_d)
                    scheduleDialog.show()
                } else {
                    scheduledCommentOn = false
                    layout_scheduled_time.visibility = View.GONE
                    btn_scheduled_comment.setImageResource(R.drawable.icon_reserve)
                    Toast.makeText(this, R.string.cancel_scheduled, Toast.LENGTH_SHORT).show()
                    // After cancelling, the parent etiquette dialog is shown if the current time
                    // is etiquette time. This check does not look at the user's role.
                    if (InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance()))
                        run {
                            reportGaEvent("popup", "view", "manner | ${type}", 0L)
                            EtiquettePopup.showParentDialog(this)
                        }
                }
            }
            R.id.btn_send_comment -> {
                val content = edtComment.text.toString().trim()
                // A blank or whitespace-only comment only shows a toast. Nothing is sent.
                if (StringUtil.isNull(content)) {
                    PopupHelper.showToast(this, getString(R.string.input_content), 2)
                    return
                }
                // For a parent whose scheduled time, which may still be null, falls in etiquette
                // time, the reselect dialog appears instead of sending. Confirming it reopens the
                // time picker.
                if (!etiquettePopupShown && InfoManager.amIParent()
                    && InfoManager.mSettingModel.isEtiquetteTime(scheduledCalendar)) {
                    reportGaEvent("popup", "view", "manner | ${type}Time", 0L)
                    EtiquettePopup.showReselectDialog(this, scheduledCalendar) {
                        scheduleDialog.show()
                    }
                    // The flag is set before returning, so a second tap on send skips this check
                    // and sends.
                    etiquettePopupShown = true
                    return
                }
                api_comment_write()
            }
        }
    }

    /**
     * Reads the trimmed text again and does nothing if it is empty. There are three cases:
     * scheduling on with a time picked goes through a server-time check, scheduling on with no
     * time shows a warning, and scheduling off sends the comment now.
     */
    fun api_comment_write() {
        val content = edtComment.text.toString().trim()
        if (content.isNotEmpty()) {
            if (scheduledCommentOn && scheduledCalendar != null)
                // The three failure callbacks each close the progress popup, explain in a toast
                // why the picked time was rejected, and reopen the time picker so the user can
                // choose again. Only onPassed leads to sending.
                ScheduleChecker.doIfScheduledSendAvailableWithServerTime(
                    this,
                    scheduledCalendar,
                    14,
                    object : ScheduleCallback {
                        override fun until10MinFailed() {
                            mProgress?.let { PopupHelper.closeProgress(it) }
                            PopupHelper.showToast(
                                this@NoticeNormalReadActivity,
                                getString(R.string.msg_scheduled_comment_do_until_10min),
                                2
                            )
                            scheduleDialog.show()
                        }

                        override fun onPastFailed() {
                            mProgress?.let { PopupHelper.closeProgress(it) }
                            PopupHelper.showToast(
                                this@NoticeNormalReadActivity,
                                getString(R.string.msg_scheduled_comment_not_past),
                                2
                            )
                            scheduleDialog.show()
                        }

                        override fun onFutureFailed() {
                            mProgress?.let { PopupHelper.closeProgress(it) }
                            PopupHelper.showToast(
                                this@NoticeNormalReadActivity,
                                getString(R.string.msg_scheduled_send_within_wk),
                                2
                            )
                            scheduleDialog.show()
                        }

                        override fun onPassed() {
                            reportGaEvent("comment", "schedule", type, 0L)
                            reportTiaraEvent("comment_schedule", "click")
                            // Reached only once the checker accepts scheduledCalendar, which is
                            // non-null on this path.
                            sendScheduledComment(content)
                        }
                    })
            else if (scheduledCommentOn && scheduledCalendar == null)
                PopupHelper.showToast(
                    this,
                    getString(R.string.warning_no_scheduled_time_comment),
                    2
                )
            else sendComment(content)
        }
    }

    /**
     * Shows progress, then posts the comment with the user's nickname. On success it clears the
     * input, reloads page 1 and scrolls to the last comment, shows the work-time dialog once per
     * activity, and marks the notice as changed for the caller.
     */
    private fun sendComment(content: String){
        query_popup()

        val reqModel = CommentRequest()
        reqModel.content = content
        reqModel.authorName = InfoManager.getUserNickname2()
        reportGaEvent("comment","send", type, 0L)
        reportTiaraEvent("comment_sendNow", "click")

        MyApp.mApiService.notice_comment_create(mNoticeItem.id, reqModel)
                .enqueue(object : ApiCallback<CommentModel>(this) {
                    override fun onSuccess(
                        responseModel: CommentModel?,
                                        res: Response<CommentModel>?,
                                        call: Call<CommentModel>?
                    ): Boolean {
                        edtComment.setText("")
                        // Page 1 is reset because api_comment_list replaces the whole list only
                        // when the response is the first page.
                        commentPage = 1
                        api_comment_list(true)
                        if (!workTimeDialogShown) {
                            workTimeDialogShown = true
                            PopupHelper.showDialog_workTime_ifNecessary()
                        }
                        setChanged(true)
                        return false
                    }

                    // On failure the progress popup is closed and the message is logged. The typed
                    // text stays in the box so the user can retry.
                    override fun onFailure(error: ApiResponse<CommentModel>): Boolean {
                        mProgress?.let { PopupHelper.closeProgress(it) }
                        AppLog.i(TAG, "[fail] CommentModel Error=" + error.message)
                        return false
                    }
                })
    }

    /**
     * Packs the comment as JSON inside an ArchiveModel of type "notice_comment" with the picked
     * time, and creates it as a scheduled item. The non-null assertion relies on api_comment_write
     * calling this only after checking scheduledCalendar.
     */
    private fun sendScheduledComment(content: String){
        query_popup()

        val reqModel = CommentModel()
        reqModel.content = content
            reqModel.post_id = mNoticeItem.id
        reqModel.authorName = InfoManager.getUserNickname2()

        val model = ArchiveModel()
        model.type = "notice_comment"
        model.scheduled = scheduledCalendar!!.time
        model.content = reqModel.toJson()

        val service = MyApp.mApiService
        val call: Call<ResponseBody> = service.scheduled_create(model)
        call.enqueue(object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(res: ResponseBody?, resp: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                // Saves the scheduled time as HH:mm under a preference key built from the archive
                // type "notice_comment".
                AppPreferences2.getInstance().putString(ActivityTrackingUtil.getCustomScheduledPrefKey(model.type), DateUtil.format(model.scheduled, "HH:mm")).apply()
                Toast.makeText(this@NoticeNormalReadActivity, R.string.text_set_scheduled_success, Toast.LENGTH_SHORT).show()
                edtComment.setText("")
                // When the activity was not started for a result, callingActivity is null and the
                // archive list opens on its "scheduled" view. Otherwise result 308 goes back to
                // the caller. The activity finishes in both cases.
                if (callingActivity == null)
                    startArchiveActivity(0, "scheduled")
                else setResult(308)
                finish()
                return true
            }

            override fun onFailure(err: ApiResponse<ResponseBody>?): Boolean {
                mProgress?.let { PopupHelper.closeProgress(it) }
                return false
            }
        })
    }

    /**
     * Fixed screen settings for the base class: navigation is on, the title string is notice, and
     * the hit count is hidden.
     */
    override val isNavigationEnabled: Boolean
        get() = true
    override val titleResId: Int
        get() = R.string.notice
    override val isHitsVisible: Boolean
        get() = false

    override fun prepareMenu(menu: Menu) {
        // Edit and delete are shown to nursery users and to the writer, but never when the screen
        // was opened from a comment detail.
        val isVisibleForAdminRole =
            (InfoManager.amINursery() || isWriter()) && !intent.getBooleanExtra(
                ArchiveKeys.IS_FROM_COMMENT_DETAIL,
                false
            )
        menu.findItem(R.id.menu_edit).setTitle(R.string.modify_notice)
        menu.findItem(R.id.menu_edit).isVisible = isVisibleForAdminRole
        menu.findItem(R.id.menu_delete).isVisible = isVisibleForAdminRole
        // 설문 종료되면 수정 불가
        if (mNoticeItem.isSurveyExpired) {
            menu.findItem(R.id.menu_edit).isVisible = false
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Each handled item returns true. Other items return false so that other handlers can
            // take them.
            R.id.menu_delete -> {
                confirmDeleteNotice()
                true
            }
            R.id.menu_edit -> {
                openEditor()
                true
            }
            else -> {
                false
            }
        }
    }

    private fun confirmDeleteNotice(){
        // The confirmation text depends on whether the notice is a survey. Only the positive
        // button leads to api_notice_delete.
        PopupHelper.showDialogDeleteConfirm(
            this, getString(
                if (mNoticeItem.isSurveyNotice) R.string.confirm_delete_poll
                else R.string.confirm_delete_notice
            ), getString(R.string.text_delete),
            DialogInterface.OnClickListener { dialogInterface, i ->
                api_notice_delete()
            }, null)
    }

    protected fun openEditor() {
        // A notice that is neither a center notice nor tied to a class cannot be edited here. The
        // user gets a toast and no editor opens.
        if(!mNoticeItem.isCenterNotice && mNoticeItem.cls == null) {
            PopupHelper.showToast(this, R.string.choosed_general_to_edit_notice, 3)
            return
        }
        // A notice without a survey opens the plain notice editor. A survey notice opens the poll
        // editor in update mode with its id.
        val intent = if (mNoticeItem.survey == null) {
            Intent(this, NoticeWriteActivity::class.java)
        } else {
            Intent(this, PollWriteActivity::class.java).apply {
                putExtra("isUpdatePost", true)
                putExtra("noticeId", mNoticeItem.id)
            }
        }
        // The same JSON goes under both "board_item" and "item". Request code 0 has no branch of
        // its own in onActivityResult.
        intent.putExtra("board_item", mNoticeItem.toJson())
        intent.putExtra("item", mNoticeItem.toJson())
        startActivityForResult(intent, 0)
    }

    /**
     * The holder must be both a BaseViewHolder and a PagedViewHolder, or a cast throws. The holder
     * gets the load-more listener and the paging state, so it can tell whether more pages remain.
     */
    override fun bindListItem(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as BaseViewHolder).setWidthMatchParent(true)

        (holder as PagedViewHolder).onBindViewHolder(loadMoreListener, commentList.results, position, commentPage,
            commentNextPage)
    }

    override fun bindCommentViewHolder(holder: RecyclerView.ViewHolder, comment: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(comment, this)
    }

    /**
     * Confirming stores the id in selectedCommentId, which api_comment_delete reads, so the id
     * must be set before the call. A comment with a null id is stored as -1.
     */
    private fun confirmDeleteComment(comment: CommentModel){
        PopupHelper.showSimpleConfirmDialog(
            this,
            StringUtil.toCapWords(R.string.delete), getString(R.string.dialog_del_comment),
            R.string.cancel, R.string.delete,
            object : PopupHelper.ConfirmCallback {
                override fun onCompleted(strRet: String) {
                    selectedCommentId = comment.id ?: -1L
                    api_comment_delete()
                }

                override fun onCancelled(isForceFinish: Boolean) {
                }
            },
            true,
            true
        )
    }

    private fun editComment(view: View?, comment: CommentModel){
        // The view must be a TextView; its visible text becomes the starting content. Request code
        // 1 comes back to onActivityResult, which expects result 302 with "cm_id" and "comment"
        // extras.
        with(Intent(this, SomethingWriteActivity::class.java)) {
            this.putExtra("title", getString(R.string.edit_comment))
            this.putExtra("comment", comment.toJson())
            this.putExtra("wr_id", mNoticeItem.id)
            this.putExtra("cmt_id", comment.id)
            this.putExtra("content", (view as TextView).text.toString())
            startActivityForResult(this, 1)
        }
    }

    private fun translateText(view: View?) {
        // The target language is the saved "translateLang" preference when it is not empty, and
        // the device language otherwise. The text is taken from the long-pressed TextView.
        var translateLang = InfoManager.getDeviceLanguage()
        if (StringUtil.isNotNull(
                AppPreferences.getInstance().getString("translateLang", "")
            )
        ) translateLang = AppPreferences.getInstance().getString("translateLang", "")
        val text = (view as TextView).text.toString()
        val queries = hashMapOf("target" to translateLang)
        MyApp.mApiService.translate_text(
            TranslateRequest(text),
            queries
        ).enqueue(object : ApiCallback<TranslateModel>(this) {

            override fun onSuccess(
                responseModel: TranslateModel?,
                res: Response<TranslateModel>?,
                call: Call<TranslateModel>?
            ): Boolean {
                // On success the translated text is shown in a dialog with a single confirm
                // button.
                PopupHelper.showSimpleConfirmDialog(
                    this@NoticeNormalReadActivity, getString(R.string.message_translation),
                    responseModel?.translateText?.translatedText,
                    -1,
                    R.string.confirm,
                    null,
                    true,
                    true
                )
                return false
            }


            override fun onFailure(err: ApiResponse<TranslateModel>): Boolean {
                var errMsg = getString(R.string.fail_translate_api)
                // Status 413 gets its own message about the text being too long. Any other failure
                // gets the general translation error.
                if (err.code == 413) errMsg = getString(R.string.fail_translate_char_too_large)
                PopupHelper.showToast(this@NoticeNormalReadActivity, errMsg, 3)
                mProgress?.let { PopupHelper.closeProgress(it) }
                return false
            }
        })
    }

    /**
     * Rebuilds the adapter from mNoticeItem and sets the title by survey or notice. For approved
     * users it shows the comment bar only when comments are on, hides the edit layout and shows
     * the schedule button.
     */
    override fun updateUI() {
        val item = mNoticeItem
        if (item != null) {
            detailAdapter.clear()
            detailAdapter.init(item)
            invalidateOptionsMenu()
            if (mNoticeItem.isSurveyNotice)
                toolbar.setTitle(R.string.participate_survey)
            else toolbar.setTitle(R.string.notice)
            invalidateOptionsMenu()

            if (InfoManager.isUserApproved()) {
                layoutComment.visibility = if(mNoticeItem.isCommentOn) View.VISIBLE else View.GONE
                viewEditLayoutShadow.visibility = View.GONE
                layoutEdit.visibility = View.GONE
                btn_scheduled_comment.visibility = View.VISIBLE
                // For a parent during etiquette time, scheduling starts on with the row hidden.
                // The focus listener below decides when the rows are shown.
                if(InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())){
                    layout_scheduled_time.visibility = View.GONE
                    etiquetteLayout.visibility = View.GONE
                    scheduledCommentOn = true
                    btn_scheduled_comment.setImageResource(R.drawable.icon_reserve_d)
                    // On focus it shows the scheduled-time row, if scheduling is on, and the
                    // etiquette notice. On losing focus it hides the notice, and hides the time
                    // row only if no time has been picked.
                    edtComment.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        if (hasFocus){
                            if(scheduledCommentOn)
                                layout_scheduled_time.visibility = View.VISIBLE
                            etiquetteLayout.visibility = View.VISIBLE
                            // Focus is requested again on a later pass of the message loop, after
                            // the visibility changes above have been applied.
                            edtComment.post(Runnable { edtComment.requestFocus() })
                        }
                        else{
                            if(scheduledCalendar == null)
                                layout_scheduled_time.visibility = View.GONE
                            etiquetteLayout.visibility = View.GONE
                        }
                    }

                }
            }
        }
    }

    /**
     * The "isSurveyNotice" extra sets both the page-tracking names and the type label. A missing
     * extra counts as a plain notice.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("isSurveyNotice") && intent.getBooleanExtra("isSurveyNotice", false))
            setTiaraPageInfo("surveyDetail", "survey")
        else setTiaraPageInfo("noticeDetail", "notice")
        type = if (intent.hasExtra("isSurveyNotice") && intent.getBooleanExtra("isSurveyNotice", false)) "survey" else "notice"
    }

    public override fun onLongClick(v: View?): Boolean {
        return when (v?.id) {
            // A long press on comment text opens a menu. Copy is always there; edit and delete
            // appear only when the comment allows them, and translate only when translation is
            // enabled.
            R.id.lbl_comment_content -> {
                val menuItems: MutableList<String> =
                    ArrayList()
                menuItems.add(getString(R.string.copy))
                // The view's tag must hold the CommentModel of that row, or the cast throws.
                val comment = v?.tag as CommentModel
                if (comment.modify) menuItems.add(getString(R.string.edit_comment))
                if (comment.delete) menuItems.add(getString(R.string.menu_del_comment))
                if (InfoManager.isEnableTranslateMethod()) menuItems.add(
                    getString(
                        R.string.show_translate
                    )
                )
                val builder: AlertDialog.Builder =
                    ThemedDialogBuilder(this)
                builder.setItems(
                    menuItems.toTypedArray(),
                    DialogInterface.OnClickListener { dialog, idx ->
                        val menuName = menuItems[idx]
                        if (menuName == getString(R.string.copy)) MyApp.copyToClipboard(
                            this, (v as TextView).text.toString()
                        ) else if (menuName == getString(R.string.edit_comment)) editComment(v, comment)
                        else if (menuName == getString(R.string.menu_del_comment)) confirmDeleteComment(comment)
                        else if (menuName == getString(R.string.show_translate)) translateText(v)
                    }
                )
                val dialog: AlertDialog = builder.create()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                return true
            }
            else -> {
                super.onLongClick(v)
            }
        }
    }

    /**
     * Request code 1 with result 302 applies a comment edit. Code 2 with 304 updates the read
     * counts, and code 3 with 303 forwards the deletion and finishes. Other codes go to the
     * superclass. Afterwards, for a survey notice, the survey and the comments are reloaded.
     */
    override fun onActivityResult(reqCode: Int, resultCode: Int, intent: Intent?) {
        var notifyNeeds = false

        if (reqCode == 1) {// 댓글 수정. 수정 결과 데이터를 받음.
            // Without extras the edit cannot be applied, so the whole notice is reloaded instead.
            // Any result other than 302 returns without reloading anything.
            if (resultCode == 302) {
                if (null != intent && intent.getExtras() != null) {
                    selectedCommentId = intent.getLongExtra("cm_id", -1)
                    editedCommentText = intent.getStringExtra("comment")
                    api_comment_modify()
                } else {
                    api_notice_read()
                    return
                }
            } else return
            // Marks that a comment update is in progress, so the survey branch below does not
            // start a second comment reload.
            notifyNeeds = true
        } else if (reqCode == 2) {
            if (resultCode == 304) {
                if (null != intent) {
                    val read_count = mNoticeItem.read_by_parent
                    // A missing extra reads as -1, and that value is stored like any other. The
                    // row is redrawn only if a count actually changed.
                    val read_done = intent.getIntExtra("read_done", -1)
                    var isModified = false
                    if (read_done != read_count.read_count) {
                        isModified = true
                        read_count.read_count = read_done
                    }
                    val read_not_yet = intent.getIntExtra("read_not_yet", -1)
                    if (read_not_yet != read_count.read_not_yet) {
                        isModified = true
                        read_count.read_not_yet = read_not_yet
                    }
                    if (isModified) {
                        mNoticeItem.read_by_parent = read_count
                        // Redraws only the first adapter item of type 0.
                        detailAdapter.notifyItemChanged(detailAdapter.getFirstPositionByType(0))
                    }
                }
            }
        }else if(reqCode == 3){
            if(resultCode == 303){
                setResult(resultCode)
               finish()
                return
            }
        }
        else super.onActivityResult(reqCode, resultCode, intent)
        // 설문이면 댓글 목록 조회로 진행.
        if (mNoticeItem.isSurveyNotice) {
            loadSurvey()
            if (!notifyNeeds) {// 수정 결과 데이터를 받았으면 여기서는 댓글 목록 API를 중복 생성하지 않도록 함.
                commentNextPage = 1
                commentPage = 1
                api_comment_list(false)
            }
        }
    }

    /**
     * Shows progress and loads the notice, handing the result to onNoticeLoaded. A 403 when opened
     * from the alarm center shows an error dialog, then returns result 309 with the original
     * intent and finishes. Other failures go to handleFailure.
     */
    override fun api_notice_read() {
        query_popup()

        MyApp.mApiService.notice_read(noticeId).enqueue(object : ApiCallback<NoticeModel>(this) {
            override fun onSuccess(
                responseModel: NoticeModel?,
                                res: Response<NoticeModel>?,
                                call: Call<NoticeModel>
            ): Boolean {
                onNoticeLoaded(responseModel)
                return false
            }

            override fun onFailure(err: ApiResponse<NoticeModel>?): Boolean {
                val itemIdOnAlarmCenter = intent.getLongExtra("_itemIdOnAlarmCenter", 0)
                if (err != null && itemIdOnAlarmCenter > 0 && err.code == 403) {
                    ErrorDialog.showDialogError403(this@NoticeNormalReadActivity) {
                            setResult(309, intent)
                            finish()
                        }
                    return true
                }
                return handleFailure(err)
            }
        })
    }

    /**
     * Marks the notice as read on the server. On success it sets read_by_me and lowers the stored
     * unread notice count by one, only when that count is above zero, so it never goes negative.
     */
    fun api_notice_read_confirm() {
        query_popup()
        MyApp.mApiService.notice_read_confirm(noticeId).enqueue(object : ApiCallback<ResponseBody>(this) {
             override fun onSuccess(res: ResponseBody?, responseResp: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                 mNoticeItem.read_by_me = true
                 if (AppPreferences.getInstance().getInt("mUnreadCount_notice1", 0) > 0) {
                   AppPreferences.getInstance().putInt(
                       "mUnreadCount_notice1", AppPreferences.getInstance().getInt(
                           "mUnreadCount_notice1", 0
                       ) - 1
                   )
                   AppPreferences.getInstance().commit()
                 }
                 return false
             }

            override fun onFailure(err: ApiResponse<ResponseBody>?): Boolean {
                mProgress?.let { PopupHelper.closeProgress(it) }
                if (err != null) {
                    AppLog.i(TAG, "[Fail] notice_read_confirm Error=" +err.message)
                }
                return false
            }
        })
    }

    /**
     * Withdraws the vote for the given child. On success it replaces the survey and refreshes.
     * Failures are left to ApiCallback's default handling.
     */
    override fun api_survey_cancel(studentNo: Long) {
        val queries = hashMapOf("child" to studentNo)
        val service = MyApp.mApiService
        val call: Call<SurveyModel> = service.survey_cancel(
            noticeId, queries
        )
        call.enqueue(object : ApiCallback<SurveyModel>(this) {
            override fun onSuccess(
                res: SurveyModel?, responseResp: Response<SurveyModel>?, call: Call<SurveyModel>?
            ): Boolean {
                mNoticeItem.survey = res
                refreshAfterSurveyChange()
                mProgress?.let { PopupHelper.closeProgress(it) }
                return true
            }
        })
    }

    //설문 참여하기 API.
    override fun api_survey_complete(vote: Vote) {
        // On success, if some children still have no answers, a dialog lists them. Confirming
        // either opens the child selector, when the screen was entered from a notification, or
        // returns result 12 and finishes. In every success the survey is replaced, the screen
        // refreshes, the device vibrates for 100 ms and the completion popup appears.
        query_popup()
        with(MyApp.mApiService.survey_complete(noticeId, vote)) {
            enqueue(object : ApiCallback<SurveyResult>(this@NoticeNormalReadActivity) {
                override fun onSuccess(
                    surveyResult: SurveyResult?, responseResp: Response<SurveyResult>?, call: Call<SurveyResult>?
                ): Boolean {
                    surveyResult?.let {
                        if (it.isUncompletedChildNames) {
                            reportGaEvent("popup", "view", "survey|childGuide", 0L)
                            // For names A and B the list text becomes "A, B" followed by two
                            // newlines.
                            val childNames = it.uncompleted_child_names.joinToString(", ", postfix = "\n\n") { name -> name }
                            PopupHelper.showSimpleConfirmDialog(
                                this@NoticeNormalReadActivity,
                                null,
                                getString(R.string.msg_survey_do_not_fill_out, childNames),
                                R.string.text_close,
                                R.string.text_go_back,
                                object : ConfirmCallback {
                                    override fun onCompleted(strRet: String) {
                                        reportGaEvent("popup", "ok", "survey|childGuide", 0L)
                                        if (hasEnterNotification()) {
                                            val intentToKickByNotice = SchemeUtil.getIntentByTalsaroScheme(
                                                this@NoticeNormalReadActivity,
                                                Uri.parse("talsaro://selectKid"),
                                                null,
                                                false
                                            )
                                            startActivity(intentToKickByNotice)
                                        } else {
                                            setResult(12)
                                            finish()
                                        }
                                    }

                                    override fun onCancelled(isFromPositive: Boolean) {
                                        reportGaEvent("popup", "cancel", "survey|childGuide", 0L)
                                    }
                                })
                        }
                        // A null result leaves the stored survey unchanged, but the refresh below
                        // still runs.
                        mNoticeItem.survey = it.result
                    }
                    refreshAfterSurveyChange()

                    DeviceUtil.vibrate(this@NoticeNormalReadActivity, 100L)
                    PopupHelper.showCompleteSurvey(this@NoticeNormalReadActivity, object : ConfirmCallback {
                        override fun onCompleted(strRet: String) {
                            reportGaEvent("popup", "ok", "survey", 0L)
                        }

                        override fun onCancelled(isFromPositive: Boolean) {
                        }
                    })
                    reportGaEvent("popup", "view", "survey", 0L)
                    mProgress?.let { PopupHelper.closeProgress(it) }
                    return true
                }

                override fun onFailure(h: ApiResponse<SurveyResult>?): Boolean {
                    if (h != null) {
                        when (h.code) {
                            404 -> {
                                // A 404 body is parsed into a map. A "code" equal to 1.0 as a
                                // Double means no permission. A body with no "code" key, or one
                                // that does not parse into a map, means the survey was deleted:
                                // confirming returns 305 and finishes. A "code" with any other
                                // value shows nothing.
                                try {
                                    val errorBody = CommonClass.fromJSon(
                                        HashMap::class.java,
                                        h.errorbody
                                    )
                                    if (errorBody != null && errorBody.containsKey("code")) {
                                        val code = errorBody["code"]
                                        if (code is Double && code == 1.0) {
                                            reportGaEvent("popup", "view", "survey|noAuthority", 0L)
                                            PopupHelper.showSimpleConfirmDialog(
                                                this@NoticeNormalReadActivity,
                                                R.string.message_no_authority,
                                                object : ConfirmCallback {
                                                    override fun onCompleted(strRet: String) {
                                                        reportGaEvent(
                                                            "popup", "ok", "survey|noAuthority", 0L
                                                        )
                                                    }

                                                    override fun onCancelled(isFromPositive: Boolean) {
                                                    }
                                                })
                                        }
                                    } else {
                                        reportGaEvent("popup", "view", "survey|deleted", 0L)
                                        PopupHelper.showSimpleConfirmDialog(
                                            this@NoticeNormalReadActivity,
                                            R.string.not_found_data_or_deleted,
                                            object : ConfirmCallback {
                                                override fun onCompleted(strRet: String) {
                                                    reportGaEvent("popup", "ok", "survey|deleted", 0L)
                                                    setResult(305)
                                                    finish()
                                                }

                                                override fun onCancelled(isFromPositive: Boolean) {
                                                }
                                            })
                                    }
                                } catch (e: Exception) {
                                    // If parsing throws, an error toast is shown and the notice is
                                    // reloaded.
                                    e.printStackTrace()
                                    PopupHelper.showToast(this@NoticeNormalReadActivity, getString(R.string.error_survey))
                                    loadContent(noticeId)
                                }
                            }
                            // Duplicate vote (406) and closed survey (481) both reload the notice
                            // once the dialog is confirmed.
                            406 -> { // Can't Write twice
                                reportGaEvent("popup", "view", "survey|duplicate", 0L)
                                PopupHelper.showSimpleConfirmDialog(
                                    this@NoticeNormalReadActivity,
                                    R.string.writed_survey,
                                    object : ConfirmCallback {
                                        override fun onCompleted(strRet: String) {
                                            loadContent(noticeId)
                                            reportGaEvent("popup", "ok", "survey|duplicate", 0L)
                                        }

                                        override fun onCancelled(isFromPositive: Boolean) {
                                        }
                                    })
                            }
                            481 -> {
                                reportGaEvent("popup", "view", "survey|closed", 0L)
                                PopupHelper.showSimpleConfirmDialog(
                                    this@NoticeNormalReadActivity,
                                    R.string.text_closed_survey,
                                    object : ConfirmCallback {
                                        override fun onCompleted(strRet: String) {
                                            loadContent(noticeId)
                                            reportGaEvent("popup", "ok", "survey|closed", 0L)
                                        }

                                        override fun onCancelled(isFromPositive: Boolean) {
                                        }
                                    })
                            }
                        }
                    }
                    // The progress popup is closed and the superclass handling runs for every
                    // failure, including the codes handled above.
                    mProgress?.let { PopupHelper.closeProgress(it) }
                    return super.onFailure(h)
                }
            })
        }
    }

    override fun api_survey_expire(surveyId: Long?) {
        // surveyId must not be null; the non-null assertion throws otherwise.
        api_survey_expire(surveyId!!.toLong())
    }

    protected fun api_survey_expire(surveyId: Long) {
        // On success the survey is replaced and the screen refreshes. Failures are ignored.
        MyApp.mApiService.survey_expire(surveyId).enqueue(object : ApiCallback<SurveyModel>(this) {
            override fun onSuccess(
                survey: SurveyModel?,
                resp: Response<SurveyModel>?,
                call: Call<SurveyModel>?
            ): Boolean {
                mNoticeItem.survey = survey
                refreshAfterSurveyChange()
                return false
            }

            override fun onFailure(err: ApiResponse<SurveyModel>?): Boolean {
                return false
            }
        })
    }

    override fun showClassNameLabel(lblClassName: TextView) {
        lblClassName.visibility = View.GONE
    }

    /**
     * For a survey that has not expired, the time left is shown in days, hours or minutes. For 50
     * hours left the day message gets diffH / 24, for 5 hours it gets 5, and under one hour it
     * gets the minute difference. An expired survey shows its end date in gray.
     */
    override fun bindPollDetailInfo(layoutPollDetailInfo: View, lblExpireTime: TextView, lblCompletedCount: TextView) {
        val survey: SurveyModel = mNoticeItem.survey
        if (survey.expired_datetime != null) {
            // Nothing about the expiry is shown when the survey has no expiry time or AppCalendar
            // returns no time.
            if (AppCalendar.getInstance().time != null) {
                val currentDate: Date = AppCalendar.getInstance().time
                if (DateUtil.isAfter(survey.expired_datetime, currentDate)) {
                    var message: String? = null
                    val diffH = DateUtil.getHourDiff(currentDate.getTime(), survey.getExpiredMilliTime())
                    if (24 <= diffH) {
                        message = getString(R.string.survey_work_expriration_date_d, diffH / 24)
                    } else if (1 <= diffH && 23 >= diffH) {
                        message = getString(R.string.survey_work_expriration_date_h, diffH)
                    } else if (1 > diffH) {
                        message = getString(
                            R.string.survey_work_expriration_date_m,
                            DateUtil.getMinuteDiff(currentDate.getTime(), survey.getExpiredMilliTime())
                        )
                    }
                    lblExpireTime.text = getString(R.string.text_expire2, message)
                } else {
                    lblExpireTime.setTextColor(getCompatColor(R.color.text_color_gray))
                    lblExpireTime.text = DateUtil.format(
                        mNoticeItem.getSurvey().expired_datetime, getString(R.string.DATE_FORMAT_SHORT_YMD)
                    )
                }
            }
        }
        lblCompletedCount.text = getString(R.string.format_n_participant, survey.getCompletedCount())
        // Parents see the participant count with an icon when results are "only_number", and no
        // count at all when results are "only_to_admin".
        if (InfoManager.amIParent() && "only_number".equals(mNoticeItem.survey.result_open_type, ignoreCase = true)) {
            lblCompletedCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.direct_ic, 0, 0, 0)
        } else if (InfoManager.amIParent() && "only_to_admin".equals(
                mNoticeItem.survey.result_open_type,
                ignoreCase = true
            )
        ) {
            lblCompletedCount.visibility = View.GONE
        }
        layoutPollDetailInfo.visibility = View.VISIBLE
    }

    override fun bindWriterInfo(
        imgWriterThumb: NetworkCustomRoundedImageView, lblDate: TextView
    ) {
        // A notice written by a parent shows the child's picture with the child placeholder. Any
        // other author shows their own picture with the adult placeholder.
        val isParentType =
            UserModel.USER_TYPE_PARENT == mNoticeItem.authorType
        if (isParentType) {
            imgWriterThumb.setImageUrl(
                mNoticeItem.child_picture?.getThumbnailUrl(),
                MyApp.mDIOThumbChild3
            )
        } else {
            imgWriterThumb.setImageUrl(
                mNoticeItem.authorPicture
                    ?.getThumbnailUrl(),
                MyApp.mDIOThumbAdult3
            )
        }
        val cal: Calendar = Calendar.getInstance()
        cal.time =
            mNoticeItem.created
        lblDate.text = DateUtil.getDateStringOnDetailArticle(lblDate.context, cal)
        lblDate.setTextColor(
            ContextCompat.getColor(
                lblDate.context,
                R.color.text_color_gray
            )
        )
    }

    /**
     * Fetches page commentPage. A response whose previous page is below 1 counts as the first
     * page: it replaces the list and does not scroll. A later page is added to the kept list and
     * scrolls to the comments unless a swipe refresh is running.
     */
    fun api_comment_list(scrollToLast: Boolean) {
        MyApp.mApiService.notice_comment_list(noticeId, commentPage).enqueue(object :
            ApiCallback<CommentListResponse>(this) {
            override fun onSuccess(
                commentListResponse: CommentListResponse,
                                        res: Response<CommentListResponse>?,
                                        call: Call<CommentListResponse>
            ): Boolean {

                val previousPage = commentListResponse.previous
                val isFirstPage = previousPage < 1
                val scrollToComment: Boolean
                if (isFirstPage) {
                    commentList = CommentListResponse()
                    scrollToComment = false
                } else scrollToComment = mSwipeRefresh.isRefreshing.not()
                // The total count is copied to both the list and the notice, so the notice's
                // comment count follows the server.
                commentList.count = commentListResponse.count
                mNoticeItem.num_comments = commentListResponse.count
                val tempList = commentListResponse.results
                // Results are inserted at the front and the whole list is then sorted by
                // CommentComparator, so the final order comes from the comparator, not from the
                // insertion.
                commentList.results.addAll(0, tempList)
                commentList.next = commentListResponse.next

                commentNextPage = commentList.next
                commentList.results.sortWith(CommentComparator())
                applyComments(commentList.results, scrollToLast, scrollToComment)
                mProgress?.let { PopupHelper.closeProgress(it) }
                if (mSwipeRefresh.isRefreshing)
                    mSwipeRefresh.isRefreshing = false
                return false
            }

            override fun onFailure(err: ApiResponse<CommentListResponse>?): Boolean {
                mProgress?.let { PopupHelper.closeProgress(it) }
                return false
            }
        })
    }

    /**
     * Deletes the comment held in selectedCommentId. On success it reloads from page 1 and marks
     * the notice as changed.
     */
    private fun api_comment_delete() {
        query_popup()
        MyApp.mApiService.notice_comment_delete(noticeId, selectedCommentId)
            .enqueue(object : ApiCallback<String>(this) {

                override fun onSuccess(
                    responsModel: String?,
                    response: Response<String>?,
                    call: Call<String>?
                ): Boolean {
                    commentPage = 1
                    api_comment_list(false)
                    setChanged(true)
                    return false
                }

                override fun onFailure(err: ApiResponse<String>?): Boolean {
                    if (err != null) {
                        AppLog.i(TAG, String.format("[fail] comment_delete Error=%s", err.message))
                    }
                    mProgress?.let { PopupHelper.closeProgress(it) }
                    return false
                }
            })
    }

    /**
     * On success the deleted id goes back to the caller under "wr_id" with result 303. A 404 shows
     * a dialog and then returns 303 without the id.
     */
    private fun api_notice_delete() {
        query_popup()

        MyApp.mApiService.notice_delete(noticeId).enqueue(object : ApiCallback<String>(this) {
            override fun onSuccess(
                responsModel: String?,
                                    response: Response<String>?,
                                    call: Call<String>?
            ): Boolean {
                val intent = Intent()
                intent.putExtra("wr_id", mNoticeItem.id)
                setResult(303, intent)
                finish()
                return false
            }

            override fun onFailure(error: ApiResponse<String>): Boolean {
                mProgress?.let { PopupHelper.closeProgress(it) }
                if (error.code == 404) {
                    PopupHelper.showSimpleConfirmDialog(
                        this@NoticeNormalReadActivity, null,
                        getString(R.string.not_found_data_or_deleted),
                        -1,
                        R.string.ok,
                        object : ConfirmCallback {
                            override fun onCompleted(strRet: String?) {
                                setResult(303)
                                finish()
                            }

                            override fun onCancelled(isFromPositive: Boolean) {
                            }
                        }, false, false
                    )
                    return true
                }
                return false
            }
        })
    }

    /**
     * Sends the edit using selectedCommentId and editedCommentText, both set in onActivityResult
     * beforehand.
     */
    private fun api_comment_modify() {
        query_popup()

        MyApp.mApiService.notice_comment_update(noticeId, selectedCommentId, CommentRequest(editedCommentText))
            .enqueue(object : ApiCallback<CommentModel>(this) {

                override fun onSuccess(
                    commentModel: CommentModel,
                    response: Response<CommentModel>?,
                    call: Call<CommentModel>
                ): Boolean {
                    AppLog.i(TAG, java.lang.String.format("[Success] CommentModel Success=%s", commentModel.authorName))
                    // Only the content of every comment with a matching id is updated in memory,
                    // and the list is redrawn without reloading from the server.
                    val i = commentList.results.iterator()
                    while (i.hasNext()) {
                        val model = i.next()
                        if (model.id == commentModel.id)
                            model.content = commentModel.content
                    }
                    applyComments(commentList.results, false, false)

                    mProgress?.let { PopupHelper.closeProgress(it) }
                    if (!workTimeDialogShown) {
                        workTimeDialogShown = true
                        PopupHelper.showDialog_workTime_ifNecessary()
                    }

                    return false
                }

                override fun onFailure(err: ApiResponse<CommentModel>?): Boolean {
                    val message = err?.message?:"Unknown error"

                    AppLog.i(TAG, "[fail] CommentModel Error=" + message)
                    mProgress?.let { PopupHelper.closeProgress(it) }
                    return false
                }
            })
    }

    /**
     * Passes the list to the adapter. When asked, it then scrolls to the first item of type 5.
     */
    private fun applyComments(list: ArrayList<CommentModel>, scrollToLast: Boolean, scrollToComment: Boolean) {
        detailAdapter.updateComments(list, scrollToLast)
        if (scrollToComment) scrollToPositionByType(5)
    }

    override fun onNoticeLoaded(item: NoticeModel?) {
        super.onNoticeLoaded(item)

        // The "isDirectComment" extra makes the first comment load scroll to the last comment. It
        // is removed so that later reloads of the notice do not scroll again.
        val isDirectComment = intent.getBooleanExtra("isDirectComment", false)
        if (isDirectComment) {
            intent.removeExtra("isDirectComment")
            api_comment_list(true)
        }
        else
            api_comment_list(false)

        mNoticeItem.read_by_parent.setReadNotYet()

        mProgress?.let { PopupHelper.closeProgress(it) }

        // read_by_me != true also covers null. Trial users never send the read confirmation.
        if (mNoticeItem.read_by_me != true && !InfoManager.isTrial())
            api_notice_read_confirm()
    }


    private fun scrollToPositionByType(typeComment: Int) {
        // Does nothing if the list or the adapter is missing, or if no item of that type is found
        // (negative position).
        val listView = listView ?: return
        val adapter = detailAdapter ?: return

        val position =
            adapter.getFirstPositionByType(typeComment)
        if (position >= 0) {
            listView.layoutManager!!.scrollToPosition(position)
        }
    }

     /**
      * Requests the notice list, adding "page" only when given and "cls" only for a class id above
      * zero. The callback then reports the page links and notice ids to setPageInfo.
      */
     override fun loadContentList(pageNum: String?) {
     val queries = HashMap<String, String>()

        if (null != pageNum) queries["page"] = pageNum
        if (classId > 0) queries["cls"] = classId.toString()
         MyApp.mApiService.notice_list(centerId, queries).enqueue(
            createNoticeListCallback()
        )
    }

    private fun createNoticeListCallback() =
        object : ApiCallback<NoticeList>(this) {
            override fun onSuccess(
                noticeListResponse: NoticeList,
                    res: Response<NoticeList>,
                    call: Call<NoticeList>
            ): Boolean {
                AppLog.v(TAG, "API_NOTICE_LIST - onSuccess")
                // Only the ids of the notices are kept. Together with the previous and next page
                // values they are passed to setPageInfo.
                val arr = ArrayList(noticeListResponse.results.map { it.id })

                setPageInfo(
                    noticeListResponse.previous, noticeListResponse.next,
                    arr
                )

                mProgress?.let { PopupHelper.closeProgress(it) }
                return false
            }

            override fun onFailure(err: ApiResponse<NoticeList>): Boolean {
                AppLog.v(TAG, "API_NOTICE_LIST - onFailure")
                mProgress?.let { PopupHelper.closeProgress(it) }
                return true
            }
        }

    /**
     * Reloads the survey and redraws only the survey rows. A 404 shows a dialog that returns 305
     * and finishes.
     */
    private fun loadSurvey() {
        query_popup()

        MyApp.mApiService.survey_read(noticeId).enqueue(object : ApiCallback<SurveyModel>(this) {
            override fun onSuccess(
                responsModel: SurveyModel?,
                resp: Response<SurveyModel>?,
                call: Call<SurveyModel>?
            ): Boolean {
                mNoticeItem.survey = responsModel
                notifySurveyChanged()

                mProgress?.let { PopupHelper.closeProgress(it) }
                return true
            }

            override fun onFailure(err: ApiResponse<SurveyModel>?): Boolean {
                mProgress?.let { PopupHelper.closeProgress(it) }
                if (err != null) {
                    if (err.code == 404) {
                        PopupHelper.showSimpleConfirmDialog(
                            this@NoticeNormalReadActivity, null,
                            getString(R.string.not_found_data_or_deleted),
                            -1,
                            R.string.confirm,
                            object : ConfirmCallback {
                                override fun onCompleted(strRet: String) {
                                    setResult(305)
                                    finish()
                                }

                                override fun onCancelled(isFromPositive: Boolean) {
                                }
                            }, false, false)
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Redraws the whole screen, then reloads comments for the current commentPage without
     * resetting it.
     */
    private fun refreshAfterSurveyChange() {
        updateUI()
        api_comment_list(false)
    }

    private fun notifySurveyChanged() {
        // Redraws the adapter items at the positions found for types 9 and 3.
        detailAdapter.let { adapter ->
            adapter.notifyItemChanged(adapter.findItemPositionByType(9))
            adapter.notifyItemChanged(adapter.findItemPositionByType(3))
        }
    }

    private fun startArchiveActivity(i1: Int, s1: String) {
        // Parents pass their selected child's id and others pass the selected child number, but
        // "child_id" is added only for parents and "class_id" only for parents and teachers.
        val childNo: Long = if (InfoManager.amIParent())
            InfoManager.getSelectedChild().id
        else InfoManager.getSelectedChildNo()

        val classId = InfoManager.getMyClassNo()
        val i = Intent(this, NoticeArchiveListActivity::class.java)
        i.putExtra("sendingItemCount", i1)
        i.putExtra("archiveType", s1)
        if (InfoManager.amIParent()) i.putExtra("child_id", childNo)
        if (InfoManager.amIParent() || InfoManager.amITeacher()) i.putExtra(
            "class_id",
            classId
        )
        startActivity(i)
    }
}
