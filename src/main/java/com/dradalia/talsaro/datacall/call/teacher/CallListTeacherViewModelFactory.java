/*
 * Builds CallListTeacherViewModel instances for Dagger. Each get call resolves all five providers
 * and passes four of them to the constructor through newInstance. It then sets the error handler
 * on the finished instance through BaseViewModelMembersInjector, because the handler is injected
 * as a member rather than passed to the constructor. create and the public constructor are
 * interchangeable ways to build this factory.
 */
package com.dradalia.talsaro.datacall.call.teacher;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.AdminRepository;
import repository.KinolinkSendBirdApi;

import app.network.api.DirectCallService;
import app.network.api.UpdateCheckService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CallListTeacherViewModelFactory implements Factory<CallListTeacherViewModel> {
  private final Provider<KinolinkSendBirdApi> useCaseProvider;

  private final Provider<AdminRepository> callProvider;

  private final Provider<UpdateCheckService> scheduleProvider;

  private final Provider<DirectCallService> sessionProvider;

  private final Provider<KApiErrorHandler> errorHandlerProvider;

  public CallListTeacherViewModelFactory(Provider<KinolinkSendBirdApi> useCaseProvider,
      Provider<AdminRepository> callProvider, Provider<UpdateCheckService> scheduleProvider,
      Provider<DirectCallService> sessionProvider, Provider<KApiErrorHandler> errorHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.callProvider = callProvider;
    this.scheduleProvider = scheduleProvider;
    this.sessionProvider = sessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CallListTeacherViewModel get() {
    // Provider values go in the constructor's order: KinolinkSendBirdApi, AdminRepository,
    // UpdateCheckService, then DirectCallService.
    CallListTeacherViewModel instance = newInstance(useCaseProvider.get(), callProvider.get(), scheduleProvider.get(), sessionProvider.get());
    // This runs after construction, so the error handler is not yet set while the view model's
    // constructor executes.
    BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CallListTeacherViewModelFactory create(
      Provider<KinolinkSendBirdApi> useCaseProvider, Provider<AdminRepository> callProvider,
      Provider<UpdateCheckService> scheduleProvider, Provider<DirectCallService> sessionProvider,
      Provider<KApiErrorHandler> errorHandlerProvider) {
    return new CallListTeacherViewModelFactory(useCaseProvider, callProvider, scheduleProvider, sessionProvider, errorHandlerProvider);
  }

  /**
   * Builds only the constructor part, so callers using this directly must inject the error handler
   * themselves.
   */
  public static CallListTeacherViewModel newInstance(KinolinkSendBirdApi useCase,
      AdminRepository call, UpdateCheckService schedule, DirectCallService session) {
    return new CallListTeacherViewModel(useCase, call, schedule, session);
  }
}
