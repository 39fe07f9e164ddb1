/*
 * Fills the domainRepository field of an ExperienceVideoActivity. The instance keeps one provider,
 * and each injectMembers call takes a fresh value from it and passes it to the static setter,
 * which other code can also call directly.
 */
package com.dradalia.talsaro.presentation.kinolink;

import dagger.MembersInjector;
import javax.inject.Provider;
import repository.DomainConfig;

public final class ExperienceVideoActivityMembersInjector implements MembersInjector {
    public static MembersInjector create(Provider domainRepositoryProvider) {
        return new ExperienceVideoActivityMembersInjector(domainRepositoryProvider);
    }

    private final Provider domainRepositoryProvider;

    public ExperienceVideoActivityMembersInjector(Provider domainRepositoryProvider) {
        this.domainRepositoryProvider = domainRepositoryProvider;
    }


    @Override
    public void injectMembers(Object instance) {
        // Raw-type entry point: an argument that is not an ExperienceVideoActivity fails here with
        // ClassCastException.
        injectMembers((ExperienceVideoActivity) instance);
    }

    public void injectMembers(ExperienceVideoActivity instance) {
        injectDomainRepository(instance, (repository.DomainConfig) domainRepositoryProvider.get());
    }

    public static void injectDomainRepository(ExperienceVideoActivity instance,
        DomainConfig domainRepository) {
        instance.domainRepository = domainRepository;
    }
}
