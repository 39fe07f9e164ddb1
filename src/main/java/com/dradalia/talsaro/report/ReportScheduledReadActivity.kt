/*
 * Shows one scheduled report and lets the user cancel it back to a draft, edit it, delete it or
 * send it now, on top of BaseReportActivity's shared report view. loadDetail fetches the scheduled
 * archive entry, keeps it in mArchiveItem and hands its embedded ReportModel to setReport; the
 * menu, header and scheduled date all read that field afterwards. Each action opens a confirm
 * dialog and calls a scheduled_* endpoint only from the dialog's confirm callback. On the outcome
 * it sets a numeric result and finishes, so the opening screen learns what happened from the
 * result code. A 404 from sending or from the draft conversion shows an item-gone dialog and
 * finishes with result 310.
 */
package com.dradalia.talsaro.report

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.popup.PopupHelper.ConfirmCallback
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.DateUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.StringUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.util.Date

class ReportScheduledReadActivity : BaseReportActivity() {
    /**
     * Starts as an empty ArchiveModel rather than null, so prepareMenu, bindHeader and
     * getScheduledDate need no null check before loadDetail's response arrives. Each successful
     * read replaces it wholesale.
     */
    private var mArchiveItem: ArchiveModel = ArchiveModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTiaraPageInfo("reportScheduleDetail", "report")
    }

    /**
     * Handles the result of turning the scheduled report back into a draft.
     */
    private inner class ScheduledDraftCallback(authActivity: ReportScheduledReadActivity) :
        ApiCallback<ResponseBody>(authActivity) {
        /**
         * Returns true only for a 404, after showing a dialog whose confirmation finishes with
         * result 310. Any other failure returns false and is left to ApiCallback.
         */
        override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
            if (response?.code == 404) {
                PopupHelper.showSimpleConfirmDialog(
                    this@ReportScheduledReadActivity,
                    null,
                    getString(R.string.report_dialog_publish_nopost_exception),
                    -1,
                    R.string.yes,
                    object : ConfirmCallback {
                        override fun onCompleted(strRet: String) {
                            setResult(310)
                            finish()
                        }

                        override fun onCancelled(cancelled: Boolean) {}
                    },
                    false, false
                )
                return true
            }
            return false
        }

        /**
         * On success the scheduled item has become a draft, so it shows a toast, sets result 307
         * and closes.
         */
        override fun onSuccess(
            data: ResponseBody?,
            response: Response<ResponseBody>?,
            call: Call<ResponseBody>?
        ): Boolean {
            Toast.makeText(this@ReportScheduledReadActivity, R.string.toast_saved_to_drafts, Toast.LENGTH_SHORT).show();
            setResult(307)
            finish()
            return false
        }
    }

    /**
     * Used by editScheduled; cancelScheduled builds an equivalent callback inline with a different
     * toast message.
     */
    private fun createDraftCallback(): ScheduledDraftCallback {
        return ScheduledDraftCallback(this)
    }

    /**
     * Deletes only after the user confirms, and success finishes with result 308. There is no
     * onFailure override, so failures are left to ApiCallback.
     */
    private fun deleteScheduled() {
        PopupHelper.showSimpleConfirmDialog(
            this,
            -1,
            R.string.delete_schedule_confirm,
            R.string.yes,
            R.string.no,
            object : ConfirmCallback {
                override fun onCompleted(value: String?) {
                    MyApp.mApiService.scheduled_delete(mArchiveItem.id)
                        .enqueue(object : ApiCallback<ResponseBody>(this@ReportScheduledReadActivity) {
                            override fun onSuccess(
                                data: ResponseBody?,
                                response: Response<ResponseBody>?,
                                call: Call<ResponseBody>?
                            ): Boolean {
                                setResult(308)
                                finish()
                                return false
                            }
                        })
                }

                override fun onCancelled(cancelled: Boolean) {}
            })

        // These analytics calls sit in the same call that opens the dialog, not in its callbacks,
        // so they record the menu tap whatever the user answers.
        val moduleName = "scheduleDetail"
        val actionName = "delete"
        reportGaEvent(moduleName, actionName, "report", 0L)
        reportTiaraEvent(actionName, "click")
    }

    /**
     * Editing converts the item back to a draft via scheduled_to_draft_create, but only while the
     * scheduled time is still in the future. A null scheduled date is replaced by the current time
     * and compared against a second current time. When the time has passed, no request is made:
     * the item-gone dialog is shown and its confirmation finishes with 310.
     */
    private fun editScheduled() {
        if (DateUtil.isAfter(mArchiveItem.scheduled ?: Date(), Date())) {
            PopupHelper.showSimpleConfirmDialog(
                this,
                R.string.unsend_newsletter_confirm,
                R.string.unsend_newsletter_message,
                R.string.close,
                R.string.edit,
                object : ConfirmCallback {
                    override fun onCompleted(value: String?) {
                        MyApp.mApiService.scheduled_to_draft_create(mArchiveItem.id)
                            .enqueue(createDraftCallback())
                    }

                    override fun onCancelled(cancelled: Boolean) {}
                },
                true, true
            )
        } else {
            PopupHelper.showSimpleConfirmDialog(
                this,
                -1,
                R.string.report_dialog_publish_nopost_exception,
                -1,
                R.string.yes,
                object : ConfirmCallback {
                    override fun onCompleted(strRet: String?) {
                        setResult(310)
                        finish()
                    }

                    override fun onCancelled(cancelled: Boolean) {}
                },
                false, false
            )
        }

        val moduleName = "scheduleDetail"
        val actionName = "edit"
        reportGaEvent(moduleName, actionName, "report", 0L)
        reportTiaraEvent(actionName, "click")
    }

    /**
     * Sends at once after confirmation, with an empty ArchiveSend body. Success finishes with 301,
     * and HTTP 400 finishes with 306 without a dialog. A 404 shows the not-exist dialog and then
     * 310, and any other failure returns false.
     */
    private fun sendScheduled() {
        PopupHelper.showSimpleConfirmDialog(
            this,
            -1,
            R.string.message_send_now_confirm,
            R.string.cancel,
            R.string.send_immediately,
            object : ConfirmCallback {
                override fun onCompleted(value: String?) {
                    MyApp.mApiService.scheduled_send(
                        mArchiveItem.id,
                        ArchiveSend(),
                    ).enqueue(object : ApiCallback<ResponseBody>(this@ReportScheduledReadActivity) {
                        override fun onSuccess(
                            data: ResponseBody?,
                            response: Response<ResponseBody>?,
                            call: Call<ResponseBody>?
                        ): Boolean {
                            setResult(301)
                            finish()
                            return false
                        }

                        override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                            if (response?.code == 400) {
                                setResult(306)
                                finish()
                                return true
                            } else if (response?.code == 404) {
                                PopupHelper.showSimpleConfirmDialog(
                                    this@ReportScheduledReadActivity,
                                    null,
                                    getString(R.string.message_saved_item_not_exist),
                                    -1,
                                    R.string.yes,
                                    object : ConfirmCallback {
                                        override fun onCompleted(strRet: String) {
                                            setResult(310)
                                            finish()
                                        }

                                        override fun onCancelled(cancelled: Boolean) {}
                                    },
                                    false, false
                                )
                                return true
                            }
                            return false
                        }
                    })
                }

                override fun onCancelled(cancelled: Boolean) {}
            })

        val moduleName = "scheduleDetail"
        val actionName = "send"
        reportGaEvent(moduleName, actionName, "report", 0L)
        reportTiaraEvent("sendNow", "click")
    }

    /**
     * super runs first so the base class handles its own clicks. Only the cancel and send buttons
     * are routed here.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_cancel -> cancelScheduled()
            R.id.btn_send -> sendScheduled()
        }
    }

    /**
     * Returns true for delete and edit. Any other item returns false, so it is not treated as
     * handled here.
     */
    override fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> deleteScheduled()
            R.id.menu_edit -> editScheduled()
            else -> return false
        }
        return true
    }

    /**
     * Edit and delete are shown to nursery users and to the author. The author check is false when
     * author is null, so for non-nursery users both stay hidden until an item with a matching
     * author is loaded. updateUI calls invalidateOptionsMenu so the menu can be rebuilt once data
     * arrives.
     */
    override fun prepareMenu(menu: Menu) {

        menu.findItem(R.id.menu_edit).setTitle(R.string.edit)
        menu.findItem(R.id.menu_edit).isVisible =
            InfoManager.amINursery() || mArchiveItem.author?.let { InfoManager.getMyId() == it.id } == true
        menu.findItem(R.id.menu_delete).isVisible =
            InfoManager.amINursery() || mArchiveItem.author?.let { InfoManager.getMyId() == it.id } == true
    }

    override fun getLayoutId(): Int {
        return 2131822836
    }

    override fun getScheduledDate(): Date? {
        return mArchiveItem.scheduled
    }

    /**
     * Shows the progress popup, then reads the scheduled entry by mReportItem's id. On success it
     * casts archiveObject to ReportModel? for setReport, closes the progress popup and stops a
     * pending swipe refresh. Failures go to handleReadFailure.
     */
    protected override fun loadDetail() {
        query_popup()
        MyApp.mApiService.scheduled_read(mReportItem.id).enqueue(object : ApiCallback<ArchiveModel>(this@ReportScheduledReadActivity) {
            override fun onFailure(response: ApiResponse<ArchiveModel>?): Boolean {
                return handleReadFailure(response)
            }

            override fun onSuccess(data: ArchiveModel?, response: Response<ArchiveModel>?, call: Call<ArchiveModel>): Boolean {
                mArchiveItem = data!!
                setReport(mArchiveItem.archiveObject as ReportModel?)
                mProgress?.let { PopupHelper.closeProgress(it) }
                if (mSwipeRefresh.isRefreshing) {
                    mSwipeRefresh.isRefreshing = false
                }
                return false
            }
        })
    }

    /**
     * Fetches the list of scheduled report and report_comment entries so the base class gets
     * neighbouring ids to page between items. ended_date is sent as the page cursor, and
     * date_written is added only when that filter is set.
     */
    override fun loadContentList(ended_date: String?) {
        val params = HashMap<String, String>()
        if (ended_date != null) {
            params["page"] = ended_date
        }
        if (StringUtil.isNotNull(dateWrittenListFilter)) {
            params["date_written"] = dateWrittenListFilter
        }

        var classNo = getSelectedClassNo()
        var childNo = getSelectedChildNo()

        if (childNo > 0) {
            params["child"] = childNo.toString()
        }

        // For a parent filtering by child, cls is added and then removed, so the request filters
        // by child alone. For example, childNo 5 with classNo 12 sends only child=5.
        if (classNo > 0) {
            params["cls"] = classNo.toString()

            if (InfoManager.amIParent() && mFilterByChild) { // 자녀 별로 필터링이고 반이 넘어왔을 때
                params.remove("cls")
            }
        }

        MyApp.mApiService.scheduled_list(params, "report,report_comment")
            .enqueue(object : ApiCallback<ArchiveList>(this@ReportScheduledReadActivity) {
                override fun onFailure(response: ApiResponse<ArchiveList>?): Boolean {
                    mProgress?.let { PopupHelper.closeProgress(it) }
                    return true
                }

                override fun onSuccess(
                    data: ArchiveList?,
                    response: Response<ArchiveList>?,
                    call: Call<ArchiveList>?
                ): Boolean {
                    // Only ids are kept, in server order, together with the previous and next
                    // cursors. A null body leaves the content ids untouched.
                    val ids = ArrayList<Long>()
                    data?.let { data ->
                        data.results?.forEach { item -> ids.add(item.id) }
                        setContentIds(data.previous, data.next, ids)
                    }
                    mProgress?.let { PopupHelper.closeProgress(it) }
                    return false
                }
            })
    }

    /**
     * Does nothing until a report is set; otherwise it rebuilds the report content and refreshes
     * the menu. For approved users not opened with the pastReport extra, the comment bar is hidden
     * and the edit bar with its shadow is shown.
     */
    override fun updateUI() {
        if (mReportItem == null) {
            return
        }

        mReportContent.clear()
        mReportContent.init(mReportItem)
        invalidateOptionsMenu()

        if (InfoManager.isUserApproved() && !intent.getBooleanExtra("pastReport", false)) {
            layoutComment.visibility = View.GONE
            viewEditLayoutShadow.visibility = View.VISIBLE
            layoutEdit.visibility = View.VISIBLE
        }
    }

    /**
     * The author's type picks the avatar: a parent author shows the child's thumbnail, and anyone
     * else shows their own. The date line shows the scheduled time with a schedule icon 17.3dp
     * square. setBounds is needed because setCompoundDrawables draws with the drawable's bounds as
     * given.
     */
    override fun bindHeader(
        imgWriterThumb: NetworkCustomRoundedImageView,
        lblDate: TextView,
        lblBabyName: TextView
    ) {
        if (mArchiveItem.author?.type == UserModel.USER_TYPE_PARENT) {
            imgWriterThumb.setImageUrl(mArchiveItem.childPictureThumbnail, MyApp.mDIOThumbChild3)
        } else {
            imgWriterThumb.setImageUrl(mArchiveItem.authorPictureThumbnail, MyApp.mDIOThumbAdult3)
        }

        lblDate.text = DateFormatUtil.getScheduledGMTDate(mArchiveItem.scheduled)

        val img = ContextCompat.getDrawable(lblDate.context, R.drawable.ic_schedule)
        img?.setBounds(0, 0,
            SizeUtil.convertDpToPx(lblDate.context, 17.3),
            SizeUtil.convertDpToPx(lblDate.context, 17.3))    // 크기를 hard code로 쓰는 게 아쉬워요
        lblDate.setCompoundDrawables(img, null, null, null)
        lblDate.setTextColor(getCompatColor(R.color.colorDarkGray))
        lblBabyName.text = getString(R.string.childs, mArchiveItem.child_name)
    }

    override fun isCommentVisible(): Boolean {
        return false
    }

    override fun isEditVisible(): Boolean {
        return false
    }

    /**
     * Turns the scheduled item back into a draft after confirmation. It makes the same request as
     * editScheduled, but without its time check and with a moved-to-draft toast. Success finishes
     * with 307, and a 404 shows the item-gone dialog and finishes with 310.
     */
    override fun cancelScheduled() {
        PopupHelper.showSimpleConfirmDialog(
            this,
            R.string.unsend_message_confirm,
            R.string.unsend_message_message,
            R.string.cancel,
            R.string.unsend,
            object : ConfirmCallback {
                override fun onCompleted(value: String?) {
                    MyApp.mApiService.scheduled_to_draft_create(mArchiveItem.id)
                        .enqueue(object : ApiCallback<ResponseBody>(this@ReportScheduledReadActivity) {
                            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                                if (response?.code == 404) {
                                    PopupHelper.showSimpleConfirmDialog(
                                        this@ReportScheduledReadActivity,
                                        null,
                                        getString(R.string.report_dialog_publish_nopost_exception),
                                        -1,
                                        R.string.yes,
                                        object : ConfirmCallback {
                                            override fun onCompleted(strRet: String) {
                                                setResult(310)
                                                finish()
                                            }

                                            override fun onCancelled(cancelled: Boolean) {}
                                        },
                                        false, false
                                    )
                                    return true
                                }
                                return false
                            }

                            override fun onSuccess(
                                data: ResponseBody?,
                                response: Response<ResponseBody>?,
                                call: Call<ResponseBody>?
                            ): Boolean {
                                Toast.makeText(this@ReportScheduledReadActivity, R.string.toast_moved_to_draft, Toast.LENGTH_SHORT).show()
                                setResult(307)
                                finish()
                                return false
                            }
                        })
                }

                override fun onCancelled(cancelled: Boolean) {}
            })

        val moduleName = "scheduleDetail"
        val actionName = "cancel"
        reportGaEvent(moduleName, actionName, "report", 0L)
        reportTiaraEvent(actionName, "click")
    }

}
