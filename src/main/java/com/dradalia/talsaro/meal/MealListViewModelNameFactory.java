/*
 * Provides the meal list view model name string as a shared singleton factory.
 */
package com.dradalia.talsaro.meal;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MealListViewModelNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MealListViewModelNameFactory create() {
        return InstanceHolder.INSTANCE;

    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MealListViewModelName.provide());
    }

    /**
     * The holder class loads on the first create call, which builds the single instance lazily and
     * once.
     */
    private static final class InstanceHolder {
        static final MealListViewModelNameFactory INSTANCE = new MealListViewModelNameFactory();
    }
}
