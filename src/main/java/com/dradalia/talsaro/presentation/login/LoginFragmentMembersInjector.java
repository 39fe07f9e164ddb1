/*
 * Injects a LoginFragment's three dependencies from three stored providers. Each injectMembers
 * call pulls a fresh value from every provider. It sets the error handler through the base
 * fragment's injector, then the domain repository and family invite fields through the static
 * setters here.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import repository.DomainConfig;

import app.network.api.FamilyInviteService;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector {
    /**
     * Provider order here must match the constructor's: error handler, domain repository, then
     * family invite.
     */
    public static MembersInjector create(Provider errorHandlerProvider, Provider domainRepositoryProvider, Provider familyInviteUseCaseProvider) {
        return new LoginFragmentMembersInjector(errorHandlerProvider, domainRepositoryProvider, familyInviteUseCaseProvider);
    }

    private final Provider errorHandlerProvider;
    private final Provider domainRepositoryProvider;
    private final Provider familyInviteUseCaseProvider;

    public LoginFragmentMembersInjector(Provider errorHandlerProvider, Provider domainRepositoryProvider, Provider familyInviteUseCaseProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.domainRepositoryProvider = domainRepositoryProvider;
        this.familyInviteUseCaseProvider = familyInviteUseCaseProvider;
    }


    @Override
    public void injectMembers(Object instance) {
        injectMembers((LoginFragment) instance);
    }

    public void injectMembers(LoginFragment instance) {
        // Each provider value is cast to the setter's parameter type; a provider of another type
        // fails with ClassCastException at this point.
        BaseFragment_MembersInjector.injectErrorHandler(instance, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) errorHandlerProvider.get());
        injectDomainRepository(instance, (repository.DomainConfig) domainRepositoryProvider.get());
        injectFamilyInviteUseCase(instance, (FamilyInviteService) familyInviteUseCaseProvider.get());
    }

    /**
     * Public and static so code that holds a value but no provider can set the field directly.
     */
    public static void injectDomainRepository(LoginFragment instance,
        DomainConfig domainRepository) {
        instance.domainRepository = domainRepository;
    }

    public static void injectFamilyInviteUseCase(LoginFragment instance,
        FamilyInviteService familyInviteUseCase) {
        instance.familyInviteUseCase = familyInviteUseCase;
    }
}
