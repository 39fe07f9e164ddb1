/*
 * Injects three dependencies into a SelectChildFromInvitationActivity: a
 * NotificationManagerCompat, a LoginUseCase and an EnrollmentApi. The injector holds one Provider
 * per dependency. injectMembers gets a value from each provider in turn and passes it to a static
 * method that assigns the matching activity field. The writes therefore happen in a fixed order:
 * notification manager, then login, then enrollment.
 */
package com.dradalia.talsaro;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.EnrollmentApi;

import app.network.api.LoginUseCase;

public final class SelectChildFromInvitationMembersInjector implements MembersInjector<SelectChildFromInvitationActivity> {
  private final Provider<NotificationManagerCompat> notiMgrProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<EnrollmentApi> enrollmentRepositoryProvider;

  public SelectChildFromInvitationMembersInjector(Provider<NotificationManagerCompat> notiMgrProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider) {
    this.notiMgrProvider = notiMgrProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  /**
   * Returns a new injector over the same three providers, typed as the MembersInjector interface.
   */
  public static MembersInjector<SelectChildFromInvitationActivity> create(
      Provider<NotificationManagerCompat> notiMgrProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<EnrollmentApi> enrollmentRepositoryProvider) {
    return new SelectChildFromInvitationMembersInjector(notiMgrProvider, loginUseCaseProvider, enrollmentRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectChildFromInvitationActivity instance) {
    // Each call fetches new values from all three providers and overwrites any fields set earlier.
    injectMNotiMgr(instance, notiMgrProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectEnrollmentRepository(instance, enrollmentRepositoryProvider.get());
  }

  /**
   * Writes the given value to the activity field mNotiMgr with no null check.
   */
  public static void injectMNotiMgr(SelectChildFromInvitationActivity instance,
      NotificationManagerCompat mNotiMgr) {
    instance.mNotiMgr = mNotiMgr;
  }

  public static void injectLoginUseCase(SelectChildFromInvitationActivity instance,
      LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectEnrollmentRepository(SelectChildFromInvitationActivity instance,
      EnrollmentApi enrollmentRepository) {
    instance.enrollmentRepository = enrollmentRepository;
  }
}
