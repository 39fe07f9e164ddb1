/*
 * Shows a scheduled medication request and lets the user cancel it, delete it, turn it back into a
 * draft for editing, or send it at once. It reuses the read screen of MedicationReadActivity and
 * overrides the hooks that load the item, load the surrounding list and label the dates, so that
 * they call the scheduled endpoints of MyApp.mApiService. The ArchiveModel returned by
 * scheduled_read is kept in archiveItem, and the actions and menu rely on its id, scheduled date
 * and author. Most actions first ask for confirmation through PopupHelper, then set a numeric
 * activity result and finish once the server replies.
 */
package com.dradalia.talsaro.medication

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.archive.ArchiveKeys
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DateUtil
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class MedicationScheduleReadActivity : MedicationReadActivity() {
    /**
     * Starts as an empty ArchiveModel and is replaced only when scheduled_read succeeds, so
     * actions taken before that use the empty model's id and author.
     */
    private var archiveItem = ArchiveModel()

    /**
     * On confirmation, asks the server to turn the scheduled item into a draft; this is the same
     * request that editSchedule makes, but the callback here shows a cancellation toast instead of
     * the moved-to-draft one.
     */
    private fun confirmCancel() {
        PopupHelper.showSimpleConfirmDialog(
            this,
            R.string.cancel_medication_desc,
            R.string.cancel_medication_request,
            R.string.cancel,
            R.string.button_title_keep,
            object : PopupHelper.ConfirmCallback {
                override fun onCompleted(s: String?) {
                    MyApp.mApiService
                            .scheduled_to_draft_create(archiveItem.id).enqueue(
                                    object : ApiCallback<ResponseBody>(this@MedicationScheduleReadActivity) {
                                        override fun onSuccess(body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                                            Toast.makeText(this@MedicationScheduleReadActivity, R.string.medication_cancelled, Toast.LENGTH_SHORT).show()
                                            setResult(307)
                                            finish()
                                            return false
                                        }

                                        override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                                            // A 404 gets a dialog with only an OK button, and
                                            // confirming it sets result 310 and closes; this path
                                            // returns true, while every other failure code returns
                                            // false.
                                            if (response?.code == 404) {
                                                PopupHelper.showSimpleConfirmDialog(this@MedicationScheduleReadActivity, null, getString(R.string.scheduled_notification_is_gone), -1, R.string.OK, object : PopupHelper.ConfirmCallback {
                                                    override fun onCompleted(strRet: String) {
                                                        setResult(310)
                                                        finish()
                                                    }

                                                    override fun onCancelled(b: Boolean) {}
                                                }, false, false)
                                                return true
                                            }
                                            return false
                                        }
                                    })
                }

                override fun onCancelled(b: Boolean) {

                }
            }
        )
        // Both analytics events are sent as soon as the dialog is shown, so they fire whether the
        // user confirms or backs out.
        reportGaEvent("scheduleDetail", "cancel", "medication", 0)
        reportTiaraEvent("cancel", "click")
    }

    /**
     * Unlike cancel, a successful delete shows no toast and sets result 308, and failures get no
     * override here, so they follow ApiCallback's own handling.
     */
    private fun confirmDelete() {
        PopupHelper.showSimpleConfirmDialog(
            this,
            -1,
            R.string.delete_medication_request,
            R.string.cancel,
            R.string.delete,
            object : PopupHelper.ConfirmCallback {
                override fun onCompleted(s: String?) {
                    MyApp.mApiService
                            .scheduled_delete(archiveItem.id).enqueue(object : ApiCallback<ResponseBody>(this@MedicationScheduleReadActivity) {
                                override fun onSuccess(body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                                    setResult(308)
                                    finish()
                                    return false
                                }
                            })
                }

                override fun onCancelled(b: Boolean) {

                }
            }
        )
        reportGaEvent("scheduleDetail", "delete", "medication", 0)
        reportTiaraEvent("delete", "click")
    }

    /**
     * As a getter, this builds a new callback object on every access, so each enqueue gets its own
     * instance tied to this activity.
     */
    private val draftCreateCallback
        get() = object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                Toast.makeText(this@MedicationScheduleReadActivity, R.string.moved_to_draft, Toast.LENGTH_SHORT).show()
                setResult(307)
                finish()
                return false
            }

            // Gives 404 the same handling as in confirmCancel: a dialog with only OK, then result
            // 310 and finish.
            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                if (response?.code == 404) {
                    PopupHelper.showSimpleConfirmDialog(this@MedicationScheduleReadActivity, null, getString(R.string.scheduled_notification_is_gone), -1, R.string.OK, object : PopupHelper.ConfirmCallback {
                        override fun onCompleted(strRet: String) {
                            setResult(310)
                            finish()
                        }

                        override fun onCancelled(b: Boolean) {}
                    }, false, false)
                    return true
                }
                return false
            }
        }

    private fun editSchedule() {
        // Only a schedule that DateUtil.isAfter reports as later than now can be moved to a draft.
        // A null scheduled date falls back to the current time, so it is compared with a second
        // current timestamp rather than with a real schedule.
        if (DateUtil.isAfter(archiveItem.scheduled ?: Date(), Date())) {
            PopupHelper.showSimpleConfirmDialog(
                this,
                R.string.edit_medication_desc,
                R.string.move_to_draft_title,
                R.string.edit,
                R.string.modify_to_draft,
                object : PopupHelper.ConfirmCallback {
                    override fun onCompleted(s: String?) {
                        MyApp.mApiService
                                .scheduled_to_draft_create(archiveItem.id)
                                .enqueue(draftCreateCallback)
                    }

                    override fun onCancelled(b: Boolean) {
                    }
                },
                true,
                true
            )
        } else {
            // Otherwise the user is only told the notification is gone, and OK sets result 310 and
            // closes without any request.
            PopupHelper.showSimpleConfirmDialog(this, -1, R.string.scheduled_notification_is_gone, -1, R.string.OK, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(s: String?) {
                    setResult(310)
                    finish()
                }

                override fun onCancelled(b: Boolean) {}
            }, false, false)
        }
        // Reported in both branches, after either dialog has been shown.
        reportGaEvent("scheduleDetail", "edit", "medication", 0)
        reportTiaraEvent("edit", "click")
    }

    private fun confirmSend() {
        // The prompt puts the scheduled date beside today's date, and both are formatted with the
        // same date-and-weekday pattern.
        val message = getString(
            R.string.scheduled_sign_data_direct_send_title,
            DateUtil.format(archiveItem.scheduled, getString(R.string.date_format_yyyy_mm_dd_eee)),
            DateUtil.format(Calendar.getInstance(), getString(R.string.date_format_yyyy_mm_dd_eee))
        )
        PopupHelper.showSimpleConfirmDialog(this, null, message, R.string.cancel, R.string.send_now_title, object : PopupHelper.ConfirmCallback {
            override fun onCompleted(s: String?) {
                // The send request carries today's date as a "yyyy-MM-dd" string, with null as its
                // first argument.
                val send = ArchiveSend(null, DateUtil.getCurrentDate("yyyy-MM-dd"))
                MyApp.mApiService
                        .scheduled_send(archiveItem.id, send)
                        .enqueue(object : ApiCallback<ResponseBody>(this@MedicationScheduleReadActivity) {
                            override fun onSuccess(body: ResponseBody?, response: Response<ResponseBody>?, call: Call<ResponseBody>?): Boolean {
                                setResult(301)
                                finish()
                                return false
                            }

                            override fun onFailure(response: ApiResponse<ResponseBody>?): Boolean {
                                // A 400 closes the screen directly with result 306 and no dialog,
                                // while a 404 shows the item-not-found dialog and ends with result
                                // 310 after OK.
                                if (response?.code == 400) {
                                    setResult(306)
                                    finish()
                                    return true
                                } else if (response?.code == 404) {
                                    PopupHelper.showSimpleConfirmDialog(this@MedicationScheduleReadActivity, null, getString(R.string.scheduled_item_not_found), -1, R.string.OK, object : PopupHelper.ConfirmCallback {
                                        override fun onCompleted(strRet: String) {
                                            setResult(310)
                                            finish()
                                        }

                                        override fun onCancelled(b: Boolean) {

                                        }
                                    }, false, false)
                                    return true
                                }
                                return false
                            }
                        })
            }

            override fun onCancelled(b: Boolean) {
                super.onCancelled(b)
            }
        })
        reportGaEvent("scheduleDetail", "send", "medication", 0)
        reportTiaraEvent("sendNow", "click")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the page info is set once the parent has finished its
        // setup.
        setTiaraPageInfo("medicationScheduleDetail", "medication")
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The edit entry is retitled every time the menu is prepared, so the menu always offers
        // "modify to draft" in place of a plain edit.
        menu.findItem(R.id.menu_edit).setTitle(R.string.modify_to_draft)
        // Nursery users always see edit and delete; anyone else sees them only when getMyId()
        // equals the author's id, and a null author makes that comparison null-against-id.
        menu.findItem(R.id.menu_edit).isVisible = if (InfoManager.amINursery()) true else InfoManager.getMyId() == archiveItem.author?.id

        menu.findItem(R.id.menu_delete).isVisible = if (InfoManager.amINursery()) true else InfoManager.getMyId() == archiveItem.author?.id
        return true
    }

    /**
     * Only the edit and delete items are handled here; any other id returns false.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_edit -> {
                editSchedule()
                true
            }
            R.id.menu_delete -> {
                confirmDelete()
                true
            }
            else -> false
        }
    }

    override fun getTitleRes(): Int {
        return R.string.related_to_medication_request
    }

    /**
     * Shows the progress popup, then reads the scheduled item by medication.id. The progress popup
     * is closed only on success, and failures are passed to handleReadError.
     */
    override fun api_medication_read() {
        query_popup()
        MyApp.mApiService.scheduled_read(medication.id).enqueue(object : ApiCallback<ArchiveModel>(this) {
            override fun onSuccess(model: ArchiveModel?, response: Response<ArchiveModel>?, call: Call<ArchiveModel>): Boolean {
                // The medication fields are applied before archiveItem is assigned, and the cast
                // expects archiveObject to be a MedicationModel or null.
                applyMedication(model?.archiveObject as MedicationModel?)
                archiveItem = model!!
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress!!)
                }
                return false
            }

            override fun onFailure(response: ApiResponse<ArchiveModel>?): Boolean {
                return handleReadError(response)
            }
        })
    }

    override fun loadContentList(next: String?) {
        // Query parameters are added only when present or positive. For example, next "2", classId
        // 5 and childId 0 give {page=2, cls=5}.
        val params = HashMap<String, String>()
        if (next != null) params["page"] = next
        val classId = classId
        val childId = childId
        if (classId > 0) params["cls"] = classId.toString()
        if (childId > 0) params["child"] = childId.toString()
        MyApp.mApiService.scheduled_list(params, "medication").enqueue(
                object : ApiCallback<ArchiveList>(this) {
                    override fun onSuccess(list: ArchiveList?, response: Response<ArchiveList>?, call: Call<ArchiveList>?): Boolean {
                        // Collects only the ids of the results, which may include nulls, together
                        // with the previous and next page links. If the whole list is null,
                        // applyContentList is skipped, but the progress popup is still closed.
                        val list1: ArrayList<Long?> = ArrayList<Long?>()
                        if (list != null) {
                            if (list.results != null) {
                                for (model in list.results!!) {
                                    list1.add(model.id)
                                }
                            }
                            applyContentList(list.previous, list.next, list1)
                        }
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress!!)
                        }
                        return false
                    }

                    // Closes the progress popup and returns true for every failure code.
                    override fun onFailure(response: ApiResponse<ArchiveList>?): Boolean {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress!!)
                        }
                        return true
                    }
                })
    }

    override fun updateUI() {
        // These layouts are only ever made visible here and never hidden, so for users who are not
        // approved they keep whatever visibility they already had.
        if (InfoManager.isUserApproved()) {
            reportLayout.visibility = View.VISIBLE
            replyLayout.visibility = View.VISIBLE
        }
    }

    override fun styleRequestDesc(lblMedicationRequestDesc: TextView) {
        // Fills the request description with archiveItem's scheduled date, formatted with the
        // date, weekday and time pattern.
        lblMedicationRequestDesc.text = getString(R.string.scheduled_medication_request_date_time, DateUtil.format(archiveItem.scheduled, getString(R.string.date_format_yyyy_mm_dd_eee_hh_mm)))
    }

    override fun styleScheduledDate(lblScheduledDate: TextView) {
        // Formatting of the scheduled date is left to DateFormatUtil.getScheduledGMTDate.
        lblScheduledDate.text = DateFormatUtil.getScheduledGMTDate(archiveItem.scheduled)
        // Made visible unconditionally, including when the scheduled date is null.
        lblScheduledDate.visibility = View.VISIBLE
    }

    /**
     * The parent's onClick runs first; only the cancel and send ids then get extra handling here.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.menu_cancel -> {
                confirmCancel()
            }
            R.id.menu_send -> {
                confirmSend()
            }
        }
    }
}
