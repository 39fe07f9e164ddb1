/*
 * Sets RingService's CallSoundPlayer and DirectCallService fields from Dagger providers. Each
 * injectMembers call pulls one value from each provider and hands it to a static setter that
 * writes the field directly, so both fields must stay visible within this package.
 */
package com.dradalia.talsaro.datacall.service;

import com.dradalia.talsaro.datacall.CallSoundPlayer;

import app.network.api.DirectCallService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingServiceMembersInjector implements MembersInjector<RingService> {
    private final Provider<CallSoundPlayer> ringMediaManagerProvider;

    private final Provider<DirectCallService> sendbirdCallUseCaseProvider;

    public RingServiceMembersInjector(Provider<CallSoundPlayer> ringMediaManagerProvider,
            Provider<DirectCallService> sendbirdCallUseCaseProvider) {
        this.ringMediaManagerProvider = ringMediaManagerProvider;
        this.sendbirdCallUseCaseProvider = sendbirdCallUseCaseProvider;
    }

    public static MembersInjector<RingService> create(
            Provider<CallSoundPlayer> ringMediaManagerProvider,
            Provider<DirectCallService> sendbirdCallUseCaseProvider) {
        return new RingServiceMembersInjector(ringMediaManagerProvider, sendbirdCallUseCaseProvider);
    }

    @Override
    public void injectMembers(RingService instance) {
        // The order is fixed: the CallSoundPlayer is set before the DirectCallService, and each
        // get() may build a new object, depending on the provider's scope.
        injectRingMediaManager(instance, ringMediaManagerProvider.get());
        injectSendbirdCallUseCase(instance, sendbirdCallUseCaseProvider.get());
    }

    /**
     * This is static so that code already holding a value can set this one field without a
     * provider.
     */
    public static void injectRingMediaManager(RingService instance,
            CallSoundPlayer ringMediaManager) {
        instance.ringMediaManager = ringMediaManager;
    }

    public static void injectSendbirdCallUseCase(RingService instance,
            DirectCallService sendbirdCallUseCase) {
        instance.sendbirdCallUseCase = sendbirdCallUseCase;
    }
}
