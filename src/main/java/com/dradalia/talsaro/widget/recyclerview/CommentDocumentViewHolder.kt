/*
 * Shows one document attached to a comment and routes its clicks. The click listeners are set once
 * in init and read the item field, so clicks do nothing until onBindViewHolder has stored an item.
 * With canDelete the icon reflects upload state and the action button deletes; otherwise the
 * button opens the detail, like the row itself. Orientation changes only the padding: none for
 * horizontal, and 16dp on the sides with 8dp on top for vertical.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.extension.bindings.getDrawable
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.presentation.widget.FileItemState
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.comment.CommentScrollController
import app.databinding.CommentAttachedDocumentBinding

class CommentDocumentViewHolder(
    private val binding: CommentAttachedDocumentBinding,
    commentScrollController: CommentScrollController? = null,
    private val canDelete: Boolean = false,
    val orientation: Int = LinearLayout.VERTICAL,
    private val onClickDetail: (FileInfo) -> Unit,
    private val onClickDelete: (FileInfo?) -> Unit
) : BaseCoroutineViewHolder(binding.root) {

    /**
     * Last bound state, read by both click listeners; while it is null, clicks do nothing.
     */
    var item: FileItemState? = null

    init {
        binding.layoutCommentDocument.setOnClickListener {
            val fileInfo = item?.fileInfo
            if (fileInfo != null) {
                onClickDetail.invoke(fileInfo)
            }
        }

        binding.ivCommentDocumentAction.visibility = View.VISIBLE
        binding.ivCommentDocumentAction.setOnClickListener {
            item?.let {
                if (canDelete) {
                    onClickDelete.invoke(it.fileInfo)
                } else {
                    onClickDetail.invoke(it.fileInfo)
                }
            }
        }

        if (orientation == LinearLayout.HORIZONTAL) {
            binding.layoutContainer.setPadding(0, 0, 0, 0)
        } else {
            binding.layoutContainer.setPadding(
                SizeUtil.convertDpToPx(binding.root.context, 16.0),
                SizeUtil.convertDpToPx(binding.root.context, 8.0),
                SizeUtil.convertDpToPx(binding.root.context, 16.0),
                0
            )
        }

        // Passes the row to the optional scroll controller; nothing happens when none is given.
        commentScrollController?.setTouchControlView(binding.layoutCommentDocument)
    }

    fun onBindViewHolder(item: FileItemState?) {
        this.item = item
        item?.let {
            // In delete mode the icon has three states. A present access key shows the file-type
            // icon, an upload failure shows the error thumbnail, and any other case shows the
            // spinner over a plain n20 color.
            binding.ivCommentDocumentIcon.background = if (canDelete) {
                // An access key means the upload has finished
                if (it.fileInfo.access_key?.trim { c -> c <= ' ' }?.isNotEmpty() == true) {
                    binding.progressLoading.visibility = View.GONE
                    getDrawable(FileUtil.getFileIconNew(StringUtil.getExtFromFileName(it.fileInfo.original_file_name)))
                } else {
                    // A null failure flag counts as not failed, so the row keeps showing the
                    // spinner.
                    if (it.fileInfo.isUploadFail == true) {
                        binding.progressLoading.visibility = View.GONE
                        getDrawable(DrawableRes.vic_thumbnail_error_small)
                    } else {
                        binding.progressLoading.visibility = View.VISIBLE
                        ColorDrawable(getColor(ColorRes.n20))
                    }
                }
            } else {
                getDrawable(FileUtil.getFileIconNew(StringUtil.getExtFromFileName(it.fileInfo.original_file_name)))
            }

            binding.tvCommentDocumentContents.text = it.fileInfo.original_file_name

            // The icon is tinted n90 after lookup; a null drawable is passed on untinted.
            binding.ivCommentDocumentAction.setImageDrawable(
                getDrawable(if (canDelete) DrawableRes.vic_delete_round_20dp_n200 else DrawableRes.vic_arrow_right).apply {
                    this?.setTint(getColor(ColorRes.n90))
                }
            )
        }
    }
}
