/*
 * Builds ExperienceVideoViewModel instances. get creates one with the no-argument constructor,
 * then sets the error handler inherited from the base view model from the stored provider, so each
 * call returns a new object with that handler set.
 */
package com.dradalia.talsaro.presentation.kinolink;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExperienceVideoViewModelFactory implements Factory {
    public static ExperienceVideoViewModelFactory create(Provider errorHandlerProvider) {
        return new ExperienceVideoViewModelFactory(errorHandlerProvider);
    }

    private final Provider errorHandlerProvider;

    public ExperienceVideoViewModelFactory(Provider errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ExperienceVideoViewModel get() {
        ExperienceVideoViewModel instance = newInstance();
        // Member injection runs after construction, so the constructor cannot rely on the error
        // handler being set.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    public static ExperienceVideoViewModel newInstance() {
        return new ExperienceVideoViewModel();
    }
}
