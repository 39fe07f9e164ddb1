/*
 * Holds a board post's author, child, class, text and attachments as exposed JSON fields, with
 * getters that turn missing values into empty strings or -1. removeDamagedAttachment prunes
 * attachments that have neither a server access key nor a local file. initModel clears most
 * fields, and equalsContent compares the displayed fields before deferring to BaseModel.
 */
package com.dradalia.talsaro.network.model

import com.dradalia.talsaro.BaseBoardWriteActivity
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.user.UserModel
import com.dradalia.talsaro.util.StringUtil
import com.google.gson.annotations.Expose
import java.io.File

open class BoardModel : BaseModel() {
	@JvmField
	@Expose
	var author: UserModel? = null
	@JvmField
	@Expose
	var author_name: String? = null
	@JvmField
	@Expose
	var child_name: String? = null
	@JvmField
	@Expose
	var child_picture: ImageInfo? = null
	@JvmField
	@Expose
	var class_name: String? = null
	@JvmField
	@Expose
	var content: String? = null
	@JvmField
	@Expose
	var attached_images: ArrayList<ImageInfo>? = null
	@JvmField
	@Expose
	var attached_video: VideoInfo? = null
	@JvmField
	@Expose
	var attached_files: ArrayList<FileInfo>? = null

	@JvmField
	@Expose
	var tz: String? = null

	/**
	 * Creates and stores an empty list on the first call, so callers always get a list they can
	 * add to.
	 */
	open fun getAttached_files(): ArrayList<FileInfo> {
		if (attached_files == null)
			attached_files = ArrayList()
		return attached_files as ArrayList<FileInfo>
	}

	fun setAttachedFiles(attached_files: ArrayList<FileInfo>?) {
		this.attached_files = attached_files
	}

	fun setAttachedImages(attached_images: ArrayList<ImageInfo>?) {
		this.attached_images = attached_images
	}

	fun setAttachedVideo(attached_video: VideoInfo?) {
		this.attached_video = attached_video
	}

	open val childName: String
		get() = child_name ?: ""

	open val authorId: Long
		get() = author?.id ?: -1

	open val authorName: String
		get() {
			val authorName = author_name
			// Null gives "", an empty string falls back to authorRealName, and any other value is
			// returned unchanged.
			return if (authorName == null) "" else if (authorName.isEmpty()) authorRealName else authorName
		}

	open val authorRealName: String
		get() = author?.name ?: ""

	open val authorPicture: ImageInfo?
		get() = author?.picture

	open val authorType: String
		get() = author?.type ?: ""

	open val authorPictureThumbnail: String
		get() = author?.picture?.getThumbnailUrl() ?: ""

	open val childPictureThumbnail: String
		get() = child_picture?.getThumbnailUrl() ?: ""

	open fun getBoardWriteClass(): Class<*> = BaseBoardWriteActivity::class.java

	open fun removeDamagedAttachment(): Boolean {
		// An image is kept if it has an access key or its local file exists; edited becomes true
		// when any image is removed.
		var edited = attached_images?.removeAll { !it.hasAccessKey() && it.file?.exists() != true } ?: false

		attached_video?.let {
			// A video is also kept when its original_file_path still points to an existing file.
			val videoPathExists = it.original_file_path?.run { File(this).exists() } ?: false

			if (!it.hasAccessKey() && it.file?.exists() != true && !videoPathExists) {
				edited = true
				attached_video = null
			}
		}

		// The file removal sits on the left of ||, so it runs even when edited is already true;
		// the result is true if anything at all was removed.
		return attached_files?.removeAll {
			!it.hasAccessKey() && it.file?.exists() != true
		} == true || edited
	}

	fun setContentRemoveNullTrim(content: String?) {
		this.content = content?.let { StringUtil.removeNullTrim(it) }
	}

	/**
	 * content and child_name are left unchanged.
	 */
	open fun initModel() {
		author = null
		author_name = null
		child_picture = null
		class_name = null
		attached_images = null
		attached_video = null
		attached_files = null
		tz = null
	}

	open fun initForEditFromUploadFailed(deleteNotUploaded: Boolean, deleteOriginals: Boolean = false) = Unit

	/**
	 * True when there is no video, or when its access key is null or blank.
	 */
	open fun isNotAttachedVideo(): Boolean = attached_video?.access_key?.trim { it <= ' ' }?.isEmpty() ?: true

	open val sendingItemCount: Int
		get() = -1

	open fun isNewPost(): Boolean = id == null

	open fun setToNewPost() {
		id = null
	}

	override fun equalsContent(model: BaseModel): Boolean {
		if (model is BoardModel) {
			// Child pictures count as equal when their access keys match, including when both are
			// null.
			if (author_name != model.author_name
				|| child_name != model.child_name
				|| class_name != model.class_name
				|| child_picture?.access_key != model.child_picture?.access_key
				|| content != model.content
			)
				return false
		}
		return super.equalsContent(model)
	}
}
