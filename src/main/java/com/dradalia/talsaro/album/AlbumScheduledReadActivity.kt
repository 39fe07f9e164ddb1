/*
 * Shows one scheduled album post and lets the user send it now, cancel the schedule, edit it or
 * delete it. loadArchiveDetail fetches the scheduled archive, keeps it in mArchiveItem and its
 * album in album, then updateUI fills the content adapter and refreshes the options menu. Each
 * action first asks for confirmation in a popup, then calls the scheduled API, and on success sets
 * a numeric activity result and finishes. The callers can tell the outcomes apart by that result:
 * 301 after a send, 306 when a send gets 400, 307 after cancel or edit, 308 after delete, and 310
 * when the schedule can no longer be changed. Comments are turned off on this screen, and
 * loadContentList pages through the scheduled album list with the same filters the list screen
 * uses.
 */
package com.dradalia.talsaro.album

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dradalia.talsaro.DeliveredAlbumListActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DateUtil
import logging.AppLog
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class AlbumScheduledReadActivity: ArticleDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTiaraPageInfo("albumScheduleDetail", "album")
    }

    override fun isCommentSupported(): Boolean = false
    override fun getTitleResId(): Int = R.string.scheduled_read_label

    /**
     * Holds an empty model until the detail load succeeds, so its scheduled time can still be
     * null. The date checks and the date view fall back to the current time in that case.
     */
    private var mArchiveItem: ArchiveModel = ArchiveModel()



    /**
     * The getter builds a new callback object on each access. A successful delete sets 308 and
     * closes the screen.
     */
    private val deleteScheduleCallback: ApiCallback<ResponseBody>
        get() = object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(in_body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                this@AlbumScheduledReadActivity.setResult(308)
                finish()
                return false
            }
        }

    /**
     * The base class handles the click first, and the ids below add the schedule-specific actions.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.send_calendar_button -> onSendNowClicked()
            R.id.scheduledTextView -> onCancelScheduleClicked()
            R.id.see_child_btn -> {
                val i = Intent(this, DeliveredAlbumListActivity::class.java)
                // The album's child ids are passed as a primitive long array, converted with
                // Guava's Longs.toArray.
                i.putExtra("children", com.google.common.primitives.Longs.toArray(album.children))
                startActivity(i)
            }
        }
    }

    /**
     * Does nothing until an album is loaded. The adapter is cleared before init so that reloading
     * does not stack old content. invalidateOptionsMenu makes prepareOptionsMenu run again with
     * the loaded album, so the author check can now succeed.
     */
    protected fun updateUI() {
        album?.let { album ->
            contentAdapter.clear()
            contentAdapter.init(album)
            invalidateOptionsMenu()

            // Approved users get the edit bar in place of the comment area, unless the screen was
            // opened with the pastAlbum extra set to true.
            if (InfoManager.isUserApproved() && !intent.getBooleanExtra("pastAlbum", false)) {
                layoutComment.visibility = View.GONE
                viewEditLayoutShadow.isVisible = true
                layoutEdit.isVisible = true
            }
        }
    }

    /**
     * The analytics events below are reported as soon as the dialog is shown, whether or not the
     * user confirms. The send request itself goes out only from onCompleted.
     */
    private fun onSendNowClicked() {
        PopupHelper.showSimpleConfirmDialog(this, -1, R.string.send_now_popup_message,
                R.string.send_button_label, R.string.send_now_ok_btn, object : PopupHelper.ConfirmCallback {
            override fun onCompleted(inputValue: String?) {
                // An empty ArchiveSend body is sent, and the result code comes from
                // sendArchiveCallback.
                MyApp.mApiService.scheduled_send(archiveId, ArchiveSend()).enqueue(sendArchiveCallback())
            }

            override fun onCancelled(inputValue: Boolean) {

            }
        }, true, true)

        reportGaEvent("scheduleDetail", "send", "album", 0L)
        reportTiaraEvent("sendNow", "click")
    }

    /**
     * Both load failures and load successes close the loading state. Failures are passed to
     * handleLoadFailure, whose return value is used as is.
     */
    override fun loadArchiveDetail() {
        query_popup()
        MyApp.mApiService.scheduled_read(archiveId).enqueue(object : ApiCallback<ArchiveModel>(this) {
            override fun onFailure(response: ApiResponse<ArchiveModel>?): Boolean {
                return handleLoadFailure(response)
            }

            override fun onSuccess(ret: ArchiveModel?, response: Response<ArchiveModel>?, call: Call<ArchiveModel>): Boolean {
                // A null body is replaced by an empty model. Its archiveObject is then cast
                // straight to AlbumModel, so the response must carry an album.
                mArchiveItem = ret ?: ArchiveModel()
                album = mArchiveItem.archiveObject as AlbumModel
                mProgress?.let {
                    PopupHelper.closeProgress(it)
                }
                // This stops a pull-to-refresh spinner if the load was started by a swipe.
                if(mSwipeRefresh.isRefreshing)
                    mSwipeRefresh.isRefreshing = false
                resetContentView()

                updateUI()
                refreshContent()
                return false
            }
        })
    }


    private fun onCancelScheduleClicked() {
        // The schedule can be cancelled only while its time is still in the future. Otherwise the
        // user is told it failed, and pressing OK finishes the screen with 310.
        if (DateUtil.isAfter(mArchiveItem.scheduled ?: Date(), Date())) {
            PopupHelper.showSimpleConfirmDialog(this, R.string.cancel_schedule_alert_title, R.string.cancel_schedule_alert_message,
                    R.string.send_button_label, R.string.cancel_schedule_ok_btn, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(inputValue: String?) {
                    // Cancelling turns the scheduled post back into a draft on the server, using
                    // the same endpoint as editing.
                    MyApp.mApiService.scheduled_to_draft_create(archiveId).enqueue(cancelScheduleCallback)
                }

                override fun onCancelled(inputValue: Boolean) {
                }
            }, true, true)

            reportGaEvent("scheduleDetail", "cancel", "album", 0L)
            reportTiaraEvent("cancel", "click")

        } else {
            PopupHelper.showSimpleConfirmDialog(this, -1, R.string.cancel_schedule_failed_alert_message,
                    -1, R.string.general_ok, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(inputValue: String?) {
                    setResult(310)
                    finish()
                }

                override fun onCancelled(inputValue: Boolean) {

                }
            }, false, false)
        }
    }


    /**
     * Follows the same rule and the same endpoint as cancelling. Only the dialog texts, the
     * analytics labels and the callback's toast differ, and both paths finish with 307 on success.
     */
    private fun onEditScheduleClicked() {
        if (DateUtil.isAfter(mArchiveItem.scheduled ?: Date(), Date())) {
            PopupHelper.showSimpleConfirmDialog(this, R.string.edit_schedule_clicked_alert_title, R.string.edit_schedule_clicked_alert_message,
                    R.string.cancel_button_label, R.string.edit, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(inputValue: String?) {
                    MyApp.mApiService.scheduled_to_draft_create(archiveId).enqueue(editScheduleCallback())
                }

                override fun onCancelled(inputValue: Boolean) {
                }
            }, true, true)

            reportGaEvent("scheduleDetail", "edit", "album", 0L)
            reportTiaraEvent("edit", "click")

        } else {
            PopupHelper.showSimpleConfirmDialog(this, -1, R.string.cancel_schedule_failed_alert_message,
                    -1, R.string.general_ok, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(inputValue: String?) {
                    setResult(310)
                    finish()
                }

                override fun onCancelled(inputValue: Boolean) {

                }
            }, false, false)
        }
    }

    override fun handleOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_edit -> {
                onEditScheduleClicked()
                true
            }
            R.id.menu_delete -> {
                onDeleteScheduleClicked()
                true
            }
            else -> false
        }
    }

    override fun prepareOptionsMenu(menu: Menu) {
        // Nursery users always get edit and delete. Other users get them only when the loaded
        // album's authorId equals their own id, and they get neither while album is still null.
        val isAuthor = if (InfoManager.amINursery()) {
            true
        } else (album != null && album.authorId == InfoManager.getMyId())

        // The edit item's title is set to the plain edit string on every menu refresh.
        menu.findItem(R.id.menu_edit).setTitle(R.string.edit)
        menu.findItem(R.id.menu_edit).isVisible = isAuthor
        menu.findItem(R.id.menu_delete).isVisible = isAuthor
    }

    /**
     * Deletion uses the loaded model's id rather than archiveId, so it depends on a successful
     * detail load.
     */
    private fun onDeleteScheduleClicked() {
        PopupHelper.showSimpleConfirmDialog(this, -1, R.string.schedule_delete_alert_message,
                R.string.cancel_button_label, R.string.delete_button_label, object : PopupHelper.ConfirmCallback {
            override fun onCompleted(inputValue: String?) {
                MyApp.mApiService.scheduled_delete(mArchiveItem.id).enqueue(deleteScheduleCallback)
            }

            override fun onCancelled(inputValue: Boolean) {

            }
        }, true, true)

        reportGaEvent("scheduleDetail", "delete", "album", 0L)
        reportTiaraEvent("delete", "click")
    }

    /**
     * Shows the scheduled time in a reddish gray color. A missing time is shown as the current
     * moment.
     */
    override fun updateScheduledDateView(textView: TextView?) {
        val cal = Calendar.getInstance()
        cal.time = mArchiveItem.scheduled ?: Date()

        textView?.let {
            it.text = DateUtil.getDateStringOnScheduledDetailArticle(it.context, cal)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.gray4_light_red))
        }
    }

    /**
     * A 404 means the schedule is gone. The user sees the failure message and the screen finishes
     * with 310 on OK, and returning true marks the failure as handled. Any other failure code
     * returns false and is left to ApiCallback.
     */
    private val cancelScheduleCallback: ApiCallback<ResponseBody>
        get() = object : ApiCallback<ResponseBody>(this) {
            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                return  when {
                    response?.code == 404 -> {
                        PopupHelper.showSimpleConfirmDialog(this@AlbumScheduledReadActivity, null, getString(R.string.cancel_schedule_failed_alert_message),
                            -1, R.string.general_ok, object : PopupHelper.ConfirmCallback {
                                override fun onCompleted(strRet: String) {
                                    setResult(310)
                                    finish()
                                }

                                override fun onCancelled(inputValue: Boolean) {

                                }
                            }, false, false)
                        true
                    }
                    else -> false
                }
            }

            override fun onSuccess(in_body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                Toast.makeText(this@AlbumScheduledReadActivity, R.string.toast_archive_scheduled_cancel, Toast.LENGTH_SHORT).show()
                this@AlbumScheduledReadActivity.setResult(307)
                finish()
                return false
            }
        }

    /**
     * Mirrors cancelScheduleCallback, including the 404 handling and the 307 result, but shows the
     * edit toast instead of the cancel toast.
     */
    private fun editScheduleCallback(): ApiCallback<ResponseBody> {
        return object : ApiCallback<ResponseBody>(this) {
            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                return when {
                    response?.code == 404 -> {
                        PopupHelper.showSimpleConfirmDialog(this@AlbumScheduledReadActivity, null, getString(R.string.cancel_schedule_failed_alert_message),
                            -1, R.string.general_ok, object : PopupHelper.ConfirmCallback {
                                override fun onCompleted(strRet: String) {
                                    setResult(310)
                                    finish()
                                }

                                override fun onCancelled(inputValue: Boolean) {

                                }
                            }, false, false)
                        true
                    }
                    else -> false
                }
            }

            override fun onSuccess(in_body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                Toast.makeText(this@AlbumScheduledReadActivity, R.string.toast_archive_scheduled_edit, Toast.LENGTH_SHORT).show()
                this@AlbumScheduledReadActivity.setResult(307)
                finish()
                return false
            }
        }
    }

    /**
     * A 400 finishes the screen at once with 306 and no dialog. A 404 shows the not-available
     * message and finishes with 310 on OK. Any other failure returns false.
     */
    private fun sendArchiveCallback(): ApiCallback<ResponseBody> {
        return object : ApiCallback<ResponseBody>(this) {
            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                if (response?.code == 400) {
                    this@AlbumScheduledReadActivity.setResult(306)
                    finish()
                    return true
                } else if (response?.code == 404) {
                    PopupHelper.showSimpleConfirmDialog(this@AlbumScheduledReadActivity, null, getString(R.string.archive_not_available),
                        -1, R.string.general_ok, object : PopupHelper.ConfirmCallback {
                            override fun onCompleted(strRet: String) {
                                setResult(310)
                                finish()
                            }

                            override fun onCancelled(inputValue: Boolean) {

                            }
                        }, false, false)
                    return true
                }
                return false
            }

            override fun onSuccess(in_body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                this@AlbumScheduledReadActivity.setResult(301)

                finish()
                return false
            }
        }
    }

    /**
     * lastId is sent as the page token, and a null lastId requests the first page. Class and child
     * filters are added only when they are positive.
     */
    override fun loadContentList(lastId: String?) {
        val queryMap = HashMap<String, String>()
        if (lastId != null) {
            queryMap["page"] = lastId
        }

        if (classId() > 0) {
            queryMap["cls"] = classId().toString()
        }

        if (childId() > 0) {
            queryMap["child"] = childId().toString()
        }

        // For a parent whose role has center 12, the query gets center=12. If skipCenterFilter is
        // set, the center entry is removed again, so the list is not limited to one center.
        // Parents with no role, or with a center number of -1, never get the filter.
        if(InfoManager.amIParent()) {
            if(InfoManager.myRole != null && InfoManager.myRole.centerNo != -1L) {
                queryMap["center"] = InfoManager.myRole!!.centerNo.toString()
                if(skipCenterFilter)
                    queryMap.remove("center")
            }
        }

        MyApp.mApiService.scheduled_list(queryMap, "album,album_comment").enqueue(object : ApiCallback<ArchiveList>(this) {
            override fun onSuccess(response: ArchiveList?, in_response: Response<ArchiveList>?, call: Call<ArchiveList>?): Boolean {
                AppLog.v(TAG, ("API_ALBUM_LIST - onSuccess"))
                if (response != null) {
                    // Only the result ids are passed on, together with the previous and next page
                    // tokens. A null result list skips the callback entirely.
                    response.results?.let { results ->
                        onContentListLoaded(response.previous, response.next, ArrayList(results.map { it.id }))
                    }
                }
                mProgress?.let {
                    PopupHelper.closeProgress(it)
                }
                return false
            }

            // The progress popup is closed here as well, and returning true marks the failure as
            // handled.
            override fun onFailure(result: ApiResponse<ArchiveList>?): Boolean {
                AppLog.v(TAG, ("API_ALBUM_LIST - onFailure"))


                mProgress?.let {
                    PopupHelper.closeProgress(it)
                }
                return true
            }
        })
    }
}
