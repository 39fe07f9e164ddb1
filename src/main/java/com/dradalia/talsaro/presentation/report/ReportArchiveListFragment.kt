/*
 * Supplies one tab of the report archive list, with the "fragmentType" argument choosing the
 * drafts tab or the scheduled tab. The base class calls its hooks for empty-state images and
 * messages, dialog text, row layout and navigation. readItem sends draft rows to the write screen
 * and scheduled rows to the read screen. Before any write, isWriteAvailable checks InfoManager
 * state and shows a dialog or toast explaining why writing is blocked. Screens are started through
 * listActivity with request code 0, so their results go back to the hosting activity.
 */
package com.dradalia.talsaro.presentation.report

import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.archive.ARCHIVE_DATA
import com.dradalia.talsaro.archive.ORIGINAL_BOARD_CLASS_NAME
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class ReportArchiveListFragment : HiltReportArchiveListFragment() {
    companion object {
        /**
         * The type is kept in the arguments bundle, so it survives fragment recreation. Only
         * "draft" and "scheduled" lead to navigation in readItem.
         */
        fun newInstance(fragmentType: String): ArchiveListFragment {
            val fragment = ReportArchiveListFragment()
            val bundle = Bundle()
            bundle.putString("fragmentType", fragmentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * archive write 하기 전에 가능한지 체크하는 함수
     */
    private fun isWriteAvailable(): Boolean {
        // For non-parents, writing is blocked if there are no classes (the dialog offers the class
        // screen) or no kids (the dialog offers the invite screen). For parents, it is blocked if
        // there are no kids or the selected kid is not yet confirmed. It returns true only when
        // none of these apply.
        if (!InfoManager.amIParent()) {
            if (InfoManager.mNewClassList.size == 0) {
                ConfirmDialog.Builder()
                    .with(activity)
                    .content(StringRes.no_registered_kids_register_class_and_invite_users)
                    .cancel(StringRes.cancel)
                    .confirm(StringRes.confirm) { startActivity(Intent(activity, TalvaRiaActivity::class.java)) }
                    .build()
                    .show()
                return false
            } else if (InfoManager.getMyBabyCount() == 0) {
                ConfirmDialog.Builder()
                    .with(activity)
                    .content(StringRes.no_registered_kids_invite_users)
                    .cancel(StringRes.cancel)
                    .confirm(StringRes.confirm) {
                        val intent = Intent(activity, InviteUserActivity::class.java)
                        intent.putExtra("mode", 1)
                        startActivity(intent)
                    }
                    .build()
                    .show()
                return false
            }
        } else {
            if (InfoManager.getBabyCount() == 0) {
                showToast(StringRes.no_registered_kids, 3)
                return false
            } else if (!InfoManager.isSelectedBabyConfirmed()) {
                // The default message is the no-nursery text. If the trimmed center name is
                // non-empty, the waiting-to-accept text is used instead. For example, "  " trims
                // to "" and keeps the default, while " A " is non-empty and is formatted untrimmed
                // as " A ".
                var myCenterName = getString(StringRes.kid_has_no_nursery)
                val centerName = InfoManager.getMyCenterName()
                // The trim drops every character up to and including a space, so control
                // characters are removed along with blanks.
                val trimedCenterName = centerName?.trim { it <= ' ' }
                if (!trimedCenterName.isNullOrEmpty()) {
                    myCenterName = getString(StringRes.waiting_to_accept_by_nursery, centerName)
                }
                showToast(myCenterName, 3)
                return false
            }
        }
        return true
    }

    override fun getDraftEmptyImg(): Int {
        return DrawableRes.vic_empty_draft
    }

    override fun getDraftEmptyMessage(): CharSequence {
        return getString(StringRes.outgoing_empty_title_desc)
    }

    override fun getScheduledEmptyImg(): Int {
        return DrawableRes.vic_empty_schedule
    }

    override fun getScheduledEmptyMessage(): CharSequence {
        return listActivity.getString(StringRes.scheduled_empty_desc)
    }

    override fun isCommentPossible(): Boolean {
        return true
    }

    override fun getSendNowAskText(): String {
        // When InfoManager allows notice talk, the variant that mentions the extra alert is shown.
        return if (InfoManager.isPossibleNoticeTalk()) {
            getString(StringRes.send_draft_now_ask_and_kakaotalk_alert)
        } else {
            getString(StringRes.send_now_ask)
        }
    }

    override fun getScheduledSendDialogText(): String {
        return if (InfoManager.isPossibleNoticeTalk()) {
            // The count comes from selectedQueue.size, so with three selected items the text is
            // formatted with 3.
            getString(StringRes.cancel_and_send_scheduled_count_and_kakaotalk_alert, selectedQueue.size)
        } else {
            getString(StringRes.cancel_and_send_scheduled_count, selectedQueue.size)
        }
    }

    override fun goToReadActivity(archiveModel: ArchiveModel?) {
        // A null model is ignored silently.
        archiveModel ?: return
        // A "report_comment" item opens the comment detail screen with the serialized model, and
        // ReportReadActivity is passed as the originating board. Any other type opens
        // ReportReadActivity by its id. Page scrolling is disabled in both cases.
        val intent = if (archiveModel.type == "report_comment") {
            Intent(listActivity, ScheduledCommentDetailActivity::class.java).apply {
                putExtra("isEnablePageScroll", false)
                putExtra(ARCHIVE_DATA, archiveModel.toJson())
                putExtra(ORIGINAL_BOARD_CLASS_NAME, ReportReadActivity::class.java)
            }
        } else {
            Intent(listActivity, ReportReadActivity::class.java).apply {
                putExtra("schedule", true)
                putExtra("isEnablePageScroll", false)
                putExtra("wr_id", archiveModel.id.toLong())
            }
        }
        // The ids are added after the branch, so both intents receive them.
        putContentIdsTo(intent)
        listActivity.startActivityForResult(intent, 0)
    }

    override fun goToWriteActivity(model: ArchiveModel?, isEdit: Boolean) {
        if (isWriteAvailable()) {
            // setToNewPost is applied to the model's own board object before it is serialized.
            // When the model is null, both extras are null and the write screen opens empty.
            val board = model?.archiveObject?.apply {
                setToNewPost()
            }
            val intent = Intent(listActivity, ReportWriteActivity::class.java)
            intent.putExtra("draftItem", model?.toJson())
            intent.putExtra("board_item", board?.toJson())
            listActivity.startActivityForResult(intent, 0)
        }
    }

    override fun getHolderLayoutRes(): Int {
        return LayoutRes.item_report_draft
    }

    /**
     * These are the analytics screen names for the two tabs. Any other type falls back to the base
     * name.
     */
    override val defaultScreenName: String
        get() = when (fragmentType) {
            "draft" -> "\uc54c\ub9bc\uc7a5_\ubcf4\uad00\ud568_\uc784\uc2dc\ubcf4\uad00\ud568"
            "scheduled" -> "\uc54c\ub9bc\uc7a5_\ubcf4\uad00\ud568_\uc608\uc57d\ubc1c\uc1a1\ud568"
            else -> super.defaultScreenName
        }

    override fun readItem(position: Int) {
        // Both branches cast the adapter item to ArchiveModel. A type other than these two does
        // nothing on tap.
        if (fragmentType == "draft") {
            val draft = adapter.getItem(position) as ArchiveModel
            goToWriteActivity(draft)
        } else if (fragmentType == "scheduled") {
            val scheduled = adapter.getItem(position) as ArchiveModel
            goToReadActivity(scheduled)
        }
    }



}
