/*
 * Bottom sheet for choosing which of five meal slots apply to a menu item. On construction, the
 * checkboxes are preloaded from the item's own meal option, or from the center default when the
 * item has none or has no slot set to true. Each checkbox tap flips that box and rechecks whether
 * confirm should be enabled. Confirm builds a new CenterMealOption from the five box states, hands
 * it to the callback and dismisses.
 */
package app.picker

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import app.databinding.MealOptionBottomSheetBinding
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.network.model.center.CenterMealOption
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.network.model.meal.MealModel.MealState
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog

class MealOptionDialog(
    context: Context,
    private val menuItem: CenterMenuItem,
    private val confirmCallback: (CenterMealOption) -> Unit
) : TouchTrackingBottomSheetDialog(context, StyleIds.BottomSheet_Dialog) {
    val binding = MealOptionBottomSheetBinding.inflate(layoutInflater)

    init {
        super.setContentView(binding.root)
        // Exposes this dialog to the layout's data binding, which is how the public onConfirmClick
        // and updateConfirmButton(View) can be bound.
        binding.controller = this

        // When the item's own option is null, a default option is required; otherwise the !!
        // throws.
        val hasMeal = menuItem.centerMealOption
            ?: menuItem.defaultMealOptionByCenter!!
        // Keeps only the slots marked true. For example, {MORNING=false, LUNCH=false} filters to
        // empty, so the default is shown, while {LUNCH=true} keeps the item's own option.
        val hasEnableMeal = hasMeal.mealOptionMap.filterValues { it }
        // Fall back to the center's default when no meal is enabled
        val mealOptions =
            if (hasEnableMeal.isEmpty()) menuItem.defaultMealOptionByCenter!! else hasMeal
        bindMealOptions(mealOptions)
        refreshConfirmState()
    }

    private fun bindMealOptions(option: CenterMealOption) {
        val mealOptionMap = option.mealOptionMap

        // A slot missing from the map leaves its box unchecked, because null == true is false.
        binding.cbMorning.isChecked = mealOptionMap[MealState.MORNING] == true
        binding.cbMorningSnak.isChecked = mealOptionMap[MealState.MORNING_SNACK] == true
        binding.cbLunch.isChecked = mealOptionMap[MealState.LUNCH] == true
        binding.cbAfternoonSnak.isChecked = mealOptionMap[MealState.AFTERNOON_SNACK] == true
        binding.cbDinner.isChecked = mealOptionMap[MealState.DINNER] == true
    }

    private fun refreshConfirmState() {
        binding.btnConfirm.isEnabled =
            binding.cbMorning.isChecked ||
                binding.cbMorningSnak.isChecked ||
                binding.cbLunch.isChecked ||
                binding.cbAfternoonSnak.isChecked ||
                binding.cbDinner.isChecked
        // A disabled confirm button is drawn at 54% opacity.
        binding.btnConfirm.alpha = if (binding.btnConfirm.isEnabled) 1f else .54f
    }

    fun onConfirmClick() {
        confirmCallback(CenterMealOption().apply {
            mealOptionMap[MealState.MORNING] = binding.cbMorning.isChecked
            mealOptionMap[MealState.MORNING_SNACK] = binding.cbMorningSnak.isChecked
            mealOptionMap[MealState.LUNCH] = binding.cbLunch.isChecked
            mealOptionMap[MealState.AFTERNOON_SNACK] = binding.cbAfternoonSnak.isChecked
            mealOptionMap[MealState.DINNER] = binding.cbDinner.isChecked
        })

        dismiss()
    }

    /**
     * Flips the tapped view itself; the cast throws if this is wired to anything other than a
     * CheckedTextView.
     */
    fun updateConfirmButton(v: View) {
        (v as CheckedTextView).run {
            isChecked = !isChecked
        }
        refreshConfirmState()
    }
}
