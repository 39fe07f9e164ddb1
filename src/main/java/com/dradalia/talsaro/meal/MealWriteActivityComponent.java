/*
 * Declares the single injection entry point for a meal write activity.
 */
package com.dradalia.talsaro.meal;

public interface MealWriteActivityComponent {
    void injectMealWriteActivity(MealWriteActivity event);
}
