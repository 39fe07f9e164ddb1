/*
 * Binds one grid cell to the mealMap entry whose iteration index equals the adapter position,
 * showing either that entry's image or an empty icon, plus a label for its meal state. A click
 * gathers every image in the same MealModel into one list and reports, through onImageClick, the
 * index of the tapped entry's image within that list.
 */
package com.dradalia.talsaro.meal.mealListAdapter.mealImageAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MealDailyImageBinding
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class MealImageListViewHolder(
    val mealImageView: MealDailyImageBinding,
    private val onImageClick: ((List<ImageInfo>, Int) -> Unit)?,
) : RecyclerView.ViewHolder(mealImageView.root) {

    /**
     * Builds the gallery list in mealMap iteration order, skipping entries without imageInfo, and
     * records how many images came before the entry at position. Example: entries MORNING with an
     * image, LUNCH without one and DINNER with an image, with position 2, give picturePosition 1,
     * which is the index DINNER's image then takes in the list.
     */
    private fun onThumbnailClick(mealModel: MealModel, holder: MealImageListViewHolder, position: Int, view: View) {

        val imageUrls = arrayListOf<ImageInfo>()
        var picturePosition = 0
        // If no entry's index equals position, the check below falls back to the LUNCH entry and
        // picturePosition stays 0.
        var mealState = MealModel.MealState.LUNCH // default value

        mealModel.mealMap.entries.forEachIndexed { index, (key, value) ->

            if (index == position) {
                picturePosition = imageUrls.size
                mealState = key
            }

            value?.let { data ->
                data.imageInfo?.let {
                    imageUrls.add(it)
                }
            }
        }

        // The callback fires only when the chosen entry has imageInfo with a non-null
        // thumbnailUrl.
        mealModel.mealMap[mealState]?.imageInfo?.let {
            if (it.thumbnailUrl != null) {
                onImageClick?.invoke(imageUrls, picturePosition)
            }
        }
    }

    fun onBind(mealModel: MealModel, position: Int) {
        mealImageView.ivMeal.setOnClickListener { view -> onThumbnailClick(mealModel, this, position, view) }
        // Cancelling the pending Glide load and blanking the view first keeps a recycled cell from
        // showing the previous item's picture.
        Glide.with(mealImageView.ivMeal).clear(mealImageView.ivMeal)
        mealImageView.ivMeal.setImageResource(android.R.color.transparent)
        mealModel.mealMap.entries.forEachIndexed { index, (key, value) ->
            if (index == position) {
                mealImageView.ivEmptyMeal.setVisibleIf(value?.imageInfo == null)
                value?.imageInfo?.let { urls ->

                    val imageUrl: String? = if (mealModel.mealMap.size == 1) {
                        urls.imageUrl
                    } else {
                        urls.thumbnailUrl
                    }

                    GlideHelper.with(mealImageView.root.context).safeGlide {
                        it.load(imageUrl)
                            .apply(
                                ImageRequestOptions.DIOThumbPhoto.apply(
                                    RequestOptions().transform(
                                        CenterCrop()
                                    )
                                )
                            )
                            .into(mealImageView.ivMeal)
                    }
                }
                // A null key, or any state not listed below, leaves the text of tvMeal as it was.
                key?.let { mealState ->
                    when (mealState) {
                        MealModel.MealState.MORNING -> {
                            mealImageView.tvMeal.text =
                                mealImageView.root.context.getString(StringRes.morning)
                        }

                        MealModel.MealState.MORNING_SNACK -> {
                            mealImageView.tvMeal.text = mealImageView.root.context.getString(StringRes.nosh_am)
                        }

                        MealModel.MealState.LUNCH -> {
                            mealImageView.tvMeal.text = mealImageView.root.context.getString(StringRes.lunch)
                        }

                        MealModel.MealState.AFTERNOON_SNACK -> {
                            mealImageView.tvMeal.text = mealImageView.root.context.getString(StringRes.nosh_pm)
                        }

                        MealModel.MealState.DINNER -> {
                            mealImageView.tvMeal.text = mealImageView.root.context.getString(StringRes.dinner)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
