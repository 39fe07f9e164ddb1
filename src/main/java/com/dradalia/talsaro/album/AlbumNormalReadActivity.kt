/*
 * Shows one album post with its comment thread on top of ArticleDetailActivity, which supplies the
 * adapter, list, progress dialog and paging fields used here. loadAlbum fetches the album and
 * rebuilds the adapter through updateUI, then api_comment_list loads the comments. Writing,
 * editing and deleting a comment each call the server, then either reload the list or patch
 * commentList, and refreshComments pushes a filtered copy into the adapter. A comment can be sent
 * at once or scheduled: the toggle sets scheduledCommentOn, the schedule dialog sets
 * scheduledDate, and api_comment_write checks the time before scheduleComment posts it. The screen
 * ends with result codes 303, 305, 308 or 309 so the caller can react.
 */
package com.dradalia.talsaro.album

import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.dradalia.talsaro.DeliveredAlbumListActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ScheduleCallback
import com.dradalia.talsaro.ScheduleChecker
import com.dradalia.talsaro.SomethingWriteActivity
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.data.AppPreferences
import com.dradalia.talsaro.data.AppPreferences2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.presentation.popup.EtiquettePopup
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.util.DateUtil
import logging.AppLog
import com.dradalia.talsaro.util.comparator.CommentComparator
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.ActivityTrackingUtil
import com.dradalia.talsaro.widget.ThemedDialogBuilder
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import com.dradalia.talsaro.widget.recyclerview.PagedViewHolder

import okhttp3.ResponseBody

import com.google.common.primitives.Longs

import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Collections
import java.util.HashMap

class AlbumNormalReadActivity()
    : ArticleDetailActivity() {


    /**
     * Set by the toggle button in onClick, or forced on by updateUI for parents during etiquette
     * time. When true, api_comment_write takes the scheduling path instead of posting the comment
     * at once.
     */
    private var scheduledCommentOn = false

    /**
     * Makes the etiquette reselect dialog in onClick appear only once per activity instance. After
     * it has been shown, the next tap on the write button goes straight to api_comment_write.
     */
    private var etiquetteShown = false

    // The scheduled-comment row of the layout.
    private val lbl_scheduled_date: TextView get() = findViewById(R.id.lbl_scheduled_date)
    /**
     * Like the getter above, each of these runs findViewById on every read, so it always returns
     * the view from the current content layout rather than a cached reference.
     */
    private val lbl_select_date_time: TextView get() = findViewById(R.id.lbl_select_date_time)
    private val layout_scheduled_time: View get() = findViewById(R.id.layout_scheduled_time)
    private val btn_scheduled_comment: ImageView get() = findViewById(R.id.btn_scheduled_comment)

    /**
     * Built on first use, so the dialog exists only once a schedule action opens it. The callback
     * stores the picked Calendar in scheduledDate, shows the formatted time, restyles the picker
     * link as plain underlined text and makes sure the schedule row is visible.
     */
    private val scheduleDialog: ScheduleSettingDialog by lazy {
        ScheduleSettingDialog(this) { cal ->
            scheduledDate = cal

            // The picked time goes through DateUtil.getGMTDate, and the second call formats that
            // result with the formatDateTime4 pattern. toString is applied to whatever that call
            // returns.
            lbl_scheduled_date.text =
                (DateUtil.getGMTDate(
                    DateUtil.getGMTDate(cal.time),
                    this.getString(R.string.formatDateTime4)
                )).toString()
            // Clears every compound drawable so only the text and its underline remain.
            lbl_select_date_time.setCompoundDrawables(null, null, null, null)
            lbl_select_date_time.text = getString(R.string.select_date)
            // Bitwise OR adds the underline and keeps any paint flags that are already set.
            lbl_select_date_time.paintFlags = lbl_select_date_time.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            layout_scheduled_time.visibility = View.VISIBLE
        }
    }

    /**
     * Stays null until the schedule dialog returns a time. scheduleComment dereferences it with
     * !!, so it must only run after api_comment_write has checked that it is not null.
     */
    private var scheduledDate: Calendar? = null


    /**
     * Supplies the base class with the layout resource for this screen as a raw integer id.
     */
    override fun getLayoutResId(): Int {
        return 2131820749
    }


    /**
     * Shows progress, then asks the server to delete the album identified by albumId. Every
     * success response ends the screen with result 303 and the deleted item's wr_id. Only failures
     * close mProgress here.
     */
    private fun deleteAlbum() {
        query_popup()
        MyApp.mApiService.album_delete(albumId)
                .enqueue(object : ApiCallback<String>(this) {
                    override fun onSuccess(model: String?, response: retrofit2.Response<String>?, call: retrofit2.Call<String>): Boolean {
                        if (response != null) {
                            // Only a 200 status is logged. Any other success status still falls
                            // through to finishing the screen.
                            if (response!!.code() == 200) {
                                AppLog.i(TAG, "delete success")
                            }
                        }
                        // The wr_id extra carries mAlbumItem.id, so the caller learns which album
                        // was removed.
                        val intent = Intent()
                        intent.putExtra("wr_id", mAlbumItem.id)
                        setResult(303, intent)
                        finish()
                        return false
                    }

                    override fun onFailure(err: ApiResponse<String>): Boolean {
                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        // A 404 also ends the screen with result 303, but only after the user
                        // confirms the dialog, and without the wr_id extra. Other failures return
                        // false without any dialog from this class.
                        if (err.code == 404) {
                            PopupHelper.showSimpleConfirmDialog(
                                this@AlbumNormalReadActivity,
                                null,
                                getString(2131821284),
                                -1,
                                2131821175,
                                object : PopupHelper.ConfirmCallback {
                                    override fun onCompleted(strRet: String) {
                                        setResult(303)
                                        finish()
                                    }

                                    override fun onCancelled(reTryCountDown: Boolean) {}
                                },
                                false,
                                false
                            )
                            return true
                        }

                        return false
                    }
                })
    }

    /**
     * 댓글보내기 예약 - 사용자지정 예약발송 Api 호출
     */

    private fun scheduleComment(content: String) {
        query_popup()

        // The comment is serialized to JSON and carried as the content of an ArchiveModel of type
        // album_comment, together with the chosen send time.
        val commentModel = CommentModel().apply {
            this.content = content
            this.post_id = mAlbumItem.id
            this.authorName = InfoManager.getUserNickname2()
        }

        val b = ArchiveModel().apply {
            type = "album_comment"
            // The !! relies on the caller: this runs only from ScheduleCallback.onPassed, which
            // api_comment_write reaches only after checking scheduledDate for null.
            scheduled = scheduledDate!!.time
            this.content = commentModel.toJson()
        }

        MyApp.mApiService.scheduled_create(b)
                .enqueue(object : ApiCallback<ResponseBody>(this@AlbumNormalReadActivity) {

                    override fun onFailure(err: ApiResponse<ResponseBody>?): Boolean {
                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        return false
                    }

                    override fun onSuccess(
                            body: ResponseBody?,
                            response: retrofit2.Response<ResponseBody>?,
                            call: retrofit2.Call<ResponseBody>?
                    ): Boolean {

                        // Remembers the last custom send time under a key derived from the archive
                        // type. A scheduled time of 21:30 is stored as the string "21:30".
                        AppPreferences2.getInstance().putString(
                                ActivityTrackingUtil.getCustomScheduledPrefKey(b.type),
                                DateUtil.format(
                                        b.scheduled,
                                        "HH:mm"
                                )
                        ).apply()

                        Toast.makeText(
                                this@AlbumNormalReadActivity,
                                R.string.schedule_comment_send,
                                Toast.LENGTH_SHORT
                        ).show()

                        // When started for a result, the screen reports 308 to its caller.
                        // Otherwise it opens the archive list on its "scheduled" type with a
                        // pending count of 0. The screen finishes in both cases.
                        if (callingActivity != null) {
                            setResult(308)
                        } else {
                            startArchiveActivity(0, "scheduled")
                        }
                        finish()
                        return true
                    }
                })
    }


    /**
     * Returns a fresh callback for each album list request. On success it reduces the page to
     * album ids and hands them, with the previous and next page markers, to applyPaging. Failure
     * only closes the progress dialog.
     */
    private fun createAlbumListCallback(): ApiCallback<AlbumListResponse> {
        return object : ApiCallback<AlbumListResponse>(this) {

            override fun onSuccess(
                    albumListResponse: AlbumListResponse,
                    response: retrofit2.Response<AlbumListResponse>,
                    call: retrofit2.Call<AlbumListResponse>
            ): Boolean {

                AppLog.v(TAG, "API_ALBUM_LIST - onSuccess")

                // Keeps only the ids, in server order. For example, results with ids 7 and 9
                // become [7, 9].
                val id_list = ArrayList<Long>(albumListResponse.results.map { it.id })

                applyPaging(
                        albumListResponse.previous,
                        albumListResponse.next,
                        id_list
                )

                mProgress?.run { PopupHelper.closeProgress(mProgress) }

                return false
            }

            override fun onFailure(err: ApiResponse<AlbumListResponse>): Boolean {
                AppLog.v(TAG, "API_ALBUM_LIST - onFailure")

                mProgress?.run { PopupHelper.closeProgress(mProgress) }

                return true
            }
        }
    }



    /**
     * Does nothing if the list, adapter or layout manager is not ready yet. getFirstPositionByType
     * returns a negative index when no row has that type, and then no scroll happens.
     */
    private fun scrollToFirstOfType(type_position: Int) {
        val lv = listView ?: return
        val adp = adapter ?: return
        val lm = lv.layoutManager ?: return

        val targetIndex = adp.getFirstPositionByType(type_position)
        if (targetIndex >= 0)
            lm.scrollToPosition(targetIndex)
    }


    /**
     * The confirm callback copies the comment id into the commentId field, because
     * api_comment_delete reads that field instead of taking a parameter. The !! assumes the
     * comment has an id.
     */
    private fun confirmDeleteComment(cmt: CommentModel) {
        PopupHelper.showSimpleConfirmDialog(
                this,
                StringUtil.toCapWords(R.string.btn_yes_answer),
                getString(R.string.message_delete_comment),
                R.string.btn_no_answer,
                R.string.btn_yes_answer,
                object : PopupHelper.ConfirmCallback {
                    override fun onCompleted(strRet: String) {
                        commentId = cmt.id!!
                        api_comment_delete()
                    }

                    override fun onCancelled(reTryCountDown: Boolean) {}
                }, true, true
        )
    }


    /**
     * The view must be the long-pressed comment TextView, since its displayed text is sent as
     * "content". Request code 1 routes the editor's result to the comment-edit branch of
     * onActivityResult.
     */
    private fun openCommentEdit(c: View?, cmt: CommentModel) {
        val intent = Intent(this, SomethingWriteActivity::class.java)

        intent.putExtra("title", getString(R.string.fix_comment))
        intent.putExtra("comment", cmt.toJson())
        intent.putExtra("wr_id", albumId)
        intent.putExtra("cmt_id", cmt.id)
        intent.putExtra("content", (c as TextView).text.toString())

        startActivityForResult(intent, 1)
    }


    /**
     * Sends the text shown in the comment view to the translate endpoint. The result appears in a
     * dialog, and a failure shows a toast.
     */
    private fun translateComment(c: View?) {
        val content = (c as TextView).text.toString()

        // The saved "translateLang" preference wins when it is not empty. Otherwise the device
        // language becomes the "target" query value.
        val translateLang = if (StringUtil.isNotNull(AppPreferences.getInstance().getString("translateLang", "")))
            AppPreferences.getInstance().getString("translateLang", "")
        else
            InfoManager.getDeviceLanguage()


        val map = HashMap<String, String>()
        map["target"] = translateLang
        MyApp.mApiService.translate_text(TranslateRequest(content), map)
                .enqueue(object : ApiCallback<TranslateModel>(this@AlbumNormalReadActivity) {

                    override fun onSuccess(
                            t: TranslateModel?,
                            response: retrofit2.Response<TranslateModel>?,
                            d: retrofit2.Call<TranslateModel>?
                    ): Boolean {

                        PopupHelper.showSimpleConfirmDialog(
                                this@AlbumNormalReadActivity,
                                getString(R.string.translate_result),
                                t?.translateText?.translatedText,
                                -1,
                                R.string.answer_ok, null, true, true
                        )


                        return false
                    }

                    override fun onFailure(err: ApiResponse<TranslateModel>): Boolean {

                        // Status 413, the HTTP code for a payload that is too large, gets a "too
                        // long" message. Every other failure gets the generic translate error.
                        val message: String = if (err.code == 413) {
                            getString(R.string.translate_text_failed_to_long)
                        } else {
                            getString(R.string.translate_text_failed)
                        }
                        PopupHelper.showToast(
                                this@AlbumNormalReadActivity,
                                message,
                                3
                        )

                        mProgress?.run { PopupHelper.closeProgress(mProgress) }
                        return false
                    }
                })
    }


    /**
     * First re-shows the comment input area for approved users, unless the album was opened with
     * the pastAlbum flag. Then it gives the adapter a filtered copy of commentList.results.
     * needScrollToTop comes from api_comment_list as keepScrollPos, so loading an older page jumps
     * the list to the first row of adapter type 5.
     */
    private fun refreshComments(needCallGa: Boolean, needScrollToTop: Boolean) {

        if (InfoManager.isUserApproved() && !intent.getBooleanExtra("pastAlbum", false)) {
            layoutComment.visibility = View.VISIBLE
            viewEditLayoutShadow.visibility = View.GONE
            layoutEdit.visibility = View.GONE
        }


        // ArrayList.clone is a shallow copy. The adapter gets its own list object, so later
        // inserts into commentList.results do not change it, while the comment objects themselves
        // stay shared.
        val list = commentList.results.clone() as ArrayList<*>
        val filteredList: MutableList<Any?> = mutableListOf()
        filteredList.addAll(
                list.filter { it is CommentModel? }
                        .map { it }
        )


        adapter.updateComments(
                filteredList,
                needCallGa
        )

        if (needScrollToTop) {
            scrollToFirstOfType(5)
        }
    }


    /**
     * Deletes the comment named by the albumId and commentId fields. A success resets to page 1,
     * reloads the comments and marks the screen as changed. A failure only logs and closes
     * progress.
     */
    private fun api_comment_delete() {
        query_popup()

        MyApp.mApiService.album_comment_delete(albumId, commentId)
                .enqueue(object : ApiCallback<String>(this@AlbumNormalReadActivity) {

                    override fun onSuccess(model: String?, response: retrofit2.Response<String>?, d: retrofit2.Call<String>?): Boolean {

                        AppLog.i(TAG, "[Success] album_comment_delete Success=" + response?.message())

                        if (response != null) {
                            // Only a 204 status is logged. Every success response reloads the list
                            // the same way.
                            if (response!!.code() == 204) {
                                AppLog.i(TAG, "success comment delete")
                            }
                        }

                        // Resetting to page 1 makes the reload start from the first page. When
                        // that response reports previous below 1, api_comment_list replaces the
                        // list instead of prepending to it.
                        commentPage = 1
                        api_comment_list(false)

                        setChanged(true)

                        return false
                    }

                    override fun onFailure(err: ApiResponse<String>?): Boolean {

                        AppLog.i(TAG, "[fail] album_comment_delete Error=" + err!!.message)

                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        return false
                    }
                })


    }


    /**
     * Requests the page in commentPage and merges it into commentList. The flag is passed on to
     * refreshComments as needCallGa, and after a successful merge the progress dialog and the
     * swipe refresh spinner are closed.
     */
    private fun api_comment_list(isCommentWrite: Boolean) {

        val map = HashMap<String, Int>()
        map["page"] = commentPage

        MyApp.mApiService.album_comment_list(albumId, map)
                .enqueue(object : ApiCallback<CommentListResponse>(this@AlbumNormalReadActivity) {

                    override fun onSuccess(model: CommentListResponse, response: retrofit2.Response<CommentListResponse>?, d: retrofit2.Call<CommentListResponse>): Boolean {

                        // True only when an older page was loaded by the pager rather than by
                        // pull-to-refresh. For example, previous = 1 with no refresh running gives
                        // true, and refreshComments then scrolls to the comments.
                        val keepScrollPos = model.previous >= 1 && !mSwipeRefresh.isRefreshing

                        // previous below 1 marks the first page, so the stored list starts over.
                        // Otherwise the new page is added to the existing results.
                        if (model.previous < 1) {
                            commentList = CommentListResponse()
                        }
                        commentList.count = model.count
                        commentList.next = model.next
                        // The new page is inserted at index 0, ahead of the comments already held.
                        // CommentComparator then reorders the whole merged list.
                        commentList.results.addAll(0, model.results)

                        // Keeps the album's comment count equal to the server's total after each
                        // load.
                        mAlbumItem.num_comments = commentList.count

                        // bindHolder compares commentPage against this value to decide whether the
                        // pager may request another page.
                        commentNextPage = commentList.next

                        Collections.sort(commentList.results, CommentComparator())

                        refreshComments(isCommentWrite, keepScrollPos)

                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        if (mSwipeRefresh.isRefreshing) {
                            mSwipeRefresh.isRefreshing = false
                        }

                        return false
                    }


                    override fun onFailure(err: ApiResponse<CommentListResponse>): Boolean {

                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        return false
                    }

                })
    }



    /**
     * Sends the edited text held in commentContent for the comment in commentId, both set by
     * onActivityResult. On success the matching entries are patched in place, with no reload and
     * no scrolling.
     */
    private fun api_comment_modify() {
        query_popup()

        val commentRequest = CommentRequest(commentContent)

        MyApp.mApiService.album_comment_update(albumId, commentId, commentRequest)
                .enqueue(object : ApiCallback<CommentModel>(this@AlbumNormalReadActivity) {

                    override fun onSuccess(t: CommentModel, response: retrofit2.Response<CommentModel>?, d: retrofit2.Call<CommentModel>?): Boolean {


                        // Every entry whose id matches the server's copy gets the new content, so
                        // duplicate entries stay consistent.
                        for (m in commentList.results) {
                            if (m.id == t.id) {
                                m.content = t.content
                            }
                        }

                        refreshComments(false, false)


                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        // workTimeShown limits the work-time dialog to the first successful edit
                        // or write while the flag stays set.
                        if (!workTimeShown) {
                            workTimeShown = true
                            PopupHelper.showDialog_workTime_ifNecessary()
                        }


                        return false
                    }

                    override fun onFailure(err: ApiResponse<CommentModel>?): Boolean {
                        AppLog.i(TAG, "[fail] album_comment_update Error=" + err!!.message)

                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        return false
                    }

                })
    }


    /**
     * Builds the request from the trimmed input and the user's nickname, then takes one of three
     * paths. With scheduling on and a date chosen, the time is checked before scheduling. With
     * scheduling on but no date, the user is warned. Otherwise the comment is posted at once.
     */
    private fun api_comment_write() {
        val commentRq = CommentRequest()
        // Removes leading and trailing characters with codes up to the space character, so "
        // hi\n" becomes "hi".
        val txt = edtComment.text.toString().trim { it <= ' ' }
        commentRq.content = txt
        commentRq.authorName = InfoManager.getUserNickname2()

        if (scheduledCommentOn && scheduledDate != null) {
            // Each rejection closes progress, shows the matching toast and reopens the schedule
            // dialog so the user can pick another time. Only onPassed goes on to scheduleComment.
            ScheduleChecker.doIfScheduledSendAvailableWithServerTime(
                    this,
                    scheduledDate!!,
                    14,
                    object : ScheduleCallback {
                        override fun onPastFailed() {
                            mProgress?.run { PopupHelper.closeProgress(mProgress) }

                            PopupHelper.showToast(
                                    this@AlbumNormalReadActivity,
                                    getString(R.string.schedule_fail_past_time),
                                    2
                            )

                            scheduleDialog.show()
                        }

                        override fun until10MinFailed() {
                            mProgress?.run { PopupHelper.closeProgress(mProgress) }

                            PopupHelper.showToast(
                                    this@AlbumNormalReadActivity,
                                    getString(R.string.schedule_fail_until10MinFailed),
                                    2
                            )

                            scheduleDialog.show()
                        }

                        override fun onFutureFailed() {
                            mProgress?.run { PopupHelper.closeProgress(mProgress) }

                            PopupHelper.showToast(
                                    this@AlbumNormalReadActivity,
                                    getString(R.string.schedule_fail_max_range),
                                    2
                            )

                            scheduleDialog.show()
                        }

                        override fun onPassed() {
                            reportGaEvent("comment", "schedule", "album", 0)
                            reportTiaraEvent("comment_schedule", "click")
                            scheduleComment(commentRq.content!!)
                        }
                    })
            return
        } else if (scheduledCommentOn && scheduledDate == null) {
            PopupHelper.showToast(
                    this@AlbumNormalReadActivity,
                    getString(R.string.alert_check_scheduled_time),
                    2
            )
            return
        }


        // This is the length of the trimmed text. Zero skips the request and only closes any open
        // progress dialog.
        val charCountNoWhiteSpace = commentRq.content!!.length

        if (charCountNoWhiteSpace > 0) {

            query_popup()

            reportGaEvent("comment", "send", "album", 0)
            reportTiaraEvent("comment_sendNow", "click")

            MyApp.mApiService.album_comment_create(albumId, commentRq).enqueue(object : ApiCallback<CommentModel>(this@AlbumNormalReadActivity) {

                override fun onSuccess(commentModel: CommentModel, response: retrofit2.Response<CommentModel>?, d: retrofit2.Call<CommentModel>?): Boolean {
                    AppLog.i(TAG, "[Success] CommentModel Success=" + commentModel!!.authorName)

                    // After a successful post, the list reloads from page 1 and the input is
                    // cleared. The true flag reaches the adapter as needCallGa.
                    commentPage = 1

                    edtComment.setText("")

                    api_comment_list(true)

                    if (!workTimeShown) {
                        workTimeShown = true
                        PopupHelper.showDialog_workTime_ifNecessary()
                    }

                    setChanged(true)


                    return false
                }

                override fun onFailure(err: ApiResponse<CommentModel>?): Boolean {
                    AppLog.i(TAG, "[Fail] CommentModel Success=" + err!!.message)

                    mProgress?.run { PopupHelper.closeProgress(mProgress) }

                    return false
                }
            })
        } else {
            mProgress?.run { PopupHelper.closeProgress(mProgress) }
        }
    }


    /**
     * Opens the archive list for the current user. Parents get the selected child's id, and others
     * get the selected child number. child_id is attached only for parents, and class_id only for
     * parents and teachers.
     */
    private fun startArchiveActivity(pendingCount: Int, archiveType: String) {

        val child_id = if (InfoManager.amIParent()) InfoManager.getSelectedChild().id.toLong() else InfoManager.getSelectedChildNo().toLong()

        val class_id = InfoManager.getMyClassNo()

        val intent = Intent(this, AlbumArchiveListActivity::class.java)
        intent.run {
            this.putExtra("sendingItemCount", pendingCount)
            this.putExtra("archiveType", archiveType)
            if (InfoManager.amIParent() == true) {
                this.putExtra("child_id", child_id)
            }
            if (InfoManager.amIParent() == true || InfoManager.amITeacher() == true) {
                this.putExtra("class_id", class_id)
            }

        }
        startActivity(intent)
    }


    /**
     * Comment rows are bound by CommentViewHolder itself, with this activity passed along.
     */
    override fun bindCommentHolder(holder: RecyclerView.ViewHolder, dataModel: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(dataModel, this)
    }

    /**
     * Makes the row full width, then binds the pager row with the comment list and the page
     * counters. Its click loads the next page only while commentPage < commentNextPage. Page 1
     * with next 2 requests page 2, while page 2 with next 2 does nothing.
     */
    override fun bindHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as BaseViewHolder)?.run {
            this.setWidthMatchParent(true)
        }

        (holder as PagedViewHolder)?.run {
            this.onBindViewHolder(
                    View.OnClickListener {
                        if (commentPage < commentNextPage) {
                            commentPage++
                            api_comment_list(false)
                        }
                    },
                    commentList.results,
                    position,
                    commentPage,
                    commentNextPage
            )
        }
    }

    /**
     * Edit opens AlbumWriteActivity with the album as JSON under request code 0, which
     * onActivityResult hands to the base class. Delete asks for confirmation first and then calls
     * deleteAlbum. Any other item returns false.
     */
    override fun onMenuItemAction(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_edit -> {
                val move = Intent(this@AlbumNormalReadActivity, AlbumWriteActivity::class.java)
                move.run {
                    this.putExtra("wr_id", albumId)
                    this.putExtra("board_item", mAlbumItem.toJson())
                }

                startActivityForResult(move, 0)
            }

            R.id.menu_delete -> {
                // Parents see a different confirmation text. HtmlCompat.fromHtml with flag 0 uses
                // the legacy HTML mode.
                val hmtl = if (InfoManager.amIParent()) getString(R.string.conform_parent_delete_message) else getString(R.string.conform_delete_message)

                PopupHelper.showWarningConfirmDialog(
                        this,
                        getString(R.string.talsaro_msg_delete),
                        HtmlCompat.fromHtml(hmtl, 0),
                        getString(R.string.btn_no_answer),
                        getString(R.string.btn_yes_answer),
                        object : PopupHelper.ConfirmCallback {
                            override fun onCompleted(str: String) {
                                deleteAlbum()
                            }

                            override fun onCancelled(reTryCountDown: Boolean) {}
                        }, true, true
                )
            }

            else -> return false
        }
        return true
    }

    /**
     * Edit and delete are shown together, only to nursery users or to the album's author, and
     * never when opened from comment detail. updateUI calls invalidateOptionsMenu so this runs
     * again once mAlbumItem is loaded.
     */
    override fun prepareMenu(menu: Menu) {
        var visible = false

        if ((InfoManager.amINursery() || (mAlbumItem != null && mAlbumItem.authorId == InfoManager.getMyId())) && !intent.getBooleanExtra(ArchiveKeys.IS_FROM_COMMENT_DETAIL, false)) {
            visible = true
        }

        menu.findItem(R.id.menu_edit).setTitle(R.string.write_album)
        menu.findItem(R.id.menu_edit).isVisible = visible
        menu.findItem(R.id.menu_delete).isVisible = visible

    }

    /**
     * Shows the album's creation time in the detail date format, colored blue. Nothing is shown
     * when the label is null.
     */
    override fun bindDateLabel(dateLabel: TextView?) {

        val cal = Calendar.getInstance()
        cal.time = mAlbumItem.created

        if (dateLabel != null) {
            dateLabel.text = DateUtil.getDateStringOnDetailArticle(
                    dateLabel.context,
                    cal
            )
            dateLabel.setTextColor(ContextCompat.getColor(dateLabel.context, R.color.text_color_blue))
        }
    }


    /**
     * Builds the album list query. "page" is sent only when given, and "cls" and "child" only when
     * their ids are positive. For parents, "center" is sent only when the role has one other than
     * -1 and hideCenter is false.
     */
    override fun loadContentList(page: String?) {
        val map = HashMap<String, String>()
        if (page != null) {
            map.put("page", page)
        }

        if (getClassId() > 0) {
            map.put("cls", getClassId().toString())
        }

        if (getChildId() > 0) {
            map.put("child", getChildId().toString())
        }

        if (InfoManager.amIParent()) {// 부모일 경우에만
            val myRole = InfoManager.myRole
            if (myRole != null) {
                if (myRole.centerNo != -1L) {
                    map.put("center", myRole.centerNo.toString())

                    // Adding and then removing the key means hideCenter leaves the query with no
                    // center at all.
                    if (hideCenter) {
                        map.remove("center")
                    }
                }
            }
        }

        // Parents list albums through the child, and everyone else lists them through the center.
        // Each call gets its own callback from createAlbumListCallback.
        if (InfoManager.amIParent()) {
            MyApp.mApiService.children_album_list(getChildId(), map)
                    .enqueue(createAlbumListCallback())
        } else {
            MyApp.mApiService.album_list(getCenterId(), map)
                    .enqueue(createAlbumListCallback())
        }


    }

    /**
     * Comments are always enabled on this screen.
     */
    override fun isCommentEnabled(): Boolean {
        return true
    }


    /**
     * Request code 1 is the comment editor from openCommentEdit, and 302 means an edit was made.
     * Missing extras reload the whole album instead. A request code 1 with any other result is
     * ignored, and other request codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 1) {

            if (resultCode == 302) {

                if (data == null || data.extras == null) {
                    loadAlbum()
                    return
                }

                // A missing cm_id gives -1, which api_comment_modify then sends as the comment id.
                commentId = data.getLongExtra("cm_id", -1L)
                commentContent = data.getStringExtra("comment")

                api_comment_modify()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * The base class handles the click first, then this class adds its own buttons.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.lbl_select_date_time -> {
                scheduleDialog.show()
            }


            R.id.btn_scheduled_comment -> {
                // Row visibility, not scheduledCommentOn, decides which way the toggle goes.
                // Turning it on opens the schedule dialog right away. Turning it off keeps any
                // picked scheduledDate but stops api_comment_write from using it.
                if (layout_scheduled_time.visibility == View.GONE) {
                    scheduledCommentOn = true
                    layout_scheduled_time.visibility = View.VISIBLE
                    btn_scheduled_comment.setImageResource(R.drawable.ic_comment_toggle_on)
                    scheduleDialog.show()
                } else {
                    scheduledCommentOn = false
                    layout_scheduled_time.visibility = View.GONE
                    btn_scheduled_comment.setImageResource(R.drawable.ic_comment_toggle_off)
                    Toast.makeText(
                            this,
                            R.string.schedule_toggle_off,
                            Toast.LENGTH_SHORT
                    ).show()

                    // During etiquette time, switching scheduling off also shows the parent
                    // etiquette dialog.
                    if (InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                        reportGaEvent("popup", "view", "manner | album", 0)
                        EtiquettePopup.showParentDialog(this)
                    }
                }
            }

            R.id.writeComment -> {
                // Trimmed the same way as in api_comment_write, so whitespace-only input counts as
                // empty.
                val text = edtComment.text.toString().trim { it <= ' ' }

                if (StringUtil.isNull(text)) {  // 댓글에 아무것도 안썼다..
                    PopupHelper.showToast(
                        this,
                        getString(R.string.empty_comment),
                        2
                    )
                    return
                }

                // For parents, if the etiquette check on scheduledDate passes, the first tap shows
                // a dialog whose action reopens the schedule picker. The comment is not sent on
                // that tap, and the next tap sends it.
                if (!etiquetteShown && InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(scheduledDate)) {
                    reportGaEvent("popup", "view", "manner | albumTime", 0)

                    EtiquettePopup.showReselectDialog(
                        this,
                        scheduledDate
                    ) {
                        scheduleDialog.show()
                    }

                    etiquetteShown = true
                    return
                }
                api_comment_write()
            }

            R.id.btn_write_slip -> {
                val intent = Intent(this, DeliveredAlbumListActivity::class.java)
                // Longs.toArray turns the boxed list of child ids into a primitive long array for
                // the intent extra.
                intent.putExtra("children", Longs.toArray(mAlbumItem.children))
                startActivity(intent)
            }


            else -> {
            }
        }
    }

    /**
     * A long press on a comment's text builds a menu from the CommentModel stored in the view's
     * tag. Copy is always offered. Edit and delete follow the comment's own modify and delete
     * flags, and translate depends on the global setting. Other views go to the base class.
     */
    override fun onLongClick(c: View?): Boolean {

        when (c?.id) {
            R.id.item_content -> {
                val arr = ArrayList<String>()
                arr.add(getString(R.string.copy_txt))

                val cmt = c!!.tag as CommentModel

                if (cmt.modify) {
                    arr.add(getString(R.string.fix_comment))
                }

                if (cmt.delete) {
                    arr.add(getString(R.string.text_delete_comment))
                }

                if (InfoManager.isEnableTranslateMethod()) {
                    arr.add(getString(R.string.translate_comment))
                }

                val builder = ThemedDialogBuilder(this)
                // The chosen row is matched by comparing its label text, so the conditional
                // entries can be missing without shifting the branches.
                builder.setItems(arr.toTypedArray()) { _, which ->
                    if (arr[which] == getString(R.string.copy_txt)) {  // 텍스트 복사
                        MyApp.copyToClipboard(this@AlbumNormalReadActivity, (c as TextView).text.toString())
                    } else if (arr[which] == getString(R.string.fix_comment)) { // 댓글 수정
                        openCommentEdit(c, cmt)
                    } else if (arr[which] == getString(R.string.text_delete_comment)) { // 댓글 삭제
                        confirmDeleteComment(cmt)
                    } else if (arr[which] == getString(R.string.translate_comment)) {
                        // 댓글 번역
                        translateComment(c)
                    }
                }
                val dialog = builder.create()
                // Tapping outside the dialog cancels it.
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()

                return true
            }
        }

        return super.onLongClick(c)
    }


    /**
     * Sets this screen's page info for event reporting once the base onCreate has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("albumDetail","album")
    }

    /**
     * Loads the full album and stores it in mAlbumItem, then rebuilds the UI. Comments are loaded
     * only after the album, so the adapter is initialized before they are merged.
     */
    override fun loadAlbum() {
        query_popup()

        MyApp.mApiService.album_read(albumId)
                .enqueue(object : ApiCallback<AlbumModel>(this@AlbumNormalReadActivity) {
                    override fun onSuccess(fullAlbumModel: AlbumModel?, response: retrofit2.Response<AlbumModel>?, d: retrofit2.Call<AlbumModel>): Boolean {
                        AppLog.i(TAG, "[Success] album_read Success=" + fullAlbumModel!!.authorName)

                        mAlbumItem = fullAlbumModel
                        var needCallGa = false
                        // isDirectComment is used only once. Removing it means a later reload,
                        // such as the one in onActivityResult, passes false.
                        if (intent.getBooleanExtra("isDirectComment", false)) {
                            intent.removeExtra("isDirectComment")
                            needCallGa = true
                        }


                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        resetContentView()

                        updateUI()

                        api_comment_list(needCallGa)

                        hideLoading()


                        return false
                    }

                    // Failures are checked in order. A 404 finishes with 305 after the user
                    // confirms. A 403, when the screen was opened with a positive
                    // _itemIdOnAlarmCenter, finishes with 309 and the original intent. Everything
                    // else goes to handleFailure.
                    override fun onFailure(error: ApiResponse<AlbumModel>?): Boolean {
                        hideLoading()

                        mProgress?.run { PopupHelper.closeProgress(mProgress) }

                        if (error != null) {
                            if (error.code == 404) {
                                PopupHelper.showSimpleConfirmDialog(
                                    this@AlbumNormalReadActivity,
                                    null,
                                    getString(R.string.talsaro_error_404),
                                    -1,
                                    R.string.answer_ok,
                                    object : PopupHelper.ConfirmCallback {
                                        override fun onCompleted(strRet: String) {
                                            setResult(305)
                                            finish()
                                        }

                                        override fun onCancelled(reTryCountDown: Boolean) {}
                                    },
                                    false,
                                    false
                                )
                                return true
                            }
                        }


                        val itemId = intent.getLongExtra("_itemIdOnAlarmCenter", 0)
                        if (itemId > 0) {
                            if (error != null) {
                                if (error.code == HttpURLConnection.HTTP_FORBIDDEN) {
                                    ErrorDialog.showDialogError403(this@AlbumNormalReadActivity) {
                                        setResult(309, intent)
                                        finish()
                                    }
                                    return true
                                }
                            }
                        }

                        return handleFailure(error)
                    }
                })
    }

    /**
     * Returns early while mAlbumItem is null. Otherwise it refills the adapter from the album and
     * refreshes the menu. For approved users on a current album it shows the comment area and the
     * schedule toggle, and during etiquette time it starts parents in scheduling mode.
     */
    protected fun updateUI() {

        if (mAlbumItem != null) {
            adapter.clear()

            adapter.init(mAlbumItem)

            invalidateOptionsMenu()
        } else {
            return
        }

        if (InfoManager.isUserApproved() && !intent.getBooleanExtra("pastAlbum", false)) {
            layoutComment.visibility = View.VISIBLE
            viewEditLayoutShadow.visibility = View.GONE
            layoutEdit.visibility = View.GONE
            btn_scheduled_comment.visibility = View.VISIBLE

            if (InfoManager.amIParent()) {
                if (InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                    layout_scheduled_time.visibility = View.GONE
                    etiquetteLayout.visibility = View.GONE
                    scheduledCommentOn = true
                    btn_scheduled_comment.setImageResource(R.drawable.ic_comment_toggle_on)
                    // On focus, the schedule row appears if scheduling is on, the etiquette notice
                    // is shown and focus is requested again on a posted task. On focus loss, the
                    // schedule row hides if no time was picked, and otherwise the etiquette notice
                    // hides.
                    edtComment.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            if (scheduledCommentOn)
                                layout_scheduled_time.visibility = View.VISIBLE

                            etiquetteLayout.visibility = View.VISIBLE
                            edtComment.post { edtComment.requestFocus() }


                        } else if (scheduledDate == null) {
                            layout_scheduled_time.visibility = View.GONE
                        } else {
                            etiquetteLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
