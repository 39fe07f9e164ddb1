/*
 * Sets MealReadActivity's mealListAdapter field. create wraps a Provider, and injectMembers takes
 * a value from that provider on every call and passes it to the static setter, which callers can
 * also use directly.
 */
package com.dradalia.talsaro.presentation.meal;

import com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MealReadActivityMembersInjector implements MembersInjector {
    private final Provider<MealListAdapter> mealListAdapterProvider;

    public MealReadActivityMembersInjector(
            Provider<MealListAdapter> mealListAdapterProvider
    ) {
        this.mealListAdapterProvider = mealListAdapterProvider;
    }

    public static MembersInjector create(Provider<MealListAdapter> mealListAdapterProvider
    ) {
        return new MealReadActivityMembersInjector(mealListAdapterProvider);
    }

    public static void injectMealListAdapter(
            MealReadActivity mealReadActivity, MealListAdapter mealListAdapter) {
        mealReadActivity.mealListAdapter = mealListAdapter;
    }

    @Override
    public void injectMembers(Object instance) {
        // Entry point for the raw MembersInjector interface; an argument that is not a
        // MealReadActivity fails here with ClassCastException.
        injectMembers((MealReadActivity) instance);
    }

    public void injectMembers(MealReadActivity instance) {
        injectMealListAdapter(instance, mealListAdapterProvider.get());
    }
}
