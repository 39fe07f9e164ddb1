/*
 * Backs a grid of attached video and image thumbnails from one internal list. getView reuses a
 * binding kept in each row's tag and fills it through update, which picks the image source by file
 * type. setData, addPhotos and add renumber sequence after changing the list; clear and remove do
 * not. Videos are inserted at index 0, and hasVideo relies on that by checking only the first
 * slot. Remove and play clicks reach the caller through the two constructor lambdas, and the
 * remove lambda runs only once a fade-out ends.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.DrawableRes
import app.databinding.WriteThumbnailBinding
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions

class AttachedGridviewAdapter(
    private val context: Context,
    val glide: GlideHelper,
    val onClickPlayVideo: (FileBase) -> Unit,
    val onClickRemoveAttachedFile: (FileBase) -> Unit) : BaseAdapter() {

    /**
     * Returns a copy, so changing it leaves items untouched; getDatalist hands out the live list
     * instead.
     */
    val data: List<FileBase>  get() =  ArrayList(items)

    private val items: ArrayList<FileBase> = arrayListOf()

    fun setData(data: ArrayList<FileBase>) {
        items.clear()
        items.addAll(data)
        updateSequence()
    }

    fun addPhotos(data: ArrayList<ImageInfo>) {
        this.items.addAll(data)
        updateSequence()
    }

    fun add(data: FileBase) {
        // For example, adding video V to [A, B] gives [V, A, B] with sequences 0, 1 and 2.
        if (data is VideoInfo) {
            this.items.add(0, data)
        } else {
            this.items.add(data)
        }
        updateSequence()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): FileBase? {
        // A position outside the list yields null instead of throwing; hasVideo uses this on an
        // empty list.
        return if (position in 0 until count) items[position] else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun clear() {
        this.items.clear()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // New rows inflate a binding and store it in the root's tag; recycled rows read it back,
        // so that tag must always hold a WriteThumbnailBinding.
        val binding: WriteThumbnailBinding = if (convertView == null) {
            WriteThumbnailBinding.inflate(LayoutInflater.from(context))
        } else {
            convertView.tag as WriteThumbnailBinding
        }
        if (convertView == null) {
            binding.root?.tag = binding
        }
        val info = getItem(position)

        // Listeners are set again on every bind so a recycled row acts on the item now at its
        // position.
        info?.let {
            binding.ivRemovePhoto.setOnClickListener { view ->
                animateRemoveFile(binding, this, it, view)
            }

            binding.ivPlayVideo.setOnClickListener { view ->
                playVideo(this, it, view)
            }
            update(binding, it)
        }


        return binding.root
    }

    fun hasVideo(): Boolean {
        // Only slot 0 is checked, which is enough because add puts videos first.
        val position = 0
        val fileinfo = this.getItem(position)
        return fileinfo != null && fileinfo is VideoInfo
    }

    fun getDatalist(): ArrayList<FileBase> {
        return this.items
    }

    fun indexOf(fileinfo: Any?): Int {
        // Returns -1 for an empty list or an absent item; matching goes by equals.
        return if (this.count > 0) this.items.indexOf(fileinfo) else -1
    }

    /**
     * Sequence numbers are not recomputed here, so they can leave gaps after a removal.
     */
    fun remove(data: FileBase) {
        if (this.items.isNotEmpty()) {
            this.items.remove(data)
        }
    }

    fun update(binding: WriteThumbnailBinding, file: FileBase) {
        if (file is VideoInfo) {
            binding.ivPlayVideo.visibility = View.VISIBLE
            var uri: String? = ""

            // A non-null localUri selects getPath; otherwise the thumbnail URL is used only for a
            // non-blank access_key, and if neither applies uri keeps its initial value.
            file.detailinfo?.localUri?.let {
                uri = file.getPath()
            } ?: run {
                if (file.access_key?.trim()?.isNotEmpty() == true)
                    uri = file.getThumbnailUrl()
            }
            glide.safeGlide {
                it.load(uri)
                    .apply(ImageRequestOptions.getDIOThumbPhotoCenterCrop())
                    .into(binding.ivPhoto)
            }

            binding.ivRemovePhoto.visibility = View.VISIBLE

            if (file.access_key?.trim()?.isNotEmpty() == true) binding.ivPlayVideo.setImageResource(
                DrawableRes.btn_icon_video_play)
            else binding.ivPlayVideo.setImageResource(DrawableRes.btn_icon_video_play)

        } else if (file is ImageInfo) {
            binding.ivPlayVideo.visibility = View.GONE
            binding.ivRemovePhoto.visibility = View.VISIBLE
            // Source order is local file path, then thumbnail URL whenever access_key is non-null,
            // then a non-blank original_file_path, else null.
            val url: String? = file.file?.let {
                 it.absolutePath
            } ?: run {
                if (file.access_key != null) {
                    file.getThumbnailUrl()
                } else if (file.original_file_path?.trim()?.isNotEmpty() == true) {
                    file.original_file_path
                }else {
                    null
                }
            }

            glide.safeGlide {
                it.load(url)
                    .apply(ImageRequestOptions.getDIOThumbPhotoCenterCrop())
                    .into(binding.ivPhoto)

            }
        }
    }

    /**
     * Each item gets its list position as sequence, and images also get mFileType 1; [V, A] gives
     * V 0 and A 1.
     */
    private fun updateSequence() {
        var index = 0
        for (item in this.items) {
            if (item is ImageInfo) {
                item.mFileType = 1
            }
            item.sequence = index++
        }
    }

    private fun animateRemoveFile(
        binding: WriteThumbnailBinding,
        adapter: AttachedGridviewAdapter,
        item: FileBase,
        view: View
    ) {
        // The remove lambda runs in onAnimationEnd, so the item stays in the list during the fade;
        // the adapter itself removes nothing.
        val anim = AnimationUtils.loadAnimation(view.context, AnimRes.fade_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                adapter.onClickRemoveAttachedFile.invoke(item)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.layoutRootView.startAnimation(anim)
    }
    private fun playVideo(adapter:AttachedGridviewAdapter, item: FileBase, view: View) {
        adapter.onClickPlayVideo.invoke(item)
    }
    /**
     * Builds a new list holding only the ImageInfo items, in list order.
     */
    val imageList: ArrayList<ImageInfo>
        get() {
            val data = arrayListOf<ImageInfo>()
            data.addAll(items.filterIsInstance<ImageInfo>())
           return data
        }
}
