/*
 * Shows media attachments as a vertical list in which material rows alternate with separator rows.
 * init flattens the MediaItems into TypedItems, adding a separator after every item except the
 * last; for example, 3 items give material, separator, material, separator, material, which is 5
 * rows. onBindViewHolder hides layoutRoot when there are no items, then attaches the adapter and
 * loads the list. A tap on a material row looks up its layout position in items and passes that
 * item's file on.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialPreviewDataBinding
import app.databinding.ItemAttachedMediaBinding
import app.databinding.ItemDetailcommonSeparatorBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import kotlin.math.roundToInt

class BoardAttachedMaterialViewHolder(
    private val binding: MaterialPreviewDataBinding,
    private val onClickFileView: (FileBase) -> Unit,
) : BaseCoroutineViewHolder(binding.root) {

    private val fileAdapter =
        AttachedFileRecyclerAdapter { obj -> onClickFileView(obj) }

    fun onBindViewHolder(mediaItemList: MediaItemList?) {
        // A null list or null items counts as 0.
        val count = mediaItemList?.items?.size ?: 0
        binding.layoutRoot.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The adapter and layout manager are attached again on every bind, not once per holder.
        binding.rvPreviewFiles.adapter = fileAdapter
        binding.rvPreviewFiles.layoutManager = WrapLinearLayoutManager(binding.root.context)
        fileAdapter.init(mediaItemList?.items)
    }

    inner class AttachedFileRecyclerAdapter(val onClickFile: (FileBase) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val items = arrayListOf<TypedItem>()

        override fun getItemId(position: Int): Long {
            return 0
        }



        fun init(list: ArrayList<MediaItemList.MediaItem>?) {
            items.clear()
            // Separators are only placed between items, so an empty or single-item list has no
            // separators.
            val last = list?.lastOrNull()
            list?.forEach {
                items.add(TypedItem(TYPE_MATERIAL, it))
                // 8 is the separator view type
                if (it != last)
                    items.add(TypedItem(8))
            }
            notifyDataSetChanged()
        }

        /**
         * Separator rows carry no data, so this returns null for them as well as for out-of-range
         * positions.
         */
        fun getItem(position: Int): Any? {
            return items.getOrNull(position)?.data
        }

        override fun getItemViewType(position: Int): Int {
            // Out of range, the default type is 0, which equals TYPE_MATERIAL.
            return items.getOrNull(position)?.type ?: super.getItemViewType(position)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any type other than TYPE_MATERIAL still gets a separator holder, so creation never
            // fails for an unknown type.
            return when (viewType) {
                TYPE_MATERIAL -> {
                    val binding = ItemAttachedMediaBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    AttachedMaterialViewHolder(binding) {
                        // Separator rows and stale positions produce no MediaItem, so only
                        // material rows forward a click.
                        val item = items.getOrNull(it)?.data
                        if (item is MediaItemList.MediaItem) {
                            onClickFile(item.file)
                        }
                    }
                }
                8 -> {
                    SeparatorViewHolder(
                        ItemDetailcommonSeparatorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                else -> {
                    SeparatorViewHolder(
                        ItemDetailcommonSeparatorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The safe casts skip binding when the holder's class does not match the row type.
            when (getItemViewType(position)) {
                TYPE_MATERIAL -> {
                    (holder as? AttachedMaterialViewHolder)?.onBindViewHolder(
                        getItem(position) as? MediaItemList.MediaItem
                    )
                }
                // The separator gets 5 dp converted to pixels and rounded, e.g. density 2.75 gives
                // 13.75, which rounds to 14.
                8 -> {
                    (holder as? SeparatorViewHolder)?.onBindViewHolder((DeviceUtil.density * 5).roundToInt())
                }
                else -> {
                }
            }
        }

        inner class AttachedMaterialViewHolder(
            val itemBinding: ItemAttachedMediaBinding,
            onClickFile: (Int) -> Unit,
        ) : RecyclerView.ViewHolder(itemBinding.root) {
            init {
                itemBinding.root.setOnClickListener { onClickFile(layoutPosition) }
            }

            fun onBindViewHolder(file: MediaItemList.MediaItem?) {
                itemBinding.item = file
                // The tint is reapplied on each bind, so a recycled row always ends up with the
                // same colour filter.
                itemBinding.ivDetail.setColorFilter(getColor(ColorRes.n90))
            }
        }

        /**
         * Instance property of the adapter; it is compared against view types in
         * onCreateViewHolder and onBindViewHolder.
         */
        val TYPE_MATERIAL = 0


    }
}
