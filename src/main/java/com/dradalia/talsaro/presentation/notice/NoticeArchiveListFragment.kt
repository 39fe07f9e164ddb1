/*
 * Shows one tab of the notice archive, either drafts or scheduled items, chosen by the
 * "fragmentType" argument that newInstance sets. Tapping a row goes through readItem, which opens
 * the writer for drafts and the reader for scheduled entries. Both launch through listActivity
 * with request code 0, so the hosting activity receives the result. Empty-state text and images,
 * the row layout and the scheduled-send dialog text reach the base fragment through overrides.
 */
package com.dradalia.talsaro.presentation.notice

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
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeArchiveListFragment() : HiltNoticeArchiveListFragment() {
    companion object {
        /**
         * The type is kept in the arguments bundle so it survives fragment re-creation; the values
         * handled here are "draft" and "scheduled".
         */
        fun newInstance(fragmentType: String) : ArchiveListFragment {
            val f = NoticeArchiveListFragment()
            val bundle = Bundle()
            bundle.putString("fragmentType", fragmentType)
            f.arguments = bundle
            return f
        }
    }
    override fun getDraftEmptyMessage(): CharSequence {
        return getString(StringResourceIds.notice_draft_empty_desc)
    }

    override fun getScheduledEmptyMessage(): CharSequence {
        // Parents get the comment-specific scheduled empty text, and everyone else gets the notice
        // one.
        return if(InfoManager.amIParent()){
            listActivity.getString(StringResourceIds.notice_comment_scheduled_empty_desc)
        }else {
            listActivity.getString(StringResourceIds.notice_scheduled_empty_desc)
        }
    }

    override fun isCommentPossible() = true

    override fun getScheduledSendDialogText(): String {
        // The placeholder is filled with the number of entries in selectedQueue; for example, 3
        // selected items give a count of 3.
        return getString(StringResourceIds.cancel_and_send_scheduled_count, selectedQueue.size)
    }

    override fun goToWriteActivity(item: ArchiveModel?, isSurveyNotice: Boolean) {
        // With no registered class, hasClassList offers class registration and returns false, so
        // no writer opens.
        if(!hasClassList()){
            return
        }
        val boardItem = item?.archiveObject as? NoticeModel
        // The draft's NoticeModel is reset with setToNewPost before it is serialized. A null item
        // or a non-notice object leaves boardItem null, so both extras below are null.
        boardItem?.setToNewPost()

        // The poll writer is chosen if either the stored notice is a survey or the caller asks for
        // one, so a null item with isSurveyNotice true still opens PollWriteActivity.
        val intent = if(boardItem?.isSurveyNotice == true || isSurveyNotice)
            Intent(listActivity, PollWriteActivity::class.java)
        else
            Intent(listActivity, NoticeWriteActivity::class.java)

        intent.putExtra("draftItem", item?.toJson())
        intent.putExtra("board_item", boardItem?.toJson())
        listActivity.startActivityForResult(intent, 0)
    }

    /**
     * Each tab reports its own analytics screen name; any other type falls back to the base name.
     */
    override val defaultScreenName: String
        get() = when(fragmentType){
            "draft" -> { "공지사항_보관함_임시보관함" }
            "scheduled" -> { "공지사항_보관함_예약발송함" }
            else -> super.defaultScreenName
        }

    override fun goToReadActivity(archiveModel: ArchiveModel?) {
        archiveModel ?: return
        val intent: Intent
        // Scheduled comments open a comment detail screen that carries the whole archive JSON and
        // the notice reader class to return to. Other scheduled items open the reader by id.
        if(archiveModel.type == "notice_comment"){
            intent = Intent(listActivity, ScheduledCommentDetailActivity::class.java)
            intent.putExtra("isEnablePageScroll", false)
            intent.putExtra(ARCHIVE_DATA, archiveModel.toJson())
            intent.putExtra(ORIGINAL_BOARD_CLASS_NAME, NoticeReadActivity::class.java)

            if(archiveModel.commentExInfo?.isSurvey == true){
                intent.putExtra("isSurveyNotice", true)
            }
        }else {
            intent = Intent(listActivity, NoticeReadActivity::class.java)
            intent.putExtra("schedule", true)
            intent.putExtra("isEnablePageScroll", false)
            intent.putExtra("wr_id", archiveModel.id.toLong())

            if ((archiveModel.archiveObject as NoticeModel).isSurveyNotice) {
                intent.putExtra("isSurveyNotice", true)
            }
        }

        putContentIdsTo(intent)

        listActivity.startActivityForResult(intent, 0)
    }

    override fun readItem(position: Int) {
        // A type other than "draft" or "scheduled" ignores the tap.
        if(fragmentType == "draft"){
            val item = adapter.getItem(position) as ArchiveModel
            goToWriteActivity(item)
        }else if(fragmentType == "scheduled"){
            val item = adapter.getItem(position) as ArchiveModel
            goToReadActivity(item)
        }
    }

    /**
     * Returns false when mNewClassList is empty, because showClassCreatingDialog always returns
     * false after offering registration; otherwise it returns true.
     */
    private fun hasClassList() = if(InfoManager.mNewClassList.size == 0){
        showClassCreatingDialog()
    }else true

    private fun showClassCreatingDialog(): Boolean {
        // If the fragment has no activity, no dialog appears, but false is still returned.
        activity?.let {
            ConfirmDialog.show(it, StringResourceIds.no_class_register_class, { _ ->
                //공지사항 화면 안에서 등록된 클래스가 없는 경우, 클래스 등록 화면으로 보냄.
                startActivity(Intent(activity, TalvaRiaActivity::class.java))
            })
        }

        return false
    }

    override fun getHolderLayoutRes(): Int {
        return LayoutIds.item_notice_draft
    }

    override fun getDraftEmptyImg(): Int {
        return DrawableResources.vic_empty_draft
    }

    override fun getScheduledEmptyImg(): Int {
        return DrawableResources.vic_empty_schedule
    }
}
