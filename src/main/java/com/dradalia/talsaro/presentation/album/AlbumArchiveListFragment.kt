/*
 * Album behavior for one archive tab, chosen by the fragmentType argument that newInstance stores.
 * Tapping an item in the draft tab opens the album write screen for that draft. On other tabs an
 * item opens a read screen, or the comment detail screen for album_comment items. Before the write
 * screen opens, a non-parent with no classes or no children gets a confirm dialog that leads to
 * class creation or invitations, and the write screen is not launched. The remaining overrides
 * supply empty-state texts and images, the holder layout and the screen names.
 */
package com.dradalia.talsaro.presentation.album

import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.archive.ARCHIVE_DATA
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ORIGINAL_BOARD_CLASS_NAME
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class AlbumArchiveListFragment : BaseArchiveListFragment() {

    companion object {
        fun newInstance(fragmentType: String) : ArchiveListFragment {
            return AlbumArchiveListFragment().apply {
                arguments = Bundle().apply {
                    putString("fragmentType",fragmentType)
                }
            }
        }
    }

    /**
     * Returns true only when writing may go on; parents always get true. For non-parents, an empty
     * class list is checked first, so with zero classes and zero children only the class-creation
     * dialog shows. Otherwise a child count of 0 shows the invite dialog.
     */
    private fun showEmptyStateDialog(): Boolean {

        val isParent = (InfoManager.amIParent())
        var isAllClear = true

        val baby_count = InfoManager.getMyBabyCount()

        val isEmptyBaby = baby_count == 0
        val isEmptyClass = InfoManager.mNewClassList.size == 0

        if (!isParent && isEmptyClass) {
            isAllClear = showClassCreatingDialog()
        } else if (!isParent && isEmptyBaby) {
            isAllClear = showInviteUsersDialog()

        }
        return isAllClear
    }

    /**
     * Always returns false, because the dialog only offers navigation and the caller must not open
     * the write screen as well.
     */
    private fun showInviteUsersDialog(): Boolean {
        ConfirmDialog .Builder()
                .with(activity)
                .content(StringRes.no_registered_kids_invite_users)
                .cancel(StringRes.cancel)
                .confirm(StringRes.confirm)
                .onConfirmed{
                    val intent = Intent(activity,InviteUserActivity::class.java).apply {
                        putExtra("mode",1)
                    }
                    startActivity(intent)
                }.build().show()
        return false
    }

    /**
     * Always returns false for the same reason as the invite dialog: confirming navigates to the
     * class screen instead of writing.
     */
    private fun showClassCreatingDialog(): Boolean {

        ConfirmDialog .Builder()
                .with(activity)
                .content(StringRes.no_registered_kids_register_class_and_invite_users)
                .cancel(StringRes.cancel)
                .confirm(StringRes.confirm)
                .onConfirmed{
                    val intent = Intent(activity, TalvaRiaActivity::class.java)
                    startActivity(intent)
                }.build().show()
        return false

    }

    override fun getHolderLayoutRes(): Int = LayoutRes.item_album_draft


    override fun getDraftEmptyMessage(): CharSequence {
        return getString(StringRes.album_draft_empty_desc)
    }

    override fun getDraftEmptyImg(): Int {
        return DrawableRes.vic_empty_draft
    }

    /**
     * Parents see a text about scheduled album comments, while other users see one about scheduled
     * album posts.
     */
    override fun getScheduledEmptyMessage(): CharSequence {
        return if(InfoManager.amIParent()){
            getString(StringRes.album_comment_scheduled_empty_desc)
        }else{
            getString(StringRes.album_scheduled_empty_desc)
        }
    }

    override fun getScheduledEmptyImg(): Int {
        return DrawableRes.vic_empty_schedule
    }

    override fun getScheduledSendDialogText(): String {
        // The selected count fills the format argument; for example, three queued items pass 3.
        return getString(StringRes.cancel_and_send_scheduled_count, selectedQueue.size)
    }

    override fun isCommentPossible(): Boolean {
        return true
    }

    override fun goToReadActivity(archiveModel: ArchiveModel?) {
        // A null model opens nothing.
        archiveModel ?: return
        // Comment items carry the whole model as JSON, plus the album read class as the board to
        // return to. Other items pass only their id, converted to Long, with schedule mode on.
        val intent = if(archiveModel.type == "album_comment"){
            Intent(listActivity, ScheduledCommentDetailActivity::class.java).apply {
                putExtra("isEnablePageScroll",false)
                putExtra(ARCHIVE_DATA,archiveModel.toJson())
                putExtra(ORIGINAL_BOARD_CLASS_NAME,AlbumReadActivity::class.java)
            }
        }else{
            Intent(listActivity, AlbumReadActivity::class.java).apply {
                putExtra("schedule",true)
                putExtra("isEnablePageScroll",false)
                putExtra("wr_id",archiveModel.id.toLong())

            }
        }
        // Content ids are added to whichever intent was built, and then the host activity launches
        // it with request code 0.
        putContentIdsTo(intent)
        listActivity.startActivityForResult(intent, 0)
    }

    override fun goToWriteActivity(model: ArchiveModel?, isEdit:Boolean){
        var isAllClear = showEmptyStateDialog()

        if (isAllClear) {
            // If archiveObject is not an AlbumModel, the board item is null. Otherwise
            // setToNewPost runs on it before it is serialized.
            val boardModel = model?.archiveObject as? AlbumModel
            boardModel?.setToNewPost()
            Intent(listActivity, AlbumWriteActivity::class.java).apply {
                // With a null model, both extras carry null.
                putExtra("draftItem", model?.toJson())
                putExtra("board_item", boardModel?.toJson())

            }.also {
                listActivity.startActivityForResult(it, 0)
            }
        }
    }

    /**
     * Each known tab type gets its own analytics screen name, and any other type falls back to the
     * base name.
     */
    override val defaultScreenName get() = when(fragmentType){
        "draft" -> "앨범_보관함_임시보관함"
        "scheduled" -> "앨범_보관함_예약발송함"
        else -> super.defaultScreenName
    }

    override fun readItem(position: Int) {
        // Draft items reopen in the write screen, while items in every other tab open read-only.
        if(fragmentType == "draft"){
            val data = adapter.getItem(position) as ArchiveModel
            goToWriteActivity(data)
        }else{
            val data = adapter.getItem(position) as ArchiveModel
            goToReadActivity(data)
        }
    }
}
