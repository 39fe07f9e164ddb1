/*
 * Shows a board item's attached files as a nested list whose adapter keeps its own copy of the
 * FileItem list. onBindViewHolder replaces that copy, and each change in item count (adapter
 * creation, init, removal) goes through the count callback, which hides the root, list and title
 * while the count is zero. In editable mode a tap on the close icon removes that row and logs an
 * analytics event. In non-editable mode a tap on a row passes its FileInfo to onClickFileItem.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardAttachedFilesItemBinding
import app.databinding.ItemBoardAttachedFileBinding
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.presentation.widget.FileItemList
import com.dradalia.talsaro.presentation.widget.FileItem
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class BoardAttachedFilesViewHolder(
    private val binding: BoardAttachedFilesItemBinding,
    editable: Boolean,
    val tiaraPage:String,
    val onClickFileItem: (FileInfo) -> Unit,
) : BaseCoroutineViewHolder(binding.root) {

    /**
     * The adapter's init block calls the count callback with 0 while this property is initialized,
     * so the section starts GONE until a non-empty list is bound.
     */
    private val fileAdapter = AttachedFileRecyclerAdapter(editable, { obj ->
        onClickFileItem(obj)
    }, { count ->
        binding.root.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.rvPreviewFiles.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvFileTitle.visibility = if (count > 0) View.VISIBLE else View.GONE
    })

    /**
     * The adapter and layout manager are attached once per holder, so rebinding a recycled holder
     * only swaps the adapter's data.
     */
    init {
        binding.rvPreviewFiles.adapter = fileAdapter
        binding.rvPreviewFiles.layoutManager = WrapLinearLayoutManager(binding.root.context)
    }

    /**
     * A null list or null items clears the adapter, which then reports a count of 0 and hides the
     * section.
     */
    fun onBindViewHolder(fileItemList: FileItemList?) {
        fileAdapter.init(fileItemList?.items)
    }

    inner class AttachedFileRecyclerAdapter(
        val editable: Boolean,
        val onClickFile: (FileInfo) -> Unit,
        val onChangedFileCount: (Int) -> Unit,
    ) : RecyclerView.Adapter<AttachedFileRecyclerAdapter.AttachedFileViewHolder>() {

        /**
         * Items from init are copied in here, so removeAt changes only this list, not the caller's
         * list.
         */
        val files = arrayListOf<FileItem>()

        init {
            onChangedFileCount(itemCount)
        }

        override fun getItemCount(): Int {
            return files.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachedFileViewHolder {
            val binding = ItemBoardAttachedFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The row-click lambda receives layoutPosition and the close lambda receives
            // adapterPosition, both as indexes into files.
            return AttachedFileViewHolder(binding, {
                if (!editable) {
                    onClickFile(files[it].info)
                }
            }, {
                // adapterPosition is -1 when the holder is no longer bound, and that fails the
                // indices check.
                if (editable && it in files.indices) {
                    // Removal uses the holder's adapter position, so a tap on a holder that is
                    // already being removed is ignored.
                    files.removeAt(it)
                    // notifyItemRemoved runs after removeAt so the adapter's count already
                    // matches; removing the only file drops the count from 1 to 0 and hides the
                    // section.
                    notifyItemRemoved(it)
                    onChangedFileCount(itemCount)
                }
            })
        }

        fun init(list: ArrayList<FileItem>?) {
            files.clear()
            list?.let {
                files.addAll(list)
            }
            // A full refresh is used because the whole list may have been replaced.
            notifyDataSetChanged()
            onChangedFileCount(itemCount)
        }

        override fun onBindViewHolder(holder: AttachedFileViewHolder, position: Int) {
            // getOrNull leaves the holder's previous content in place if the position is out of
            // range.
            files.getOrNull(position)?.let { holder.onBindViewHolder(it) }
        }

        inner class AttachedFileViewHolder(
            val itemBinding: ItemBoardAttachedFileBinding,
            val onClickFile: (Int) -> Unit,
            val onClickClose: (Int) -> Unit
        ) : RecyclerView.ViewHolder(itemBinding.root) {
            private val minWidth = 1.0
            private val maxWidth = 5.0

            init {
                itemBinding.root.setOnClickListener { handleItemClick(it) }
                itemBinding.ivClose.setOnClickListener { handleCloseClick(it) }
            }

            private fun handleItemClick(view: View) {
                onClickFile(layoutPosition)
            }

            private fun handleCloseClick(view: View) {
                // The event is logged after the callback whether or not a row was actually
                // removed.
                onClickClose(adapterPosition)
                AnalyticsTrackers.trackEvent(
                    this@BoardAttachedFilesViewHolder.tiaraPage,
                    "click",
                    "deleteFile"
                )
            }

            fun onBindViewHolder(file: FileItem) {
                // The layout reads the item through data binding, so rendering is defined there.
                itemBinding.item = file
            }
        }
    }
}
