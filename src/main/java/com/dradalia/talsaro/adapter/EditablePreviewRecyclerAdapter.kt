/*
 * Backs a horizontal, editable strip of attachment thumbnails: an optional add button, at most one
 * video slot, then images, all held in one list of TypedItem entries. init fills the list, add and
 * remove change it, and every change re-notifies RecyclerView and reports the file count and video
 * presence through countListener. The adapter also implements MediaAttachListener, so its view
 * holders route clicks back into its own onClickAdd, onClickDelete, onClickImage and onClickVideo
 * handlers. Getters such as images, video and notSentImageList derive their answers by scanning
 * the same list on each call.
 */
package com.dradalia.talsaro.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.widget.AddPhotoVideoDialog
import com.dradalia.talsaro.widget.MoreCountViewHolder
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.ThumbnailViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import listener.FocusClearListener
import app.databinding.AddItemBinding
import app.databinding.ThumbnailListEditableItemBinding
import logging.AppLog

/**
 * Acts as both the RecyclerView adapter and the click handler for its holders; subclasses can
 * change the thumbnail layout through createThumbnailBinding.
 */
open class EditablePreviewRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, MediaAttachListener {
        /**
         * Upper limit on attached files, set by init; onClickAdd refuses to open the picker once
         * allFileCount reaches it.
         */
        private var maxCount: Int = 0

        protected val activity: TemplateAppCompatActivity
        private val recyclerView: RecyclerView
        private val showAddButton: Boolean
        /**
         * Called with (file count, has video) after init, add and each remove, so the screen can
         * refresh its counters.
         */
        private val countListener: ((Int, Boolean) -> Unit)?
        private val items = ArrayList<TypedItem>()

        /**
         * The constructor installs the layout manager and attaches this adapter to the given
         * RecyclerView itself, so building the adapter is enough to show it.
         */
        constructor(activity: TemplateAppCompatActivity, recyclerView: RecyclerView, layoutManager: LinearLayoutManager, showAddButton: Boolean, countListener: ((Int, Boolean) -> Unit)?) {
            this.activity = activity
            this.recyclerView = recyclerView
            this.showAddButton = showAddButton
            this.countListener = countListener
            this.recyclerView.setLayoutManager(layoutManager)
            this.recyclerView.setAdapter(this)
            this.glideHelper = GlideHelper.with(activity)
        }

        /**
         * Convenience form: horizontal non-reversed layout with the add button shown.
         */
        constructor(activity: TemplateAppCompatActivity, recyclerView: RecyclerView, countListener: ((Int, Boolean) -> Unit)?) : this(activity, recyclerView, LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), true, countListener)

        /**
         * Holders call back through this reference, which is the adapter itself.
         */
        private val listener: MediaAttachListener = this
        private val glideHelper: GlideHelper

        /**
         * Exposes the same backing list to subclasses, not a copy, so their edits are seen by
         * every getter.
         */
        protected val data: ArrayList<TypedItem>
            get() = items

        private val dataCount: Int
            get() = data.size

        // 디폴트로 0 번째는 add 버튼
        private val videoPosition: Int
            get() = 1

        /**
         * Resets the whole list; call it before add or remove so maxCount and the add slot are in
         * place.
         */
        fun init(images: ArrayList<ImageInfo>?, video: VideoInfo?, maxCount: Int) {
            this.maxCount = maxCount

            data.clear()

            if (showAddButton) {
                // The add placeholder carries a plain Any(), so getters that look for FileBase,
                // ImageInfo or VideoInfo skip it.
                data.add(0, TypedItem(VIEW_TYPE_ADD, Any()))
            }
            // A video is kept only if it has detailinfo or an access_key, the same test hasVideo
            // uses.
            if (video?.detailinfo != null || video?.access_key != null) {
                data.add(TypedItem(VIEW_TYPE_VIDEO, video))
            }
            if (images != null) {
                for (image in images) {
                    data.add(TypedItem(VIEW_TYPE_IMAGE, image))
                }
            }
            reindexSequence()
            // Reported before notifyDataSetChanged; the count is already correct because it reads
            // the list size.
            countListener?.invoke(allFileCount, hasVideo())

            notifyDataSetChanged()
        }

        /**
         * Gives each file a running sequence, skipping the add slot: for [add, video, image,
         * image] the video gets 0 and the images 1 and 2.
         */
        private fun reindexSequence() {
            var sequence = 0
            for (item in data) {
                if (item.`object` is FileBase) {
                    val base = item.`object` as FileBase?
                    base!!.sequence = sequence
                    sequence++
                }
            }
        }

        fun add(item: FileBase?) {
            if (item is VideoInfo) {
                // The video goes right after the add button at index 1, ahead of all images.
                data.add(videoPosition, TypedItem(VIEW_TYPE_VIDEO, item))
                notifyItemInserted(videoPosition)

                countListener?.invoke(allFileCount, hasVideo())
            } else if (item is ImageInfo) {
                data.add(TypedItem(VIEW_TYPE_IMAGE, item))
                // Images are appended, so the inserted position is the last index.
                notifyItemInserted(dataCount - 1)

                countListener?.invoke(allFileCount, hasVideo())

                recyclerView.smoothScrollToPosition(data.size - 1)    // 맨뒤로 이동
            }

            // Sequences are recomputed after either insert, because inserting a video shifts every
            // image by one.
            reindexSequence()
        }

        /**
         * Only files whose path contains StoragePaths.PATH_UPLOAD are deleted from disk; a failed
         * delete is reported to AppLog and the item is still removed from the list.
         */
        private fun deleteLocalFile(item: FileBase?) {
            if (item!!.file != null &&
                    item.file.absolutePath.contains(StoragePaths.PATH_UPLOAD) &&
                    !item.file.delete()) {
                AppLog.report("Fail file.delete (${item.file.absolutePath})")
            }
        }

        fun remove(position: Int) {
            // Out-of-range positions are ignored silently.
            if (position > -1 && itemCount > position) {
                // The local file is deleted before the entry leaves the list, while it can still
                // be read by position.
                deleteLocalFile(getFileItem(position))
                data.removeAt(position)
                notifyItemRemoved(position)

                countListener?.invoke(allFileCount, hasVideo())
            }
        }

        /**
         * Finds the entry by equality with item and removes only the first match, which the break
         * ensures.
         */
        fun remove(item: FileBase?) {
            for (i in data.indices) {
                if (data[i].`object` == item) {
                    deleteLocalFile(item)
                    data.removeAt(i)
                    notifyItemRemoved(i)

                    countListener?.invoke(allFileCount, hasVideo())
                    break
                }
            }
        }

        /**
         * @return real photo and added photo count
         */
        val allFileCount: Int
            /**
             * Subtracts the add slot: with [add, video, image, image], itemCount is 4 and this
             * returns 3.
             */
            @JvmName("allFileCount") get() = itemCount - if (showAddButton) 1 else 0

        // The count, images and video also in the forms that callers write.
        fun getAllFileCount(): Int = allFileCount

        /**
         * Builds a fresh list on each call, from the images getter.
         */
        fun getImages(): ArrayList<ImageInfo> = images

        /**
         * Returns the same value as getVideo(), including its fallback when there is no video
         * slot.
         */
        val video: VideoInfo?
            @JvmName("video") get() = getVideo()

        /**
         * Returns the raw payload, which is Any() for the add slot, or null when position is past
         * the end.
         */
        fun getItem(position: Int): Any? {
            if (position < data.size) {
                val item = data[position]
                return item.`object`
            }
            return null
        }

        /**
         * Returns null for the add slot or an empty list; every other type is cast to FileBase.
         */
        fun getFileItem(position: Int): FileBase? {
            val type = getItemViewType(position)
            return if (type > -1 && type != VIEW_TYPE_ADD) {
                data[position].`object` as FileBase?
            } else null
        }

        /**
         * Finds the first video slot; when none exists it returns a new VideoInfo rather than
         * null.
         */
        fun getVideo(): VideoInfo? {
            val videoPosition = getItemPosition(VIEW_TYPE_VIDEO)
            return if (videoPosition >= 0) {
                data[videoPosition].`object` as VideoInfo?
            } else {
                VideoInfo()
            }
        }

        /**
         * Collects images in list order, which after reindexSequence is also sequence order.
         */
        val images: ArrayList<ImageInfo>
            @JvmName("images") get() {
                val photos = ArrayList<ImageInfo>()
                for (item in data) {
                    if (item.`object` is ImageInfo) {
                        photos.add(item.`object` as ImageInfo)
                    }
                }
                return photos
            }
        /**
         * Keeps only images whose hasAccessKey() is false and logs how many were found.
         */
        val notSentImageList: ArrayList<ImageInfo>
            get() {
                val notSentImageList = ArrayList<ImageInfo>()
                for (photoItem in images) {
                    if (!photoItem.hasAccessKey()) {
                        notSentImageList.add(photoItem)
                    }
                }
                AppLog.v(logTag, "getNotSentImageList:" + notSentImageList.size)
                return notSentImageList
            }
        // null 이면 전송 완료한 것임.
        val isEmptyNotSentVideo: Boolean
            get() {
                val video = getVideo()
                return video!!.detailinfo == null
            }

        /**
         * True when the current video has detailinfo or an access_key; with no video slot the
         * answer depends on the fields of the fresh VideoInfo that getVideo returns.
         */
        fun hasVideo(): Boolean {
            val videoItem: VideoInfo? = getVideo()

            if (videoItem!!.detailinfo == null) {
                if (getVideo()!!.access_key == null) {
                    return false
                }
            }
            return true
        }

        fun hasImage(): Boolean {
            return !images.isEmpty()
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Returns -1 only when the list is empty; otherwise it reads the stored type.
         */
        override fun getItemViewType(position: Int): Int {
            return if (!data.isEmpty()) {
                data[position].type
            } else -1
        }

        /**
         * Open so subclasses can inflate a different thumbnail layout; both the video and image
         * holders use it.
         */
        protected open fun createThumbnailBinding(): ViewBinding {
            return ThumbnailListEditableItemBinding.inflate(activity.layoutInflater)
        }

        /**
         * The add holder's click goes to listener.onClickAdd; video and image types share
         * ImageViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            when (viewType) {
                VIEW_TYPE_ADD -> {
                    val addItemBinding = AddItemBinding.inflate(activity.layoutInflater)
                    holder = AddViewHolder(addItemBinding) {
                        listener.onClickAdd()
                    }
                }
                VIEW_TYPE_MORE_COUNT -> {
                    val binding = createThumbnailBinding()
                    holder = MoreCountViewHolder(binding.root, glideHelper)
                }
                else -> {
                    val binding = createThumbnailBinding()
                    holder = ImageViewHolder(binding.root, glideHelper)
                }
            }
            return holder
        }

        /**
         * Linear scan returning the first index whose type matches, or -1.
         */
        fun getItemPosition(type: Int): Int {
            if (!data.isEmpty()) {
                val size = data.size
                for (i in 0 until size) {
                    val item = data[i]
                    if (item.type == type) {
                        return i
                    }
                }
            }
            return -1
        }

        /**
         * The add type needs no binding, since its click listener is set once when the holder is
         * created.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                VIEW_TYPE_VIDEO -> {
                    val imageHolder = holder as? ImageViewHolder
                    imageHolder?.onBindViewHolder(getItem(position) as? FileBase)
                }
                VIEW_TYPE_IMAGE -> {
                    val imageHolder1 = holder as? ImageViewHolder
                    imageHolder1?.onBindViewHolder(getItem(position) as? FileBase)
                }
                VIEW_TYPE_MORE_COUNT -> {
                    val moreCountViewHolder = holder as? MoreCountViewHolder
                    // The more-count holder gets the total file count and maxCount along with its
                    // item.
                    moreCountViewHolder?.onBindViewHolder(allFileCount, getItem(position) as? FileBase, maxCount)
                }
            }
        }

        /**
         * Images are removed by position and videos by object identity, and both paths end in the
         * same remove logic.
         */
        override fun onClickDelete(position: Int) {
            if (activity is FocusClearListener) {
                activity.clearFocusEdit()
            }
            when {
                getFileItem(position) is ImageInfo -> remove(position)
                getFileItem(position) is VideoInfo -> remove(getFileItem(position))
            }
        }

        /**
         * With maxCount 5 and five files attached, it shows a toast and returns false; otherwise
         * it opens the bottom-sheet picker.
         */
        override fun onClickAdd(): Boolean {
            return if (allFileCount >= maxCount) {
                ToastPopup.show(activity, activity.getString(StringResourceIds.attachment_max_count, maxCount), 2)
                false
            } else {
                val dialog = AddPhotoVideoDialog()
                dialog.setActivity(activity)
                // The picker gets the current and maximum counts so it can limit the choice, with
                // at most one video.
                dialog.setArguments("currentCount", allFileCount)
                dialog.setArguments("maxCount", maxCount)
                dialog.setArguments("videoCount", if (hasVideo()) 1 else 0)
                dialog.setArguments("videoMaxCount", 1)
                dialog.show(activity.supportFragmentManager, "bottomSheet")
                true
            }
        }

        override fun onLongClickImage(): Boolean {
            return true
        }

        /**
         * Does nothing here; subclasses may override it to react to image taps.
         */
        override fun onClickImage(data: ImageInfo) {

        }

        /**
         * Plays the local copy when detailinfo has a localUri, otherwise it parses streamingUrl.
         */
        override fun onClickVideo(video: VideoInfo) {
            if (activity is FocusClearListener) {
                activity.clearFocusEdit()
            }
            val uri: Uri? = if (video.detailinfo?.localUri != null) {
                video.detailinfo?.localUri
            } else {
                Uri.parse(video.streamingUrl)
            }
            val intent = Intent(activity, PreviewMovieActivity::class.java)
            intent.putExtra("uri", uri.toString())
            intent.putExtra("already_upload", true)

            // The Wi-Fi prompt is shown only on the streaming path; local files open directly.
            if (video.detailinfo == null || video.detailinfo?.localUri == null) {
                WifiAlertDialog.showIfNecessary(activity, StringResourceIds.play) {
                    activity.startActivityForResult(intent, REQUEST_VIDEO_PREVIEW)
                }
            } else {
                activity.startActivityForResult(intent, REQUEST_VIDEO_PREVIEW)
            }
        }

        /**
         * Wraps a single image in a list, or returns 0.0 when it is null.
         */
        fun calculateToUploadPhotoSize(photoItem: ImageInfo?): Double {
            return photoItem?.run {
                val newList = ArrayList<ImageInfo>()
                newList.add(photoItem)
                calculateToUploadPhotoSize(newList)
            } ?: 0.0
        }

        /**
         * Sums file_size over the given list, then adds the file_size of every adapter image
         * without an access key; entries with a null file_size add nothing.
         */
        fun calculateToUploadPhotoSize(photoItemList: java.util.ArrayList<ImageInfo>?): Double {
            var size = 0.0
            photoItemList?.run {
                for (photoItem in photoItemList) {
                    if (photoItem.file_size != null) {
                        size += photoItem.file_size.toDouble()
                    }
                }
            }

            for (it in images) {
                if (!it.hasAccessKey()) {
                    if (it.file_size != null) {
                        size += it.file_size.toDouble()
                    }
                }
            }
            return size
        }

        /**
         * The click clears the activity's edit focus before asking the adapter to add.
         */
        inner class AddViewHolder(binding: AddItemBinding, private val onItemClick: () -> Unit) : BaseCoroutineViewHolder(binding.root) {
            init {
                binding.layoutAdd.setOnClickListener {
                    (this@EditablePreviewRecyclerAdapter.activity as? FocusClearListener)?.clearFocusEdit()
                    onItemClick.invoke()
                }
            }
        }

        /**
         * Listeners are reset on every bind because recycled holders receive different items.
         */
        inner class ImageViewHolder(itemView: View, glide: GlideHelper) : ThumbnailViewHolder(itemView, glide) {
            var btnDelImage: ImageView = itemView.findViewById(ViewIdConstants.btnDelImage)
            override fun onBindViewHolder(base: FileBase?) {
                super.onBindViewHolder(base)
                itemView.setOnClickListener {
                    (this@EditablePreviewRecyclerAdapter.activity as? FocusClearListener)?.clearFocusEdit()
                    if (base is ImageInfo) {
                        this@EditablePreviewRecyclerAdapter.listener.onClickImage(base)
                    }
                }
                itemView.setOnLongClickListener { this@EditablePreviewRecyclerAdapter.listener.onLongClickImage() }
                btnDelImage.visibility = View.VISIBLE
                btnDelImage.setOnClickListener {
                    (this@EditablePreviewRecyclerAdapter.activity as? FocusClearListener)?.clearFocusEdit()
                    // The position is read at click time and NO_POSITION is skipped, so a tap
                    // during a removal animation deletes nothing.
                    val position = layoutPosition
                    if (position != RecyclerView.NO_POSITION) {
                        this@EditablePreviewRecyclerAdapter.listener.onClickDelete(position)
                    }
                }
                imgPlay.setOnClickListener {
                    (this@EditablePreviewRecyclerAdapter.activity as? FocusClearListener)?.clearFocusEdit()
                    // The play button hands the bound item to onClickVideo as a VideoInfo.
                    this@EditablePreviewRecyclerAdapter.listener.onClickVideo(base as VideoInfo)
                }
            }
        }

        /**
         * The type constants are the values stored in TypedItem.type, and REQUEST_VIDEO_PREVIEW is
         * the request code used to start the preview activity.
         */
        companion object {
            private val logTag = EditablePreviewRecyclerAdapter::class.java.simpleName
            private const val VIEW_TYPE_ADD = 0
            private const val VIEW_TYPE_VIDEO = 1
            private const val VIEW_TYPE_IMAGE = 2
            private const val VIEW_TYPE_MORE_COUNT = 3
            private const val REQUEST_VIDEO_PREVIEW = 100
        }
    }
