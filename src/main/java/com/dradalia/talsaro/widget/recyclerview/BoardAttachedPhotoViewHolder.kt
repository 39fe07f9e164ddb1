/*
 * Shows a board entry's attached photos as a grid inside one list row. The outer holder takes a
 * PhotoGridState, keeps its image info list, and passes its photo items and square size to an
 * inner adapter whose item holders size and load each image. A tap goes from the item holder to
 * the adapter's callback, which adds the outer list and the state's created date before calling
 * the constructor's onClickPhoto.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardAttachedPhotosBinding
import app.databinding.ItemBoardAttachedPhotoBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.presentation.widget.PhotoGridState
import com.dradalia.talsaro.presentation.widget.PhotoGridState.PhotoItem
import com.dradalia.talsaro.util.isNullOrZero
import java.util.ArrayList
import java.util.Date

/**
 * 알림장 등록, 수정화면의 사진영역
 * **/
class BoardAttachedPhotoViewHolder(
    val binding: BoardAttachedPhotosBinding,
    glide: RequestManager,
    private val onClickPhoto: (Int, ArrayList<ImageInfo>, String) -> Unit
) : BaseCoroutineViewHolder(binding.root) {
    /**
     * Copy of the state's imageInfoList, refilled on each bind; this list, not the adapter's
     * PhotoItem list, is what onClickPhoto receives.
     */
    private val attachedPhotos = ArrayList<ImageInfo>()
    private val adapter : AttachedPhotoAdapter = AttachedPhotoAdapter(glide)

    /**
     * When the state is null, only the binding item is cleared; the grid, its adapter and
     * attachedPhotos keep what they last held.
     */
    fun onBindViewHolder(photoGridState: PhotoGridState?) {
        binding.item = photoGridState
        photoGridState?.let { state->
            attachedPhotos.clear()
            attachedPhotos.addAll(state.imageInfoList)
            binding.rvPreviewFiles.adapter = adapter
            // A new GridLayoutManager is made on each bind, so the column count follows the
            // state's spanCount.
            binding.rvPreviewFiles.layoutManager = GridLayoutManager(binding.root.context, state.spanCount, GridLayoutManager.VERTICAL, false)
            binding.rvPreviewFiles.setHasFixedSize(true)
            adapter.init(state.photos, state.squareSize)
        }
    }

    inner class AttachedPhotoAdapter (val glide: RequestManager) : RecyclerView.Adapter<AttachedPhotoAdapter.AttachedPhotoViewHolder>() {
        val photos = ArrayList<PhotoItem>()
        var squareSize : Int? = null

        override fun getItemCount(): Int {
            return photos.size
        }

        /**
         * Replaces the items and redraws every row; squareSize must be set here before new item
         * holders are created, because onCreateViewHolder reads it.
         */
        fun init(photos: ArrayList<PhotoItem>, squareSize: Int?) {
            this.photos.clear()
            this.photos.addAll(photos)
            this.squareSize = squareSize
            notifyDataSetChanged()

        }

        override fun onBindViewHolder(holder: AttachedPhotoViewHolder, position: Int) {
            holder.onBindViewHolder(glide, photos[position])

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AttachedPhotoViewHolder {
            return AttachedPhotoViewHolder(
                ItemBoardAttachedPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                squareSize
            ) { position ->
                val createdDate = binding.item?.createdDate ?: Date().toString()
                // Falls back to the current time as text when the bound state or its createdDate
                // is null; the position is the inner adapter's index.
                onClickPhoto.invoke(position, attachedPhotos, createdDate)
            }
        }

        /**
         * Each holder keeps the squareSize that was current when it was created; a later init with
         * another size leaves existing holders unchanged.
         */
        inner class AttachedPhotoViewHolder(
            private val itemBinding: ItemBoardAttachedPhotoBinding,
            private val squareSize: Int?,
            val onClickPhoto: (Int) -> Unit
        )
            : RecyclerView.ViewHolder(itemBinding.root)
        {
            init {
                itemBinding.root.setOnClickListener { onItemClick(this, it) }
                // A non-null size makes the photo square, so 120 gives 120 by 120; null leaves
                // sizing to each bind.
                squareSize?.let {
                    itemBinding.ivPhoto.layoutParams.apply {
                        width = it
                        height = it
                    }
                }
            }

            /**
             * Taps are ignored until an item is bound, so an empty holder reports no position.
             */
            private fun onItemClick(holder: AttachedPhotoViewHolder, v: View) {
                holder.itemBinding.item?.let {
                    onClickPhoto.invoke(holder.bindingAdapterPosition)
                }
            }

            fun onBindViewHolder(glide: RequestManager, data: PhotoItem) {
                // Each photo takes its own width and height from the PhotoItem only when there is
                // no square size.
                squareSize ?: let { itemBinding.ivPhoto.layoutParams.let {
                    it.width = data.width
                    it.height = data.height
                } }

                // A null or zero size stretches the image to its box with FIT_XY; any other size
                // crops it to fill the square.
                itemBinding.ivPhoto.scaleType = if(squareSize.isNullOrZero()) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
                itemBinding.requestManager = glide
                itemBinding.imageOption = BindingImageType.INSTANCE
                itemBinding.item = data

                binding.executePendingBindings()
            }
        }
    }

}
