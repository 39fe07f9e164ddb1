/*
 * Builds MealWriteViewModel objects from a MenuApi provider and an error-handler provider.
 * Construction goes through newInstance, and the error handler is set after the constructor
 * returns.
 */
package com.dradalia.talsaro.meal;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.MenuApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MealWriteViewModelFactory implements Factory<MealWriteViewModel> {
    private final Provider<MenuApi> repositoryProvider;


    private final Provider<KApiErrorHandler> errorHandlerProvider;

    public MealWriteViewModelFactory(Provider<MenuApi> repositoryProvider,
                                     Provider<KApiErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MealWriteViewModel get() {
        // The constructor takes only the repository, so the error handler is still unset at this
        // point and is injected next.
        MealWriteViewModel instance = newInstance(repositoryProvider.get());

        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static MealWriteViewModelFactory create(Provider<MenuApi> repositoryProvider,
                                                   Provider<KApiErrorHandler> errorHandlerProvider) {
        return new MealWriteViewModelFactory(repositoryProvider, errorHandlerProvider);
    }

    /**
     * Static, so a caller holding a MenuApi can build a view model without providers; the error
     * handler then stays unset.
     */
    public static MealWriteViewModel newInstance(MenuApi repository) {
        return new MealWriteViewModel(repository);
    }
}
