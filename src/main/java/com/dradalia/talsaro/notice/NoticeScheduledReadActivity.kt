/*
 * Shows one scheduled notice or survey and lets the user delete it, send it now, cancel it or move
 * it back to drafts for editing. api_notice_read loads the item with scheduled_read into
 * archiveItem and passes its archiveObject, as a NoticeModel, to bindNotice; the display overrides
 * then read noticeItem and archiveItem. Menu items and the two buttons open a confirm dialog
 * first, and only its confirm callback enqueues the API call. Each API callback ends the screen
 * with setResult and finish, using a distinct result code for each outcome. Edit and cancel first
 * check that the scheduled time is still in the future.
 */
package com.dradalia.talsaro.notice

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DateUtil
import com.dradalia.talsaro.util.AppCalendar

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class NoticeScheduledReadActivity : NoticeDetailBaseActivity() {

    /**
     * Starts as an empty ArchiveModel and is replaced on each successful scheduled_read. Menu
     * visibility, the writer thumbnail, the date, the delete id and the edit and cancel time
     * checks all read it, so before the load they see the default object.
     */
    private var archiveItem: ArchiveModel = ArchiveModel()

    /**
     * Set in onCreate to "survey" or "notice" from the isSurveyNotice extra. The delete, edit,
     * send and cancel actions pass it to reportGaEvent, so onCreate must run before any of them.
     */
    private lateinit var scheduleType: String

    // ── Override LIFECYCLE ──

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives false, so the screen is treated as a notice unless the flag is
        // present and true.
        val isSurveyNotice = intent.hasExtra("isSurveyNotice") &&
                intent.getBooleanExtra("isSurveyNotice", false)
        if (isSurveyNotice) {
            setTiaraPageInfo("surveyDetail", "survey")
            scheduleType = "survey"
        } else {
            setTiaraPageInfo("noticeDetail", "notice")
            scheduleType = "notice"
        }
    }

    override fun usesToolbar(): Boolean = true

    /**
     * Comments are off on this screen, and updateUI hides the comment area for approved users.
     */
    override fun isCommentVisible(): Boolean = false

    /**
     * This is the default title only. updateUI replaces it with the survey or article title once
     * the item has loaded.
     */
    override val titleResId: Int get() = R.string.IDS_NI_MBODY_RESERVED_ARTICLE

    /**
     * Returns true only for the two items this screen handles, so any other item is left
     * unhandled.
     */
    override fun onActionMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                showDeleteConfirm()
                true
            }
            R.id.menu_edit -> {
                showEditConfirm()
                true
            }
            else -> false
        }
    }

    /**
     * Nursery users always see edit and delete. Other users see them only when their id equals
     * archiveItem.author?.id. That id is null when author is null, so before the load the items
     * stay hidden unless getMyId also returns null.
     */
    override fun updateMenuVisibility(menu: Menu) {
        menu.findItem(R.id.menu_edit).setTitle(R.string.edit)
        menu.findItem(R.id.menu_edit).isVisible =
            if (!InfoManager.amINursery()) {
                InfoManager.getMyId() == archiveItem.author?.id
            } else {
                true
            }

        menu.findItem(R.id.menu_delete).isVisible =
            if (!InfoManager.amINursery()) {
                InfoManager.getMyId() == archiveItem.author?.id
            } else {
                true
            }
    }

    // 수신자 표시: 전체/클래스명 표시
    override fun showClassName(lblClassName: TextView) {
        val classItems: ArrayList<Long> = ArrayList()

        val notice = noticeItem
        // Center notices show the no_public label and skip the class lookup.
        if (notice.isCenterNotice) {
            lblClassName.text = getString(R.string.no_public)
        } else {
            // A single cls takes priority, and classes_to is used only when cls is null. If both
            // are null the label is left unchanged.
            if (notice.cls != null) {
                classItems.add(notice.cls)
            } else if (noticeItem?.classes_to != null) {
                classItems.addAll(noticeItem.classes_to)
            }

            // Each match overwrites the label, so with several recipient classes the last match in
            // mNewClassList order is the one shown.
            for (classId in classItems) {
                for (classModel in InfoManager.mNewClassList) {
                    if (classId.equals(classModel.id)) {
                        lblClassName.text = classModel.name
                    }
                }
            }
        }
    }

    // 설문 정보 표시
    override fun showPollInfo(layoutPollDetailInfo: View, lblExpireTime: TextView,
                               lblCompletedCount: TextView) {
        val survey = noticeItem.survey

        // The poll row is shown only when the survey has an expiry time; otherwise the whole block
        // is hidden.
        if (survey.expired_datetime != null &&
            AppCalendar.getInstance().time != null) {
            val currentTime = AppCalendar.getInstance().time
            // Still open: shows the remaining time. Already expired: shows the expiry date in red.
            if (DateUtil.isAfter(survey.expired_datetime, currentTime)) {
                val diff = DateUtil.getHourDiff(currentTime.time,
                    survey.expiredMilliTime)
                // The hour difference picks the unit. For 50 hours the day string gets 50 / 24 =
                // 2. For 5 hours the hour string gets 5. Under one hour, the minute difference is
                // computed and shown instead.
                val dDay: String? = when {
                    24 <= diff -> getString(R.string.IDS_NI_BODY_D_TPLURAL_DAYS, diff / 24)
                    (1 <= diff) && (23 >= diff) -> getString(
                        R.string.IDS_MAIN_OPT4_HMIN,
                        diff
                    )
                    (1 > diff) -> getString(R.string.mins,
                        DateUtil.getMinuteDiff(currentTime.time,
                            survey.expiredMilliTime))
                    else -> null
                }

                lblExpireTime.text = getString(R.string.msg_poll_ends_in_x, dDay)
            } else {
                lblExpireTime.setTextColor(getCompatColor(R.color.red))
                // An expired survey shows the full formatted expiry date rather than a countdown.
                lblExpireTime.text = DateUtil.format(noticeItem.survey.expired_datetime,
                    getString(R.string.IDS_WEBVIEW_BODY_YYYY_MMMM_D_C_ATTEND_BUS_AHMMSS))
            }
            // 참여 완료 건수는 숨긴다
            lblCompletedCount.visibility = View.GONE
            layoutPollDetailInfo.visibility = View.VISIBLE
        } else {
            layoutPollDetailInfo.visibility = View.GONE
        }
    }

    // 작성자와 날짜 정보 표시
    override fun showWriterAndDate(imgWriterThumb: NetworkCustomRoundedImageView,
                                    lblDate: TextView) {
        // Parent authors get the child thumbnail and other authors get their own picture, each
        // with its own image option.
        if (UserModel.USER_TYPE_PARENT == archiveItem.author?.type) {
            imgWriterThumb.setImageUrl(archiveItem.childPictureThumbnail, MyApp.mDIOThumbChild3)
        } else {
            imgWriterThumb.setImageUrl(archiveItem.authorPictureThumbnail, MyApp.mDIOThumbAdult3)
        }

        val date = Calendar.getInstance()
        // If no scheduled time is set, the current time is shown.
        date.time = archiveItem.scheduled ?: Date()

        lblDate.text = DateUtil.getDateStringOnScheduledDetailArticle(lblDate.context, date)
        lblDate.setTextColor(ContextCompat.getColor(lblDate.context, R.color.date))
    }

    /**
     * Builds the callback for scheduled_delete. On success it returns result code 308 and closes
     * the screen. Failures are left to the ApiCallback base.
     */
    private fun createDeleteCallback(): ApiCallback<ResponseBody> =
        object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(body: ResponseBody?,
                                   response: Response<ResponseBody>?,
                                   call: Call<ResponseBody>?): Boolean {
                setResult(308)
                finish()
                return false
            }
        }

    /**
     * Builds the callback for scheduled_send. On success it returns 301. On failure, 400 closes
     * the screen at once with 306. A 404 shows a not-found dialog and closes with 310 only after
     * the user confirms. Any other failure returns false.
     */
    private fun createSendNowCallback(): ApiCallback<ResponseBody> =
        object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(body: ResponseBody?,
                                   response: Response<ResponseBody>?,
                                   call: Call<ResponseBody>?): Boolean {
                setResult(301)
                finish()
                return false
            }

            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                // The null check comes first, so a failure without a response falls through to
                // return false.
                if ((null != response) && response.code == 400) {
                    setResult(306)
                    finish()
                    return true
                }
                if ((null != response) && response.code == 404) {
                    PopupHelper.showSimpleConfirmDialog(this@NoticeScheduledReadActivity, null, getString(R.string.msg_scheduled_send_not_found),
                        -1, R.string.OK,
                        object : PopupHelper.ConfirmCallback {
                            override fun onCompleted(strRet: String) {
                                setResult(310)
                                finish()
                            }

                            override fun onCancelled(value: Boolean) {}
                        }, false, false)
                    return true
                }
                return false
            }
        }

    /**
     * Builds the callback for scheduled_to_draft_create when started from edit. On success it
     * shows the moved-to-draft toast and returns 307. On 404 it shows the no-article dialog and
     * then returns 310.
     */
    private fun createEditDraftCallback(): ApiCallback<ResponseBody> =
        object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(body: ResponseBody?,
                                   response: Response<ResponseBody>?,
                                   call: Call<ResponseBody>?): Boolean {
                Toast.makeText(this@NoticeScheduledReadActivity,
                    R.string.IDS_WARD_MBODY_MOVED_TO_DRAFT, Toast.LENGTH_SHORT).show()
                setResult(307)
                finish()
                return false
            }

            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                if ((null != response) && response.code == 404) {
                    PopupHelper.showSimpleConfirmDialog(
                        this@NoticeScheduledReadActivity, null, getString(R.string.IDS_WARD_ALERT_NO_ARTICLE),
                        -1, R.string.OK,
                        object : PopupHelper.ConfirmCallback {
                            override fun onCompleted(strRet: String) {
                                setResult(310)
                                finish()
                            }

                            override fun onCancelled(value: Boolean) {}
                        }, false, false
                    )

                    return true
                }
                return false
            }
        }

    /**
     * Calls the same endpoint as the edit path and returns the same 307 on success, but shows the
     * reservation-cancelled toast instead. A 404 gets the same no-article dialog and 310.
     */
    private fun createCancelDraftCallback(): ApiCallback<ResponseBody> =
        object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(body: ResponseBody?,
                                   response: Response<ResponseBody>?,
                                   call: Call<ResponseBody>?): Boolean {
                Toast.makeText(this@NoticeScheduledReadActivity,
                    R.string.IDS_NI_MBODY_RESERVATION_CANCELLED, Toast.LENGTH_SHORT).show()
                setResult(307)
                finish()
                return false
            }

            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                if ((null != response) && response.code == 404) {
                    PopupHelper.showSimpleConfirmDialog(
                        this@NoticeScheduledReadActivity, null, getString(R.string.IDS_WARD_ALERT_NO_ARTICLE),
                        -1, R.string.OK,
                        object : PopupHelper.ConfirmCallback {
                            override fun onCompleted(strRet: String) {
                                setResult(310)
                                finish()
                            }

                            override fun onCancelled(value: Boolean) {}
                        }, false, false
                    )


                    return true
                }
                return false
            }
        }

    // ── 예약함 상세보기 액션 ──

    private fun showDeleteConfirm() {
        // Events are reported when the dialog opens, not when the user confirms. The confirm
        // callback uses archiveItem's id, not scheduledId, so it depends on a successful read.
        PopupHelper.showSimpleConfirmDialog(this, -1, R.string.IDS_KR_MBODY_DELETE_RESERVATION_Q,
            R.string.cancel,
            R.string.delete, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(strCode: String?) {
                    MyApp.mApiService.scheduled_delete(archiveItem.getId()!!).enqueue(createDeleteCallback())
                }

                override fun onCancelled(value: Boolean) {}
            }, true, true)

        reportGaEvent("scheduleDetail", "delete", scheduleType, 0)
        reportTiaraEvent("delete", "click")
    }

    private fun showEditConfirm() {
        // A null scheduled time falls back to now, so the comparison is now against now. Only a
        // future time offers editing. A past time shows the no-article dialog, which closes the
        // screen with 310.
        if (DateUtil.isAfter(archiveItem.scheduled ?: Date(),
                Date()))
        {
            PopupHelper.showSimpleConfirmDialog(this, R.string.IDS_WARD_TPOPUP_EDIT_RESERVATION_Q,
                R.string.IDS_WARD_MLABEL_MOVE_F_EDIT_TO_DRAFT,
                R.string.cancel,
                R.string.edit, object : PopupHelper.ConfirmCallback {
                    override fun onCompleted(strCode: String?) {
                        // Editing turns the scheduled item into a draft through the same call as
                        // cancel. Only the callback and its toast differ.
                        MyApp.mApiService.scheduled_to_draft_create(scheduledId).enqueue(createEditDraftCallback())
                    }

                    override fun onCancelled(value: Boolean) {}
                }, true, true)

            reportGaEvent("scheduleDetail", "edit", scheduleType, 0)
            reportTiaraEvent("edit", "click")
        } else {
            PopupHelper.showSimpleConfirmDialog(this, -1, R.string.IDS_WARD_ALERT_NO_ARTICLE,
                -1, R.string.OK,
                object : PopupHelper.ConfirmCallback {
                    override fun onCompleted(strCode: String?) {
                        setResult(310)
                        finish()
                    }

                    override fun onCancelled(value: Boolean) {}
                }, false, false)
        }
    }

    private fun showSendConfirm() {
        // Unlike edit and cancel, send-now has no scheduled-time check before the dialog. The
        // request sends an empty ArchiveSend with scheduledId.
        PopupHelper.showSimpleConfirmDialog(this, -1,
            R.string.IDS_NI_MBODY_SEND_RESERVED_ARTICLE_Q,
            R.string.close,
            R.string.IDS_WARD_OPT_SEND, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(strCode: String?) {
                    MyApp.mApiService.scheduled_send(scheduledId, ArchiveSend())
                        .enqueue(createSendNowCallback())
                }

                override fun onCancelled(value: Boolean) {}
            }, true, true)

        reportGaEvent("scheduleDetail", "send", scheduleType, 0)
        reportTiaraEvent("sendNow", "click")
    }

    protected fun showCancelConfirm() {
        // Uses the same future-time rule as showEditConfirm: a passed or missing time leads to the
        // no-article dialog and result 310.
        if (DateUtil.isAfter(archiveItem.scheduled ?: Date(), Date()))
        {
            PopupHelper.showSimpleConfirmDialog(this, R.string.IDS_NI_BUTTON_CANCEL_RESERVED_ARTICLE,
                R.string.IDS_NI_MBODY_CANCEL_RESERVED_ARTICLE_Q,
                R.string.close,
                R.string.IDS_WARD_OPT_STOP_T_SENDING, object : PopupHelper.ConfirmCallback {
                    override fun onCompleted(strCode: String?) {
                        MyApp.mApiService.scheduled_to_draft_create(scheduledId).enqueue(createCancelDraftCallback())
                    }

                    override fun onCancelled(value: Boolean) {}
                }, true, true)

            reportGaEvent("scheduleDetail", "cancel", scheduleType, 0)
            reportTiaraEvent("cancel", "click")
        } else {
            PopupHelper.showSimpleConfirmDialog(this, -1, R.string.IDS_WARD_ALERT_NO_ARTICLE,
                -1, R.string.OK,
                object : PopupHelper.ConfirmCallback {
                    override fun onCompleted(strCode: String?) {
                        setResult(310)
                        finish()
                    }

                    override fun onCancelled(value: Boolean) {}
                }, false, false)
        }
    }

    /**
     * The base handler runs first. The R.id.cancel button opens the cancel dialog and the
     * R.id.moveDraft button opens the send-now dialog.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            R.id.cancel -> {
                showCancelConfirm()
            }
            R.id.moveDraft -> {
                showSendConfirm()
            }
        }
    }

    /**
     * Does nothing until noticeItem is set. Otherwise it resets and reinitializes the header, then
     * sets the title from isSurveyNotice.
     */
    override fun updateUI() {
        if (null != noticeItem) {
            headerView.clear()
            headerView.init(noticeItem)

            // Menu visibility depends on archiveItem's author, so the menu is rebuilt after each
            // load.
            invalidateOptionsMenu()

            if (noticeItem.isSurveyNotice) {
                supportActionBar?.setTitle(R.string.IDS_NI_MBODY_RESERVED_SURVEY)
            } else {
                supportActionBar?.setTitle(R.string.IDS_NI_MBODY_RESERVED_ARTICLE)
            }

            invalidateOptionsMenu()

            // 승인된 사용자면 댓글 영역 대신 편집 영역을 보여 준다
            if (InfoManager.isUserApproved()) {
                layoutComment.visibility = View.GONE
                viewEditLayoutShadow.visibility = View.VISIBLE
                layoutEdit.visibility = View.VISIBLE
            }
        }
    }

    /**
     * query_popup from the base class runs before the request is enqueued. The read uses
     * scheduledId, not the plain notice read.
     */
    override fun api_notice_read() {
        super.query_popup()

        val callback = object : ApiCallback<ArchiveModel>(this@NoticeScheduledReadActivity) {
            override fun onSuccess(model: ArchiveModel?,
                                   response: Response<ArchiveModel>?,
                                   call: Call<ArchiveModel>): Boolean {
                // archiveItem is assigned before bindNotice, so the overrides it triggers already
                // see the new author and scheduled time.
                archiveItem = model!!
                bindNotice(archiveItem.archiveObject as NoticeModel)
                // Stops the pull-to-refresh spinner and closes any open progress dialog once data
                // has arrived.
                if (swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = false
                }
                mProgress?.let { PopupHelper.closeProgress(it) }
                return false
            }

            override fun onFailure(response: ApiResponse<ArchiveModel>?): Boolean {
                // All failures go to the base class's handleFailure.
                return handleFailure(response)
            }
        }

        MyApp.mApiService.scheduled_read(scheduledId).enqueue(callback)
    }
}
