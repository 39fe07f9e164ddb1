/*
 * Sets the meal list adapter on a MealListActivity from a provider. injectMembers fetches a fresh
 * value from the provider on each call and passes it to the static setter. The field is written
 * directly, so it must be visible within this package.
 */
package com.dradalia.talsaro.meal;

import com.dradalia.talsaro.meal.mealListAdapter.MealListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealListActivityMembersInjector implements MembersInjector<MealListActivity> {

    @Override
    public void injectMembers(MealListActivity instance) {
        injectMealListAdapter(instance, mealListAdapterProvider.get());
    }

    /**
     * Static, so callers can set the field without building an injector; it overwrites any earlier
     * value.
     */
    public static void injectMealListAdapter(MealListActivity instance, MealListAdapter mealListAdapter) {
        instance.mealListAdapter = mealListAdapter;
    }

    private final Provider<MealListAdapter> mealListAdapterProvider;

    public MealListActivityMembersInjector(Provider<MealListAdapter> mealListAdapterProvider) {
        this.mealListAdapterProvider = mealListAdapterProvider;
    }

    public static MembersInjector<MealListActivity> create(Provider<MealListAdapter> mealListAdapterProvider) {
        return new MealListActivityMembersInjector(mealListAdapterProvider);
    }
}
