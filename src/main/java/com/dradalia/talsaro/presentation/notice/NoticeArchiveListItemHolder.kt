/*
 * Binds one archived notice or poll row in a draft or scheduled list. onBindViewHolder first lets
 * the base class's doShimmerAction take over the row, and goes on only when the entry's
 * archiveObject is a NoticeModel. It then sets the failed, checked or plain state, the title and
 * comment tag, and the board-type label, and binds the thumbnail before the date. The label
 * wording depends on whether InfoManager reports country code "jp" together with an academy center
 * type. The date and its icon depend on the fragment's type.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.BaseArchiveListItemHolder
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.getString
import app.databinding.NoticeDraftItemBinding

class NoticeArchiveListItemHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: NoticeDraftItemBinding,
    private val glide: GlideHelper,
) : BaseArchiveListItemHolder(listActivity, adapter, fragment, binding) {

    /**
     * Casts the base holder's mBinding; this holds because the constructor always passes a
     * NoticeDraftItemBinding.
     */
    private val binding get() = mBinding as NoticeDraftItemBinding

    override fun getCheckImageView(): ImageView = binding.layoutBoard.ivCheck
    override fun getShimmerLayout(): ShimmerFrameLayout = binding.root.findViewById(IdRes.layoutShimmer)
    override fun getLayoutBackgroundRes(): ConstraintLayout = binding.layoutBoard.layoutBackground

    /**
     * Labels center-wide notices. Only a non-null survey marks a poll here; a Japanese academy
     * center that has a survey gets poll_type_academy, and a non-poll at a non-academy center gets
     * notice_all_class.
     */
    private fun getTypeLabel(model: ArchiveModel): String {
        val isPoll = model.noticeObject?.survey != null
        val hasAcademy = InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()

        return getString(
            when {
                isPoll && hasAcademy -> StringRes.poll_type_academy
                isPoll -> StringRes.poll_type_nursery
                hasAcademy -> StringRes.notice_all_class_academy
                else -> StringRes.notice_all_class
            }
        )
    }

    private fun getClassLabel(model: ArchiveModel): String {
        // Unlike getTypeLabel, a comment flagged isSurvey also counts as a poll.
        val isPoll = model.commentExInfo?.isSurvey == true || model.noticeObject?.survey != null
        val hasAcademy = InfoManager.isEqualCountryCode("jp") && InfoManager.hasCenterTypeAcademy()

        val className = model.class_name

        // A blank or null class name falls back to the same four labels as getTypeLabel; otherwise
        // the class name is joined to a suffix, so "Rose" on a poll becomes "Rose " plus the poll
        // string.
        return when {
            className.isNullOrBlank() && isPoll && hasAcademy ->
                getString(StringRes.poll_type_academy)

            className.isNullOrBlank() && isPoll ->
                getString(StringRes.poll_type_nursery)

            className.isNullOrBlank() && hasAcademy ->
                getString(StringRes.notice_all_class_academy)

            className.isNullOrBlank() ->
                getString(StringRes.notice_all_class)

            isPoll -> "$className ${getString(StringRes.poll)}"
            else -> "$className ${getString(StringRes.notice_a_class)}"
        }
    }

    private fun bindDate(itemView: View, model: ArchiveModel) = with(binding.layoutBoard.tvDate) {
        // Draft lists show the modified time with a save icon; any other list shows the scheduled
        // time with a schedule icon.
        val isDraft = mFragment.fragmentType == "draft"
        val dateTime = if (isDraft) model.modified else model.scheduled

        val iconResId = if (isDraft) DrawableRes.vic_draft_list_save else DrawableRes.vic_schedule_color_highlight

        val iconDrawable = ContextCompat.getDrawable(context, iconResId)?.apply {
            // setCompoundDrawables draws using the drawable's own bounds, so the icon gets an
            // explicit 18dp square.
            val iconSizePx = SizeUtil.convertDpToPx(context, 18.0)
            setBounds(0, 0, iconSizePx, iconSizePx)
        }

        text = getGMTDate(dateTime)
        setCompoundDrawables(iconDrawable, null, null, null)
    }

    private fun bindThumbnail(itemView: View, model: ArchiveModel) {
        val layoutBoard = binding.layoutBoard
        val ivThumbnail = layoutBoard.ivThumbnail
        val ivPlay = layoutBoard.ivPlay
        // Either view can be null on the binding; if one is, the thumbnail area, content text and
        // card are left untouched.
        if (ivThumbnail == null || ivPlay == null)
            return

        // Rows are recycled, so both views start hidden; otherwise a previous row's image or play
        // icon could remain.
        ivThumbnail.visibility = View.GONE
        ivPlay.visibility = View.GONE

        val archiveObject = model.archiveObject ?: return

        // The rounded overlay shows only for notices that are not survey notices.
        layoutBoard.vThumbnailRound.visibility =
            if (model.noticeObject != null && !model.noticeObject!!.isSurveyNotice) View.VISIBLE else View.GONE

        // 투표일 때는 별도의 썸네일만 노출한다.
        if (model.noticeObject != null && model.noticeObject!!.isSurveyNotice) {
            ivThumbnail.visibility = View.VISIBLE
            ivThumbnail.setImageResource(DrawableRes.vic_img_list_vote)
        } else if (archiveObject.attached_video?.thumbnailUrl != null) {
            ivPlay.visibility = View.VISIBLE
            ivThumbnail.visibility = View.VISIBLE

            glide.safeGlide {
                it.load(archiveObject.attached_video!!.thumbnailUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableRes.btn_play)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(ivThumbnail)
            }
        } else {
            val attachedImages = archiveObject.attached_images
            if (attachedImages != null && attachedImages.size > 0) {
                val info = attachedImages[0]
                // An image without an access_key is loaded from its local file path; otherwise its
                // thumbnail URL is used.
                val url: String = if (info.access_key == null) info.file.absolutePath
                else info.getThumbnailUrl()

                if (url.isNotEmpty()) {
                    ivThumbnail.visibility = View.VISIBLE

                    glide.safeGlide {
                        it.load(url)
                            .apply(
                                RequestOptions()
                                    .placeholder(DrawableRes.ic_empty)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            .into(ivThumbnail)
                    }
                }
            }
        }

        // The card follows ivThumbnail, so it hides when no branch made the image visible, such as
        // with an empty image list or an empty URL.
        layoutBoard.cvThumb.visibility =
            if (ivThumbnail.visibility == View.VISIBLE)
                View.VISIBLE
            else
                View.GONE

        layoutBoard.tvContents.text = archiveObject.content
        layoutBoard.tvContents.visibility = View.VISIBLE
    }

    fun onBindViewHolder(item: ArchiveModel) {
        val itemView = itemView

        // While the shimmer placeholder handles this item, nothing else is bound.
        if (doShimmerAction(item)) return

        // Items whose archiveObject is not a NoticeModel keep whatever the recycled row last
        // showed.
        val model = item.archiveObject as? NoticeModel
        if (model != null) {
            // A failed status takes priority over the checked state.
            if (!item.isNormalStatus()) {
                showFailed()
            } else {
                if (item.isChecked()!!) {
                    showChecked()
                } else {
                    // An unchecked row resets the icon and background, because a recycled holder
                    // may still show the checked look.
                    imgChk.setImageResource(DrawableRes.vic_check_pt_line_off)
                    layoutBackground.setBackgroundResource(DrawableRes.selector_list_item)
                }
            }

            val tagLayout = binding.layoutBoard
            tagLayout.layoutTitleTag.visibility = View.VISIBLE
            tagLayout.tvTitleChildName.visibility = View.VISIBLE
            tagLayout.tvTagBoardType.visibility = View.VISIBLE

            // Comment entries never show the checkbox, even in edit mode. They take the board
            // title as their title, or no_name when it is missing or empty.
            if (item.isComment) {
                imgChk.visibility = View.GONE
                tagLayout.tvTagComment.visibility = View.VISIBLE

                //set comment title
                tagLayout.tvTitleChildName.text =
                    item.commentExInfo?.boardTitle?.takeIf { it.isNotEmpty() } ?: mListActivity.getString(
                        StringRes.no_name
                    )
            } else {
                // Plain notices show the checkbox only while the activity is in edit mode.
                imgChk.visibility =
                    if (mListActivity.isEditMode) View.VISIBLE else View.GONE

                tagLayout.tvTagComment.visibility = View.GONE
                tagLayout.tvTitleChildName.text = model.title
            }

            //set all notice, a class
            tagLayout.tvTagBoardType.text =
                if (model.isCenterNotice) getTypeLabel(item)
                else getClassLabel(item)

            //set failed layout
            tagLayout.tvSendFail.visibility = if (!item.isNormalStatus()) View.VISIBLE else View.GONE

            //set date layout
            tagLayout.tvDate.visibility = if (!item.isNormalStatus()) View.GONE else View.VISIBLE

            //set thumbnail
            bindThumbnail(itemView, item)

            //set time
            bindDate(itemView, item)
        }
    }
}
