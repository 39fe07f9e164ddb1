/*
 * Binds one member row of a participation list. It loads the member thumbnail, sends row taps to
 * the optional callback, and sets the blur, bell icon, parent name, signature image and
 * clickability. Those come from the holder's fixed isCheckMode and isParentMode flags plus the
 * disabled, isAll and listSentChild arguments given on each bind. In check mode, the already-sent
 * case (isAll, or childId in listSentChild) is tested before disabled and wins over it. Outside
 * check mode the row is never clickable, and a signature can show only when not in parent mode.
 */
package com.dradalia.talsaro.presentation.notice.participation.adapter.holder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChildParticipateBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.NotificationMember
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions

class PeopleViewHolder(
    itemView: View,
    private val isCheckMode: Boolean,
    private val isParentMode: Boolean,
    private val glide: GlideHelper,
    private val onItemClick: ((NotificationMember, Int) -> Unit)?,
) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemChildParticipateBinding.bind(itemView)

    /**
     * The position is read when the tap happens, not when the row was bound, so the callback gets
     * the holder's current adapter index; the view argument is not used.
     */
    private fun onRootClick(item: NotificationMember, view: View) {
        onItemClick?.invoke(item, bindingAdapterPosition)
    }

    fun onBindViewHolder(
        member: NotificationMember,
        disabled: Boolean,
        isAll: Boolean,
        listSentChild: List<Long>,
    ) {
        binding.item = member
        with(binding) {
            glide.safeGlide {
                it.load(member.image?.thumbnailUrl)
                    .apply(ImageRequestOptions.getDIOThumbChild())
                    .into(imgKidPhoto)
            }

            // On Android, setting a click listener also makes the view clickable, so the
            // isClickable assignments below must come after this line or they would be undone.
            rootView.setOnClickListener {
                onRootClick(member, it)
            }

            // The class name is hidden whenever the center's attributes report useSingleClass,
            // whatever the mode.
            tvClassName.isVisible =
                !InfoManager.getAttributesCenter().useSingleClass

            if (isCheckMode) {
                imgSign.isGone = true
                // 이미 보내져서 비활성화되어야 함
                if (isAll || listSentChild.contains(member.childId)) {
                    viewBlur.isVisible = true
                    imgCheck.isVisible = true
                    imgCheck.setImageResource(DrawableResources.vic_disable_bell)
                    rootView.isClickable = false
                } else {
                    when {
                        // 비활성화
                        disabled -> {
                            viewBlur.isGone = true
                            imgCheck.isGone = true
                            rootView.isClickable = false
                        }
                        // 활성화
                        else -> {
                            viewBlur.isGone = true
                            imgCheck.isVisible = true
                            imgCheck.setImageResource(DrawableResources.vic_enable_bell)
                            rootView.isClickable = true
                        }
                    }
                }
            } else {
                // Each branch sets blur, icon and clickability explicitly so a recycled holder
                // does not keep the previous row's state.
                imgCheck.isGone = true
                viewBlur.isGone = true
                rootView.isClickable = false
                if (isParentMode) {
                    imgSign.isGone = true
                    tvParentName.isGone = true
                } else {
                    tvParentName.isVisible = true
                    val signature = member.signature
                    if (signature != null) {
                        // The URL is used only when access_key is present; otherwise it stays
                        // null, the image is hidden, and the load below is given null.
                        var signOriginalImageUrl: String? = null
                        if (signature.access_key != null) {
                            signOriginalImageUrl = signature.originalImageUrl
                        }
                        with(imgSign) {
                            // The image shows only when the URL is neither null nor empty.
                            setVisibleIf(!signOriginalImageUrl.isNullOrEmpty())
                        }
                        glide.safeGlide {
                            it.load(signOriginalImageUrl)
                                .apply(ImageRequestOptions.getDIOThumbPhoto())
                                .into(imgSign)
                        }
                    } else {
                        imgSign.isGone = true
                    }
                }
            }
        }
    }

}
