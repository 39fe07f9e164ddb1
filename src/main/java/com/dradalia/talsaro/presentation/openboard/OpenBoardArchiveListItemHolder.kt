/*
 * Fills one open-board row in an archive list of drafts or scheduled posts. onBindViewHolder first
 * lets the base class handle the shimmer placeholder, then sets the failed, checked or plain
 * state, the title and tag labels, and calls bindThumbnail and bindDate to fill the media preview
 * and the date row. The fragment's fragmentType decides both which timestamp is shown and which
 * icon sits beside it. Images load through the injected GlideHelper, and the overrides hand the
 * base class the check, shimmer and background views it works on.
 */
package com.dradalia.talsaro.presentation.openboard

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.BaseArchiveListItemHolder
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.getString
import app.databinding.ItemOpenBoardDraftBinding

class OpenBoardArchiveListItemHolder constructor(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: ItemOpenBoardDraftBinding,
    private val glide: GlideHelper
) : BaseArchiveListItemHolder(listActivity, adapter, fragment, binding) {
    /**
     * The cast holds only because the constructor takes an ItemOpenBoardDraftBinding and passes it
     * to the base class as mBinding.
     */
    private val itemBinding: ItemOpenBoardDraftBinding
        get() = mBinding as ItemOpenBoardDraftBinding

    private val allTypeText: String
        get() = R.string.open_board_receiver_all_type.getString()

    /**
     * A class name "Rose" gives "Rose " plus the class-type label; a null or empty name falls back
     * to the same all-type label as allTypeText.
     */
    private fun getClassTypeText(model: ArchiveModel): String {
        val className = model.class_name
        return if (className != null && className != "") {
            model.class_name + " " + R.string.open_board_receiver_class_type.getString()
        } else {
            R.string.open_board_receiver_all_type.getString()
        }
    }

    private fun bindDate(view: View, model: ArchiveModel) {
        val openBoardDraftBinding = itemBinding
        val tvDate = openBoardDraftBinding.layoutBoard.tvDate
        val fragmentType = mFragment.fragmentType
        // A "draft" fragment shows the last modified time; any other fragment type shows the
        // scheduled time.
        val date = if (fragmentType == "draft") model.modified else model.scheduled
        tvDate.text = getGMTDate(date)
        val id: Int = if (fragmentType == "draft") R.drawable.vic_draft_list_save else R.drawable.vic_schedule_color_highlight
        val drawable: Drawable? = ContextCompat.getDrawable(tvDate.context, id)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to 18dp
        // square first; a null drawable simply clears the left icon.
        if (drawable != null) {
            val size: Int = SizeUtil.convertDpToPx(tvDate.context, 18.0)
            drawable.setBounds(0, 0, size, size)
        }
        tvDate.setCompoundDrawables(drawable, null, null, null)
    }

    private fun bindThumbnail(view: View, model: ArchiveModel) {
        val layoutBoard = itemBinding.layoutBoard
        val ivThumbnail = layoutBoard.ivThumbnail
        // Both views are hidden first because holders are reused, and otherwise a previous row's
        // media would stay visible.
        ivThumbnail.setVisibility(View.GONE)
        layoutBoard.ivPlay.setVisibility(View.GONE)
        val objectInfo = model.archiveObject
        if (objectInfo != null) {
            val videoInfo = objectInfo.attached_video
            // A video with a thumbnail URL takes precedence over attached images, and the play
            // overlay is shown only in this branch.
            if (videoInfo != null && videoInfo.thumbnailUrl != null) {
                layoutBoard.ivPlay.setVisibility(View.VISIBLE)
                layoutBoard.ivThumbnail.setVisibility(View.VISIBLE)
                glide.safeGlide { requestManager ->
                    requestManager.load(objectInfo.attached_video?.thumbnailUrl)
                        .apply(RequestOptions().placeholder(R.drawable.btn_play).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(layoutBoard.ivThumbnail)
                }
            } else {
                val list = objectInfo.attached_images
                if (list != null && list.size > 0) {
                    // Only the first attached image is shown, however many there are.
                    val imageModel: ImageInfo = objectInfo.attached_images!![0]
                    // Local drafts have no access key yet, so the local file is shown instead
                    val url2Load: String = if (imageModel.access_key == null) {
                        imageModel.file.absolutePath
                    } else {
                        imageModel.thumbnailUrl
                    }
                    // An empty path or URL leaves the thumbnail hidden.
                    if (url2Load.length > 0) {
                        layoutBoard.ivThumbnail.setVisibility(View.VISIBLE)
                        glide.safeGlide { requestManager -> requestManager.load(url2Load).apply(RequestOptions().placeholder(R.drawable.ic_empty).diskCacheStrategy(DiskCacheStrategy.ALL)).into(layoutBoard.ivThumbnail) }
                    }
                }
            }
            val cvThumb = layoutBoard.cvThumb
            // The card follows the thumbnail, so rows with no media show no empty frame.
            val visible: Int = if (layoutBoard.ivThumbnail.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
            cvThumb.setVisibility(visible)
            val content = objectInfo.content
            layoutBoard.tvContents.setText(content)
            layoutBoard.tvContents.setVisibility(View.VISIBLE)
        }
    }

    override fun getCheckImageView(): ImageView =
        itemBinding.layoutBoard.ivCheck
    override fun getShimmerLayout(): ShimmerFrameLayout =
        itemBinding.root.findViewById(R.id.layoutShimmer)

    fun onBindViewHolder(item: ArchiveModel) {
        val itemView = this.itemView
        // When doShimmerAction returns true, the row is still a placeholder and nothing else is
        // bound.
        if (doShimmerAction(item)) {
            return
        }
        val objectInfo = item.archiveObject
        // Rows whose object is not an OpenBoardModel are left unbound.
        if (objectInfo is OpenBoardModel) {
            // A failed status wins over the checked state, and isChecked is force-unwrapped, so it
            // must not be null for normal items.
            if (!item.isNormalStatus()) {
                showFailed()
            } else if (item.isChecked()!!) {
                showChecked()
            } else {
                imgChk.setImageResource(R.drawable.vic_check_pt_line_off)
                layoutBackground.setBackgroundResource(R.drawable.selector_list_item)
            }
            val layoutBoard = itemBinding.layoutBoard
            layoutBoard.layoutTitleTag.visibility = View.VISIBLE
            layoutBoard.tvTitleChildName.visibility = View.VISIBLE
            layoutBoard.tvTagBoardType.visibility = View.VISIBLE
            // Comment rows always hide the check box and take the title from the board title,
            // falling back to the no_name string when it is missing or empty.
            if (item.isComment) {
                imgChk.setVisibility(View.GONE)
                layoutBoard.tvTagComment.visibility = View.VISIBLE
                layoutBoard.tvTitleChildName.text = item.commentExInfo?.boardTitle?.let { title -> if (title.isNotEmpty()) title else null } ?: mListActivity.getString(R.string.no_name)
            } else {
                // Outside edit mode, non-comment rows also hide the check box.
                imgChk.setVisibility(if (mListActivity.isEditMode) View.VISIBLE else View.GONE)
                layoutBoard.tvTagComment.setVisibility(View.GONE)
                layoutBoard.tvTitleChildName.text = objectInfo.title
            }
            val centerPost = objectInfo.isCenterPost
            // Center posts are tagged with the all-type label even when a class name is present.
            layoutBoard.tvTagBoardType.text = if (centerPost) allTypeText else getClassTypeText(item)
            // A failed item shows the send-fail label in place of the date.
            layoutBoard.tvSendFail.visibility = if (item.isNormalStatus()) View.GONE else View.VISIBLE
            layoutBoard.tvDate.visibility = if (item.isNormalStatus()) View.VISIBLE else View.GONE
            bindThumbnail(itemView, item)
            bindDate(itemView, item)
        }
    }

    override fun getLayoutBackgroundRes(): ConstraintLayout {
        return itemBinding.layoutBoard.layoutBackground
    }
}
