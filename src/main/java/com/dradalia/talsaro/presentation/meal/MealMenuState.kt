/*
 * Turns one nullable MealModel into display flows for a meal menu, all computed once in the
 * constructor from the model and isGuardian. It derives the date label, a multi-line description,
 * snack visibility and per-meal image URLs and options. Three MealSlotState objects hold each
 * meal's label and thumbnail. With a null model, only the edit button and date label are set.
 * Equality compares menu dates only.
 */
package com.dradalia.talsaro.presentation.meal

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.meal.MealModel
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import kotlinx.coroutines.flow.MutableStateFlow

class MealMenuState(
    mealModel: MealModel?,
    isGuardian: Boolean,
) {
    val mealDate = MutableStateFlow("")
    val btnEditVisible = MutableStateFlow(false)
    val contentVisible = MutableStateFlow(true)
    val breakfastVisible = MutableStateFlow(View.INVISIBLE)
    val dinnerVisible = MutableStateFlow(View.INVISIBLE)
    val breakfastUrl = MutableStateFlow<String?>(null)
    val launchUrl = MutableStateFlow<String?>(null)
    val dinnerUrl = MutableStateFlow<String?>(null)
    val breakfastImageOption = MutableStateFlow(0)
    val launchImageOption = MutableStateFlow(0)
    val dinnerImageOption = MutableStateFlow(0)
    val description = MutableStateFlow("")
    val breakfast = MealSlotState(getString(StringResourceIds.nosh_am), mealModel?.morningSnackImg?.imageUrl)
    val launch = MealSlotState(getString(StringResourceIds.lunch), mealModel?.lunchImg?.imageUrl)
    val dinner = MealSlotState(getString(StringResourceIds.nosh_pm), mealModel?.afternoonSnackImg?.imageUrl)

    init {
        // The edit button is shown only for non-guardians.
        btnEditVisible.value = !isGuardian

        val date = DateHelper.format(DateHelper.parse(mealModel?.dateMenu, "yyyy-MM-dd"), getString(StringResourceIds.date_short_yMdE))
        // When the menu date is today, the today label follows the formatted date after a space.
        mealDate.value = if (DateHelper.isToday(mealModel?.dateMenu, "yyyy-MM-dd")) "$date ${getString(StringResourceIds.today)}" else {
            date
        }

        mealModel?.run {
            val sb = StringBuilder()
            if (hasMorningSnack()) {
                breakfastVisible.value = View.VISIBLE
                // Trimming only tests for blank text, and the untrimmed snack is appended. A blank
                // snack still makes breakfast visible but adds no line.
                morningSnack?.trim { it <= ' ' }?.let { if (it.isNotEmpty()) sb.append("${getString(StringResourceIds.nosh_am)} : $morningSnack") }
            }
            if (hasLunch()) {
                // A newline goes first only if text was already appended. For example, a blank
                // morning snack with lunch "rice" gives a single line: lunch label, " : ", rice.
                lunch?.trim { it <= ' ' }?.let { if (it.isNotEmpty()) sb.append("${if (sb.isNotEmpty()) "\n" else ""}${getString(StringResourceIds.lunch)} : $lunch") }
            }
            if (hasAfternoonSnack()) {
                dinnerVisible.value = View.VISIBLE
                afternoonSnack?.trim { it <= ' ' }?.let { if (it.isNotEmpty()) sb.append("${if (sb.isNotEmpty()) "\n" else ""}${getString(StringResourceIds.nosh_pm)} : $afternoonSnack") }
            }
            description.value = sb.toString()

            // The option becomes 5 and the URL is stored when the image URL is non-null; otherwise
            // the option is 0 and the URL stays null.
            breakfastImageOption.value = morningSnackImg?.imageUrl?.let {
                breakfastUrl.value = it
                5
            } ?: 0

            launchImageOption.value = lunchImg?.imageUrl?.let {
                launchUrl.value = it
                5
            } ?: 0

            dinnerImageOption.value = afternoonSnackImg?.imageUrl?.let {
                dinnerUrl.value = it
                5
            } ?: 0
        }
        contentVisible.value = true
    }

    /**
     * Equal only when both models have the same non-null dateMenu. A null model or date never
     * equals anything, itself included.
     */
    override fun equals(other: Any?) = mealModel?.dateMenu?.let { it == (other as? MealMenuState)?.mealModel?.dateMenu } ?: false

    class MealSlotState(mealType: String, imageUrl: String?) {
        /**
         * Starts with the lunch label, and init then replaces it with the passed label;
         * imageOption stays 5 whatever the URL.
         */
        val mealType = MutableStateFlow(getString(StringResourceIds.lunch))
        val imageOption = MutableStateFlow(5)
        val thumbnailUrl = MutableStateFlow<String?>(null)

        init {
            this.mealType.value = mealType
            thumbnailUrl.value = imageUrl
        }
    }

    val mealModel: MealModel? = mealModel
}
