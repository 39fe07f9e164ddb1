/*
 * Dagger factory that builds the notify-absence view model. get() takes a use case from one
 * provider to construct the instance, then takes an error handler from the other provider and sets
 * it on the new instance before returning it.
 */
package com.dradalia.talsaro.autoattd.absent;

import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class NotifyAbsenceToParentsViewModel_Factory implements dagger.internal.Factory {
    /**
     * Raw providers, so get() casts each result; a provider of the wrong type fails there with
     * ClassCastException.
     */
    private final javax.inject.Provider useCaseProvider;

    private final javax.inject.Provider errorHandlerProvider;

    public NotifyAbsenceToParentsViewModel_Factory(javax.inject.Provider useCaseProvider,
                                           javax.inject.Provider errorHandlerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public NotifyAbsenceToParentsViewModel get() {
        // Construction comes first because the error handler is set on an existing instance; each
        // get() call yields a new view model and asks both providers again.
        NotifyAbsenceToParentsViewModel instance = newInstance((CenterSupportSystemUseCase) useCaseProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    public static NotifyAbsenceToParentsViewModel_Factory create(
            javax.inject.Provider useCaseProvider,
            javax.inject.Provider errorHandlerProvider) {
        return new NotifyAbsenceToParentsViewModel_Factory(useCaseProvider, errorHandlerProvider);
    }

    /**
     * Static, so the constructor can be reached without a factory instance.
     */
    public static NotifyAbsenceToParentsViewModel newInstance(CenterSupportSystemUseCase useCase) {
        return new NotifyAbsenceToParentsViewModel(useCase);
    }
}
