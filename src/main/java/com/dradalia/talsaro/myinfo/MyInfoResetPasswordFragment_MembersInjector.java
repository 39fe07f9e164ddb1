/*
 * Fills the injected fields of MyInfoResetPasswordFragment from five providers. injectMembers
 * first passes the error handler to BaseFragment_MembersInjector.injectErrorHandler. It then
 * assigns the domain config, token service, device repository and user repository straight to the
 * fragment's fields through the static inject methods. Each injectMembers call takes a fresh get
 * from every provider, so what the fragment receives depends on how those providers are scoped.
 * The static methods can also be called on their own to set a single field.
 */
package com.dradalia.talsaro.myinfo;

import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import app.network.api.TokenService;

import repository.DeviceRepository;
import repository.DomainConfig;
import repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoResetPasswordFragment_MembersInjector implements MembersInjector<MyInfoResetPasswordFragment> {
  private final Provider<KApiErrorHandler> errorHandlerProvider;

  /**
   * Field names follow the fragment's member names rather than their types:
   * domainRepositoryProvider yields a DomainConfig and oAuthGetTokenUseCaseProvider a
   * TokenService.
   */
  private final Provider<DomainConfig> domainRepositoryProvider;

  private final Provider<TokenService> oAuthGetTokenUseCaseProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyInfoResetPasswordFragment_MembersInjector(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<DomainConfig> domainRepositoryProvider,
      Provider<TokenService> oAuthGetTokenUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.domainRepositoryProvider = domainRepositoryProvider;
    this.oAuthGetTokenUseCaseProvider = oAuthGetTokenUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The base-class error handler is set before the fragment's own fields, and all five assignments
   * happen inside this one call, so the fragment has none of them before injectMembers runs.
   */
  @Override
  public void injectMembers(MyInfoResetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectDomainRepository(instance, domainRepositoryProvider.get());
    injectOAuthGetTokenUseCase(instance, oAuthGetTokenUseCaseProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static MembersInjector<MyInfoResetPasswordFragment> create(
      Provider<KApiErrorHandler> errorHandlerProvider,
      Provider<DomainConfig> domainRepositoryProvider,
      Provider<TokenService> oAuthGetTokenUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyInfoResetPasswordFragment_MembersInjector(errorHandlerProvider, domainRepositoryProvider, oAuthGetTokenUseCaseProvider, deviceRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Writes the field directly, so the field must be reachable from this package, and each call
   * replaces whatever value it held.
   */
  public static void injectDomainRepository(MyInfoResetPasswordFragment instance,
      DomainConfig domainRepository) {
    instance.domainRepository = domainRepository;
  }

  public static void injectOAuthGetTokenUseCase(MyInfoResetPasswordFragment instance,
      TokenService oAuthGetTokenUseCase) {
    instance.oAuthGetTokenUseCase = oAuthGetTokenUseCase;
  }

  public static void injectDeviceRepository(MyInfoResetPasswordFragment instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectUserRepository(MyInfoResetPasswordFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
