/*
 * Declares the single injection entry point for a meal list activity.
 */
package com.dradalia.talsaro.meal;

public interface MealListActivityComponent {
    void injectMealListActivity(MealListActivity event);
}
