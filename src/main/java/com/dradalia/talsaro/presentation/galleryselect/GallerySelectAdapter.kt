/*
 * Backs a RecyclerView grid of gallery images that the user picks from. addItem stamps each item
 * with its list index, and that index is then used as the key in `selection` and as the position
 * passed to notifyItemChanged. Selecting appends the item to selectList and sets its selectedIndex
 * to its pick order. unselectPosition removes an item and renumbers the remaining picks. Every
 * change reports (selected count, maxSelectCount) to the select listener. Rows are drawn through
 * the GlideHelper given to setGlide, so a row stays unbound while that helper is missing or lacks
 * a request manager or lifecycle owner.
 */
package com.dradalia.talsaro.presentation.galleryselect

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.FileUtil
import app.databinding.ItemGalleryImageBinding
import java.io.File
import logging.AppLog

class GallerySelectAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tag = this::class.java.simpleName

    private var onItemLongClickListener: ((Int) -> Boolean)? = null
    private var onItemClickListener: ((GalleryItem) -> Unit)? = null
    private var onMagnifyClickListener: ((GalleryItem) -> Unit)? = null

    private val imageList: ArrayList<GalleryItem> = arrayListOf()
    /**
     * Holds the picked items in the order they were picked; `selection` holds the same items'
     * indices and has no order.
     */
    val selectList: ArrayList<GalleryItem> = arrayListOf()
    val selection = hashSetOf<Int>()

    private var itemSelectListener: ((Int, Int) -> Unit)? = null

    private var glideHelper: GlideHelper? = null

    private var totalCount: Int = 0
    /**
     * Only forwarded to the select listener; selectItem does not check this limit.
     */
    private var maxSelectCount: Int = 1

    fun setOnItemSelectChangedListener(listener: ((Int, Int) -> Unit)?) {
        itemSelectListener = listener
    }

    fun setGlide(glide: GlideHelper?) {
        glideHelper = glide
    }

    fun getItem(position: Int) = imageList.getOrNull(position)

    fun setItem(position: Int, item: GalleryItem) {
        imageList[position] = item
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewBinding =
            ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listeners are copied into each holder when it is created, so setOnClickListener must
        // run before the first holders are made; holders that already exist keep the old
        // listeners.
        return GallerySelectViewHolder(itemViewBinding, onItemClickListener, onItemLongClickListener, onMagnifyClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is launched on the helper's lifecycle scope rather than run directly. The cast
        // assumes every holder comes from onCreateViewHolder.
        glideHelper?.safeGlide {
            (holder as GallerySelectViewHolder).onBind(it, getItem(position))
        }
    }

    fun setOnClickListener(onItemClickListener: ((GalleryItem) -> Unit)?, onItemLongClickListener: ((Int) -> Boolean)?, onMagnifyClickListener: ((GalleryItem) -> Unit)?) {
        this.onItemLongClickListener = onItemLongClickListener
        this.onItemClickListener = onItemClickListener
        this.onMagnifyClickListener = onMagnifyClickListener
    }


    /**
     * Rewrites selectedIndex from list order and redraws each picked cell. For example, with picks
     * A, B and C at 0, 1 and 2, removing B leaves A at 0 and C renumbered from 2 to 1.
     */
    fun reorderSelectedItem() {
        selectList.forEachIndexed { index, galleryItem ->
            galleryItem.selectedIndex = index
            notifyItemChanged(galleryItem.index)
        }
    }

    /**
     * unselectItem alone leaves gaps in selectedIndex; this method also renumbers the remaining
     * picks.
     */
    fun unselectPosition(position: Int) {
        val item = getItem(position)
        if (item != null && item.isSelected) {
            unselectItem(item)
            reorderSelectedItem()
        }
    }

    fun selectPosition(position: Int) {
        val item = getItem(position)
        if (item != null && !item.isSelected) {
            selectItem(item)
        }
    }

    fun selectItem(item: GalleryItem) {
        AppLog.d(tag, "[gallery] select item : ${item.id}")
        // The file path is resolved only on the first select. The size is filled in only when the
        // resolved file exists, and nothing is resolved when the thumbnail is excluded.
        if (item.path == null) {
            if (!excludeLocalFile(item.thumbnailPath)) {
                val path = FileUtil.getPathFromUri(context, Uri.parse(item.originalUri))
                val file = File(path)
                if (file.exists()) {
                    item.path = path
                    item.size = file.length().toInt()
                }
            }
            // Writes the item back at item.index, which must still equal its list position from
            // addItem.
            imageList[item.index] = item
        }

        selectList.add(item)
        selection.add(item.index)
        // Zero-based, so the first pick gets 0 and the third gets 2.
        item.selectedIndex = selectList.size - 1
        itemSelectListener?.invoke(selectList.size, maxSelectCount)

        notifyItemChanged(item.index)
    }

    fun unselectItem(item: GalleryItem) {
        AppLog.d(tag, "[gallery] unselect item : ${item.id}")

        selectList.remove(item)
        selection.remove(item.index)
        item.setSelectedIndex(null)
        itemSelectListener?.invoke(selectList.size, maxSelectCount)

        notifyItemChanged(item.index)
    }

    /**
     * Returns true for a null path, for a path FileUtil reports as hidden, or for a zero-length
     * file. File.length() returns 0 for a missing file, so missing files are excluded as well.
     */
    fun excludeLocalFile(path: String?) : Boolean {
        if (path == null) return true
        val file = File(path)
        if (FileUtil.hasHiddenFile(path) || file.length() == 0L) {
            return true
        }
        return false
    }

    fun addItem(item: GalleryItem) {
        // Set before the add, so the first item gets index 0 and later items get 1, 2 and so on.
        item.index = imageList.size // This is good place?
        if (item.index == 0 || item.index == 1)
            AppLog.d(tag, "addItem " + item.thumbnailPath + ", " + item.path)
        imageList.add(item)
    }

    /**
     * Only the image list is cleared; selectList and selection keep their entries, and nothing is
     * notified.
     */
    fun clearItems() {
        imageList.clear()
    }

    fun isSelected(position: Int) : Boolean? {
        return imageList.getOrNull(position)?.isSelected
    }

    /**
     * Each picked item becomes one Bundle under the keys _id, path, size, originalUri and date, in
     * pick order.
     */
    fun getSelectListBundle(): ArrayList<Bundle> {
        val resultList: ArrayList<Bundle> = ArrayList()
        resultList.addAll(selectList.map {
            Bundle().apply {
                putLong("_id", it.id)
                putString("path", it.path)
                putInt("size", it.size)
                putString("originalUri", it.originalUri)
                putLong("date", it.dateModified)
            }
        })

        return resultList
    }

    fun getDateModified(position: Int) : Long? {
        return imageList.getOrNull(position)?.dateModified
    }

    fun getSelectionCount(): Int {
        return selectList.size
    }

    fun setCount(total: Int, maxSelectCount: Int) {
        totalCount = total
        this.maxSelectCount = maxSelectCount
    }

    /**
     * If exactly max items are picked, all of them are unpicked. Otherwise unpicked items are
     * selected in list order until max is reached; for example, max 3 with one pick adds the next
     * two unpicked items.
     */
    fun debugSelect(max: Int) {
        if (selectList.size == max) {
            // unselectItem removes from selectList, so walk over a copy
            selectList.toList().forEach {
                unselectItem(it)
            }
        } else {
            imageList.forEach {
                if (selectList.size >= max)
                    return
                if (!it.isSelected)
                    selectItem(it)
            }
        }
    }
}
