/*
 * Returns the meal write view model's fully qualified class name.
 */
package com.dradalia.talsaro.meal;

public abstract class MealWriteViewModelName {
    public static String provide() {
        return "com.dradalia.talsaro.meal.MealWriteViewModel";
    }
}
