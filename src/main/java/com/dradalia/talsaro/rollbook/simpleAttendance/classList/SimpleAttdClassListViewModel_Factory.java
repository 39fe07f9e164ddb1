/*
 * Creates SimpleAttdClassListViewModel in two steps: it constructs the ViewModel with a
 * repository, then sets its error handler through the base ViewModel member injector. The two
 * providers passed at creation supply those dependencies each time get runs.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.SimpleAttdRepository;

public final class SimpleAttdClassListViewModel_Factory implements Factory<SimpleAttdClassListViewModel> {
    /**
     * Stores providers rather than values, so each get call asks them again at the moment of
     * creation.
     */
    private final Provider<SimpleAttdRepository> repositoryProvider;

    private final Provider<KApiErrorHandler> errorHandlerProvider;

    public SimpleAttdClassListViewModel_Factory(Provider<SimpleAttdRepository> repositoryProvider,
                                                Provider<KApiErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SimpleAttdClassListViewModel get() {
        // The error handler is set only after construction, so the ViewModel's constructor cannot
        // use it.
        SimpleAttdClassListViewModel instance = newInstance(repositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to calling the constructor with the same two providers.
     */
    public static SimpleAttdClassListViewModel_Factory create(Provider<SimpleAttdRepository> repositoryProvider,
                                                              Provider<KApiErrorHandler> errorHandlerProvider) {
        return new SimpleAttdClassListViewModel_Factory(repositoryProvider, errorHandlerProvider);
    }

    /**
     * Builds with the repository alone and skips the error handler injection that get performs.
     */
    public static SimpleAttdClassListViewModel newInstance(SimpleAttdRepository repository) {
        return new SimpleAttdClassListViewModel(repository);
    }
}
