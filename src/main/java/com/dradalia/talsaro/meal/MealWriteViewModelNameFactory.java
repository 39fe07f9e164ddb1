/*
 * Provides the meal write view model name string as a shared singleton factory.
 */
package com.dradalia.talsaro.meal;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MealWriteViewModelNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MealWriteViewModelNameFactory create() {
        return InstanceHolder.INSTANCE;

    }

    /**
     * Fails if the name provider returns null; otherwise returns the constant string unchanged.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MealWriteViewModelName.provide());
    }

    private static final class InstanceHolder {
        static final MealWriteViewModelNameFactory INSTANCE = new MealWriteViewModelNameFactory();
    }
}
