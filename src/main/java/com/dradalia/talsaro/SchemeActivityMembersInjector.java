/*
 * Fills two fields of a SchemeActivity, logoutUseCase and adPopupUseCase, from two raw
 * javax.inject Providers. injectMembers calls get on each provider, casts the results to
 * LogoutService and PopupService, and passes them to static setters that assign the fields
 * directly. Those setters also work on their own, and create is a factory equivalent to the
 * constructor.
 */
package com.dradalia.talsaro;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.network.api.LogoutService;
import app.network.api.PopupService;

public final class SchemeActivityMembersInjector implements MembersInjector {
    private final Provider logoutUseCaseProvider;
    private final Provider adPopupUseCaseProvider;

    public SchemeActivityMembersInjector(final Provider logoutUseCaseProvider, final Provider adPopupUseCaseProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.adPopupUseCaseProvider = adPopupUseCaseProvider;
    }

    public static MembersInjector create(final Provider logoutUseCaseProvider, final Provider adPopupUseCaseProvider) {
        return new SchemeActivityMembersInjector(logoutUseCaseProvider, adPopupUseCaseProvider);
    }

    public static void injectAdPopupUseCase(final SchemeActivity activity, final PopupService adPopupUseCase) {
        activity.adPopupUseCase = adPopupUseCase;
    }

    public static void injectLogoutUseCase(final SchemeActivity activity, final LogoutService logoutUseCase) {
        activity.logoutUseCase = logoutUseCase;
    }

    /**
     * Untyped bridge for the raw MembersInjector interface; it throws ClassCastException for
     * anything but a SchemeActivity.
     */
    public void injectMembers(final Object instance) {
        this.injectMembers((SchemeActivity)instance);
    }

    /**
     * The logout service is written first, so a throwing popup provider leaves logoutUseCase set
     * and adPopupUseCase unset.
     */
    public void injectMembers(final SchemeActivity activity) {
        injectLogoutUseCase(activity, (LogoutService)this.logoutUseCaseProvider.get());
        injectAdPopupUseCase(activity, (PopupService)this.adPopupUseCaseProvider.get());
    }
}
