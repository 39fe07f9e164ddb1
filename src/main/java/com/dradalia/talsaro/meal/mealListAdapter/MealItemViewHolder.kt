/*
 * Binds one day's meal menu into a list item: a header with the date and an optional edit button,
 * a grid of meal images, and a title and description pair per meal. onBind sets the order: header
 * first, then every meal text view hidden, then the image grid sized by the number of meals, then
 * text shown again only for meals with content. The GRIDSPEC picked for the grid is also handed to
 * MealImageAdapter, so both use the same layout choice.
 */
package com.dradalia.talsaro.meal.mealListAdapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DimensionIds
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.meal.mealListAdapter.mealImageAdapter.MealImageAdapter
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.util.AutoLinkHelper.setAutoLinkMaskOnContent
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.SizeUtil.dpToPx
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getDimensions
import com.dradalia.talsaro.widget.recyclerview.UniformSpacingItemDecoration
import app.databinding.ItemMealDailyBinding
import app.date.DateHelper
import java.util.ArrayList
import kotlin.math.roundToInt

class MealItemViewHolder(
    private val binding: ItemMealDailyBinding,
    private val onMealClick: ((MealModel) -> Unit)? = null,
    private val onImageClick: ((List<ImageInfo>, Int) -> Unit)? = null,
    private val canEdit: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Grid layouts keyed by column count. layoutWidthPercent only takes effect for one or two
         * columns, so TRIPLE's 0 is never used to resize.
         */
        enum class GRIDSPEC(
            val spanSize: Int,
            @param:DimenRes @field:DimenRes val emptyIconWidth: Int,
            val layoutWidthPercent: Int,
            val ratio: String,
        ) {
            SINGLE(1, DimensionIds.meal_empty_icon_48, 60, "W,3:2"),
            DUAL(2, DimensionIds.meal_empty_icon_48, 75, "W,4:3"),
            TRIPLE(3, DimensionIds.meal_empty_icon_44, 0, "W,1:1"),
        }

        /**
         * Formats a date string with the localized long pattern. If the date is today, it appends
         * " (today)" and highlights just that suffix with color_highlight.
         */
        fun getDateString(context: Context, dateTime: String, pattern: String): SpannableString {
            val localDate = DateHelper.parse(dateTime, pattern)
            val formatter = context.getString(StringRes.date_long_yMdE)
            val today = " (${context.getString(StringRes.today)})"
            var str = DateHelper.format(localDate, formatter)

            if (DateHelper.isToday(dateTime, pattern)) {
                str += today
            }

            return if (DateHelper.isToday(dateTime, pattern)) {
                StringUtil.makeSpannableString(
                    context,
                    str,
                    ColorRes.color_highlight,
                    -1,
                    *arrayOf(today),
                )
            } else {
                SpannableString(str)
            }
        }
    }

    /**
     * All ten meal title and description views, so they can be reset together on each bind.
     */
    val textViews: List<View> =
        listOf<View>(
            binding.tvTitleBreakfast,
            binding.tvTitleMorningSnak,
            binding.tvTitleLunch,
            binding.tvTitleAfternoonSnak,
            binding.tvTitleDinner,
            binding.tvDescriptionBreakfast,
            binding.tvDescriptionMorningSnak,
            binding.tvDescriptionLunch,
            binding.tvDescriptionAfternoonSnak,
            binding.tvDescriptionDinner,
        )

    /**
     * For example, a screen width of 1080 with SINGLE (60) gives 1080 * 60 / 100 = 648.
     */
    private fun calculateImageWidth(spec: GRIDSPEC): Int {
        return (DeviceUtil.mScreenWidth * spec.layoutWidthPercent / 100).toInt()
    }

    /**
     * The meal count picks the column count. For example, 0 or 1 gives SINGLE, 2 or 4 gives DUAL,
     * and 3, 5 or more give TRIPLE.
     */
    private fun initGridSpec(list: List<Any>): GRIDSPEC {
        return when (list.size) {
            1, 0 -> GRIDSPEC.SINGLE
            2, 4 -> GRIDSPEC.DUAL
            else -> GRIDSPEC.TRIPLE
        }
    }

    /**
     * textView 중에 텍스트가 없는것은 gone 처리 해줌.
     */
    private fun removeGarbageView() {
        // Hides every view, not only the empty ones. bindMealText then re-shows those with text,
        // which also clears visibility left over from a recycled holder.
        textViews.forEach {
            it.visibility = View.GONE
        }
    }

    private fun bindHeader(model: MealModel) {
        // The header is nullable in the binding, so every access is a safe call. The click passes
        // the model captured at bind time.
        binding.layoutHeader?.tvEdit?.isVisible = canEdit
        binding.layoutHeader?.tvEdit?.setOnClickListener { _ ->
            onMealClick?.let { action ->
                action.invoke(model)
            }
        }
        // The date is parsed as yyyy-MM-dd. A null dateMenu sets the text to null.
        binding.layoutHeader?.tvDate?.text =
            model.dateMenu?.let { getDateString(itemView.context, it, "yyyy-MM-dd") }
    }

    private fun bindMeals(model: MealModel) {
        // Only the five listed meal states bind text; any other key is ignored.
        model.mealMap.forEach {
            when (it.key) {
                MealModel.MealState.MORNING -> {
                    bindMealText(
                        binding.tvTitleBreakfast,
                        binding.tvDescriptionBreakfast,
                        model.morning,
                    )
                }

                MealModel.MealState.MORNING_SNACK -> {
                    bindMealText(
                        binding.tvTitleMorningSnak,
                        binding.tvDescriptionMorningSnak,
                        model.morningSnack,
                    )
                }

                MealModel.MealState.LUNCH -> {
                    bindMealText(
                        binding.tvTitleLunch,
                        binding.tvDescriptionLunch,
                        model.lunch,
                    )
                }

                MealModel.MealState.AFTERNOON_SNACK -> {
                    bindMealText(
                        binding.tvTitleAfternoonSnak,
                        binding.tvDescriptionAfternoonSnak,
                        model.afternoonSnack,
                    )
                }

                MealModel.MealState.DINNER -> {
                    bindMealText(
                        binding.tvTitleDinner,
                        binding.tvDescriptionDinner,
                        model.dinner,
                    )
                }

                else -> {}
            }
        }
    }

    private fun bindMealText(
        titleView: TextView,
        descriptionView: TextView,
        text: String?,
    ) {
        // Null or empty text leaves both views GONE, as set earlier in onBind.
        text?.let {
            if (it.isNotEmpty()) {
                titleView.visibility = View.VISIBLE
                descriptionView.visibility = View.VISIBLE
                descriptionView.text = it
                descriptionView.setAutoLinkMaskOnContent(5)
            }
        }
    }

    fun onBind(mealModel: MealModel) {
        bindHeader(mealModel)
        removeGarbageView()

        // The list holds the same model once per entry in mealMap, so its size alone drives the
        // grid choice and the adapter's item count.
        val mealMenu = arrayListOf<MealModel>()

        repeat(mealModel.mealMap.size) {
            mealMenu.add(mealModel)
        }

        val spec = initGridSpec(mealMenu)
        binding.recyclerviewImage.run {
            // adapter 등록하기 전에 resize
            if (DeviceUtil.mScreenWidth > getDimensions(DimensionIds.meal_base_max_width) && spec.spanSize in 1..2) {
                // Widens the grid only on screens wider than meal_base_max_width and only for one
                // or two columns.
                layoutParams.width = calculateImageWidth(spec)
            }
            layoutManager = GridLayoutManager(itemView.context, spec.spanSize)
            val adapter = MealImageAdapter()
            adapter.spec = spec

            // The holder is reused across binds, so this check keeps spacing decorations from
            // stacking.
            if (itemDecorationCount == 0) {
                addItemDecoration(UniformSpacingItemDecoration(3.dpToPx().roundToInt()))
            }

            adapter.onImageClick = onImageClick

            // A new adapter is created and attached on each bind, with the current spec and click
            // callback.
            adapter.submitList(mealMenu)
            setAdapter(adapter)
        }
        // Must run after removeGarbageView, or its visibility changes would be hidden again.
        bindMeals(mealModel)
    }
}
