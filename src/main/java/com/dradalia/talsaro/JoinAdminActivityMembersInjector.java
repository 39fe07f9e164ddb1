/*
 * Writes a LogoutService taken from a raw Provider into a JoinAdminActivity's logoutUseCase field.
 * Each injectMembers call asks the provider for a value once and passes the cast result to the
 * static setter, which can also be used alone.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.network.api.LogoutService;

public final class JoinAdminActivityMembersInjector implements MembersInjector {
    private final Provider logoutUseCaseProvider;

    public JoinAdminActivityMembersInjector(final Provider logoutUseCaseProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
    }

    public static MembersInjector create(final Provider logoutUseCaseProvider) {
        return new JoinAdminActivityMembersInjector(logoutUseCaseProvider);
    }

    public static void injectLogoutUseCase(final JoinAdminActivity activity, final LogoutService logoutUseCase) {
        activity.logoutUseCase = logoutUseCase;
    }

    /**
     * Casts the untyped argument, so any object other than a JoinAdminActivity throws
     * ClassCastException.
     */
    public void injectMembers(final Object instance) {
        this.injectMembers((JoinAdminActivity)instance);
    }

    public void injectMembers(final JoinAdminActivity activity) {
        injectLogoutUseCase(activity, (LogoutService)this.logoutUseCaseProvider.get());
    }
}
