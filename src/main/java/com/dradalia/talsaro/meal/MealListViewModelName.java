/*
 * Returns the meal list view model's fully qualified class name.
 */
package com.dradalia.talsaro.meal;

public abstract class MealListViewModelName {
    public static String provide() {
        return "com.dradalia.talsaro.meal.MealListViewModel";
    }
}
