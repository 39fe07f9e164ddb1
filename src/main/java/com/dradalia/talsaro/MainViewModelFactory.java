/*
 * Builds MainViewModel instances from thirteen providers. Twelve of them supply constructor
 * arguments, and the thirteenth, the KApiErrorHandler, is set on the finished view model through
 * BaseViewModelMembersInjector. The constructor and create only store the providers; nothing is
 * resolved until get. get pulls a value from every provider on each call, so each call returns a
 * new view model whose dependencies are shared or fresh as their providers decide. newInstance
 * holds the bare constructor call for callers that already have the values.
 */
package com.dradalia.talsaro;

import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import repository.DeviceRepository;
import repository.EmploymentApi;
import repository.EnrollmentApi;
import repository.InviteRepository;

import app.network.api.CenterModelService;
import app.network.api.LoginUseCase;
import app.network.api.LogoutService;
import app.network.api.PopupService;
import app.network.api.SendBirdInitializeUseCase;
import app.network.api.UserPointService;
import app.network.api.WorkTimeService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each provider field reaches the view model by its declared type and its argument position, not
 * by its name. For example, repositoryProvider supplies the PopupService, useCaseProvider the
 * WorkTimeService and configUseCaseProvider the UserPointService.
 */
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LogoutService> logoutUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PopupService> repositoryProvider;

  private final Provider<WorkTimeService> useCaseProvider;

  private final Provider<CenterModelService> preferenceUseCaseProvider;

  private final Provider<EnrollmentApi> memberUseCaseProvider;

  private final Provider<EmploymentApi> memberRepositoryProvider;

  private final Provider<InviteRepository> settingUseCaseProvider;

  private final Provider<SendBirdInitializeUseCase> deviceUseCaseProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserPointService> configUseCaseProvider;

  private final Provider<KApiErrorHandler> kApiErrorHandlerProvider;

  public MainViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LogoutService> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PopupService> repositoryProvider, Provider<WorkTimeService> useCaseProvider,
      Provider<CenterModelService> preferenceUseCaseProvider,
      Provider<EnrollmentApi> memberUseCaseProvider,
      Provider<EmploymentApi> memberRepositoryProvider,
      Provider<InviteRepository> settingUseCaseProvider,
      Provider<SendBirdInitializeUseCase> deviceUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserPointService> configUseCaseProvider,
      Provider<KApiErrorHandler> kApiErrorHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.preferenceUseCaseProvider = preferenceUseCaseProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.kApiErrorHandlerProvider = kApiErrorHandlerProvider;
  }

  @Override
  public MainViewModel get() {
    // All twelve providers are read in parameter order before the view model exists. If any of
    // them throws, no instance is built and the error handler step below never runs.
    MainViewModel instance = newInstance(savedStateHandleProvider.get(), logoutUseCaseProvider.get(), loginUseCaseProvider.get(), repositoryProvider.get(), useCaseProvider.get(), preferenceUseCaseProvider.get(), memberUseCaseProvider.get(), memberRepositoryProvider.get(), settingUseCaseProvider.get(), deviceUseCaseProvider.get(), deviceRepositoryProvider.get(), configUseCaseProvider.get());
    // The error handler is attached only after construction, so it has not come through this path
    // while MainViewModel's constructor is running.
    BaseViewModelMembersInjector.injectErrorHandler(instance, kApiErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them, so the factory is cheap to build and each
   * dependency is deferred until get.
   */
  public static MainViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LogoutService> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PopupService> repositoryProvider, Provider<WorkTimeService> useCaseProvider,
      Provider<CenterModelService> preferenceUseCaseProvider,
      Provider<EnrollmentApi> memberUseCaseProvider,
      Provider<EmploymentApi> memberRepositoryProvider,
      Provider<InviteRepository> settingUseCaseProvider,
      Provider<SendBirdInitializeUseCase> deviceUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserPointService> configUseCaseProvider,
      Provider<KApiErrorHandler> kApiErrorHandlerProvider) {
    return new MainViewModelFactory(savedStateHandleProvider, logoutUseCaseProvider, loginUseCaseProvider, repositoryProvider, useCaseProvider, preferenceUseCaseProvider, memberUseCaseProvider, memberRepositoryProvider, settingUseCaseProvider, deviceUseCaseProvider, deviceRepositoryProvider, configUseCaseProvider, kApiErrorHandlerProvider);
  }

  /**
   * Takes values that are already resolved and attaches no error handler. A caller that uses this
   * directly must inject the KApiErrorHandler itself, as get does.
   */
  public static MainViewModel newInstance(SavedStateHandle savedStateHandle,
      LogoutService logoutUseCase, LoginUseCase loginUseCase,
      PopupService repository, WorkTimeService useCase,
      CenterModelService preferenceUseCase, EnrollmentApi memberUseCase,
      EmploymentApi memberRepository, InviteRepository settingUseCase,
      SendBirdInitializeUseCase deviceUseCase, DeviceRepository deviceRepository,
      UserPointService configUseCase) {
    return new MainViewModel(savedStateHandle, logoutUseCase, loginUseCase, repository, useCase, preferenceUseCase, memberUseCase, memberRepository, settingUseCase, deviceUseCase, deviceRepository, configUseCase);
  }
}
