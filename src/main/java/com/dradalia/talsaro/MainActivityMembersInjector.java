/*
 * Fills four MainActivity fields, the notification manager and the login, logout and ad report
 * services, from Dagger providers. injectMembers asks each provider for a value on every call and
 * hands it to a matching static setter. The setters can also be called on their own with values
 * the caller already holds.
 */
package com.dradalia.talsaro;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;

import app.network.api.AdReportService;
import app.network.api.LoginUseCase;
import app.network.api.LogoutService;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NotificationManagerCompat> mNotiMgrProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutService> logoutUseCaseProvider;

  private final Provider<AdReportService> adReportUseCaseProvider;

  public MainActivityMembersInjector(Provider<NotificationManagerCompat> mNotiMgrProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutService> logoutUseCaseProvider,
      Provider<AdReportService> adReportUseCaseProvider) {
    this.mNotiMgrProvider = mNotiMgrProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.adReportUseCaseProvider = adReportUseCaseProvider;
  }

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(Provider<NotificationManagerCompat> mNotiMgrProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LogoutService> logoutUseCaseProvider,
      Provider<AdReportService> adReportUseCaseProvider) {
    return new MainActivityMembersInjector(mNotiMgrProvider, loginUseCaseProvider, logoutUseCaseProvider, adReportUseCaseProvider);
  }

  /**
   * Each call reads all four providers in a fixed order. Whether two activities share an instance
   * depends on the provider's scope, not on this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMNotiMgr(instance, mNotiMgrProvider.get());
    injectLoginUsecase(instance, loginUseCaseProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectAdReportUseCase(instance, adReportUseCaseProvider.get());
  }

  /**
   * The setters assign the fields directly, so those MainActivity fields must be visible to this
   * package, meaning they cannot be private.
   */
  public static void injectMNotiMgr(MainActivity instance, NotificationManagerCompat mNotiMgr) {
    instance.mNotiMgr = mNotiMgr;
  }

  public static void injectLoginUsecase(MainActivity instance, LoginUseCase loginUsecase) {
    instance.loginUsecase = loginUsecase;
  }

  public static void injectLogoutUseCase(MainActivity instance, LogoutService logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectAdReportUseCase(MainActivity instance, AdReportService adReportUseCase) {
    instance.adReportUseCase = adReportUseCase;
  }
}
