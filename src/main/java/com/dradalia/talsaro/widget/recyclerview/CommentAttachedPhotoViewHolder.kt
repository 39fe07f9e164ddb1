/*
 * Shows a comment's attached photos as a horizontal strip of thumbnails inside a row view holder.
 * The outer holder sets up the RecyclerView once in its init blocks. Its onBindViewHolder hands a
 * PhotoListHolder to the inner AttachedPhotoAdapter, which copies the photos into its own list.
 * Each PhotoViewHolder loads a thumbnail, shows an error image or shows a spinner, and passes taps
 * and deletes back through the adapter to the constructor's onClickDetail and onClickDelete
 * callbacks. Dragging the strip turns on the optional CommentScrollController's scroll control,
 * which is turned off again once scrolling stops.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentAttachedPhotosBinding
import app.databinding.ItemCommentAttachedPhotoBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.widget.PhotoListHolder
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.widget.MarginItemDecoration
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.comment.CommentScrollController

class CommentAttachedPhotoViewHolder(
	private val binding: CommentAttachedPhotosBinding,
	scrollController: CommentScrollController? = null,
	private val deletable: Boolean = false,
	glide: RequestManager,
	val orientation	: Int = LinearLayout.VERTICAL,
	val imageInfos	: ArrayList<ImageInfo>?,
	private val onClickDetail	: (index: Int, items: List<ImageInfo>) -> Unit,
	private val onClickDelete	: (index: Int, items: List<ImageInfo>, imageInfo: ImageInfo?) -> Unit) :
	BaseCoroutineViewHolder(binding.root) {

	init {
		// Posted so the padding is applied after construction, when the root's queued message
		// runs; since onBindViewHolder also sets the container's padding, whichever of the two
		// runs last decides it.
		binding.root.post {
			updatePadding()
		}
	}

	/**
	 * Padding depends only on the constructor's orientation and imageInfos, not on the bound
	 * items. For HORIZONTAL with photos, the container gets a 4dp end gap and the list gets none;
	 * for any other orientation, the list gets 16dp on each side and the container an 8dp top gap
	 * when there are photos.
	 */
	private fun updatePadding(){
		// A null or empty imageInfos hides the whole container.
		binding.layoutContainer.visibility = if(!imageInfos.isNullOrEmpty()) View.VISIBLE else View.GONE

		if(orientation == LinearLayout.HORIZONTAL){
			binding.rvPreviewFiles.setPadding(
				0,
				0,
				0,
				0)

			val endPadding = when{
				!imageInfos.isNullOrEmpty() -> SizeUtil.convertDpToPx(binding.root.context,4.0)
				else -> 0
			}
			binding.layoutContainer.setPadding(
				0,
				0,
				endPadding,
				0)
		} else {
			binding.rvPreviewFiles.setPadding(
				SizeUtil.convertDpToPx(binding.root.context,16.0),
				0,
				SizeUtil.convertDpToPx(binding.root.context,16.0),
				0)

			val topPadding = when{
				!imageInfos.isNullOrEmpty() -> SizeUtil.convertDpToPx(binding.root.context,8.0)
				else -> 0
			}
			binding.layoutContainer.setPadding(
				0,
				topPadding,
				0,
				0)
		}
	}



	/**
	 * Assigned in the second init block, which runs after the first because Kotlin runs
	 * initializers in declaration order.
	 */
	private val photoAdapter: AttachedPhotoAdapter

	init {
		photoAdapter = AttachedPhotoAdapter(glide,orientation, scrollController)
		binding.rvPreviewFiles.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Dragging claims the scroll control and only idle releases it, so settling after
				// a fling keeps it held.
				when (newState) {
					androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE -> scrollController?.setScrollControl(false)
					androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING -> scrollController?.setScrollControl(true)
					androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING -> {
					}
				}
			}
		})
		binding.rvPreviewFiles.adapter = photoAdapter

		// The strip is always horizontal; orientation only affects padding.
		binding.rvPreviewFiles.layoutManager = WrapLinearLayoutManager(
			binding.root.context,
			LinearLayoutManager.HORIZONTAL,
			false)

		val itemSpace = binding.root.resources.getDimensionPixelSize(R.dimen.comment_attached_photo_padding)
		val itemDecoration = MarginItemDecoration(itemSpace)

		binding.rvPreviewFiles.addItemDecoration(itemDecoration)
	}

	fun onBindViewHolder(items: PhotoListHolder?) {
		binding.item = items

		// Sets only the end padding: 4dp when the bound list has photos, else 0, and resets any
		// top padding set by updatePadding to 0.
		binding.layoutContainer.setPadding(
			0,
			0,
			if(items?.photos?.isNotEmpty() == true){
				SizeUtil.convertDpToPx(binding.root.context,4.0)
			} else {
				0
			},
			0)

		// A null holder leaves the adapter showing its previous photos.
		items?.let {
			photoAdapter.init(it)
		}
	}

	inner class AttachedPhotoAdapter(
		val glide: RequestManager,
		val orientation : Int = LinearLayout.VERTICAL,
		private val touchController: CommentScrollController? = null)
		: androidx.recyclerview.widget.RecyclerView.Adapter<AttachedPhotoAdapter.PhotoViewHolder>() {

		var items: PhotoListHolder? = null
		/**
		 * Separate copy of items.photos filled by init; deletes remove the same index from both,
		 * so the two lists must stay aligned.
		 */
		val photos: ArrayList<ImageInfo> = arrayListOf()

		override fun getItemCount(): Int {
			return photos.size
		}

		fun init(commentAttachedPhotosItem: PhotoListHolder) {
			photos.clear()
			photos.addAll(commentAttachedPhotosItem.photos)

			items = commentAttachedPhotosItem
			notifyDataSetChanged()
		}

		override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
			val item = photos[position]
			holder.onBindViewHolder(item)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachedPhotoAdapter.PhotoViewHolder {
			val itemBinding = ItemCommentAttachedPhotoBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false)

			return PhotoViewHolder(
				itemBinding,
				touchController,
				deletable,
				onClickPhoto = { position ->
					items?.let{
						onClickDetail(position,it.photos)
					}
				},
				onClickDelete = { position ->
					items?.let {
						val item = it.photos.getOrNull(position)
						// Requires the holder's photos list to be mutable; the callback then
						// receives the list after removal plus the removed entry.
						it.photos.removeAt(position)
						photos.removeAt(position)

						onClickDelete(position, it.photos, item)
						notifyDataSetChanged()
					}
				})
		}

		inner class PhotoViewHolder(
			private val itemBinding: ItemCommentAttachedPhotoBinding,
			touchController: CommentScrollController? = null,
			private val deletable: Boolean,
			val onClickPhoto: (Int) -> Unit,
			val onClickDelete: (Int) -> Unit) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemBinding.root) {

			init {
				// Each view holder registers its own container with the controller.
				touchController?.let{
					it.setTouchControlView(itemBinding.layoutContainer)
				}

				itemBinding.root.setOnClickListener { onItemClick(it) }

				if (deletable) {
					itemBinding.ivDelete.visibility = View.VISIBLE
					itemBinding.ivDelete.setOnClickListener { onDeleteClick(it) }
				}

			}

			private fun onItemClick(view: View) {
				onClickPhoto(bindingAdapterPosition)
			}
			private fun onDeleteClick(view: View) {
				val position = bindingAdapterPosition
				// Skips taps on a row that is being removed or is not yet laid out.
				if (position == RecyclerView.NO_POSITION) return
				onClickDelete(position)
			}


			private fun loadImage(url: String?) {
				// The spinner is hidden at once; the placeholder shows until Glide delivers the
				// image.
				itemBinding.progressLoading.visibility = View.GONE
				glide.load(url)
					.placeholder(R.drawable.vic_thumbnail_image)
					.into(itemBinding.ivThumb)
			}

			private fun loadErrorImage() {
				glide.load(R.drawable.vic_thumbnail_error)
					.listener(object : RequestListener<Drawable> {
					override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
						// Returning false lets Glide carry on with its usual failure handling for
						// the target.
						return false
					}

					override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
						// The spinner stays up until the error drawable is ready; returning false
						// lets Glide still set it into ivThumb.
						itemBinding.progressLoading.visibility = View.GONE
						return false
					}
				}).into(itemBinding.ivThumb)
			}

			private fun showLoading() {
				itemBinding.progressLoading.visibility = View.VISIBLE
				itemBinding.ivThumb.setImageDrawable(null)
			}

			/**
			 * A non-blank access_key means the photo can be loaded: deletable rows prefer
			 * original_file_path and fall back to getImageUrl(). Otherwise a failed upload shows
			 * the error image and anything else shows a spinner. For example, a null access_key
			 * with a null isUploadFail shows the spinner.
			 */
			fun onBindViewHolder( item: ImageInfo) {
				// trims control characters and spaces (<= ' ') before checking for a usable key
				if (item.access_key?.trim { it <= ' ' }?.isNotEmpty() == true) {
					loadImage(if(deletable){
						item.original_file_path ?: item.getImageUrl()
					}else{
						item.getImageUrl()
					})
				} else {
					if (item.isUploadFail == true) {
						loadErrorImage()
					} else {
						showLoading()
					}
				}

				binding.executePendingBindings()
			}
		}
	}
}
