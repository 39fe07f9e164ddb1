/*
 * Dagger MembersInjector that fills an AlarmCenterFragment from three raw Providers. The error
 * handler is set through BaseFragment_MembersInjector, while the repository and ad banner use case
 * are assigned straight to the fragment's fields. Each injectMembers call asks every provider for
 * a value, so provider scoping decides whether instances are shared between fragments. The public
 * static inject methods let other code set one field at a time.
 */
package com.dradalia.talsaro.alarmcenter;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import app.network.api.BannerSlotProvider;

import repository.AlarmCenterApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmCenterMembersInjector implements MembersInjector<AlarmCenterFragment> {
    /**
     * Raw Provider types: each get result is cast at injection time, so a provider of the wrong
     * type fails there with ClassCastException.
     */
    private final Provider errorHandlerProvider;
    private final Provider alarmCenterRepositoryProvider;
    private final Provider adBannerUseCaseProvider;

    public AlarmCenterMembersInjector(
            Provider errorHandlerProvider,
            Provider alarmCenterRepositoryProvider,
            Provider adBannerUseCaseProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.alarmCenterRepositoryProvider = alarmCenterRepositoryProvider;
        this.adBannerUseCaseProvider = adBannerUseCaseProvider;
    }

    public static MembersInjector<AlarmCenterFragment> create(
            Provider errorHandlerProvider,
             Provider alarmCenterRepositoryProvider,
             Provider adBannerUseCaseProvider) {
        return new AlarmCenterMembersInjector(errorHandlerProvider, alarmCenterRepositoryProvider, adBannerUseCaseProvider);
    }

    /**
     * Injects the error handler, the alarm center repository and the ad banner use case.
     */
    @Override
    public void injectMembers(AlarmCenterFragment instance) {
        // Base-class field first, then this class's two fields, always in this order.
        BaseFragment_MembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        injectAlarmCenterRepository(instance, (AlarmCenterApi) alarmCenterRepositoryProvider.get());
        injectAdBannerUseCase(instance, (BannerSlotProvider) adBannerUseCaseProvider.get());
    }

    /**
     * Injects the alarmCenterRepository field.
     */
    public static void injectAlarmCenterRepository(AlarmCenterFragment instance, AlarmCenterApi alarmCenterRepository) {
        // Direct write to the fragment's field with no null check; a null repository is stored as
        // given.
        instance.alarmCenterRepository = alarmCenterRepository;
    }

    public static void injectAdBannerUseCase(AlarmCenterFragment instance, BannerSlotProvider adBannerUseCase) {
        instance.adBannerUseCase = adBannerUseCase;
    }
}
