/*
 * Fills the injected fields of ArchiveListFragment from four providers: the error handler goes
 * through the base fragment's injector, then the enrollment, scheduled-archive and draft-box APIs
 * are written straight into the fragment's fields. Each injectMembers call takes a fresh get()
 * from every provider, so whether instances are shared depends on how those providers are scoped.
 */
package com.dradalia.talsaro.archive;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import repository.DraftBoxApi;
import repository.EnrollmentApi;
import repository.ScheduledArchiveApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchiveListFragmentMembersInjector implements MembersInjector<ArchiveListFragment> {
    private final Provider<KApiErrorHandler> errorHandlerProvider;

    private final Provider<EnrollmentApi> enrollmentRepositoryProvider;

    private final Provider<ScheduledArchiveApi> scheduledRepositoryProvider;

    private final Provider<DraftBoxApi> draftBoxRepositoryProvider;

    public ArchiveListFragmentMembersInjector(Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<EnrollmentApi> enrollmentRepositoryProvider,
            Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
            Provider<DraftBoxApi> draftBoxRepositoryProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
        this.scheduledRepositoryProvider = scheduledRepositoryProvider;
        this.draftBoxRepositoryProvider = draftBoxRepositoryProvider;
    }

    /**
     * Static factory that passes the four providers to the constructor in the same order.
     */
    public static MembersInjector<ArchiveListFragment> create(
            Provider<KApiErrorHandler> errorHandlerProvider,
            Provider<EnrollmentApi> enrollmentRepositoryProvider,
            Provider<ScheduledArchiveApi> scheduledRepositoryProvider,
            Provider<DraftBoxApi> draftBoxRepositoryProvider) {
        return new ArchiveListFragmentMembersInjector(errorHandlerProvider, enrollmentRepositoryProvider, scheduledRepositoryProvider, draftBoxRepositoryProvider);
    }

    @Override
    public void injectMembers(ArchiveListFragment instance) {
        // The inherited error handler field is set by the base fragment's injector, so this class
        // never writes that field itself.
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
        injectScheduledRepository(instance, scheduledRepositoryProvider.get());
        injectDraftBoxRepository(instance, draftBoxRepositoryProvider.get());
    }

    /**
     * Public and static, so a single field can be set on a given fragment without building the
     * injector; it overwrites any earlier value.
     */
    public static void injectEnrollmentRepository(ArchiveListFragment instance,
            EnrollmentApi enrollmentRepository) {
        instance.enrollmentRepository = enrollmentRepository;
    }

    public static void injectScheduledRepository(ArchiveListFragment instance,
            ScheduledArchiveApi scheduledRepository) {
        instance.scheduledRepository = scheduledRepository;
    }

    public static void injectDraftBoxRepository(ArchiveListFragment instance,
            DraftBoxApi draftBoxRepository) {
        instance.draftBoxRepository = draftBoxRepository;
    }
}
