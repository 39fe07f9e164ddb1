/*
 * Lists attached files below a leading add button. After init, data holds a type-0 entry for the
 * button at index 0, followed by one type-1 entry for each FileInfo. Data changes in three ways:
 * init rebuilds the list, updateUIAttachedFile appends a file, and a row's delete icon removes its
 * own entry. After each change, the listener gets itemCount minus one as the file count, which
 * leaves out the button. Clicks on the add row are forwarded to the same listener.
 */
package com.dradalia.talsaro.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBinding
import app.databinding.ViewAddFileBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class FileListAdapter constructor(val activity: Activity?, val editable: Boolean, val onEditableFileListener: OnEditableFileListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 0 is the add button and type 1 is a FileInfo row; getItemViewType returns this type
     * unchanged.
     */
    val data = arrayListOf<TypedItem>()
    val files = arrayListOf<FileInfo>()

    /** The attached files in list order (the rows after the add button). */
    val attachedFiles: ArrayList<FileInfo>
        /**
         * The add button's placeholder fails the cast and is dropped. The result is a new
         * ArrayList, so changing it leaves data untouched. The JvmName keeps this getter from
         * clashing on the JVM with the getAttachedFiles() function below.
         */
        @JvmName("attachedFileList") get() = ArrayList(data.mapNotNull { it.`object` as? FileInfo })

    fun init(files: ArrayList<FileInfo>?) {
        data.clear()
        // The button entry carries a bare placeholder object, because only its type matters.
        data.add(0, TypedItem(0, Any()))
        files?.forEach {
            data.add(TypedItem(1, it))
        }
        notifyDataSetChanged()
        // Three files give four entries, so 3 is reported; a null list reports 0.
        onEditableFileListener.onFilesCountChanged(itemCount - 1)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View types map to their holders as 0 to the add row and 1 to a file row; any other type
        // throws.
        return when (viewType) {
            0 -> AddFileViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.view_add_file,
                    parent,
                    false
                )
            )
            1 -> FileViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.view_file, parent, false),
                object : OnFileActionListener {
                    override fun onActionClick(position: Int) {
                        // The position comes from adapterPosition, so it includes the add button at
                        // index 0 and indexes data directly.
                        data.removeAt(position)
                        // Notifies a removal rather than a full refresh, so later rows move up by
                        // one position.
                        notifyItemRemoved(position)
                        onEditableFileListener.onFilesCountChanged(itemCount - 1)
                        (activity as? TemplateAppCompatActivity)?.apply {
                            // The event is reported only when the activity is a
                            // TemplateAppCompatActivity; otherwise it is skipped.
                            reportGaEvent(tiaraPage, "click", "deleteFile", 0L)
                        }
                    }
                }
            )
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The add row needs nothing bound per position, because its click listener is set once
            // in the holder's init.
            0 -> {
                (holder as? AddFileViewHolder)?.apply {

                }
            }
            1 -> {
                (holder as? FileViewHolder)?.apply {
                    // getItem returns the raw object, which is cast to FileInfo for type-1 rows.
                    bind(getItem(position) as FileInfo)
                }
            }
        }
    }

    inner class FileViewHolder(view: View, onFileListener: OnFileActionListener) : RecyclerView.ViewHolder(view) {
        private val binding: FileItemBinding = FileItemBinding.bind(view)

        fun bind(file: FileInfo) {
            binding.apply {
                val fileName: String = file.original_file_name

                fileName.run {
                    // The extension taken from original_file_name chooses the file icon.
                    val fileExt = StringUtil.getExtFromFileName(this)

                    val icon = FileUtil.getFileIconNew(fileExt)

                    binding.fileIconImageView.setImageResource(icon)
                    binding.fileNameTextView.text = this
                }
            }
        }

        init {
            with(binding) {
                // The delete icon and its colour are set once for each holder, not on every bind.
                actionIconImageView.setImageResource(DrawableResources.vic_delete_round_20dp_n200)
                actionIconImageView.setColorFilter(getColor(ColorResources.n90))
                actionIconImageView.setOnClickListener {
                    // adapterPosition is read at click time, so it reflects rows removed since this
                    // holder was bound, even before the next layout pass.
                    val position = this@FileViewHolder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onFileListener.onActionClick(position)
                    }
                }
            }
        }
    }

    inner class AddFileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ViewAddFileBinding = ViewAddFileBinding.bind(view)

        init {
            with(binding) {
                binding.root.setOnClickListener { onAddClicked(it) }
            }
        }

        private fun onAddClicked(view: View) {
            onEditableFileListener.onFileAddButtonClick()
        }
    }

    interface OnEditableFileListener {
        fun onFileAddButtonClick()
        fun onFilesCountChanged(count: Int)
    }

    interface OnFileActionListener {
        fun onActionClick(position: Int)
    }

    fun getItem(position: Int): Any? {
        // Returns null for a position outside data instead of throwing.
        return data.getOrNull(position)?.`object`
    }

    /**
     * A null fileInfo adds nothing, but the list is still refreshed and the unchanged count is
     * reported again. notifyDataSetChanged rebinds every row.
     */
    fun updateUIAttachedFile(fileInfo: FileInfo?) {
        fileInfo?.apply {
            data.add(TypedItem(1, this))
        }
        notifyDataSetChanged()
        onEditableFileListener.onFilesCountChanged(itemCount - 1)
    }

    /**
     * Differs from attachedFiles by also checking for type 1 before the cast.
     */
    fun getAttachedFiles() = data.filter { it.type == 1 }.mapNotNull { it.`object` as? FileInfo }.toCollection(ArrayList())
}
