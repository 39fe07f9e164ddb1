/*
 * Binds one comment row in the activity detail list. It loads the writer's round avatar, fills in
 * the name, date and text, then decides edit and delete rights and writes them back onto the
 * comment model as modify and delete. The model is also stored as the tag of the more button and
 * of the translate button, and their click handlers read it back from that tag, so the tags must
 * be set before any click. Attachments go into a nested list with a new CommentAttachedAdapter on
 * each bind. The translate button depends on the text view's visibility, which is set earlier in
 * the same bind.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CommentItemBinding
import app.date.DateHelper
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.widget.comment.CommentAttachedAdapter
import com.dradalia.talsaro.widget.comment.CommentScrollController
import com.bumptech.glide.request.RequestOptions

/**
 * 활동상세에서 보여지는 댓글에 대한 Viewholder클라스
 *
 */
class DetailCommentViewHolder(
    private val binding: CommentItemBinding,
    private val tbId: String,
    private val listener: CommentScrollController? = null
) : BaseCoroutineViewHolder(binding.root) {

    /**
     * True only when the author type equals the lowercase string "parent"; a null comment, author
     * or type gives false.
     */
    private fun isParentAuthor(cmt: CommentModel?): Boolean {
        return "parent" == cmt?.author?.type
    }

    /**
     * The view's tag must hold a CommentModel, which the bind sets on ivEtc before attaching this
     * handler; any other tag throws ClassCastException.
     */
    private fun onEtcClick(onEtcClickComment: ((CommentModel) -> Unit), view: View) {
        onEtcClickComment.invoke(
            view.tag as CommentModel
        )
    }

    /**
     * Same tag rule as the more button, here read from tvTranslationView.
     */
    private fun onTranslationClick(onTranslationClickComment: ((CommentModel) -> Unit),view: View) {
        onTranslationClickComment.invoke(
            view.tag as CommentModel
        )
    }

    fun onBindViewHolder(
        glide: RequestManager,
        cmt: CommentModel?,
        isLast: Boolean,
        onEtcClickComment: ((CommentModel) -> Unit),
        onTranslationClickComment: ((CommentModel) -> Unit),
        onClickPhoto: ((pos: Int, images: ArrayList<ImageInfo>) -> Unit)? = null,
        onClickVideo: ((video: VideoInfo) -> Unit)? = null,
        onClickDocument: ((file: FileInfo) -> Unit)? = null
    ) {
        // A null comment returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (cmt == null)
            return



        // For a parent author the child's picture is shown, with the child icon as placeholder
        // below; otherwise the author's own picture and the adult icon are used.
        val writerThumbnailUrl: String? = if (isParentAuthor(cmt)) {
            cmt.child?.picture?.thumbnailUrl
        } else {
            cmt.author?.picture?.thumbnailUrl
        }

        glide
            .load(writerThumbnailUrl)
            .apply(
                RequestOptions.circleCropTransform().placeholder(
                    if (isParentAuthor(cmt))
                        R.drawable.vic_profile_child
                    else
                        R.drawable.vic_profile_adult
                )
            )
            .into(
                binding.ivKidPhoto
            )

        binding.tvCommentWriter.text = cmt.authorName
        binding.tvCommentDate.text =
            DateHelper.format(cmt.created, R.string.date_long_Mdhm)



        // Null or empty content hides the text view; the old text is not cleared, only hidden.
        val isContentsVisible = (cmt.content != null && cmt.content!!.isNotEmpty())
        if (isContentsVisible) {
            binding.tvCommentContents.text = cmt.content
        }

        binding.tvCommentContents.visibility = if (isContentsVisible) View.VISIBLE else View.GONE

        val writerId = cmt.getValidAuthorId()
        // A negative author id returns early with edit and delete cleared; the more-button tag,
        // attachments, translation and bottom line are reset so the recycled row shows no stale state.
        if (writerId < 0) {
            cmt.modify = false
            cmt.delete = false
            binding.ivWriter.visibility = View.GONE
            binding.ivEtc.tag = cmt
            binding.rvCommentAttached.visibility = View.GONE
            binding.tvTranslationView.tag = cmt
            binding.tvTranslationView.visibility = View.GONE
            binding.vBottomLine.visibility = if(isLast) View.GONE else View.VISIBLE
            return
        }

        // Ownership is decided by comparing the author id with the signed-in user's id; it sets
        // modify and shows the writer mark.
        val isMine = writerId == InfoManager.getMyId()
        cmt.modify = isMine
        binding.ivWriter.visibility = if (isMine) View.VISIBLE else View.GONE
        binding.ivEtc.tag = cmt
        binding.ivEtc.setOnClickListener {
            onEtcClick(onEtcClickComment,it)
        }

        // Delete starts allowed and is then narrowed. For news and partner, only the writer may
        // delete. On other boards a nursery user keeps delete, while other users lose it on
        // comments that are not theirs, and report or album boards with the center option off lose
        // both edit and delete. Example: tbId "report", non-nursery user, own comment, report
        // option off gives modify false and delete false.
        cmt.delete = true
        if (tbId != "news" && tbId != "partner") {
            if (!InfoManager.amINursery()) {
                if( !isMine)
                    cmt.delete = false
                if( tbId == "report" ){
                    if (!InfoManager.mNewCenterInfo.isAllowedOptionReportComment()) {
                        cmt.delete = false
                        cmt.modify = false
                    }
                }else if (tbId == "album") {
                    //앨범
                    if (!InfoManager.mNewCenterInfo.isAllowedOptionAlbumComment()) {
                        cmt.delete = false
                        cmt.modify = false
                    }
                }

            }
        }
        else{
            if( !isMine)
                cmt.delete = false
        }


        //댓글 첨부파일 처리--------------------------------------------------------
        val fileAdapter = CommentAttachedAdapter(
            itemView.context,
            listener,
            1,
            false,
            { pos, imageList ->
                onClickPhoto?.invoke(pos, imageList)
            },
            { videoInfo ->
                onClickVideo?.invoke(videoInfo)
            },
            { fileInfo ->
                onClickDocument?.invoke(fileInfo)
            }
        )

        binding.rvCommentAttached.apply {
            // The inner list takes no part in nested scrolling and prefetches nothing.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false).apply {
                isItemPrefetchEnabled = false
                initialPrefetchItemCount = 0
            }
            adapter = fileAdapter
        }

        val writerVideos = cmt.attachedVideo
        val writerImgs = cmt.attachedImages
        // Only the first attached file is passed, or null when there are none.
        val writerFiles = cmt.attachedFiles?.getOrNull(0)
        fileAdapter.updateComments(
            writerVideos,
            writerImgs,
            writerFiles
        )
        // Shown only when the adapter reports an attachment after the update.
        binding.rvCommentAttached.visibility = if (fileAdapter.isExistAttachedFile()) View.VISIBLE else View.GONE
        fileAdapter.notifyDataSetChanged()

        binding.tvTranslationView.tag = cmt
        // Relies on the contents visibility set above, so a comment with no text never offers
        // translation even when the feature is on.
        val isTranslateable = InfoManager.isEnableTranslateMethod() && binding.tvCommentContents.isVisible
        binding.tvTranslationView.visibility = if (isTranslateable) View.VISIBLE else View.GONE
        binding.tvTranslationView.setOnClickListener {
            onTranslationClick(onTranslationClickComment,it)
        }

        // The last row hides its divider.
        binding.vBottomLine.visibility = if(isLast) View.GONE else View.VISIBLE
    }
}
