/*
 * One list fragment class serves both the draft tab and the scheduled tab, switching on
 * fragmentType. Draft rows open the write screen for editing. Scheduled rows open a read screen,
 * and comment-type items go to a separate detail screen. Editing requires at least one entry in
 * InfoManager.mNewClassList; otherwise a dialog offers to open TalvaRiaActivity. Both screens are
 * started through the hosting list activity with request code 0.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ARCHIVE_DATA
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ORIGINAL_BOARD_CLASS_NAME
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenBoardArchiveListFragment : OpenBoardArchiveListHiltFragment() {

    companion object {
        /**
         * The type should be "draft" or "scheduled"; any other value gets the scheduled row layout
         * and no action when a row is read.
         */
        fun newInstance(fragmentType: String): ArchiveListFragment {
            return OpenBoardArchiveListFragment().apply {
                arguments = Bundle().apply {
                    putString("fragmentType", fragmentType)
                }
            }
        }
    }

    /**
     * This override turns off comment actions for open-board archive items.
     */
    override fun isCommentPossible(): Boolean = false

    override fun getDraftEmptyMessage(): CharSequence {
        return getString(StringResourceIds.open_board_draft_empty_desc)
    }

    override fun getDraftEmptyImg(): Int {
        return DrawableResources.vic_empty_draft
    }

    override fun getHolderLayoutRes(): Int {
        return if (fragmentType == "draft") {
            LayoutIds.item_open_board_draft
        } else {
            LayoutIds.item_open_board_scheduled
        }
    }

    override fun getScheduledEmptyMessage(): CharSequence {
        return listActivity.getString(StringResourceIds.open_board_scheduled_empty_desc)
    }

    override fun getScheduledEmptyImg(): Int {
        return DrawableResources.vic_empty_schedule
    }

    /**
     * The number of selected queue items is formatted into the confirmation text.
     */
    override fun getScheduledSendDialogText() =
        getString(StringResourceIds.cancel_and_send_scheduled_count, selectedQueue.size)

    override fun goToReadActivity(archiveModel: ArchiveModel?) {
        // A null item opens nothing.
        archiveModel ?: return
        val intent: Intent

        // Items typed "bbs_comment" are passed whole as JSON, along with the read activity class.
        // The survey flag is added only when commentExInfo exists and isSurvey is true.
        if (archiveModel.type == "bbs_comment") {
            intent = Intent(listActivity, ScheduledCommentDetailActivity::class.java)
            intent.putExtra("isEnablePageScroll", false)
            intent.putExtra(ARCHIVE_DATA, archiveModel.toJson())
            intent.putExtra(ORIGINAL_BOARD_CLASS_NAME, OpenBoardReadActivity::class.java)
            if (archiveModel.commentExInfo?.isSurvey == true) {
                intent.putExtra("isSurveyNotice", true)
            }
        } else {
            intent = Intent(listActivity, OpenBoardReadActivity::class.java)
            intent.putExtra("schedule", true)
            intent.putExtra("isEnablePageScroll", false)
            // All other items are identified to the read screen only by their id, as a Long.
            intent.putExtra("wr_id", archiveModel.id.toLong())
        }

        // Called on both branches, after the branch-specific extras are set.
        putContentIdsTo(intent)

        this.listActivity.startActivityForResult(intent, 0)
    }

    override fun goToWriteActivity(editItem: ArchiveModel?, showEditDialog: Boolean) {
        // Returns before building the intent when no class exists; the dialog is shown instead.
        if (!ensureClassExists()) return

        // The cast yields null when there is no item or the object is not an OpenBoardModel, and
        // then the "board_item" extra is null. setToNewPost changes the object before it is
        // serialized.
        val data = editItem?.archiveObject as? OpenBoardModel
        data?.setToNewPost()

        val intent = Intent(this.listActivity, OpenBoardWriteActivity::class.java)
        intent.putExtra("draftItem", editItem?.toJson())
        intent.putExtra("board_item", data?.toJson())
        this.listActivity.startActivityForResult(intent, 0)
    }

    /**
     * For example, an empty class list shows the dialog and yields false, so goToWriteActivity
     * starts nothing. A non-empty list yields true.
     */
    private fun ensureClassExists() = if (InfoManager.mNewClassList.size == 0) {
        showClassCreatingDialog()
    } else {
        true
    }

    private fun showClassCreatingDialog(): Boolean {
        ConfirmDialog.Builder()
            .with(activity)
            .content(StringResourceIds.no_class_register_class)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm) {
                startActivity(
                    Intent(
                        activity,
                        TalvaRiaActivity::class.java
                    )
                )
            }
            .build().show()

        // This always returns false, so the caller stops; the confirm button starts
        // TalvaRiaActivity on its own.
        return false
    }

    /**
     * Each tab reports its own screen name, and any other type falls back to the base name.
     */
    override val defaultScreenName: String
        get() = when (this.fragmentType) {
            "draft" -> "\uc5f4\ub9b0\uc18c\ud1b5_\ubcf4\uad00\ud568_\uc784\uc2dc\ubcf4\uad00\ud568"
            "scheduled" -> "\uc5f4\ub9b0\uc18c\ud1b5_\ubcf4\uad00\ud568_\uc608\uc57d\ubc1c\uc1a1\ud568"

            else -> super.defaultScreenName
        }

    override fun readItem(position: Int) {
        if (this.fragmentType == "draft") {
            // The cast assumes the adapter holds ArchiveModel items; draft rows open for editing,
            // and scheduled rows open read-only.
            goToWriteActivity(this.adapter.getItem(position) as ArchiveModel)
        } else if (this.fragmentType == "scheduled") {
            goToReadActivity(this.adapter.getItem(position) as ArchiveModel)
        }
    }
}
