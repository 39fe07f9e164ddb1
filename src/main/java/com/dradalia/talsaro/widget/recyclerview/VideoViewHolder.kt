/*
 * Shows an attached video through data binding. The click listeners are set once and read whatever
 * item is currently bound. Play needs videoInfo and download needs accessKey; without them the
 * click does nothing.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.widget.VideoItemState
import app.databinding.BoardAttachedVideoBinding

class VideoViewHolder(
    private val binding: BoardAttachedVideoBinding,
    private val onClickPlay: (VideoInfo) -> Unit,
    private val onClickDownload: (String) -> Unit,
) : BaseCoroutineViewHolder(binding.root) {

    init {
        binding.ivPlay.setOnClickListener {
            binding.item?.videoInfo?.let { onClickPlay.invoke(it) }
        }
        binding.ivDownload.setOnClickListener {
            binding.item?.accessKey?.let { onClickDownload.invoke(it) }
        }
    }

    fun onBindViewHolder(glide: RequestManager, item: VideoItemState?) {
        binding.requestManager = glide
        binding.imageOption = BindingImageType.INSTANCE
        binding.item = item

        if (item != null) {
            // Alpha 0x45 is 69 of 255, about 27% opacity; a null item leaves the previous alpha in
            // place.
            binding.ivBackground.imageAlpha = 0x45
        }
    }
}
