/*
 * Lists medication-request archive items in one of two modes, "draft" or "scheduled", chosen by
 * the fragmentType argument. Draft taps pass blocking checks and open MedicationWriteActivity with
 * the draft as JSON; scheduled taps open MedicationReadActivity by id. Send hooks stamp
 * date_medicated with today and build confirmations from today's date and the selected queue size.
 */
package com.dradalia.talsaro.presentation.medication

import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import app.date.DateHelper
import java.util.Calendar

class MedicationArchiveFragment : HiltMedicationArchiveListFragment() {
    companion object {
        /**
         * readItem and defaultScreenName act only on "draft" and "scheduled"; any other type gives
         * a list whose taps do nothing.
         */
        fun newInstance(fragmentType: String): ArchiveListFragment {
            val fragment = MedicationArchiveFragment()
            val args = Bundle()
            args.putString("fragmentType", fragmentType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Checked in order: a non-parent gets a silent list reload, no kids gives a toast, and an
     * explicitly unconfirmed kid gives a toast; a null confirmation state passes.
     */
    private fun canWriteNow(): Boolean {
        if (!InfoManager.amIParent()) {
            reloadList()
            return false
        }
        if (InfoManager.getBabyCount() == 0) {
            showToast(StringRes.no_registered_kids, 3)
            return false
        }
        if (InfoManager.isSelectedBabyConfirmed() == false) {
            // Uses waiting_to_accept_by_nursery with the center name only when that name is not
            // blank, else kid_has_no_nursery.
            val msg = this.getString(StringRes.kid_has_no_nursery).let {
                val centerName = InfoManager.getMyCenterName()
                if (centerName?.trim()?.isNotEmpty() == true) {
                    this.getString(StringRes.waiting_to_accept_by_nursery, centerName)
                } else {
                    it
                }
            }
            showToast(msg, 3)
            return false
        }
        return true
    }

    /**
     * True means a toast was shown and the tap stops. Here the kid count is checked for every role
     * and a non-parent passes, so canWriteNow later reloads the list for them instead.
     */
    private fun showBlockedMessage(): Boolean {
        if (InfoManager.getBabyCount() == 0) {
            showToast(StringRes.no_registered_kids, 3)
            return true
        }
        if (InfoManager.amIParent()) {
            if (InfoManager.isSelectedBabyConfirmed() == false) {
                val msg = this.getString(StringRes.kid_has_no_nursery).let {
                    val centerName = InfoManager.getMyCenterName()
                    if (centerName?.trim()?.isNotEmpty() == true) {
                        this.getString(StringRes.waiting_to_accept_by_nursery, centerName)
                    } else {
                        it
                    }
                }
                showToast(msg, 3)
                return true
            }
        }
        return false
    }

    override fun prepareSend(archiveSendModel: ArchiveSend): ArchiveSend {
        // Overwrites the medication date with today for every sent draft.
        archiveSendModel.date_medicated = DateHelper.getCurrentDateString()
        return super.prepareSend(archiveSendModel)
    }

    override fun getSendNowAskText(): String {
        return getString(
            StringRes.draft_send_now_medication,
            DateHelper.getCurrentDateString(getString(StringRes.date_long_Md)),
        )
    }

    override fun canSendNow(): Boolean {
        return true
    }

    override fun getDraftEmptyImg(): Int {
        return DrawableRes.vic_empty_pharmacy_64
    }

    override fun getScheduledEmptyImg(): Int {
        return DrawableRes.vic_empty_pharmacy_schedule_64
    }

    override fun getDraftEmptyMessage(): CharSequence {
        return getString(StringRes.medication_draft_empty_desc)
    }

    override fun getScheduledEmptyMessage(): CharSequence {
        return listActivity.getString(StringRes.medication_scheduled_empty_desc)
    }

    override fun getScheduledSendDialogText(): String {
        // Current moment, so the dialog shows today's date beside the queued item count.
        val dummyDate = Calendar.getInstance()
        val date = DateHelper.format(dummyDate, getString(StringRes.date_Md2))
        return getString(
            StringRes.send_scheduled_medication,
            selectedQueue.size,
            date,
        )
    }

    override fun goToReadActivity(archiveModel: ArchiveModel?) {
        archiveModel ?: return
        // A null model opens nothing; otherwise the id goes as a Long under "wr_id", with content
        // ids added by putContentIdsTo.
        val intent = Intent(listActivity, MedicationReadActivity::class.java)
        intent.putExtra("schedule", true)
        intent.putExtra("isEnablePageScroll", false)
        intent.putExtra("wr_id", archiveModel.id.toLong())
        putContentIdsTo(intent)
        listActivity.startActivityForResult(intent, 0)
    }

    override fun isCommentPossible(): Boolean {
        return false
    }

    override fun goToWriteActivity(model: ArchiveModel?, isEditable: Boolean) {
        if (!canWriteNow()) {
            return
        }

        // latestId is read through a cast, so the host must be a MedicationArchiveListActivity.
        val intent = Intent(listActivity, MedicationWriteActivity::class.java)
        val parsed = model?.archiveObject
        // With a parsed archiveObject both draft and content go as JSON; otherwise only the host's
        // latestId goes as "wr_id".
        if (parsed != null) {
            intent.putExtra("draftItem", model?.toJson())
            if (intent.putExtra("board_item", parsed.toJson()) == null) {
                intent.putExtra("wr_id", (listActivity as MedicationArchiveListActivity).latestId)
            }
        } else {
            intent.putExtra("wr_id", (listActivity as MedicationArchiveListActivity).latestId)
        }
        listActivity.startActivityForResult(intent, 0)
    }

    override fun getHolderLayoutRes(): Int {
        return LayoutRes.item_medication_draft
    }

    override fun readItem(i: Int) {
        // Drafts are checked here and again by canWriteNow; scheduled items open with no check.
        if (fragmentType == "draft") {
            if (showBlockedMessage()) {
                return
            }
            val item = adapter.getItem(i) as ArchiveModel
            goToWriteActivity(item)
        } else if (fragmentType == "scheduled") {
            val item = adapter.getItem(i) as ArchiveModel
            goToReadActivity(item)
        }
    }

    /**
     * Fixed name per mode; other types fall back to the base name.
     */
    override val defaultScreenName: String
        get() = when (fragmentType) {
            "draft" -> {
                "투약의뢰서_보관함_임시보관함"
            }
            "scheduled" -> {
                "투약의뢰서_보관함_예약발송함"
            }
            else -> {
                super.defaultScreenName
            }
        }
}
