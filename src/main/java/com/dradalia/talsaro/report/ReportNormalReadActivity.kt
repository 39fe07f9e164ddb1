/*
 * Shows one report with its paged comment list, and lets the user comment now or on a schedule,
 * edit, delete, copy or translate comments, delete the report and push a read reminder. loadReport
 * fetches the report, and its success calls onReportLoaded, which resets to page 1, loads comments
 * and confirms the read. Writing, editing and deleting comments either refetch through
 * api_comment_list or patch commentList, then pass it to the adapter through updateComments.
 * Inherited state such as page, nextPage, commentList, commentIdToDelete and editedComment must be
 * set before the api_ method that reads it; most requests open a progress popup with query_popup
 * first.
 */
package com.dradalia.talsaro.report

import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ScheduleCallback
import com.dradalia.talsaro.ScheduleChecker
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.data.AppPreferences
import com.dradalia.talsaro.data.AppPreferences2
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportListResponse
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DateUtil
import logging.AppLog
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.comparator.CommentComparator
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import com.dradalia.talsaro.widget.ThemedDialogBuilder
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class ReportNormalReadActivity : BaseReportActivity(), View.OnLongClickListener {
    /**
     * Time picked in the schedule dialog. It is null until a pick, and sendScheduledComment
     * dereferences it with !!.
     */
    private var scheduledDate: Calendar? = null
    /**
     * Whether the next send is scheduled. The schedule button toggles it, and updateUI forces it
     * on for parents during etiquette time.
     */
    private var scheduledCommentOn = false
    /**
     * Lets the etiquette reselect popup block sending only once per activity instance; the next
     * tap on send goes past this check.
     */
    private var etiquetteShown = false

    /**
     * Asks for another page only while page is below nextPage, which api_comment_list copies from
     * the response's next field.
     */
    private val pageClickListener = View.OnClickListener {
        if (page < nextPage) {
            page++
            api_comment_list(false)
        }
    }

    /**
     * Built lazily on its first show. The callback stores the picked time, shows it in
     * lbl_scheduled_date, strips the icons from the select label, underlines its new text and
     * reveals the scheduled-time row.
     */
    private val scheduleDialog: ScheduleSettingDialog by lazy {
        ScheduleSettingDialog(this) { cal: Calendar ->
            scheduledDate = cal

            findViewById<TextView>(R.id.lbl_scheduled_date).text =
                DateUtil.getGMTDate(DateUtil.getGMTDate(cal.time), getString(2131821224))

            findViewById<TextView>(R.id.lbl_select_date_time).setCompoundDrawables(null, null, null, null)
            findViewById<TextView>(R.id.lbl_select_date_time).text = getString(2131821014)
            // OR keeps the existing paint flags and only adds the underline.
            findViewById<TextView>(R.id.lbl_select_date_time).paintFlags =
                findViewById<TextView>(R.id.lbl_select_date_time).paintFlags or Paint.UNDERLINE_TEXT_FLAG

            findViewById<LinearLayout>(R.id.layout_scheduled_time).visibility = View.VISIBLE
        }
    }

    override fun getTitleResId(): Int {
        return 2131822029
    }

    override fun useSwipeRefresh(): Boolean {
        return true
    }

    /**
     * Edit and delete are shown only to nursery users or the report's author, and are always
     * hidden when the screen was opened from comment detail.
     */
    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.menu_edit)
            .setTitle(2131822069)

        if (reportItem != null) {
            val showCommands = ((InfoManager.amINursery() || reportItem.authorId == InfoManager.getMyId())
                    && !intent.getBooleanExtra(ArchiveKeys.IS_FROM_COMMENT_DETAIL, false))

            var item = menu.findItem(R.id.menu_edit)
            item.setVisible(showCommands)
            item = menu.findItem(R.id.menu_delete)
            item.setVisible(showCommands)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("reportDetail", "report")
    }

    /**
     * Runs after each successful report load. The one-shot isDirectComment extra is removed so
     * later reloads pass fromItemAdd false instead of true.
     */
    override fun onReportLoaded(model: ReportModel?) {
        super.onReportLoaded(model)
        page = 1
        if (intent.getBooleanExtra("isDirectComment", false)) {
            intent.removeExtra("isDirectComment")
            api_comment_list(true)
        } else {
            api_comment_list(false)
        }

        val bundle = intent.extras
        if (bundle != null) {
            // When opened from a notification and the share-id dialog was never seen,
            // isEntrancePush is saved as true and committed.
            if (bundle.containsKey("notification_id")) {
                if (!AppPreferences.getInstance().getBoolean("hadSeen_shareIdDialog", false)) {
                    AppPreferences.getInstance().putBoolean("isEntrancePush", true)
                    AppPreferences.getInstance().commit()
                }
            }
        }

        // Null counts as unread. Trial users never send the read confirmation.
        if (reportItem.read_by_me == null || reportItem.read_by_me == false) {
            if (!InfoManager.isTrial()) {
                api_report_read_confirm()
            }
        }
    }

    /**
     * Request code 0 is not matched in onActivityResult, so its result goes to the base class.
     */
    override fun openEditReport() {
        val intent = Intent(this, ReportWriteActivity::class.java)
        intent.putExtra("board_item", reportItem.toJson())
        intent.putExtra("pastReport", getIntent().getBooleanExtra("pastReport", false))
        startActivityForResult(intent, 0)
    }

    override fun bindHeader(imgWriterThumb: NetworkCustomRoundedImageView, lblDate: TextView, lblBabyName: TextView) {
        // Reports written by a parent show the child's thumbnail; the rest show the author's.
        if (UserModel.USER_TYPE_PARENT == reportItem.authorType) {
            imgWriterThumb.setImageUrl(reportItem.childPictureThumbnail, MyApp.mDIOThumbChild3)
        } else {
            imgWriterThumb.setImageUrl(reportItem.authorPictureThumbnail, MyApp.mDIOThumbAdult3)
        }

        lblDate.setText(DateUtil.format(reportItem.created, 2131821222, -1))
        lblBabyName.text = getString(2131822636, reportItem.child_name)
    }

    /**
     * The holder is cast to both BaseViewHolder and PagedViewHolder, so the adapter must supply a
     * holder of both types here. It receives pageClickListener along with the results and the
     * current paging state.
     */
    override fun bindItemHolder(c1: RecyclerView.ViewHolder?, i1: Int) {
        (c1 as BaseViewHolder).setWidthMatchParent(true)
        (c1 as PagedViewHolder).onBindViewHolder(pageClickListener, commentList.results, i1, page, nextPage)
    }

    /**
     * The super call runs first for every view; the branches then handle the alarm button, the
     * send button, the schedule toggle and the date button.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val i1 = v.getId()
        if (i1 == R.id.btn_alarm) {
            if (reportItem == null) {
                return
            }

            // The safe call makes a null read_by_parent count as unread too, which sends the push;
            // a read report instead toasts the read time.
            if (reportItem.read_by_parent?.date_read == null) {
                // The button stays disabled unless the push fails, in which case api_send_push
                // re-enables it and restores its color.
                btnAlarm.setEnabled(false)
                btnAlarm.setTextColor(getCompatColor(2131099882))

                api_send_push()
                reportGaEvent(GA_MENU_NAME, "click", "unread|mb_1:" + InfoManager.whoAmI(), 0L)
            } else {
                reportGaEvent(GA_MENU_NAME, "click", "read|mb_1:" + InfoManager.whoAmI(), 0L)
                PopupHelper.showToast(this,
                    DateUtil.format(reportItem.read_by_parent.date_read,
                        2131821235, 2131823140).toString()
                            + " " + getString(2131822604))
            }
        } else if (i1 == 2131362147) {
            // Trimming drops every character up to and including the space, so blank input stops
            // here with a toast.
            if (StringUtil.isNull(commentInput.text.toString().trim { it <= ' ' })) {
                PopupHelper.showToast(this, getString(2131822423), 2)
                return
            }

            // On the first send only, a parent whose scheduled time (or null) is an etiquette time
            // sees the reselect popup instead of sending. The popup's action reopens the schedule
            // dialog, and etiquetteShown lets the next tap continue.
            if (!etiquetteShown && InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(scheduledDate)) {
                reportGaEvent("popup", "view", "manner | noticeTime", 0L)

                EtiquettePopup.showReselectDialog(this@ReportNormalReadActivity, scheduledDate) {
                    scheduleDialog.show()
                }

                etiquetteShown = true
                return
            }

            // Commenting needs a role, the center's comment option and a report that is not past.
            // Without all three, non-nursery users are stopped with a toast, while nursery users
            // get a different toast and still send.
            val me = InfoManager.myRole
            val allowedTCmt =
                (me != null && InfoManager.mNewCenterInfo.isAllowedOptionReportComment
                        && !getIntent().getBooleanExtra("pastReport", false))
            if (!allowedTCmt) {
                if (!InfoManager.amINursery()) {
                    PopupHelper.showToast(this, getString(2131821131), 2)
                    return
                } else {
                    PopupHelper.showToast(this, getString(2131821132), 2)
                }
            }

            api_comment_write()
        } else if (i1 == R.id.btn_scheduled_comment) {
            // The row's visibility serves as the toggle state: hidden means turn scheduling on and
            // open the picker, and visible means turn it off.
            if (findViewById<LinearLayout>(R.id.layout_scheduled_time).visibility == View.GONE) {
                scheduledCommentOn = true
                findViewById<LinearLayout>(R.id.layout_scheduled_time).visibility = View.VISIBLE
                findViewById<ImageButton>(R.id.btn_scheduled_comment).setImageResource(2131231711)
                scheduleDialog.show()
            } else {
                scheduledCommentOn = false
                findViewById<LinearLayout>(R.id.layout_scheduled_time).visibility = View.GONE
                findViewById<ImageButton>(R.id.btn_scheduled_comment).setImageResource(2131231710)
                Toast.makeText(
                    this,
                    2131822823,
                    Toast.LENGTH_SHORT
                ).show()

                // Once scheduling is off, the etiquette dialog appears if the current time is an
                // etiquette time; this check does not test the user's role.
                if (InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                    reportGaEvent("popup", "view", "manner | notice", 0L)
                    EtiquettePopup.showParentDialog(this@ReportNormalReadActivity)
                }
            }
        } else if (i1 == R.id.btn_scheduled_date) {
            scheduleDialog.show()
        }
    }

    override fun bindCommentHolder(holder: RecyclerView.ViewHolder, model: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(model, this)
    }

    /**
     * True only when the viewer is not a parent and the report has an author whose authorType is
     * not "parent", ignoring case.
     */
    override fun isEditableByTeacher(): Boolean {
        return (!InfoManager.amIParent()
                && ((reportItem as BoardModel).author != null
                && !"parent".equals((reportItem as BoardModel).authorType, ignoreCase = true)))
    }

    /**
     * Rebuilds the adapter from reportItem, then invalidates the options menu so onPrepareMenu
     * runs again with the loaded report.
     */
    override fun updateUI() {
        if (reportItem == null) return

        adapter.clear()
        adapter.init(reportItem)

        invalidateOptionsMenu()

        // The comment bar appears only for approved users, on a report that is not past, where the
        // center allows comments or the user is nursery.
        if (InfoManager.isUserApproved() && !intent.getBooleanExtra("pastReport", false)
            && (InfoManager.mNewCenterInfo.isAllowedOptionReportComment || InfoManager.amINursery())
        ) {
            layoutComment.visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.btn_scheduled_comment).visibility = View.VISIBLE

            // During etiquette time, parents start with scheduling on, and both rows stay hidden
            // until the input gains focus.
            if (InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                findViewById<LinearLayout>(R.id.layout_scheduled_time).visibility = View.GONE
                findViewById<View>(R.id.etiquetteLayout).visibility = View.GONE
                scheduledCommentOn = true
                findViewById<ImageButton>(R.id.btn_scheduled_comment).setImageResource(2131231711)

                // On focus the etiquette row appears, and the schedule row appears only while
                // scheduling is on. On blur the etiquette row hides, and the schedule row hides
                // only if no time was picked.
                commentInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            if (scheduledCommentOn) {
                                findViewById<LinearLayout>(R.id.layout_scheduled_time).visibility = View.VISIBLE
                            }
                            findViewById<View>(R.id.etiquetteLayout).visibility = View.VISIBLE
                            // request focus again once the layout change is done
                            commentInput.post { commentInput.requestFocus() }
                        } else if (!hasFocus) {
                            if (scheduledDate == null) {
                                findViewById<LinearLayout>(R.id.layout_scheduled_time).visibility = View.GONE
                            }
                            findViewById<View>(R.id.etiquetteLayout).visibility = View.GONE
                        }
                    }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Code 1 with any result other than 302 does nothing. A 302 without extras reloads the
            // report instead of modifying.
            1 -> if (resultCode == 302) {
                if (data != null && data.extras != null) {
                    // commentIdToDelete also carries the id of the comment to modify; a missing
                    // cm_id gives -1.
                    commentIdToDelete = data.getLongExtra("cm_id", -1L)
                    editedComment = data.getStringExtra("comment")

                    api_comment_modify()
                } else {
                    loadReport()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only menu_delete is consumed here; false reports every other item as not handled.
     */
    override fun handleMenuItem(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.menu_delete) {
            showDeleteConfirm()
            return true
        }

        return false
    }

    /**
     * Loads the report list for paging. Parents query by child, everyone else by center, and only
     * the ids are passed with previous and next to applyPaging.
     */
    override fun loadContentList(s1: String?) {
        val cb: ApiCallback<ReportListResponse> = object : ApiCallback<ReportListResponse>(this) {
            override fun onFailure(err: ApiResponse<ReportListResponse>?): Boolean {
                if (mProgress != null) PopupHelper.closeProgress(mProgress)
                return true
            }

            override fun onSuccess(
                model: ReportListResponse,
                oRes: Response<ReportListResponse>?,
                retrofit: Call<ReportListResponse>
            ): Boolean {
                // Ids are kept in response order; for example, results with ids 7, 5 and 3 give
                // the list [7, 5, 3].
                val list = ArrayList<Long?>()
                for (i in model.results.indices) {
                    val item3 = model.results.get(i)
                    list.add(item3.id)
                }
                applyPaging(model.previous, model.next, list)

                if (mProgress != null) PopupHelper.closeProgress(mProgress)
                return false
            }
        }

        val map = HashMap<String, String>()
        // A null page leaves the page parameter out.
        if (s1 != null) {
            map.put("page", s1)
        }
        if (StringUtil.isNotNull(dateWrittenFilter)) {
            map.put("date_written", dateWrittenFilter)
        }

        val classNo = getClassNo()
        val childNo = getChildNo()
        // The child and class filters are added only when positive. Parents with hideClassFilter
        // set drop the class filter again right after adding it.
        if (childNo > 0) {
            map.put("child", (childNo).toString())
        }
        if (classNo > 0) {
            map.put("cls", (classNo).toString())
            if (InfoManager.amIParent() && hideClassFilter) {
                map.remove("cls")
            }
        }

        if (InfoManager.amIParent()) {
            MyApp.mApiService.children_report_list(childNo, map).enqueue(cb)
        } else {
            MyApp.mApiService.report_list(InfoManager.getCenterNo(), map).enqueue(cb)
        }
    }

    /**
     * A long press on a comment's text offers copy always, edit and delete only when the model
     * allows them, and translate when it is enabled. The same list goes to EntryMenuClickListener,
     * which maps the tapped position back to its label.
     */
    override fun onLongClick(view: View?): Boolean {
        when (view?.getId()) {
            R.id.txt_comment_content -> {
                val menuList = ArrayList<String>()
                menuList.add(getString(2131821124))

                // The comment model is read from the view's tag, so the comment holder must set
                // the tag when binding.
                val model = view.getTag() as CommentModel

                if (model.modify) {
                    menuList.add(getString(2131821130))
                }
                if (model.delete) {
                    menuList.add(getString(2131821126))
                }
                if (InfoManager.isEnableTranslateMethod()) {
                    menuList.add(getString(2131821141))
                }
                val builder: AlertDialog.Builder = ThemedDialogBuilder(this)
                builder.setItems(
                    menuList.toTypedArray<String>(),
                    EntryMenuClickListener(this, menuList, view, model)
                )

                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                return true
            }
        }

        // Other views fall back to the base class handler.
        return super.onLongClick(view)
    }

    override fun loadReport() {
        query_popup()
        // On success, onReportLoaded loads the comments and the read confirmation. Returning false
        // from each callback leaves further handling to ApiCallback.
        MyApp.mApiService.report_read(reportItem.id).enqueue(object : ApiCallback<ReportModel>(this) {
            override fun onFailure(err: ApiResponse<ReportModel>?): Boolean {
                // A 403 on an item opened from the alarm center (positive _itemIdOnAlarmCenter)
                // shows the forbidden dialog, then finishes with result 309. Every other failure
                // goes to handleLoadError.
                if (this@ReportNormalReadActivity.intent.getLongExtra("_itemIdOnAlarmCenter", 0) > 0
                    && err != null && err.getCode() == 403) {
                    ErrorDialog.showDialogError403(this@ReportNormalReadActivity) {
                            this@ReportNormalReadActivity.setResult(309, this@ReportNormalReadActivity.intent)
                            finish()
                        }

                    return true
                }

                return handleLoadError(err)
            }

            override fun onSuccess(
                model: ReportModel?,
                oRes: Response<ReportModel>?,
                retrofit: Call<ReportModel>
            ): Boolean {
                onReportLoaded(model)
                return false
            }
        })
    }

    override fun getReportDate(): Date {
        return reportItem.created
    }

    /**
     * Posts the comment immediately under the user's nickname. Success clears the input, reloads
     * from page 1 with fromItemAdd true, shows the work-time dialog at most once per activity and
     * marks the report changed.
     */
    private fun sendCommentNow(content: String) {
        query_popup()
        val reqQueue = CommentRequest()
        reqQueue.content = content
        reqQueue.authorName = InfoManager.getUserNickname2()

        MyApp.mApiService.report_comment_create(reportItem.id, reqQueue)
            .enqueue(object : ApiCallback<CommentModel>(this) {
                override fun onFailure(err: ApiResponse<CommentModel>): Boolean {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress)
                    AppLog.i(TAG, "[fail] CommentModel Error=" + err.message)
                    return false
                }

                override fun onSuccess(
                    c: CommentModel?,
                    oRes: Response<CommentModel>?,
                    retrofit: Call<CommentModel>?
                ): Boolean {
                    commentInput.setText("")
                    page = 1
                    api_comment_list(true)

                    if (!workTimeShown) {
                        workTimeShown = true
                        PopupHelper.showDialog_workTime_ifNecessary()
                    }

                    setChanged(true)
                    return false
                }
            })
    }

    /**
     * Wraps the comment as JSON in an ArchiveModel of type report_comment with the picked time. It
     * is posted only after ScheduleChecker accepts that time against server time, with 14 passed
     * as given.
     */
    private fun sendScheduledComment(content: String) {
        query_popup()
        val commentModel = CommentModel()
        commentModel.content = content
        commentModel.post_id = reportItem.id
        commentModel.authorName = InfoManager.getUserNickname2()

        val archiveModel = ArchiveModel()
        archiveModel.type = "report_comment"
        // Throws if scheduledDate is null; api_comment_write calls this only after checking it.
        archiveModel.scheduled = scheduledDate!!.time
        archiveModel.content = commentModel.toJson()

        ScheduleChecker.doIfScheduledSendAvailableWithServerTime(this, scheduledDate, 14, object : ScheduleCallback {
            override fun onPassed() {
                MyApp.mApiService.scheduled_create(archiveModel).enqueue(object : ApiCallback<ResponseBody>(this@ReportNormalReadActivity){
                    override fun onFailure(err: ApiResponse<ResponseBody>?): Boolean {
                        if (mProgress != null) PopupHelper.closeProgress(mProgress)
                        return false
                    }

                    override fun onSuccess(
                        model: ResponseBody?,
                        oRes: Response<ResponseBody>?,
                        retrofit: Call<ResponseBody>?
                    ): Boolean {
                        // Saves the scheduled time as HH:mm under a key derived from the archive
                        // type.
                        AppPreferences2.getInstance().putString(
                            ActivityTrackingUtil.getCustomScheduledPrefKey(archiveModel.type),
                            DateUtil.format(archiveModel.scheduled, "HH:mm")
                        ).apply()

                        Toast.makeText(
                            this@ReportNormalReadActivity,
                            2131821137,
                            Toast.LENGTH_SHORT
                        ).show()

                        // When nothing started this screen for a result, it opens the scheduled
                        // archive list with a sending count of 0; otherwise it returns result 308.
                        // The screen finishes either way.
                        if (callingActivity == null) {
                            startArchiveActivity(0, "scheduled")
                        } else {
                            this@ReportNormalReadActivity.setResult(308)
                        }
                        finish()
                        return true
                    }
                })
            }

            // Each rejection closes the progress popup, toasts its own message and reopens the
            // picker so another time can be chosen.
            override fun onFutureFailed() {
                if (mProgress != null) PopupHelper.closeProgress(mProgress)
                PopupHelper.showToast(
                    this@ReportNormalReadActivity,
                    getString(2131820993),
                    2
                )
                scheduleDialog.show()
            }

            override fun onPastFailed() {
                if (mProgress != null) PopupHelper.closeProgress(mProgress)
                PopupHelper.showToast(
                    this@ReportNormalReadActivity,
                    getString(2131820995),
                    2
                )
                scheduleDialog.show()
            }

            override fun until10MinFailed() {
                if (mProgress != null) PopupHelper.closeProgress(mProgress)
                PopupHelper.showToast(
                    this@ReportNormalReadActivity,
                    getString(2131820996),
                    2
                )
                scheduleDialog.show()
            }
        })
    }

    /**
     * Deletes the comment whose id DeleteConfirmListener stored in commentIdToDelete. Any success
     * reloads comments from page 1 and marks the report changed; a 204 status is only logged.
     */
    fun api_comment_delete() {
        query_popup()
        MyApp.mApiService.report_comment_delete(reportItem.id, commentIdToDelete)
            .enqueue(object : ApiCallback<String>(this@ReportNormalReadActivity) {
                override fun onFailure(err: ApiResponse<String>): Boolean {
                    AppLog.i(TAG, "[fail] report_comment_delete Error=" + err.message)
                    if (mProgress != null) PopupHelper.closeProgress(mProgress)

                    return false
                }

                override fun onSuccess(
                    str: String?,
                    oRes: Response<String>?,
                    retrofit: Call<String>?
                ): Boolean {
                    AppLog.i(TAG, "[Success] report_comment_delete Success=" + oRes?.message())

                    if (oRes != null && oRes.code() == 204) {
                        AppLog.i(TAG, "success comment delete")
                    }

                    page = 1
                    api_comment_list(false)

                    setChanged(true)
                    return false
                }
            })
    }

    /**
     * Fetches the current page of comments. A response whose previous is below 1 is the first
     * page: the list is replaced and no scroll follows. Any other page is prepended to the kept
     * list, and the whole list is then re-sorted with CommentComparator, so the displayed order
     * comes from the comparator, not from the order pages arrive.
     */
    fun api_comment_list(fromItemAdd: Boolean) {
        query_popup()
        val map: HashMap<String?, Int?> = HashMap<String?, Int?>()
        map.put("page", page)

        MyApp.mApiService.report_comment_list(reportItem.id, map)
            .enqueue(object : ApiCallback<CommentListResponse>(this) {
                override fun onFailure(err: ApiResponse<CommentListResponse>): Boolean {
                    if (mProgress != null) PopupHelper.closeProgress(mProgress)
                    return false
                }

                override fun onSuccess(
                    model: CommentListResponse,
                    oRes: Response<CommentListResponse>?,
                    retrofit: Call<CommentListResponse>
                ): Boolean {
                    var itemAdded = true

                    if (model.previous < 1) {
                        commentList = CommentListResponse()
                        itemAdded = false
                    } else {
                        // A swipe refresh also suppresses the scroll to the new comments.
                        if (swipeRefresh.isRefreshing) itemAdded = false
                    }

                    commentList.count = model.count
                    // The server's total is copied to reportItem, so the report's comment count
                    // follows the latest response.
                    reportItem.num_comments = commentList.count

                    commentList.results.addAll(0, model.results)
                    commentList.next = model.next
                    nextPage = commentList.next
                    // For example, if page 1 brought 3 comments and page 2 brings 2, the list
                    // holds 5 before this sort.
                    Collections.sort(commentList.results, CommentComparator())

                    updateComments(commentList.results, fromItemAdd, itemAdded)

                    if (mProgress != null) PopupHelper.closeProgress(mProgress)
                    if (swipeRefresh.isRefreshing) {
                        swipeRefresh.setRefreshing(false)
                    }

                    return false
                }
            })
    }

    /**
     * Sends editedComment for the id held in commentIdToDelete. Success replaces only the content
     * of the matching local comment and refreshes the adapter without refetching or scrolling.
     */
    fun api_comment_modify() {
        query_popup()
        MyApp.mApiService.report_comment_update(
            reportItem.id,
            commentIdToDelete,
            CommentRequest(editedComment)
        ).enqueue(object : ApiCallback<CommentModel>(this) {
                override fun onFailure(err: ApiResponse<CommentModel>): Boolean {
                    AppLog.i(TAG, "[fail] CommentModel Error=" + err.message)
                    if (mProgress != null) PopupHelper.closeProgress(mProgress)
                    return false
                }

                override fun onSuccess(
                    c: CommentModel,
                    oRes: Response<CommentModel>?,
                    retrofit: Call<CommentModel>
                ): Boolean {
                    AppLog.i(TAG, "[Success] CommentModel Success=" + c.authorName)
                    for (e in commentList.results) {
                        if (e.id == c.id) {
                            e.content = c.content
                        }
                    }

                    updateComments(commentList.results, false, false)
                    if (mProgress != null) PopupHelper.closeProgress(mProgress)

                    if (!workTimeShown) {
                        workTimeShown = true
                        PopupHelper.showDialog_workTime_ifNecessary()
                    }

                    return false
                }
            })
    }

    /**
     * Chooses between scheduled and immediate sending. If scheduling is on but no time was picked,
     * it shows a toast and sends nothing, and trimmed empty input is ignored.
     */
    fun api_comment_write() {
        val temp = commentInput.text.toString().trim { it <= ' ' }
        if (temp.length > 0) {
            if (scheduledCommentOn && scheduledDate != null) {
                reportGaEvent("comment", "schedule", "report", 0L)
                reportTiaraEvent("comment_schedule", "click")

                sendScheduledComment(temp)
            } else if (scheduledCommentOn && scheduledDate == null) {
                PopupHelper.showToast(this, getString(2131822441), 2)
            } else {
                reportGaEvent("comment", "send", "report", 0L)
                reportTiaraEvent("comment_sendNow", "click")

                sendCommentNow(temp)
            }
        }
    }

    /**
     * Deletes the report. Success finishes with result 303 and the id in wr_id, while a 404 shows
     * a one-button dialog that also finishes with 303 but without data.
     */
    fun api_report_delete() {
        query_popup()

        MyApp.mApiService.report_delete(reportItem.id).enqueue(object : ApiCallback<String>(this) {
            override fun onFailure(err: ApiResponse<String>): Boolean {
                if (mProgress != null) PopupHelper.closeProgress(mProgress)
                if (err.code == 404) {
                    PopupHelper.showSimpleConfirmDialog(this@ReportNormalReadActivity, null, getString(2131821284), -1, 2131821165, object : PopupHelper.ConfirmCallback {
                            override fun onCompleted(strRet: String?) {
                                this@ReportNormalReadActivity.setResult(303)
                                finish()
                            }

                            override fun onCancelled(cancelType: Boolean) {
                            }
                        }, false, false)
                    return true
                }

                return false
            }

            override fun onSuccess(
                str: String?,
                oRes: Response<String>?,
                retrofit: Call<String>
            ): Boolean {
                val data = Intent()
                data.putExtra("wr_id", reportItem.id.toLong())

                setResult(303, data)
                finish()

                return false
            }
        })
    }

    /**
     * Confirms the read on the server, and on success sets read_by_me locally.
     */
    fun api_report_read_confirm() {
        query_popup()
        MyApp.mApiService.report_read_confirm(reportItem.id).enqueue(object : ApiCallback<ResponseBody>(this) {
            override fun onFailure(err: ApiResponse<ResponseBody>): Boolean {
                if (mProgress != null) PopupHelper.closeProgress(mProgress)
                return false
            }

            override fun onSuccess(
                str: ResponseBody?,
                oRes: Response<ResponseBody>?,
                retrofit: Call<ResponseBody>
            ): Boolean {
                reportItem.read_by_me = true
                if (mProgress != null) PopupHelper.closeProgress(mProgress)

                return false
            }
        })
    }

    /**
     * Asks the server to push a read reminder for the report. Failure re-enables btnAlarm, and
     * teachers get a dedicated dialog on 403. Only an HTTP 200 shows the success toast.
     */
    fun api_send_push() {
        query_popup()
        MyApp.mApiService.report_read_push(reportItem.id).enqueue(object : ApiCallback<ResponseBody>(this) {
            override fun onFailure(err: ApiResponse<ResponseBody>): Boolean {
                if (btnAlarm != null) {
                    btnAlarm.setEnabled(true)
                    btnAlarm.setTextColor(getCompatColor(2131099887))
                }

                if (mProgress != null) PopupHelper.closeProgress(mProgress)

                if (InfoManager.amITeacher()) {
                    if (err.code == 403) {
                        PopupHelper.showDialog(this@ReportNormalReadActivity, 2131820755, 2131821433)
                        return true
                    }
                }

                return false
            }

            override fun onSuccess(
                model: ResponseBody,
                oRes: Response<ResponseBody>,
                retrofit: Call<ResponseBody>
            ): Boolean {
                if (mProgress != null) PopupHelper.closeProgress(mProgress)

                if (oRes.code() == 200) {
                    PopupHelper.showToast(this@ReportNormalReadActivity, 2131822993, 1)
                }

                return false
            }
        })
    }

    /**
     * Scrolls to the adapter's first item of the given type. A negative position means none was
     * found, and nothing scrolls.
     */
    private fun scrollToType(type: Int) {
        if (listView != null && adapter != null) {
            val dest = adapter.getFirstPositionByType(type)
            if (dest >= 0) {
                listView.layoutManager!!.scrollToPosition(dest)
            }
        }
    }

    /**
     * Parents and other users see different warning texts, rendered from HTML in legacy mode (flag
     * 0). Confirming runs api_report_delete.
     */
    private fun showDeleteConfirm() {
        val msg = if (InfoManager.amIParent()) {
            getString(2131821268)
        } else {
            getString(2131822028)
        }

        PopupHelper.showWarningConfirmDialog(
            this@ReportNormalReadActivity,
            getString(2131821283),
            HtmlCompat.fromHtml(msg, 0),
            getString(2131820980),
            getString(2131821261),
            object : PopupHelper.ConfirmCallback {
                override fun onCompleted(strRet: String) {
                    api_report_delete()
                }

                override fun onCancelled(cancelType: Boolean) {
                }
            }, true, true
        )
    }

    /**
     * Hands the list to the adapter and scrolls to the first item of type 5 only when itemAdded is
     * true.
     */
    private fun updateComments(list: ArrayList<CommentModel?>?, fromItemAdd: Boolean, itemAdded: Boolean) {
        adapter.updateComments(list, fromItemAdd)
        if (itemAdded) scrollToType(5)
    }

    /**
     * Opens the archive list with the sending count and type. Parents add the selected child's id,
     * which must exist because of the !!, and parents and teachers add their class number.
     */
    private fun startArchiveActivity(sendingNow: Int, type: String?) {
        val childId: Long

        if (InfoManager.amIParent()) {
            childId = InfoManager.getSelectedChild()!!.id!!
        } else {
            childId = InfoManager.getSelectedChildNo()
        }
        val clsId = InfoManager.getMyClassNo()

        val intent: Intent = Intent(
            this@ReportNormalReadActivity,
            ReportArchiveListActivity::class.java
        )
        intent.putExtra("sendingItemCount", sendingNow)
        intent.putExtra("archiveType", type)

        if (InfoManager.amIParent()) {
            intent.putExtra("child_id", childId)
        }
        if (InfoManager.amIParent() || InfoManager.amITeacher()) {
            intent.putExtra("class_id", clsId)
        }

        startActivity(intent)
    }
}
