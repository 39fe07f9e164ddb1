/*
 * Fills one archive list row for a report, using an ArchiveModel whose archiveObject is a
 * ReportModel. onBindViewHolder sets the check/failed state, profile picture, comment tag and
 * board type, then calls setThumbnailImg, bindTitle and bindDate in that order. The fragment's
 * fragmentType picks the date source and icon ("draft" or otherwise) and decides whether the
 * comment tag counts toward title width ("scheduled"). bindTitle posts adjustTitleWidth so that
 * widths are measured only after the new texts have been laid out.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.ReportDraftItemBinding
import app.databinding.LayoutBoardBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.archive.ArchiveListActivity
import com.dradalia.talsaro.archive.ArchiveListAdapter
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.BaseArchiveListItemHolder
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.SizeUtil
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ReportArchiveListItemHolder(
    listActivity: ArchiveListActivity,
    adapter: ArchiveListAdapter,
    fragment: ArchiveListFragment,
    binding: ReportDraftItemBinding,
    private val glideHelper: GlideHelper
) : BaseArchiveListItemHolder(listActivity, adapter, fragment, binding) {
    companion object {
        /**
         * Adds the natural text widths of child name, board type and class name, plus the divider
         * and, for "scheduled", the comment tag. If the sum exceeds layoutTitle's width, the class
         * name gets a 45dp minimum and the child name is capped to the space left. Example: parent
         * 300px, type 60px, density 2 so min class 90px, no tag, divider 10px gives a child name
         * maxWidth of 140px.
         */
        private fun adjustTitleWidth(
            layoutBoard: LayoutBoardBinding,
            item: ArchiveModel,
            holder: ReportArchiveListItemHolder,
        ) {
            val minClassNameWidth = (DeviceUtil.density * 45f).roundToInt()
            var visibleTagWidth = 0F

            // 각 텍스트의 고정 너비 측정
            val textNameWidth =
                layoutBoard.tvTitleChildName.paint.measureText(item.child_name.orEmpty())
            // Reads the board type text that onBindViewHolder set earlier, since this runs from a
            // posted callback after binding.
            val textTypeWidth =
                layoutBoard.tvBoardType.paint.measureText(layoutBoard.tvBoardType.text as String)
            val classNameTextWidth =
                layoutBoard.tvTitleClassName.paint.measureText(item.class_name.orEmpty())
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so measuredWidth is the view's
            // unconstrained natural width.
            layoutBoard.tvTitleDivider.measure(0, 0)
            val dividerWidth = layoutBoard.tvTitleDivider.measuredWidth.toFloat()

            // The tag width is reserved for every "scheduled" row, whatever the tag's current
            // visibility.
            if (holder.mFragment.fragmentType == "scheduled") {
                layoutBoard.tvTagComment.measure(0, 0)
                visibleTagWidth = layoutBoard.tvTagComment.measuredWidth.toFloat()
            }
            // This is the laid-out width, which is why the function runs through view.post rather
            // than directly during binding.
            val parentWidth = layoutBoard.layoutTitle.width.toFloat()

            if (parentWidth < textNameWidth + textTypeWidth + classNameTextWidth + visibleTagWidth + dividerWidth) {
                layoutBoard.tvTitleClassName?.run {
                    minWidth = minClassNameWidth
                }
                // 각 텍스트의 너비 조정

                val adjustedTextNameWidth =
                    parentWidth - textTypeWidth - minClassNameWidth - visibleTagWidth - dividerWidth
                layoutBoard.tvTitleChildName.maxWidth = adjustedTextNameWidth.toInt()
            }
        }
    }

        /**
         * Casts the base holder's mBinding to this row's binding type. The constructor hands a
         * ReportDraftItemBinding to the base class.
         */
        private val binding: ReportDraftItemBinding
        get() = mBinding as ReportDraftItemBinding

    private fun bindDate(view: View, model: ArchiveModel) {
        val tvDate = binding.layoutBoard.tvDate
        // Draft rows show the modified time with the save icon. Every other fragment type shows
        // the scheduled time with the schedule icon.
        val drawableStart = if (mFragment.fragmentType == "draft") {
            tvDate.text = getGMTDate(model.modified)
            DrawableResources.vic_draft_list_save
        } else {
            tvDate.text = getGMTDate(model.scheduled)
            DrawableResources.vic_schedule_color_highlight
        }

        val drawableStartIcon = ContextCompat.getDrawable(
            tvDate.context,
            drawableStart
        )?.apply {
            // setCompoundDrawables draws with the drawable's own bounds, so the icon needs an
            // explicit 18dp square before it is set.
            val size = SizeUtil.convertDpToPx(tvDate.context, 18.0)
            setBounds(0, 0, size, size)
        }
        tvDate.setCompoundDrawables(drawableStartIcon, null, null, null)
    }

    private fun setThumbnailImg(view: View, model: ArchiveModel) {
        val binding = this.binding

        if (binding.layoutBoard.ivThumbnail != null && binding.layoutBoard.ivPlay != null) {
            // A recycled row may still show the previous item's media, so all three views are
            // hidden first. Only the branch taken below makes any of them visible again.
            binding.layoutBoard.cvThumb.visibility = View.GONE
            binding.layoutBoard.ivThumbnail.visibility = View.GONE
            binding.layoutBoard.ivPlay.visibility = View.GONE

            // With no archiveObject the media stays hidden and tvContents keeps whatever text it
            // had before.
            val archiveObject = model.archiveObject
                ?: return // 게시물 객체가 없으면 함수 종료

            val noticeObject = model.noticeObject
            // Priority order: a survey notice shows the vote icon, then a video thumbnail, then
            // the first attached image.
            if (noticeObject?.isSurveyNotice == true) {
                binding.layoutBoard.ivThumbnail.visibility = View.VISIBLE
                binding.layoutBoard.ivThumbnail.setImageResource(DrawableResources.vic_img_list_vote)
            } else {
                val videoInfo = archiveObject.attached_video
                if (videoInfo?.thumbnailUrl != null) {
                    binding.layoutBoard.ivPlay.visibility = View.VISIBLE
                    binding.layoutBoard.ivThumbnail.visibility = View.VISIBLE

                    glideHelper.safeGlide { glideHelper ->
                        glideHelper.load(archiveObject.attached_video!!.thumbnailUrl)
                            .apply(
                                RequestOptions()
                                    .placeholder(DrawableResources.btn_play)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(DrawableResources.btn_play)
                            )
                            .into(binding.layoutBoard.ivThumbnail)
                    }
                } else {
                    val images = archiveObject.attached_images
                    if (images != null && images.isNotEmpty()) {
                        val imageInfo = images[0]
                        // Without an access_key the image's file path is loaded; otherwise its
                        // thumbnailUrl is used.
                        val thumbnailUrl: String = if (imageInfo.access_key == null) {
                            imageInfo.file.absolutePath
                        } else {
                            imageInfo.thumbnailUrl
                        }
                        // An empty path or URL leaves the thumbnail hidden, so the card is hidden
                        // too.
                        if (thumbnailUrl.isNotEmpty()) {
                            binding.layoutBoard.ivThumbnail.visibility = View.VISIBLE

                            glideHelper.safeGlide { glideHelper ->
                                glideHelper.load(thumbnailUrl)
                                    .apply(
                                        RequestOptions()
                                            .placeholder(DrawableResources.ic_empty)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .error(DrawableResources.ic_empty)
                                    )
                                    .into(binding.layoutBoard.ivThumbnail)
                            }
                        }
                    }
                }
            }

            // The card follows the thumbnail, so it appears only if one of the branches above
            // showed an image.
            binding.layoutBoard.cvThumb.visibility =
                if (binding.layoutBoard.ivThumbnail.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.layoutBoard.tvContents.text = archiveObject.content
            binding.layoutBoard.tvContents.visibility = View.VISIBLE
        }
    }

    private fun bindTitle(view: View, model: ArchiveModel) {
        val layoutBoard = binding.layoutBoard

        // 반 이름 처리
        if (InfoManager.amINursery()) {
            val className = model.class_name
            // The class name and its divider appear together, and only for nursery users whose
            // item has a class name and whose centre is not single-class.
            if (className != null && !InfoManager.getAttributesCenter().useSingleClass) {
                layoutBoard.tvTitleClassName.text = className
                layoutBoard.tvTitleClassName.visibility = View.VISIBLE
                layoutBoard.tvTitleDivider.visibility = View.VISIBLE
            } else {
                layoutBoard.tvTitleClassName.visibility = View.GONE
                layoutBoard.tvTitleDivider.visibility = View.GONE
            }
        } else {
            layoutBoard.tvTitleClassName.visibility = View.GONE
            layoutBoard.tvTitleDivider.visibility = View.GONE
        }

        // 자녀 이름 처리
        val childName = if (model.child_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
            model.childName
        } else {
            val rawName = mListActivity.resources.getString(StringResourceIds.wrong_child_name)
            CenterTermManager.getInstance()
                .getTextChildToMember(rawName) ?: ""
        }

        layoutBoard.tvTitleChildName.text = childName

        // 레이아웃 변경 후 대기
        view.post {
            // The lambda captures this bind's model, so the measurement uses these names even if
            // it runs later.
            adjustTitleWidth(layoutBoard, model, this)
        }
    }

    override fun getCheckImageView(): ImageView {
        return this.binding.layoutBoard.ivCheck
    }

    override fun getShimmerLayout(): ShimmerFrameLayout {
        return binding.root.findViewById(ViewIdConstants.layoutShimmer)
    }

    /**
     * Entry point per row. It sets state, tags and type text first, then thumbnail, title and
     * date, because bindTitle's posted width check reads the type text.
     */
    fun onBindViewHolder(item: ArchiveModel) {
        item.run {
            val view = itemView
            // When doShimmerAction returns true, the row is left as that call arranged it and
            // nothing else is bound.
            if (doShimmerAction(item)) {
                return
            }

            // Items whose object is not a ReportModel get no binding at all.
            if (item.archiveObject as? ReportModel == null) {
                return
            }

            // 전송중, 전송실패
            if (!item.isNormalStatus()) {
                showFailed()
            } else if (item.isChecked()!!) {
                showChecked()
            } else {
                // An unchecked row explicitly resets the check icon and background, so a recycled
                // row does not keep the previous item's checked look.
                imgChk.setImageResource(DrawableResources.vic_check_pt_line_off)
                layoutBackground.setBackgroundResource(DrawableResources.selector_list_item)
            }

            binding.layoutBoard.run {
                // 프로필 이미지
                ivProfile.visibility = View.VISIBLE

                glideHelper.safeGlide { glideHelper ->
                    glideHelper.load(item.child_picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(ivProfile)
                }

                layoutTitleTag.visibility = if (item.isComment) View.VISIBLE else View.GONE

                // Comment items hide the check box even in edit mode and show the comment tag
                // instead.
                if (item.isComment) {
                    imgChk.visibility = View.GONE
                    tvTagComment.visibility = View.VISIBLE
                } else {
                    imgChk.visibility =
                        if (mListActivity.isEditMode) View.VISIBLE else View.GONE
                    tvTagComment.visibility = View.GONE
                }

                // The send-fail label and the date are mutually exclusive: a row in a non-normal
                // status shows only the failure label.
                tvSendFail.visibility = if (item.isNormalStatus()) View.GONE else View.VISIBLE
                tvDate.visibility = if (item.isNormalStatus()) View.VISIBLE else View.GONE
                tvBoardType.text = item.getItemType(mListActivity)
            }

            setThumbnailImg(view, item)
            bindTitle(view, item)
            bindDate(view, item)
        }
    }

    override fun getLayoutBackgroundRes(): ConstraintLayout {
        return this.binding.layoutBoard.layoutBackground
    }
}
