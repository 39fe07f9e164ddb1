/*
 * Shows a list of MealModel items, each bound by a MealItemViewHolder, and builds header views on
 * demand for a given position. The click callbacks and the edit flag are handed to each holder
 * when the holder is created. getHeaderView reads isShowEdit again on every call, so set these
 * values before the list first lays out. Items are matched by id, and content changes are detected
 * through hashCode.
 */
package com.dradalia.talsaro.meal.mealListAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMealDailyBinding
import app.databinding.MealListHeaderBinding
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel

class MealListAdapter :
    ListAdapter<MealModel, RecyclerView.ViewHolder>(diffUtil) {

    var onEditClick: ((MealModel) -> Unit)? = null
    var onImageClick: ((List<ImageInfo>, Int) -> Unit)? = null
    var isShowEdit: Boolean = false

    /**
     * Each new holder receives the values that onEditClick, onImageClick and isShowEdit hold at
     * this moment, so reassigning them later does not reach holders already created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MealItemViewHolder(
                ItemMealDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onEditClick,
                onImageClick,
                isShowEdit
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MealItemViewHolder -> holder.onBind(getItemPosition(position))
            else -> {}
        }
    }

    private fun handleEditClick(position: Int, view: View) {
        onEditClick?.let { it(getItemPosition(position)) }
    }

    /**
     * Inflates a fresh header on every call without caching. For a position outside 0 until
     * itemCount, the header comes back with its edit label visibility set but with no click
     * listener and no date text.
     */
    fun getHeaderView(list: RecyclerView, position: Int): View {
        val binding: MealListHeaderBinding =
            MealListHeaderBinding.inflate(LayoutInflater.from(list.context), list, false)
        binding.tvEdit.isVisible = isShowEdit
        if (position >= 0 && position < itemCount) {
            binding.tvEdit.setOnClickListener { view -> handleEditClick(position, view) }
            // When dateMenu is null, the let yields null and the date text is left empty.
            binding.tvDate.text =
                getItemPosition(position).dateMenu?.let {
                    MealItemViewHolder.getDateString(
                        list.context,
                        it,
                        "yyyy-MM-dd"
                    )
                }
            return binding.root
        } else {
            return binding.root
        }
    }

    fun getItemPosition(position: Int): MealModel {
        return getItem(position)
    }

    fun isEmpty(): Boolean {
        return currentList.isEmpty()
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<MealModel>(){
            override fun areItemsTheSame(oldItem: MealModel, newItem: MealModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MealModel, newItem: MealModel): Boolean {
                // Two items count as having unchanged contents whenever their hash codes match.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

}
