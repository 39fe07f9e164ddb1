/*
 * Maps each MealState to a Boolean flag, starting empty; the map iterates in the enum's
 * declaration order.
 */
package com.dradalia.talsaro.network.model.center

import com.dradalia.talsaro.network.model.meal.MealModel
import java.util.EnumMap

data class CenterMealOption constructor(var mealOptionMap: EnumMap<MealModel.MealState, Boolean> = EnumMap(MealModel.MealState::class.java))
