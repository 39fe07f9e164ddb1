package com.dradalia.talsaro.ui.main.alarmcenter.adapter.holder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import app.databinding.AlarmCenterListItemBinding

class AlarmCenterViewHolder(
    itemView: View,
    val viewModel: AlarmCenterNewViewModel?,
    private val glide: GlideHelper
) : BaseCoroutineViewHolder(itemView) {
    val binding = AlarmCenterListItemBinding.bind(itemView)

    fun onBindViewHolder(item: AlarmCenterModel, isLastItemAtBottom: Boolean, isLastItem: Boolean) {
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return
        }

        binding.itemShimmer.layoutShimmer.setVisibleIf(item.isShimmer)
        if (item.isShimmer) {
            binding.itemShimmer.layoutShimmer.startShimmer()
        } else {
            binding.itemShimmer.layoutShimmer.stopShimmer()

            binding.layoutTopLine.visibility =
                if (!isLastItemAtBottom && !isLastItem) View.VISIBLE else View.GONE

            if (item.code?.trim { it <= ' ' }?.isNotEmpty() == true) {
                binding.imgIcon.visibility = View.GONE
                binding.layoutChildPhoto.visibility = View.GONE

                val iconTypeResId: Drawable? = viewModel?.getIcon(
                    code = item.code,
                    pushType = item.menu
                )
                if (!InfoManager.amIParent() && viewModel?.isUserProfileIcon(
                        code = item.code,
                        pushType = item.menu
                    ) != false
                ) {
                    // 부모가 아니면서 아이템 타입 아이콘이 프로파일 포토이면 "아이 프로파일 사진"을 처리한다
                    binding.layoutChildPhoto.visibility = View.VISIBLE

                    val childPhotoUrl = item.child?.picture?.thumbnailUrl
                    glide.safeGlide {
                        it.load(childPhotoUrl)
                            .apply(ImageRequestOptions.DIOThumbChild)
                            .into(binding.imgKidPhoto)
                    }

                    // 아이 사진위에 아이템의 타입에 따른 아이콘 설정
                    binding.imgSmallType.setImageDrawable(iconTypeResId)
                } else {
                    // 아이템 타입 아이콘을 보여준다.
                    binding.imgIcon.visibility = View.VISIBLE
                    binding.imgIcon.setImageDrawable(iconTypeResId)
                }
            }

            // 작성제목 설정
            val titleBuilder = SpannableStringBuilder()
            if (item.title?.trim { it <= ' ' }?.isNotEmpty() == true) titleBuilder.append(item.title)
            if (item.summary?.trim { it <= ' ' }?.isNotEmpty() == true) {
                titleBuilder.append(" ${item.summary}")
                titleBuilder.setSpan(
                    StyleSpan(
                        Typeface.BOLD
                    ),
                    item.title?.length ?: 0,
                    titleBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.lblSubject.text = titleBuilder

            binding.lblWriterName.text = ""
            binding.lblWroteTime.text = ""
            if (item.author_name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                binding.lblWriterName.text = item.author_name
                binding.lblWroteTime.text =
                    " \u30fb ${viewModel?.getWroteTime(date = item.created)}"
            } else {
                binding.lblWroteTime.text = viewModel?.getWroteTime(date = item.created)
            }

            binding.imgThumb.visibility = View.GONE
            binding.lblCommentCount.visibility = View.GONE

            if (item.code?.trim { it <= ' ' }?.isNotEmpty() == true && item.code.contains("comment") && item.count != null) {
                // 코멘트 댓글 갯수 셋팅
                binding.imgThumb.visibility = View.GONE
                binding.lblCommentCount.visibility = View.VISIBLE
                binding.lblCommentCount.text = item.count.toString()
                if (item.count > 99) binding.lblCommentCount.text = "99+"
            } else if (item.video != null) {
                // 비디오 썸네일 셋팅
                binding.imgThumb.visibility = View.VISIBLE
                glide.safeGlide {
                    it.load(item.video.thumbnailUrl)
                        .apply(ImageRequestOptions.DIOListThumbPhoto)
                        .into(binding.imgThumb)
                }
                binding.lblCommentCount.visibility = View.GONE
            } else if (item.image != null) {
                // 썸네일 사진 셋팅
                binding.imgThumb.visibility = View.VISIBLE
                glide.safeGlide {
                    it.load(item.image.thumbnailUrl)
                        .apply(ImageRequestOptions.DIOListThumbPhoto)
                        .into(binding.imgThumb)
                }
                binding.lblCommentCount.visibility = View.GONE
            }

            // 후속처리
            itemView.setBackgroundColor(Color.WHITE) // 흰색 배경이 기본이며, 읽지 않은 글은 별도의 배경색으로 표시한다.

            if (viewModel?.nonReadPostIds?.contains(item.id) == true) {
                itemView.setBackgroundColor(getColor(ColorRes.alarm_unread_item))
            }

            itemView.setOnClickListener { v -> onItemClick(item, v) }
            itemView.setOnLongClickListener { v -> onItemLongClick(item, v) }
        }
    }

    private fun onItemClick(item: AlarmCenterModel, view: View) {
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return
        }
        viewModel?.onClickAlarmCenter(position = layoutPosition, item)
    }

    private fun onItemLongClick(item: AlarmCenterModel, view: View): Boolean {
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return false
        }

        viewModel?.onLongClickAlarmCenter(item = item)
        return true
    }
}
