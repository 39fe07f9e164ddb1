/*
 * Shows the images of MealModel items in grid cells whose shape depends on spec. The holder
 * receives both the item and its adapter position, and the position also picks which mealMap entry
 * that cell shows. spec and onImageClick are read only when a holder is created, so changing them
 * affects only holders created afterwards.
 */
package com.dradalia.talsaro.meal.mealListAdapter.mealImageAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MealDailyImageBinding
import com.dradalia.talsaro.meal.mealListAdapter.MealItemViewHolder
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.util.getDimensions
import kotlin.math.roundToInt

class MealImageAdapter() : ListAdapter<MealModel, RecyclerView.ViewHolder>(diffUtil) {

    var onImageClick: ((List<ImageInfo>, Int) -> Unit)? = null
    var spec: MealItemViewHolder.Companion.GRIDSPEC = MealItemViewHolder.Companion.GRIDSPEC.SINGLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return getViewHolder(parent)
    }

    /**
     * Only MealImageListViewHolder is ever created by this adapter, so the cast always matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemPosition(position)
        (holder as MealImageListViewHolder).onBind(item, position)
    }

    private fun getViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = MealDailyImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val mealImage = binding.ivEmptyMeal
        val layoutParam = mealImage.layoutParams
        // Only TRIPLE resizes the empty-meal icon. It becomes a square whose side is
        // spec.emptyIconWidth converted by getDimensions and rounded to whole pixels, while other
        // specs keep the size from the layout.
        if(spec == MealItemViewHolder.Companion.GRIDSPEC.TRIPLE){
            val iconSize = getDimensions(spec.emptyIconWidth).roundToInt()
            layoutParam.height = iconSize
            layoutParam.width = iconSize
        }

        val imageLayout = binding.layoutImageContainer
        val imageLayoutParam = imageLayout.layoutParams as ConstraintLayout.LayoutParams
        // Assigning layoutParams back after setting dimensionRatio makes the container apply the
        // aspect ratio of the spec.
        imageLayoutParam.dimensionRatio = spec.ratio
        imageLayout.layoutParams = imageLayoutParam
        return MealImageListViewHolder(binding, onImageClick)
    }

    private fun getItemPosition(position: Int): MealModel {
        return getItem(position)
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<MealModel>() {
            override fun areItemsTheSame(oldItem: MealModel, newItem: MealModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MealModel, newItem: MealModel): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}
