package com.dradalia.talsaro.presentation.meal;

/**
 * Provides the fully qualified class name of {@link MealReadViewModel}.
 */
public abstract class MealReadViewModelName {
    /**
     * The returned text must match MealReadViewModel's real class name, or lookups by name will
     * miss it.
     */
    public static String provide(){
        return "com.dradalia.talsaro.presentation.meal.MealReadViewModel";
    }
}
