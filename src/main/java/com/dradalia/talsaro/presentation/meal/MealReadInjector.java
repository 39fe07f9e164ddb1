package com.dradalia.talsaro.presentation.meal;

/**
 * Entry point used to inject {@link MealReadActivity}.
 */
public interface MealReadInjector {

    /**
     * The instance must already be constructed; only its members are set.
     */
    void injectMealReadActivity(MealReadActivity mealReadActivity);
}
